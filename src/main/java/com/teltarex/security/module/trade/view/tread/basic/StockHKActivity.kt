package com.teltarex.security.module.trade.view.tread.basic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.R
import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.module_base.util.addFragmentToActivity
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.quotation.model.SelfGroup
import com.module.common.IntentKeys
import com.torvalio.lib.util.StringUtils
import java.io.Serializable

@Route(path = "/trade/stock/detail")
class StockHKActivity : BaseHslThemeActivity() {

    var searchStockList : ArrayList<SearchStock>?= null
    var index = 0
    var searchStock: SearchStock? = null

    override fun getFragment(): Fragment {
        // The container fragment receives the activity's extras as its arguments, so it sees the
        // same list, index and origin keys.
        val fragment = ARouter.getInstance().build("/stock/ah/trend/container").navigation() as Fragment
        if (intent != null && intent.extras != null) {
            fragment.arguments = intent.extras
        }
        return fragment
    }

    override fun initData() {
        super.initData()
        val bundle = intent?.extras
        try {
            // HK_STOCK takes priority over INTENT_STOCK_LIST. With no extras, the !! throws inside
            // the try, and that exception, like a failed cast, makes initData return before the
            // index is read.
            searchStockList = if (bundle?.containsKey(IntentKeys.HK_STOCK)!!) {
                bundle?.getSerializable(IntentKeys.HK_STOCK) as ArrayList<SearchStock>?
            } else {
                bundle?.getSerializable(IntentKeys.INTENT_STOCK_LIST) as ArrayList<SearchStock>?
            }
        } catch (e : Exception) {
            return
        }

        // no list passed: build it from the comma-separated extras
        if(null ==  searchStockList){
            // The three comma-separated extras are paired by position. For example, stockCode
            // "A,B", financeMic "SS,SZ" and stockName "X,Y" give two entries: A.SS named X and
            // B.SZ named Y.
            val stockCodes = bundle?.getString("stockCode")?.split(",")
            val financeMicS = bundle?.getString("financeMic")?.split(",")
            val stockNames = bundle?.getString("stockName")?.split(",")
            // hqTypeCode and specialMarker are single values that every built entry shares.
            val hqTypeCode = bundle?.getString("hqTypeCode","")
            val specialMarker = bundle?.getLong("specialMarker",0)
            if(stockCodes != null && financeMicS != null && stockNames != null ){
                searchStockList = ArrayList()
                // This local index shadows the property, so the selected position is not changed
                // while the list is built.
                var index = 0
                for (code in stockCodes){
                    searchStock = SearchStock()
                    searchStock?.stock_code = code
                    searchStock?.finance_mic = financeMicS[index]
                    searchStock?.stock_name = stockNames[index]
                    searchStock?.hq_type_code = hqTypeCode
                    searchStock?.special_marker = specialMarker ?: 0
                    // These eight code.mic keys always get hq_type_code "MRI", whatever hqTypeCode
                    // was passed.
                    if(StringUtils.equals("000001.SS","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("399001.SZ","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("399006.SZ","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("399005.SZ","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("000688.SS","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("LIZH.US","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("LIUS.US","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }else if(StringUtils.equals("LIUC.US","${code}.${financeMicS[index]}")){
                        searchStock?.hq_type_code = "MRI"
                    }
                    searchStockList?.add(searchStock!!)
                    index++
                }
            }
        }

        // A missing INTENT_STOCK_INDEX reads as 0.
        index = bundle!!.getInt(IntentKeys.INTENT_STOCK_INDEX)
        val size = StringUtils.sizeOf(searchStockList)
        // On an empty list or an out-of-range index, searchStock keeps its earlier value and the
        // shared selection is not updated. After the list is built from extras, that earlier value
        // is the last built entry.
        if (size != 0 && index >= 0 && index <= size - 1) {
            searchStock = searchStockList?.get(index)
            // The selection is shared through StockCommonData and cleared in onDestroy.
            StockCommonData.searchStock = searchStock
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager?.fragments
        if (fragments != null) {
            for (i in fragments.indices) {
                // Every fragment in the manager gets each result, whatever the request code.
                fragments[i].onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun getStockCode(): String? = searchStock?.stock_code

    fun getProdCode(): String? = searchStock?.truthCode

    fun getStockName(): String? = searchStock?.stock_name

    fun getHqTypeCode(): String? = searchStock?.hq_type_code

    fun getFinanceMic(): String? = searchStock?.finance_mic

    override fun onDestroy() {
        super.onDestroy()
        StockCommonData.searchStock = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val searchStockList: ArrayList<SearchStock>?
        searchStockList = if (intent?.extras?.containsKey(IntentKeys.HK_STOCK)!!) {
            intent?.extras?.getSerializable(IntentKeys.HK_STOCK) as ArrayList<SearchStock>?
        } else {
            intent?.extras?.getSerializable(IntentKeys.INTENT_STOCK_LIST) as ArrayList<SearchStock>?
        }
        // The new list is inserted just after the current position. With index 2, its first
        // element lands at position 3, which is the index the rebuilt intent selects.
        this.searchStockList!!.addAll(index + 1, searchStockList!!)
        val newIntent = Intent(this, StockHKActivity::class.java)
        val bundle = Bundle()
        if (intent?.extras?.containsKey(IntentKeys.HK_STOCK)!!) {
            bundle.putSerializable(IntentKeys.HK_STOCK, this.searchStockList)
        } else {
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, this.searchStockList)
        }
        // "hk_compare_stock" is carried over only when the incoming intent has it.
        if (intent?.extras?.containsKey("hk_compare_stock")!!) {
            bundle.putParcelable("hk_compare_stock", intent?.extras!!.getParcelable("hk_compare_stock"))
        }
        bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, (index + 1))
        // The origin value is copied from the incoming intent, and it reads as 0 when absent.
        bundle.putInt(IntentKeys.INTENT_STOCK_FROM, intent.extras!!.getInt(IntentKeys.INTENT_STOCK_FROM))
        newIntent.putExtras(bundle)
        // Replacing the intent lets initData and getFragment read the merged list and the new
        // index instead of the original extras.
        setIntent(newIntent)
        initData()
        addFragmentToActivity(fragment, R.id.container)
    }

    override fun isSupportDagger(): Boolean {
        return true
    }

    companion object {
        var selfGroupMap = HashMap<String, List<SelfGroup>>(0)
        /**
         * Every navTo except the fragment variant marks the origin as 1002. Flags of 0 leave the
         * intent's default flags.
         */
        fun navTo(activity: Activity, searchStockList: List<SearchStock>, index: Int, flags: Int) {
            val intent = Intent(activity, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, searchStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, (index))
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002)
            intent.putExtras(bundle)
            if (flags != 0) {
                intent.flags = flags
            }
            activity.startActivity(intent)
        }

        fun navTo(activity: Activity, searchStockList: List<SearchStock>, index: Int) {
            navTo(activity, searchStockList,  index, 0)
        }

        /**
         * This is the same as navTo, with "boolean_is_bond" set.
         */
        fun navBondTo(activity: Activity, searchStockList: List<SearchStock>, index: Int) {
            val intent = Intent(activity, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, searchStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index)
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002)
            bundle.putBoolean("boolean_is_bond", true)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * bondStockList goes under A_STOCK and reaches the fragment only through the extras.
         * Paging uses searchStockList.
         */
        fun navToBond(activity: Activity, searchStockList: List<SearchStock>, bondStockList: List<SearchStock>, index: Int) {
            val intent = Intent(activity, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, searchStockList as Serializable)
            bundle.putSerializable(IntentKeys.A_STOCK, bondStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index)
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002)
            bundle.putBoolean("boolean_is_bond", true)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * The HK list becomes the paged list, because initData prefers HK_STOCK. The A list is
         * only passed on in the extras.
         */
        fun navTo(activity: Activity, hkSearchStockList: List<SearchStock>, aSearchStockList: List<SearchStock>, index: Int) {
            val intent: Intent = Intent(activity, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.HK_STOCK, hkSearchStockList as Serializable)
            bundle.putSerializable(IntentKeys.A_STOCK, aSearchStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index)
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        fun navTo(context: Context, searchStockList: List<SearchStock>, index: Int, flags: Int) {
            val intent = Intent(context, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, searchStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index)
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002)
            intent.putExtras(bundle)
            if (flags != 0) {
                intent.flags = flags
            }
            context.startActivity(intent)
        }

        fun navTo(context: Context, searchStockList: List<SearchStock>, index: Int) {
            navTo(context, searchStockList, index, 0)
        }

        /** navTo under the name most callers use. */
        fun start(context: Context, searchStockList: List<SearchStock>, index: Int, flags: Int) {
            navTo(context, searchStockList, index, flags)
        }

        fun start(context: Context, searchStockList: List<SearchStock>, index: Int) {
            navTo(context, searchStockList, index, 0)
        }

        /**
         * No origin is put in the extras here, so it reads as 0. The request code is both stored
         * in the extras and used for the result sent back to the fragment.
         */
        fun navTo(fragment: Fragment, searchStockList: List<SearchStock>, index: Int, requestCode: Int) {
            val intent = Intent(fragment.context, StockHKActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, searchStockList as Serializable)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index)
            bundle.putInt(IntentKeys.INTENT_REQUEST_CODE, requestCode)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)

        }

        fun startForResult(fragment: Fragment, searchStockList: List<SearchStock>, index: Int, requestCode: Int) =
                navTo(fragment, searchStockList, index, requestCode)
    }
}
