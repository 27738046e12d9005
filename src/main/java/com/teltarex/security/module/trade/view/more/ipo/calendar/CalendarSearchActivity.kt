/*
 * Search screen for listed applicant companies or sponsors, switched by two tabs. Non-empty input
 * sends a remote query for up to 20 names and shows them in the list. Empty input shows the saved
 * history for the current mode instead. Tapping a name moves it to the front of that mode's
 * history, then opens either the calendar fragment filtered by company or the detail screen. The
 * shared flag isCompanySearch decides, at each step, which history key, which service call and
 * which navigation target is used.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import com.telberix.table.model.BaseTableBean
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmActivityCalendarSearchBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.adapter.CalendarSearchAdapter
import com.teltarex.security.utils.KeyboardUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.SearchView
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.torvalio.lib.util.Logger

class CalendarSearchActivity : DatabindingActivity<LmActivityCalendarSearchBinding>() {

    companion object {
        /**
         * No extras are passed, so the screen always opens in company mode, because
         * isCompanySearch starts as true.
         */
        fun navTo(context: Context) {
            context.startActivity(Intent(context, CalendarSearchActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.lm_activity_calendar_search
    }

    var searchAdapter :CalendarSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already false while the base class's
        // onCreate runs.
        themeEnabled = false
        super.onCreate(savedInstanceState)
    }

    override fun initEventAndData() {
        mBinding.searchView.setEditTextHintText("请搜索申请公司名称")
        val  linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = linearLayoutManager

        searchAdapter = CalendarSearchAdapter()
        mBinding.recyclerView.adapter = searchAdapter

        // The name is saved to history before navigating, so it goes into the list of the mode
        // that is active at the tap. The !! throws if the adapter returns null for that position.
        searchAdapter?.setOnItemClickListener { adapter, view, position ->
            // 保存搜索记录并跳转
            val title :String = searchAdapter?.getItem(position)!!
            saveHistory(title)
            // Company mode passes the name under "company" to CalendarFragment. Sponsor mode opens
            // CalendarDetailActivity with type 1 and the name as clickTitle.
            if (isCompanySearch){
                val bundle = Bundle()
                bundle.putString("company",title)
                ContainerActivity.launchFragment(this,CalendarFragment::class.java,bundle)
            }else{
                val intent = Intent(this, CalendarDetailActivity::class.java)
                intent.putExtra("type",1)
                intent.putExtra("clickTitle",title)
                startActivity(intent)
            }
        }
        mBinding.searchView.setClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mBinding.searchView.hideKeyboard(this@CalendarSearchActivity)
            }
        })

        mBinding.searchView.setOnTextChangeListener(object :SearchView.TextChangeListener{
            override fun onTextChanged2(editable: Editable) {
                // The list is emptied before the request, so stale history or results are not
                // shown while it is pending. If the request fails or returns no data, the list
                // simply stays empty.
                if (editable.isNotEmpty()){
                    searchAdapter!!.setNewData(ArrayList<String>(0))
                    mBinding.tvClearHistory.visibility = View.INVISIBLE
                    mBinding.tvIntroduce.visibility = View.GONE
                    requestSearch(editable)
                }else{
                    showHistory()
                }
            }
        })

        // Only the current mode's history key is removed; the other mode's history is kept.
        mBinding.tvClearHistory.setOnClickListener {
            if (isCompanySearch){
                AppSettings.removeKey("lm_history_company_search")
            }else{
                AppSettings.removeKey("lm_history_sponsor_search")
            }
            searchAdapter?.setNewData(ArrayList<String>(0))
            mBinding.tvClearHistory.visibility = View.INVISIBLE
        }
        // Returning false hides the keyboard without consuming the touch, so scrolling and item
        // clicks still work.
        mBinding.recyclerView.setOnTouchListener { v, event ->
            KeyboardUtils.hideKeyboard(this)
            false
        }

        mBinding.nestedScrollView.setOnTouchListener { v, event ->
            KeyboardUtils.hideKeyboard(this)
            false
        }

        mBinding.imageBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            onBackPressed()
        }

        mBinding.searchView.hideKeyboard(this)

        // Tapping the tab that is already active does nothing. Otherwise the flag flips, the tab
        // colours swap, the input is cleared and that mode's history is loaded.
        mBinding.companySearch.setOnClickListener {
            if (isCompanySearch)
                return@setOnClickListener
            isCompanySearch = !isCompanySearch
            mBinding.searchView.setEditTextHintText("请搜索申请公司名称")
            mBinding.companySearch.setTextColor(ContextCompat.getColor(this,R.color.lm_text_red))
            mBinding.sponsorSearch.setTextColor(ContextCompat.getColor(this,R.color.colorTextBlack))
            mBinding.searchView.etSearch.setText("")
            showHistory()
        }

        mBinding.sponsorSearch.setOnClickListener {
            if (!isCompanySearch)
                return@setOnClickListener
            isCompanySearch = !isCompanySearch
            mBinding.searchView.etSearch.setText("")
            mBinding.searchView.setEditTextHintText("请搜索保荐人名称")
            mBinding.sponsorSearch.setTextColor(ContextCompat.getColor(this,R.color.lm_text_red))
            mBinding.companySearch.setTextColor(ContextCompat.getColor(this,R.color.colorTextBlack))
            showHistory()

        }


    }

    /**
     * Read by the item click, clear-history, showHistory, saveHistory and requestSearch, so each
     * of them follows the currently selected tab.
     */
    var isCompanySearch :Boolean = true



    /**
     * The intro text is shown even when the history is empty. The clear button is visible only
     * when there is at least one entry.
     */
    private fun showHistory(){
        val result :List<String> =if (isCompanySearch){
            AppSettings.getCompanySearch()
        }else{
            AppSettings.getSponsorSearch()
        }
        mBinding.tvIntroduce.visibility = View.VISIBLE
        if (result.size == 0){
            searchAdapter!!.setNewData(ArrayList<String>(0))
            mBinding.tvClearHistory.visibility = View.INVISIBLE
        }else{
            searchAdapter!!.setNewData(result)
            mBinding.tvClearHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps a most-recent-first list. If the name is already present, for example C in [A,B,C], it
     * is moved to the front, giving [C,A,B]. A new name is inserted at index 0. If the list
     * already holds 20 or more entries, the last one is dropped first, so a full list of 20 stays
     * at 20. The whole list is then written back under the current mode's key.
     */
    private fun saveHistory(name :String){
        val historyList : MutableList<String> =if (isCompanySearch){
            AppSettings.getCompanySearch()
        }else{
            AppSettings.getSponsorSearch()
        }
        var repeat = historyList.indexOfFirst { s ->  s  == name }
        if (repeat == -1){
            if (historyList.isNullOrEmpty()){
                historyList.add(0,name)
            }else if (historyList.size < 20){
                historyList.add(0,name)
            }else{
                historyList.removeAt(historyList.size - 1)
                historyList.add(0,name)
            }
            if (isCompanySearch){
                AppSettings.saveCompanySearch(historyList)
            }else{
                AppSettings.saveSponsorSearch(historyList)
            }
        }else{
            historyList.removeAt(repeat)
            historyList.add(0,name)
            if (isCompanySearch){
                AppSettings.saveCompanySearch(historyList)
            }else{
                AppSettings.saveSponsorSearch(historyList)
            }
        }
    }

    /**
     * The query is the raw input text, and data_count caps the server reply at 20 rows. The mode
     * at the time of typing selects the endpoint.
     */
    private fun requestSearch(editable :Editable){
        val params = HashMap<String, String>()
        params["qry"] = editable.toString()
        params["data_count"] = "20"
        if (isCompanySearch){
            searchCompany(params)
        }else{
            searchSponsor(params)
        }

    }


    /**
     * A null result or null data is ignored, leaving the list as emptied by the text listener.
     * Otherwise each row's company_name_origin column is read through BaseFieldsUtil, which is
     * built from the response's field list, and the names replace the adapter data in response
     * order.
     */
    private fun searchCompany(map: HashMap<String, String>) {
        addSubscribe(
            HttpHelp.getInstance().stockService.searchHandOversCompany(map)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(object : ViewSubscriber<BaseResult<BaseTableBean>>() {
                    override fun onNext(t: BaseResult<BaseTableBean>?) {
                        if (t == null || t.data == null){
                            return
                        }
                        val util = BaseFieldsUtil(t.data.fields)
                        val list = ArrayList<String>()
                        t.data.stocks?.forEach { item -> list.add(util.getString(item, "company_name_origin")) }
                        searchAdapter!!.setNewData(list)

                    }

                    // Failures are only logged, so the user sees an empty list with no message.
                    override fun onError(t: Throwable) {
                        Logger.e(" requestLogout : $t")

                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * Same flow as searchCompany, but it calls the sponsor endpoint and reads the
     * sponsor_name_origin column from each row.
     */
    private fun searchSponsor(map: HashMap<String, String>) {
        addSubscribe(
            HttpHelp.getInstance().stockService.searchHandOversSponsor(map)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(object : ViewSubscriber<BaseResult<BaseTableBean>>() {
                    override fun onNext(t: BaseResult<BaseTableBean>?) {
                        if (t == null || t.data == null){
                            return
                        }
                        val util = BaseFieldsUtil(t.data.fields)
                        val list = ArrayList<String>()
                        t.data.stocks?.forEach { item -> list.add(util.getString(item, "sponsor_name_origin")) }
                        searchAdapter!!.setNewData(list)

                    }

                    override fun onError(t: Throwable) {
                        Logger.e(" requestLogout : $t")

                    }

                    override fun onComplete() {
                    }
                })
        )
    }


}
