/*
 * Lets the user search shareholders by name or abbreviation, showing stored history while the
 * search box is empty and server results while it has text. Text changes drive the screen:
 * non-empty text clears the list and calls requestSearch, whose response replaces the adapter
 * data; empty text reloads history from AppSettings. Tapping a row records that holder through
 * saveHistory and then opens HolderDetailActivity. One adapter shows both history and results, so
 * whichever call sets its data last decides what is on screen.
 */
package com.teltarex.security.module.stock.companyholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.SearchBinding2
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.stock.companyholder.adapter.HolderSearchAdapter
import com.teltarex.security.module.stock.companyholder.model.Holder
import com.teltarex.security.utils.KeyboardUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.NavigationBar
import com.teltarex.security.widget.SearchView
import com.torvalio.lib.util.Logger
import java.util.ArrayList
import java.util.HashMap

class HoldingSearchActivity : DatabindingActivity<SearchBinding2>() {
    override fun getLayout(): Int {
        return R.layout.lm_activity_seach
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while the base class's onCreate
        // runs.
        themeEnabled = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Assigned in initEventAndData; the listeners below dereference it with !!, so they rely on
     * that setup having run first.
     */
    var searchAdapter: HolderSearchAdapter? = null

    override fun initEventAndData() {
        binding.navigationBar.tvTitle.text = "股东查询"
        binding.layoutHot.visibility = View.GONE
        binding.recyclerViewHot.visibility = View.GONE
        binding.searchView.setEditTextHintText("请搜索股东名称/简拼")

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        searchAdapter = HolderSearchAdapter()
        binding.recyclerView.adapter = searchAdapter
        searchAdapter?.setOnItemClickListener { adapter, view, position ->
            val holder = searchAdapter?.getItem(position)!!
            saveHistory(holder)
            HolderDetailActivity.navTo(this@HoldingSearchActivity, holder.shareholder_name_origin)
        }
        binding.searchView.setOnTextChangeListener(object : SearchView.TextChangeListener {
            @SuppressLint("CheckResult")
            override fun onTextChanged(editable: Editable) {
                // Typing empties the list at once, so stale history or results disappear until the
                // response arrives, and the clear-history link is hidden during a search.
                if (editable.isNotEmpty()) {

                    searchAdapter!!.setNewData(ArrayList(0))
                    binding.tvClearHistory.visibility = View.INVISIBLE
                    binding.tvIntroduce.visibility = View.GONE
                    requestSearch(editable)
                } else {
                    // History is read again on every change to empty text, so holders saved by
                    // taps show up as soon as the box is cleared.
                    val obj = AppSettings.getHolderSearch()
                    binding.tvIntroduce.visibility = View.VISIBLE
                    if (obj.size != 0) {
                        searchAdapter!!.setNewData(obj)
                        binding.tvClearHistory.visibility = View.VISIBLE
                    } else {
                        searchAdapter!!.setNewData(ArrayList(0))
                        binding.tvClearHistory.visibility = View.INVISIBLE
                    }
                }
            }
        })
        binding.searchView.setClickListener(View.OnClickListener {
            binding.searchView.hideKeyboard(this)
        })
        binding.tvClearHistory.setOnClickListener {
            // Deletes the stored key and empties the list right away, without waiting for the next
            // text change.
            AppSettings.removeKey("lm_history_holder_search")
            if(searchAdapter!=null) {
                searchAdapter!!.setNewData(ArrayList(0))
            }
            binding.tvClearHistory.visibility = View.INVISIBLE
        }
        // Returning false leaves the touch unconsumed, so scrolling and row clicks still work
        // while the keyboard is dismissed.
        binding.recyclerView.setOnTouchListener { v, event ->
            KeyboardUtils.hideKeyboard(this)
            false
        }
        binding.rootLayout.setOnTouchListener { v, event ->
            KeyboardUtils.hideKeyboard(this)
            false
        }
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                onBackPressed()
            }

        })
        binding.searchView.hideKeyboard(this)
    }

    // Moves the holder to the front of the stored search history
    private fun saveHistory(holder: Holder) {
        // Entries count as the same holder when shareholder_name_origin matches, so a holder
        // appears at most once; e.g. history [A, B, C] after tapping B becomes [B, A, C], and
        // tapping a new D gives [D, A, B, C].
        val list = AppSettings.getHolderSearch()
        var index = -1
        for ((idx, sItem) in list.withIndex()) {
            if (sItem.shareholder_name_origin == holder.shareholder_name_origin) {
                index = idx
                break
            }
        }
        // Both branches write the whole list back, so the new order is what the empty-text branch
        // shows next time.
        if (index == -1) {
            list.add(0, holder)
            AppSettings.saveHolderSearch(list)
        } else {
            list.removeAt(index)
            list.add(0, holder)
            AppSettings.saveHolderSearch(list)
        }
    }

    private fun requestSearch(editable: Editable) {
        val params = HashMap<String, String>()
        // The raw box text is the query, and data_count caps the response at 20 holders.
        params["qry"] = editable.toString()
        params["data_count"] = "20"
        addSubscribe(HttpHelp.getInstance().stockService.searchHolder(params).compose(RxUtils.rxSchedulerHelper()).subscribeWith(object : ViewSubscriber<BaseResult<List<Holder>>>() {
            @SuppressLint("CheckResult")
            override fun onNext(t: BaseResult<List<Holder>>?) {
                if (t != null) {
                    // An empty result leaves the list that was cleared on typing, so no matches
                    // shows as a blank list.
                    if (!t.data.isEmpty()) {
                        searchAdapter!!.setNewData(t.data)
                    }
                }
            }

            // Failures are only logged; the list stays empty from the text change.
            override fun onError(t: Throwable) {
                Logger.logError(" requestLogout : $t")
            }

            override fun onComplete() {
            }
        }))
    }

    companion object {
        /**
         * No extras are passed, so the screen always opens with an empty search box.
         */
        fun navTo(context: Context) {
            val intent = Intent(context, HoldingSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
