/*
 * Loads the stocks of one watchlist group from the server into an observable list, then lets the
 * user select all, delete the checked stocks, move them to another group, or report a new position
 * for a row. start reads the group id and title from the Bundle and triggers the fetch. Each
 * change either replaces the list through datas.set or edits it in place and calls notifyChange so
 * bound views refresh. Delete, move and reorder read groupId with !!, so it must be set first,
 * either by start or by the two-argument constructor.
 */
package com.teltarex.security.module.optionalstock.group.editdetail

import android.annotation.SuppressLint
import android.databinding.ObservableField
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.BaseFieldsUtil
import com.tencent.qcloud.tuikit.common.utils.HqUtils
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.HttpHelp
import com.tools.util.MyUUID
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

class EditGroupDeatilViewModel : BaseViewModel {

    var title: String? = null
    /**
     * Number of checked rows. onClickSelectAll treats zero as "nothing checked", and a successful
     * delete resets it to zero.
     */
    var checkCount = 0

    /* 分组Id */
    var groupId: String? = null

    var datas = ObservableField<MutableList<StockBean>>()

    var mNavigator: EditDetailNavigator? = null

    /**
     * Holds the latest reorder request so that a newer move can cancel one that is still pending.
     */
    var moveDisposable: Disposable? = null

    constructor()

    /**
     * Uses a ready-made list and does no fetch; start would overwrite groupId and reload.
     */
    constructor(groupId: String, datas: MutableList<StockBean>) {
        this.datas.set(datas)
        this.groupId = groupId
    }

    /**
     * A null bundle leaves groupId null, so the fetch below does nothing.
     */
    override fun start(bundle: Bundle?) {
        this.groupId = bundle?.getString("groupId")
        this.title = bundle?.getString("title")
        getAllStockByGroupId()
    }

    fun setNavigator(navigator: EditDetailNavigator) {
        this.mNavigator = navigator
    }

