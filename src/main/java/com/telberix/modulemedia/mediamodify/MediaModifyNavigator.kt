package com.telberix.modulemedia.mediamodify

/** What MediaModifyViewModule reports after updating a group field. */
interface MediaModifyNavigator {
    fun onSuccess()

    fun onError(code: Int, msg: String)
}

/** The modify screen's name for the same callbacks. */
typealias MediaModifyCallback = MediaModifyNavigator
