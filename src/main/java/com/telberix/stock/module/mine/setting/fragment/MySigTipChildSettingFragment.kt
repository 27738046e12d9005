/*
 * Shows a paged, pull-to-refresh list of tip settings. Each row is a JSON array whose columns are
 * read through a field map built from the first response. The layout callbacks set the refresh and
 * load-more flags, and success uses them to decide whether to clear old rows and which indicator
 * to stop. Deleting goes through a confirm dialog, then the view model, then deleteSuccess.
 * Editing opens an activity whose result either patches the row in place or removes it and
 * refreshes the first sibling list.
 */
package com.telberix.stock.module.mine.setting.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.SigTipChildSettingBinding
import com.telberix.stock.listener.DialogCheckListener
import com.telberix.stock.module.mine.minepage.model.GoldFork
import com.telberix.stock.module.mine.setting.activity.SigTipSettingActivity
import com.telberix.stock.module.mine.setting.adapter.setting.SigTipChildAdapter
import com.telberix.stock.module.mine.setting.viewmodel.MySigTipSettingViewModel
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.modle.setting.SigPushBean
import com.teltarex.security.utils.ViewHelper
import com.module.common.IntentKeys
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MySigTipChildSettingFragment : BaseFragment<SigTipChildSettingBinding, MySigTipSettingViewModel>(),
        DialogCheckListener, MySigTipSettingViewModel.NetSuccessListener,
        OnRefreshLoadMoreListener {
    companion object {
        const val EDIT_EXTRA_NAME = "EDIT_SIG"
        /**
         * Matched in onActivityResult to recognise the result of the edit screen started from a
         * row's edit button.
         */
        const val EDIT_REQUEST_CODE = 109
    }

    var mAdapter: SigTipChildAdapter? = null
    /**
     * Row waiting for delete confirmation; it is set on the delete click and cleared on cancel or
     * after deleteSuccess.
     */
    var deleteItem: JsonArray? = null
    /**
     * Row sent to the edit screen, kept so onActivityResult can patch or remove that same object.
     */
    var editItem: JsonArray? = null
    var mDialog: DialogFragmentCheck? = null

    var isLoadMore = false
    var isToEdit = false
    /**
     * Starts true so the first load from init is handled like a refresh: old rows are cleared and
     * the refresh indicator is finished.
     */
    var isRefresh = true

    override fun getViewModel(): MySigTipSettingViewModel {
        return MySigTipSettingViewModel()
    }

    override fun init() {
        mViewModel?.setNetSuccessListener(this)
        mBindView?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        val recyclerView = mBindView?.recyclerViewTip
        recyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter = SigTipChildAdapter(R.layout.sig_tip_child_setting_item)
        recyclerView?.adapter = mAdapter
        mBindView?.smartRefreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        // A type of -1 skips the first load, so the list stays empty until the user pulls to
        // refresh.
        if (mViewModel?.type != -1) {
            mViewModel!!.loadData(mViewModel!!.isEditMode())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sig_tip_child_setting
    }

    override fun success(data: GoldFork, isLastPage: Boolean) {
        // A refresh drops old rows before the new first page is appended, while load-more keeps
        // them so pages accumulate.
        if (mAdapter?.data?.size != 0) {
            if (isRefresh) {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }
        }
        // The field map is built only once, from the first response that reaches here, and is
        // reused to read columns from every later row.
        if (mAdapter?.mfield == null) {
            mAdapter?.setField(BaseFieldsUtil(data.fields));
        }
        if (data.list != null) {
            mAdapter?.addData(data.list!!)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_delete -> {
                    deleteItem = adapter?.getItem(position) as JsonArray
                    val content = String.format(getString(R.string.sig_delete), mAdapter!!.mfield?.getStockName(deleteItem))
                    val arg = Bundle()
                    arg.putString("title", context.getString(R.string.dialog_title_hint))
                    arg.putString("content", content)
                    arg.putString("confirm", context.getString(R.string.sure))
                    arg.putString("cancel", context.getString(R.string.cancle))
                    mDialog = DialogFragmentCheck.newInstance(arg)
                    mDialog?.setListener(this)
                    mDialog?.show(fragmentManager, "dialog")
                }
                R.id.ll_edit -> {
                    editItem = adapter?.getItem(position) as JsonArray
                    val intent = Intent(context, SigTipSettingActivity::class.java)
                    // The product code is the stock code, a dot, then the finance_mic column, so
                    // code 600000 with mic SS gives "600000.SS".
                    intent.putExtra(IntentKeys.INTENT_PROD_CODE,
                            "${mAdapter?.mfield!!.getStockCode(editItem)}.${mAdapter?.mfield!!.getString(editItem, "finance_mic")}")
                    intent.putExtra("isEdit", true);
                    startActivityForResult(intent,
                            MySigTipChildSettingFragment.EDIT_REQUEST_CODE)

                    isToEdit = true
                }
            }
        }
        if (isRefresh) {
            mBindView!!.smartRefreshLayout.finishRefresh();
            isRefresh = false
        }
        if (isLoadMore) {
            mBindView!!.smartRefreshLayout.finishLoadMore();
            isLoadMore = false
        }
        // The page advances after each successful load, so the next loadData asks for the
        // following page; onRefresh resets it to 1.
        mViewModel!!.page += 1;
        // On the last page, load-more is switched off and the empty view may be shown; otherwise
        // load-more is re-enabled.
        if (isLastPage) {
            isShowEmpty()
            mBindView!!.smartRefreshLayout.setNoMoreData(true)
            mBindView!!.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            mBindView!!.smartRefreshLayout.setNoMoreData(false)
            mBindView!!.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * The page counter is not advanced here, so a retry asks for the same page; both indicators
     * are finished because either may be running.
     */
    override fun onFail() {
        isShowEmpty()
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
    }

    /**
     * Shows the empty view only when the adapter holds zero rows; otherwise it restores the list
     * only if it had been hidden.
     */
    private fun isShowEmpty() {
        if (mAdapter?.data != null && mAdapter?.data!!.size == 0) {
            mBindView?.emptyLayout?.addView(ViewHelper.createEmptyViewWithImage(layoutInflater,
                    mBindView?.emptyLayout as ViewGroup?, "暂无提醒设置", R.drawable.lm_ipo_weikong))
            mBindView?.recyclerViewTip?.visibility = View.GONE
            mBindView?.emptyLayout?.visibility = View.VISIBLE
        } else if (mBindView?.recyclerViewTip?.visibility == View.GONE) {
            mBindView?.recyclerViewTip?.visibility = View.VISIBLE
            mBindView?.emptyLayout?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Acts only when the result carries the edited bean and a row was stored by the edit
            // click.
            if (data?.hasExtra(EDIT_EXTRA_NAME)!! && editItem != null) {
                if (mViewModel!!.isEditMode()) {
                    // In edit mode, the app_push, sms_push, tu, ya_p, zhi and zhi_m columns are
                    // overwritten at their field-map positions, and only that row is redrawn.
                    val bean = data!!.getSerializableExtra(EDIT_EXTRA_NAME) as SigPushBean.SigBean
                    val app_push_location = mAdapter!!.mfield?.getLocation("app_push")
                    val sms_push_location = mAdapter!!.mfield?.getLocation("sms_push")
                    val tu_location = mAdapter!!.mfield?.getLocation("tu")
                    val ya_p_location = mAdapter!!.mfield?.getLocation("ya_p")
                    val zhi_location = mAdapter!!.mfield?.getLocation("zhi")
                    val zhi_m_location = mAdapter!!.mfield?.getLocation("zhi_m")
                    editItem!![app_push_location!!] = JsonPrimitive(bean.app_push)
                    editItem!![sms_push_location!!] = JsonPrimitive(bean.sms_push)
                    editItem!![tu_location!!] = JsonPrimitive(bean.tu)
                    editItem!![ya_p_location!!] = JsonPrimitive(bean.ya_p)
                    editItem!![zhi_location!!] = JsonPrimitive(bean.zhi)
                    editItem!![zhi_m_location!!] = JsonPrimitive(bean.zhi_m)
                    mAdapter!!.notifyItemChanged(mAdapter!!.data.indexOf(editItem))
                } else {
                    // Outside edit mode the edited row leaves this list; its index is taken before
                    // removal so the removal notice targets the right position.
                    val removedPosition = mAdapter!!.data.indexOf(editItem)
                    mAdapter!!.data.remove(editItem)
                    mAdapter!!.notifyItemRemoved(removedPosition)
                    // Refresh the first child list of the parent settings page
                    ((activity.supportFragmentManager.fragments[0] as MySigTipSettingFragment).getFragmentList()[0] as MySigTipChildSettingFragment).mBindView!!.smartRefreshLayout.autoRefresh()
                }
                // Cleared so that a later result without a new edit click cannot touch an old row.
                editItem = null
            }
        }
    }

    override fun deleteSuccess() {
        // The row stored at click time is located with indexOf, then removed, and the empty state
        // is rechecked afterwards.
        mAdapter?.remove(mAdapter?.data!!.indexOf(deleteItem))
        mAdapter?.notifyDataSetChanged()
        deleteItem = null
        isShowEmpty()
    }

    /**
     * Requests the current page value, which the previous success has already advanced.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        mViewModel?.loadData(mViewModel!!.isEditMode())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Setting isRefresh makes success clear the old rows and stop the refresh indicator.
        isRefresh = true
        mViewModel!!.page = 1;
        mViewModel?.loadData(mViewModel!!.isEditMode())
    }

    /**
     * Clearing deleteItem means a cancelled dialog leaves no row marked for removal.
     */
    override fun onCancle(tag: Any?) {
        deleteItem = null
        mDialog?.dismiss()
    }


    override fun onConfirm(tag: Any?) {
        // Sends the same code-dot-mic identifier used for editing; the row stays in the list until
        // the view model calls deleteSuccess.
        mViewModel?.sendEdit("${mAdapter?.mfield!!.getStockCode(deleteItem)}.${mAdapter?.mfield!!.getString(deleteItem, "finance_mic")}")
    }

}