    fun getAllStockByGroupId() {
        groupId ?: return
        val params = HashMap<String, String>()
        params["group_id"] = groupId!!
        params["open_uuid"] = MyUUID.getUUID()
        HttpHelp.getInstance()
            .stockService
            .getOptionalGroupStocks(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .compose(RxUtils.handleSingleResult())
            .`as`(bindLifecycle())
            .subscribe(Consumer { baseTable ->
                val list = mutableListOf<StockBean>()
                // Rows are read through the table's field list by field name, and every row
                // becomes an unchecked StockBean.
                val util = BaseFieldsUtil(baseTable.fields)
                baseTable.stocks?.let {
                    for (stocks in it) {
                        list.add(StockBean(util.getStockName(stocks),
                            util.getStockCode(stocks),
                            util.getString(stocks, "finance_mic"),
                            util.getString(stocks, "hq_type_code"),
                            false))
                    }
                }
                // Swaps in a new list, so any earlier check marks are dropped.
                datas.set(list)
            }, Consumer { e -> ToastUtils.showToast(mContext, "获取失败 ${e.message}") })
    }


    /**
     * 删除分组里面的股票
     */
    fun deleteStockInGroup(stockCodes: String) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId!!
        params["open_uuid"] = MyUUID.getUUID()
        params["stock_codes"] = stockCodes
        HttpHelp.getInstance()
            .stockService
            .deleteUserOptionalStock(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .`as`(bindLifecycle())
            .subscribe(Consumer { result ->

                if (result.status == 200) {
                    // On status 200 the checked rows are removed locally rather than reloaded,
                    // using the check flags as they stand when the response arrives.
                    datas.get()!!.removeAll(datas.get()!!.filter { it.isChecked })
                    checkCount = 0
                    datas.notifyChange()
                    ToastUtils.showToast(mContext, "删除成功")
                } else {
                    ToastUtils.showToast(mContext, "删除失败")
                }
            }, Consumer {
                ToastUtils.showToast(mContext, "删除失败 ${it.message}")
            })
    }

    /**
     * 移动分组中股票的位置
     */
    fun moveStockPosition(index: Int) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId!!
        params["open_uuid"] = MyUUID.getUUID()
        // The raw index is sent even when it is -1, but the row used to build the stock id falls
        // back to row 0 in that case.
        params["index"] = "$index"
        var position = index
        if (position == -1) {
            position = 0
        }
        val finance_mic = datas.get()!![position].financeMic
        // Builds the stock id from the market code: for example, code 00700 with market HK gives
        // "00700.HK", and any other non-empty market is appended after a dot the same way. An
        // empty market falls back to HqUtils.getTruthCode with the code and name.
        if (StringUtils.equals(finance_mic, "HK")) {
            params["stock"] = datas.get()!![position].stockCode + ".HK"
        } else if (!TextUtils.isEmpty(finance_mic)) {
            params["stock"] = datas.get()!![position].stockCode + "." + finance_mic
        } else {
            val code = datas.get()!![position].stockCode
            val stockCode =
                HqUtils.getTruthCode(code, datas.get()!![position].stockName)
            params["stock"] = stockCode
        }
        // Disposes a pending reorder request so that only the latest move shows a toast. Unlike
        // the other requests, this subscription is not bound to the lifecycle.
        if (moveDisposable != null && !moveDisposable!!.isDisposed) {
            moveDisposable!!.dispose()
        }
        moveDisposable = HttpHelp.getInstance()
            .stockService
            .moveStockInOptionalGroup(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .subscribe(Consumer { result ->
                if (result.status == 200) {
                    ToastUtils.showToast(mContext, "移动成功")
                } else {
                    ToastUtils.showToast(mContext, "移动失败 ${result.msg}")
                }
            }, Consumer {
                ToastUtils.showToast(mContext, "移动失败 ${it.message}")
            })
    }

    /**
     * 点击全选按钮事件
     */
    fun onClickSelectAll(v: View) {
        if (datas.get() != null) {
            datas.get()?.onEach {
                // Works as a toggle. For example, with 5 rows and checkCount 0, every row is
                // checked and checkCount becomes 5. The next tap unchecks all rows and sets it
                // back to 0.
                it.isChecked = checkCount == 0
            }
            checkCount = if (checkCount == 0) datas.get()!!.size else 0
            datas.notifyChange()
        }
    }

    /**
     * 移动
     */
    fun onClickMove(v: View) {
        // With only one group there is nowhere to move the stocks, so a hint is shown instead.
        if (AppSettings.getOptionalGroups().size == 1) {
            mContext?.let {
                ToastUtils.showToast(it,
                    it.resources.getString(R.string.lm_group_move_hint))
            }
            return
        }
        val group = StringBuilder()
        datas.get()!!
            .filter { it.isChecked }
            .forEach {
                val truthCode = HqUtils.getTruthCode(it.stockCode, it.stockName, it.financeMic)
                group.append("$truthCode,")
            }
        // Drops the trailing comma, so two checked stocks give "A,B". If nothing is checked, no
        // navigation happens.
        if (group.isNotEmpty()) {
            group.deleteCharAt(group.length - 1)
            mNavigator?.jumpChooseGroup(group.toString(), groupId!!)
        }
    }

    /**
     * 删除
     */
    @SuppressLint("StringFormatMatches")
    fun onClickDelete(v: View) {
        if (datas.get() != null) {
            val group = StringBuilder()
            datas.get()!!
                .filter { it.isChecked }
                .forEach {
                    val truthCode = HqUtils.getTruthCode(it.stockCode, it.stockName, it.financeMic)
                    group.append("$truthCode,")
                }
            // From API 21 onward the dialog uses the lm_dialog style.
            val builder =
                if (Build.VERSION.SDK_INT >= 21) android.support.v7.app.AlertDialog.Builder(mContext!!, R.style.lm_dialog)
                else android.support.v7.app.AlertDialog.Builder(mContext!!)
            // The confirmation message shows checkCount, not the number of ids collected above.
            builder.setMessage(mContext!!.resources.getString(R.string.lm_is_delete_count, "$checkCount"))
                .setPositiveButton(mContext!!.resources.getString(R.string.lm_delete)) { _, _ ->
                    // 确定删除
                    deleteStockInGroup(group.toString())
                    // The count is cleared as soon as deletion is confirmed, before the server
                    // answers.
                    checkCount = 0
                    datas.notifyChange()
                }
                .setNegativeButton(mContext!!.resources.getString(R.string.lm_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}
