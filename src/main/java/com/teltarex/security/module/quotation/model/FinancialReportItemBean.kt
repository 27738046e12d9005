package com.teltarex.security.module.quotation.model

/**
 * One line of the financial report list: the item's name, its amount as shown, its change on the
 * year before in percent (rate) and whether it heads a section (isTitle).
 */
class FinancialReportItemBean(var name: String?, var rate: Double?, var price: String?, var isTitle: Boolean?) {

    /** The change as the report gives it (its C value), a number or nothing: nothing reads as 0. */
    constructor(name: String?, rate: String?, price: String?, isTitle: Boolean?) :
            this(name, rate?.toDoubleOrNull() ?: 0.0, price, isTitle)
}
