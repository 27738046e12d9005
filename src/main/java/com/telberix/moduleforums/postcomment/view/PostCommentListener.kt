package com.telberix.moduleforums.postcomment.view

/**
 * Gets what the reply box sends: the text, the stocks (codes and names, same order) and the
 * users named in it (names and ids, same order).
 */
interface PostCommentListener {
    fun onPost(content: String, stockCode: ArrayList<String>, stockName: ArrayList<String>,
               atUserName: ArrayList<String>, atUserId: ArrayList<String>)
}
