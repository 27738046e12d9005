/*
 * Trade settings screen with two radio groups whose choices are stored in AppSettings. radioGroup
 * saves the boolean "lm_trade_hold", which is true only for radioModle1, and radioGroup1 saves
 * "lm_deal_display" as 1, 2 or 3. init first attaches the change listeners, then click listeners
 * that ask for confirmation through SettlementTradeDialog. Last, it restores both groups from
 * AppSettings.
 */
package com.teltarex.security.module.settlement.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.TradeSettlementBinding
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel

class TradeSettingFragment : BaseFragment<TradeSettlementBinding, SettlementViewModel>() {


    override fun getViewModel(): SettlementViewModel {

        return SettlementViewModel();
    }


    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_trade_settlement
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        mBindView?.setViewModel(mViewModel)

        // Any checked id other than radioModle1 stores false, including -1 when the group is
        // cleared.
        mBindView!!.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == mBindView!!.radioModle1.id) {
                    AppSettings.saveBoolean("lm_trade_hold", true)
                } else {
                    AppSettings.saveBoolean("lm_trade_hold", false)
                }

            }
        })
        // radioStock maps to 1 and radioHand to 2. Every other id, whether radioBalance or a
        // cleared group's -1, maps to 3.
        mBindView!!.radioGroup1.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == mBindView!!.radioStock.id) {
                    AppSettings.saveInt("lm_deal_display", 1)
                } else if (checkedId == mBindView!!.radioHand.id) {
                    AppSettings.saveInt("lm_deal_display", 2)
                } else {
                    AppSettings.saveInt("lm_deal_display", 3)
                }

            }
        })

        mBindView!!.radioModle1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The confirmation opens only while radioModle2 is unchecked. If the dialog
                // reports onDismiss, the group moves back to radioModle2, while onCancel keeps
                // radioModle1. These check() calls can pass through the change listener above and
                // rewrite lm_trade_hold.
                if (!mBindView!!.radioModle2.isChecked) {
                    val dialog = SettlementTradeDialog()

                    val bundle = Bundle()

                    bundle.putString("content", "确认1手")

                    dialog.arguments = bundle

                    dialog.show(fragmentManager, "SettlementTradeDialog")
                    dialog.setTradeListener(object : SettlementTradeDialog.OnTradeDialogListener {
                        override fun onDismiss() {
                            mBindView!!.radioGroup.check(mBindView!!.radioModle2.id)

                        }

                        override fun onCancel() {
                            mBindView!!.radioGroup.check(mBindView!!.radioModle1.id)

                        }

                    })
                }

            }
        })
        mBindView!!.radioModle2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Mirror of the radioModle1 handler, with the directions reversed: here onDismiss
                // returns the group to radioModle1 and onCancel keeps radioModle2.
                if (!mBindView!!.radioModle1.isChecked) {
                    val dialog = SettlementTradeDialog()

                    val bundle = Bundle()

                    bundle.putString("content", "确认全仓")

                    dialog.arguments = bundle

                    dialog.show(fragmentManager, "SettlementTradeDialog")
                    dialog.setTradeListener(object : SettlementTradeDialog.OnTradeDialogListener {
                        override fun onDismiss() {
                            mBindView!!.radioGroup.check(mBindView!!.radioModle1.id)
                        }

                        override fun onCancel() {
                            mBindView!!.radioGroup.check(mBindView!!.radioModle2.id)

                        }

                    })
                }

            }
        })
        // This runs after the listeners are attached, so restoring the saved state can fire them
        // and write the selection back to AppSettings.
        if (AppSettings.isTradeHold()) {
            mBindView!!.radioGroup.check(mBindView!!.radioModle1.id)
        } else {
            mBindView!!.radioGroup.check(mBindView!!.radioModle2.id)
        }
        // A stored value outside 1 to 3 falls back to radioStock. For example, a stored 0 selects
        // radioStock, and if that changes the group's selection, the listener saves 1.
        when (AppSettings.getDealDisplay()) {
            1 -> {
                mBindView!!.radioGroup1.check(mBindView!!.radioStock.id)
            }
            2 -> {
                mBindView!!.radioGroup1.check(mBindView!!.radioHand.id)
            }
            3 -> {
                mBindView!!.radioGroup1.check(mBindView!!.radioBalance.id)
            }
            else -> {
                mBindView!!.radioGroup1.check(mBindView!!.radioStock.id)
            }
        }
    }


}
