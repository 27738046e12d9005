/*
 * start shows the saved groups first and then the server's list. addGroup appends and saves the
 * cache again; renameGroup and deleteGroup only report to their listener. mNavigator must be set
 * before onClickAdd can open a dialog.
 */
package com.teltarex.security.module.optionalstock.group.edit

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.listener.INetListener
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.module.optionalstock.group.GroupBean
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils

/**
 * Group editing screen: the user's optional-stock groups (as last saved, then as the server has
 * them), the name typed in the add/rename dialogs, and the group writes (add, rename, delete).
 */
class EditGroupViewModel : BaseViewModel() {
    val groupList = ObservableField<MutableList<GroupBean>>()
    val groupName = ObservableField<String>("")
    private var mNavigator: EditGroupNavigator? = null

    fun setNavigator(navigator: EditGroupNavigator) {
        mNavigator = navigator
    }

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        // The cached list is shown at once; if the fetch fails, that cache stays on screen and no
        // message is shown.
        AppSettings.getOptionalGroups()?.let { groupList.set(it.toMutableList()) }
        HttpHelp.getInstance().stockService
            .fetchSelfStockGroupList(HashMap())
            .compose(RxUtils.rxSingleSchedulerHelper())
            .compose(RxUtils.handleSingleResult())
            .`as`(bindLifecycle<List<GroupBean>>())
            .subscribe({ list -> groupList.set(list.toMutableList()) }, {})
    }

    /** The layout's add button: the screen opens its add dialog. */
    fun onClickAdd(view: View?) {
        // Before setNavigator has been called, a tap does nothing.
        mNavigator?.showAddDialog()
    }

    /** Adds a group named name at the end of the list; an empty name only shows a toast. */
    fun addGroup(name: String?) {
        // Only null or "" are refused, so a name made of spaces is still sent.
        if (name.isNullOrEmpty()) {
            ToastUtils.showToast(mContext, "组合名称不能为空")
            return
        }
        val params = HashMap<String, String>()
        params["group_name"] = name
        HttpHelp.getInstance().stockService
            .addSelfStockGroup(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .compose(RxUtils.handleSingleResult())
            .`as`(bindLifecycle<GroupBean>())
            .subscribe({ bean ->
                val list = groupList.get() ?: ArrayList()
                list.add(bean)
                groupList.set(list)
                // ObservableField.set notifies only when the reference changes; here it is the
                // same list, so notifyChange is needed to refresh the screen.
                groupList.notifyChange()
                // This is the cache that start reads first next time.
                AppSettings.saveOptionalGroups(list)
            }, { t -> ToastUtils.showToast(mContext, t.message) })
    }

    /**
     * Neither groupList nor the cache changes here; the listener gets groupId so the caller can
     * update its own row. The result is not passed through handleSingleResult, so onSuccess runs
     * for any result that arrives.
     */
    fun renameGroup(name: String, groupId: String, listener: INetListener<String>) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId
        params["group_name"] = name
        HttpHelp.getInstance().stockService
            .editSelfStockGroup(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .`as`(bindLifecycle<com.teltarex.security.http.modle.BaseResult<*>>())
            .subscribe({ listener.onSuccess(groupId) }, { t -> listener.onError(t) })
    }

    /**
     * As with rename, neither the list nor the cache is changed, and onSuccess runs for any result
     * that arrives.
     */
    fun deleteGroup(groupId: String, listener: INetListener<String>) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId
        HttpHelp.getInstance().stockService
            .deleteSelfStockGroup(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .`as`(bindLifecycle<com.teltarex.security.http.modle.BaseResult<*>>())
            .subscribe({ listener.onSuccess(groupId) }, { t -> listener.onError(t) })
    }
}
