/*
 * Drives a currency exchange screen: start fetches the HKD-to-RMB rate for market-logged-in users,
 * publishing it through mSelectedData and recording the pair in from/to. The convertMoney overload
 * taking amounts strips commas and asks the navigator to confirm. The map overload submits the
 * exchange, and handleRateValue routes the result code to a refusal, a success toast that closes
 * the activity, or a message. setNavigator should be called first, since all feedback goes through
 * mNavigator and is skipped while it is null.
 */
package com.teltarex.security.module.settlement.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.os.Bundle
import android.support.annotation.Keep
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.settlement.model.RateModel
import com.teltarex.security.module.settlement.view.SettlementNavigator
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils

class SettlementViewModel : BaseViewModel() {

  val COMMA = ","

  var mSelectedData: MutableLiveData<RateModel> = MutableLiveData()

  var rate = ObservableField<String>()

  var time = ObservableField<String>()

  var from = CurrencyType.HKD.value

  var to = CurrencyType.RMB.value

  @Keep
  enum class CurrencyType(val value: Int) {
    RMB(0), USD(1), HKD(2)
  }

  override fun start(bundle: Bundle?) {
    if (AppSettings.isMarketLogin()) {
      getRateValue(CurrencyType.HKD.value, CurrencyType.RMB.value)
    }
  }

  @SuppressLint("CheckResult")
  fun getRateValue(fromType: Int, toType: Int) {
    val map = java.util.HashMap<String, Int>()
    map["from_money_type"] = fromType
    map["to_money_type"] = toType

    HttpHelp.getInstance().orderService.getExchangeRate(map)
        .compose(RxUtils.rxSchedulerHelper())
        .`as`(bindLifecycle())
        .subscribe(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<RateModel>>() {
          override fun onNext(result: BaseResult<RateModel>?) {
            // On a null result the message shown is the text "null"; on any failure from/to keep
            // the previous pair.
            if (result == null || result.code != 0) {
              mNavigator?.showMessage("" + result?.msg_cn)
              return
            }
            // from/to change only after a successful fetch, so they match the rate now in
            // mSelectedData.
            from = fromType
            to = toType
            mSelectedData.value = result.data!!
          }

          override fun onError(e: Throwable?) {
            mNavigator?.showMessage("获取汇率失败，请稍后再试！")
          }

          override fun onComplete() {
          }
        })
  }

  var mNavigator: SettlementNavigator? = null

  fun setNavigator(navigator: SettlementNavigator) {
    this.mNavigator = navigator
  }

  /**
   * fromType:CurrencyType
   */
  fun convertMoney(fromType: Int, toType: Int, fromAmount: String, toAmount: String, rate: String) {
    // Nothing happens if either amount is empty; amounts such as "1,000.50" are sent as "1000.50".
    if (fromAmount.isNotEmpty() && toAmount.isNotEmpty()) {
      val map = java.util.HashMap<String, String>()
      map["from_money_type"] = "" + fromType
      map["to_money_type"] = "" + toType
      map["from_money_amount"] = fromAmount.replace(COMMA, "")
      map["to_money_amount"] = toAmount.replace(COMMA, "")
      map["rate"] = rate
      // The currency types reach the dialog as decimal strings, e.g. HKD as "2".
      mNavigator?.showConvertConfirm(map["from_money_amount"]!!, map["from_money_type"]!!, map["to_money_amount"]!!, map["to_money_type"]!!)
    }
  }

  /**
   * 提交换汇请求
   */
  fun convertMoney(map: java.util.HashMap<String, String>) {
    mNavigator?.showLoading()
    HttpHelp.getInstance().orderService.exchangeMoney(map)
        .compose(RxUtils.rxSchedulerHelper())
        .`as`(bindLifecycle())
        .subscribe({ handleRateValue(it) }, {
          mNavigator?.dismissLoading()
          // Builds the message from a string resource through mContext, which must be non-null
          // here or the call throws.
          mNavigator?.showMessage(mContext?.resources!!.getString(R.string.lm_network_not))
        })
  }


  private fun handleRateValue(result: BaseResult<RateModel>) {
    mNavigator?.dismissLoading()
    // Code 21 calls onConvertRefused, 0 counts as success, and any other code shows the server's
    // message.
    if (result.code == 21) {
      mNavigator?.onConvertRefused()
    } else if (result.code == 0) {
      if (AppSettings.isShowConvertHint()) {
        // Clearing the hint here means it is shown only until the first successful exchange.
        AppSettings.hideConvertHint()
      }

      ToastUtils.showToast(mContext!!, result.msg_cn)
      // Only an Activity context gets result code 10003 and is finished; other contexts just see
      // the toast.
      if (mContext is Activity) {
        (mContext as Activity).setResult(10003)
        (mContext as Activity).finish()
      }
    } else {
      mNavigator?.showMessage(result.msg_cn)
    }
  }

  fun showProtocol() {
    mNavigator?.showProtocol()
  }
}
