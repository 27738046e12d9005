/*
 * Lets the user reorder the visible stock tabs and change which tabs are removable, shown as a
 * three-column grid. A caller opens it through navTo for a result. onCreate reads the extras and
 * then calls getData, which loads the visible tabs into mDataList, loads the removable tabs into
 * tabRemoveList, and keeps a snapshot copy in tempRemoveList. The adapter works on those lists and
 * calls add() back. When the activity finishes outside edit mode, saveData persists the removable
 * set and the new order to AppSettings.
 */
package com.teltarex.security.module.trade.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.module.trade.adapter.SortTapAdapter

class DialogTabSortActivity : Activity(), OnTabAddListener {

    companion object {
        const val CURRENT_TAB = "current_tab"
        const val STOCK_TYPE = "stock_type"
        const val SEARCH_STOCK = "searchStock"
        const val SETTING_REQUEST = 10015
        const val SETTING_RESULT = 100014

        /**
         * The result comes back to the given Fragment's onActivityResult with request code
         * SETTING_REQUEST.
         */
        fun navTo(context: Fragment, currentTab: String, stockType: String, searchStock: SearchStock) {
            val intent = Intent(context.context, DialogTabSortActivity::class.java)
            intent.putExtra(CURRENT_TAB, currentTab)
            intent.putExtra(STOCK_TYPE, stockType)
            intent.putExtra(SEARCH_STOCK, searchStock)
            context.startActivityForResult(intent, SETTING_REQUEST)
        }

        fun start(context: Fragment, currentTab: String, stockType: String, searchStock: SearchStock) =
            navTo(context, currentTab, stockType, searchStock)
    }

    var layout_bg: LinearLayout? = null;
    var mAdapter: SortTapAdapter? = null
    var mImgFinish: ImageView? = null
    private var currentTab: String? = null
    private var stockType: String? = null
    private var tabRemoveList: ArrayList<String>? = null
    private var tempRemoveList: ArrayList<String>? = null
    private var mRecyclerView: RecyclerView? = null
    private var searchStock: SearchStock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 设置状态栏颜色
                window.statusBarColor = resources.getColor(R.color.transparent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.lm_dialog_tab_sort)
        mImgFinish = findViewById(R.id.img_finish)
        mRecyclerView = findViewById(R.id.tab_recycler)
        layout_bg = findViewById(R.id.layout_bg)


        this.currentTab = intent.getStringExtra(CURRENT_TAB)
        this.stockType = intent.getStringExtra(STOCK_TYPE)
        // The cast throws if the extra is missing. navTo always puts it.
        this.searchStock = intent.getSerializableExtra(SEARCH_STOCK) as SearchStock

        getData()

        // getData must run first so that mDataList is filled and tabRemoveList is non-null here.
        mAdapter = SortTapAdapter(mDataList, this, currentTab!!, tabRemoveList!!)
        mAdapter?.mAddListener = this

        mAdapter!!.attachToRecyclerView(mRecyclerView, true)

        val manager = GridLayoutManager(this, 3)
        mRecyclerView!!.layoutManager = manager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = mAdapter!!.getItemViewType(position);
                // View types 1 and 3 take one of the three columns. Every other type fills a whole
                // row.
                if (viewType == 1 || viewType == 3) {
                    return 1
                } else {
                    return 3
                }
            }

        }

        mRecyclerView!!.adapter = mAdapter

        mImgFinish!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    /**
     * The initializer runs when the object is constructed, so the list already exists when
     * onCreate uses it, even though it is declared below.
     */
    private val mDataList = ArrayList<String>()


    private fun saveData() {

        // Entries of the snapshot that are no longer in tabRemoveList are saved with false. Then
        // the current removable list is saved with true. For example, snapshot [A,B,C] with
        // tabRemoveList [A,C] saves [B] as false.
        if (tempRemoveList!!.size != 0) {
            tempRemoveList!!.removeAll(tabRemoveList!!)
            AppSettings.saveRemoveTabs(tempRemoveList, false)
        }

        AppSettings.saveRemoveTabs(tabRemoveList, true)
        AppSettings.reorderTabs(mDataList)
    }

    private fun getData() {
        val list = AppSettings.getVisibleTabs(searchStock)
        this.tabRemoveList = AppSettings.getRemovableTabs(searchStock)
        // This is a copy, so later changes to tabRemoveList don't reach the snapshot that saveData
        // and add compare against.
        this.tempRemoveList = ArrayList(tabRemoveList!!)

        mDataList.addAll(list!!)
    }

    override fun finish() {
        // The result code is set before the edit-mode check, so the caller receives SETTING_RESULT
        // even when nothing is saved.
        this.setResult(SETTING_RESULT)
        if (!mAdapter?.isEditMode!!) {
            saveData()
        }
        super.finish()
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
    }

    override fun add() {
        // Tabs in the snapshot but no longer in tabRemoveList are saved right away and removed
        // from the snapshot, so saveData won't write them again. For example, snapshot [A,B,C] and
        // tabRemoveList [A,C] give [B], and the snapshot becomes [A,C].
        val currentList = ArrayList(tempRemoveList!!)
        currentList.removeAll(tabRemoveList!!)
        tempRemoveList?.removeAll(currentList)
        AppSettings.saveRemoveTabs(currentList, false)
        AppSettings.reorderTabs(mDataList)
    }
}
