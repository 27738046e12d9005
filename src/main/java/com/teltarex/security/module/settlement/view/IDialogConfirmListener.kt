package com.teltarex.security.module.settlement.view

/**
 * The conversion confirm dialog's answer: the amounts and money types agreed to.
 */
interface IDialogConfirmListener {
    fun confirm(from: String, fromType: String, to: String, toType: String)
}
