package com.teltarex.security.module.settlement.view

/**
 * What the conversion screen does for its view model. The view model's names (showMessage,
 * onConvertRefused, showProtocol, showConvertConfirm) lead to the screen's.
 */
interface SettlementNavigator {
    fun showLoading()

    fun dismissLoading()

    fun jumpShowErrorMessage(message: String)

    /**
     * The trade password must be entered first.
     */
    fun jumpInputPwd()

    fun showProtocolDialog()

    fun showConfirmDialog(from: String, fromType: String, to: String, toType: String)

    fun showMessage(message: String) = jumpShowErrorMessage(message)

    fun onConvertRefused() = jumpInputPwd()

    fun showProtocol() = showProtocolDialog()

    fun showConvertConfirm(from: String, fromType: String, to: String, toType: String) =
        showConfirmDialog(from, fromType, to, toType)
}
