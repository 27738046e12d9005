package com.telberix.stock.module.home.resumptionshares.model

import android.support.annotation.Keep
import com.telberix.table.model.BaseTableBean

/**
 * 停牌股表格
 */
@Keep
class SuspensionSharesBean : BaseTableBean()
