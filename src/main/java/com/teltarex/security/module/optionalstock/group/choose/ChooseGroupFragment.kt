/*
 * The list is built in code: a NavigationBar over a ListView that fills the rest.
 * onActivityCreated loads the groups and keeps the ones that may be picked in groups, and a tap
 * passes the chosen group to choose(). choose() sends the add request and, when moving, a delete
 * from the old group after it. Every request goes into disposables, which onDestroy clears.
 */
package com.teltarex.security.module.optionalstock.group.choose

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.module.optionalstock.group.GroupBean
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.NavigationBar
import com.tencent.qcloud.tuikit.common.utils.HqUtils
import com.torvalio.lib.util.ToastUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * ChooseGroupActivity's page: the user's groups; tapping one adds the stock of the intent
 * (stock_code, stock_name, finance_mic) to it, or, when the intent has stock_codes and groupId,
 * moves those stocks there from that group. The activity then finishes with RESULT_OK.
 */
class ChooseGroupFragment : Fragment() {
    private val disposables = CompositeDisposable()
    /**
     * The adapter below is built from this same list, so a row's position is also its index here;
     * the two must stay in step or a tap picks the wrong group.
     */
    private var groups: List<GroupBean> = ArrayList()
    private var listView: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val bar = NavigationBar(inflater.context)
        bar.setTitle("选择分组")
        bar.setOnBackPressedListener { activity?.finish() }
        root.addView(bar)
        listView = ListView(inflater.context)
        // No row exists until the adapter is set after loading, so a tap never reads the empty
        // starting list.
        listView!!.setOnItemClickListener { _, _, position, _ -> choose(groups[position]) }
        root.addView(listView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null when a single stock is added, and then the filter keeps every group.
        val fromGroup = activity!!.intent.getStringExtra("groupId")
        disposables.add(HttpHelp.getInstance().stockService
            .fetchSelfStockGroupList(HashMap())
            .compose(RxUtils.rxSingleSchedulerHelper())
            .compose(RxUtils.handleSingleResult())
            .subscribe({ list ->
                // The group the stocks are moved from is not offered.
                groups = list.filter { it._id != fromGroup }
                // The rows show only the names; the ids stay in groups at the same positions.
                listView?.adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, groups.map { it.group_name })
            }, { t -> ToastUtils.showToast(context, t.message) }))
    }

    private fun choose(group: GroupBean) {
        val intent = activity!!.intent
        val fromGroup = intent.getStringExtra("groupId")
        // A stock_codes extra takes precedence; only when it is absent is the code built by
        // HqUtils from the single stock's code, name and finance_mic.
        val stockCodes = intent.getStringExtra("stock_codes")
            ?: HqUtils.getTruthCode(intent.getStringExtra("stock_code"), intent.getStringExtra("stock_name"),
                intent.getStringExtra("finance_mic"))
        val params = HashMap<String, String>()
        params["group_id"] = group._id
        params["stock_codes"] = stockCodes
        // The delete from the old group runs only after the add has emitted a result, so a failed
        // add never removes the stocks from where they were.
        disposables.add(HttpHelp.getInstance().stockService
            .addSelfStocksToGroup(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .flatMap { result ->
                if (fromGroup == null) io.reactivex.Single.just(result) else {
                    val remove = HashMap<String, String>()
                    remove["group_id"] = fromGroup
                    remove["stock_codes"] = stockCodes
                    HttpHelp.getInstance().stockService.deleteSelfStocks(remove).compose(RxUtils.rxSingleSchedulerHelper())
                }
            }
            .subscribe({ result ->
                if (result.status == 200) {
                    // EditGroupDeatilFragment's onActivityResult reloads its list when it sees
                    // RESULT_OK.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    ToastUtils.showToast(context, result.msg)
                }
            }, { t -> ToastUtils.showToast(context, t.message) }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the requests still running, so their callbacks never reach a fragment
        // that is already gone.
        disposables.clear()
    }
}
