/*
 * Both parts are nullable; DtlDetailViewModel.setResult treats a null list as empty.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep

/**
 * 龙虎榜个股详情（stock/billboardStockDetail、stock/billboardDetail）：个股行情及各次上榜明细
 */
@Keep
class DtlResult {
    var stock: StockData? = null
    var list: ArrayList<DtlDetailBean>? = null
}
