/*
 * Nested model of the daily new-concept reply: data holds a list of concepts, each with its text,
 * linked block and member stocks. @Keep on every class stops code shrinking from removing or
 * renaming them, and the field mapping relies on those names.
 */
package com.telberix.stock.module.home.newconcept.model

import android.support.annotation.Keep

/**
 * 新概念每日查询（stock/newConceptDaily）：每条概念的标题、入选时间、说明、关联板块及成分股
 */
@Keep
class NewConceptBean {
    var data: DataBean? = null

    @Keep
    class DataBean {
        var list: List<ListBean>? = null

        @Keep
        class ListBean {
            var title: String? = null
            /** yyyyMMdd (DateUtil.DATE_PATTERN). */
            var create_time: String? = null
            var content: String? = null
            var link: LinkBean? = null
            var stocks: MutableList<StocksBean>? = null

            /** The concept's block, "code.market", when the block exists. */
            @Keep
            class LinkBean {
                var block: String? = null
                /**
                 * Defaults to false, so a missing flag reads as no block.
                 */
                var isExist: Boolean = false
            }

            @Keep
            class StocksBean {
                /** "code.market". */
                var stockcode: String? = null
                var stockname: String? = null
                var px_change_rate: Float = 0f
            }
        }
    }
}
