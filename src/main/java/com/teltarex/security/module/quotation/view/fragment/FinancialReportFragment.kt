/*
 * Shows one stock's financial statements as rows in a list, with one tab for each of three
 * statements fetched from separate endpoints. The tab picks `url`, the radio group picks
 * `reportType`, and the arrow buttons set `date` from the `left` and `right` values of the last
 * response. `loadReport` turns that shared state into a query and fetches the report.
 * `renderReport` then maps the response fields into rows for whichever tab is selected and stores
 * the next paging values. `initEventAndData` must create the name arrays and the adapter before
 * the first load, and `url` must be set before `loadReport` runs.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentFinancialReportBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.FinancialReportBean
import com.teltarex.security.module.quotation.model.FinancialReportItemBean
import com.teltarex.security.module.quotation.view.adapter.FinancialReportAdapter
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.utils.RxUtils
import io.reactivex.subscribers.ResourceSubscriber

class FinancialReportFragment : DatabindingFragment<LmFragmentFinancialReportBinding>() {
    override fun getLayoutId(): Int = R.layout.lm_fragment_financial_report

    /**
     * Each name array is index-aligned with the rows built in `renderReport`. The profit statement
     * array needs at least 27 entries, the balance sheet 36 and the cash flow 7, or building the
     * rows throws an index error.
     */
    private lateinit var profitStatementNames: Array<String>
    private lateinit var balanceSheetNames: Array<String>
    private lateinit var cashFlowNames: Array<String>
    /**
     * Stays null until a tab is selected or the starting position is 0. It is passed as-is to
     * `fetchFinancialReport`.
     */
    private var url: String? = null
    /**
     * Starts as true, is handed to the adapter when it is built, and later changes only through
     * the check box.
     */
    private var isTongbi: Boolean = true
    private var stock_code = ""
    private lateinit var adapter: FinancialReportAdapter
    private var reportType = ""
    /**
     * When empty, the request leaves out the `date` parameter. It takes the value of `left` or
     * `right` when paging and is reset to empty on any tab or report-type change.
     */
    private var date=""
    /**
     * Paging values copied from the last non-empty response. An empty value hides the matching
     * arrow, so that direction can't be requested.
     */
    private var left = ""
    private var right = ""


    /**
     * Requires an arguments bundle, because the `!!` on `stock_code` throws when `arguments` is
     * null. `position` defaults to 0 when the key is absent.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        stock_code = arguments?.getString("stock_code", "")!!
        val stock_name: String = arguments?.getString("stock_name", "")!!
        val position: Int? = arguments?.getInt("position", 0)
        mBinding.tvStockCode.text = stock_code
        mBinding.tvStockName.text = stock_name

        profitStatementNames = resources.getStringArray(R.array.lm_financial_profitStatement)
        balanceSheetNames = resources.getStringArray(R.array.lm_financial_balanceSheet)
        cashFlowNames = resources.getStringArray(R.array.lm_financial_cashFlow)
        // Tabs are added in array order, so tab positions 0, 1 and 2 line up with the three
        // endpoints chosen in `onTabSelected` and the three row sets in `renderReport`.
        resources.getStringArray(R.array.lm_financial_report_tab).forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it))
        }
        // The listener is registered only after the tabs exist. TabLayout selects the first tab it
        // is given, and that selection must not trigger a load here.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Any position other than 0 to 2 leaves `url` unchanged. Clearing `date` makes the new
            // statement start at the period the server picks when no date is sent.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabPosition = tab?.position
                when (tabPosition) {
                    0 -> url = "/aimapp/hkstock/financial/profitStatement"
                    1 -> url = "/aimapp/hkstock/financial/balanceSheet"
                    2 -> url = "/aimapp/hkstock/financial/cashFlow"
                }
                date = ""
                loadReport()
            }
        })

        // The adapter is built here, before the first load is started further down, so
        // `renderReport` never reaches an uninitialized adapter.
        adapter = FinancialReportAdapter(ArrayList(), isTongbi)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

        // Toggling the check box only passes the flag to the adapter and does not fetch again.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            isTongbi = isChecked
            adapter.setTongbi(isTongbi)
        }
        // Requests the period named by the previous response's `left` value. The arrow is
        // invisible while that value is empty.
        mBinding.ivLeft.setOnClickListener {
            date = left
            loadReport()
        }
        mBinding.ivRight.setOnClickListener {
            date = right
            loadReport()
        }

        // `radioButton1` maps to an empty type, which drops `report_type` from the query. An
        // unknown id keeps the current type but still reloads.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            reportType = when (checkedId) {
                R.id.radioButton1 -> ""
                R.id.radioButton2 -> "annual_report"
                R.id.radioButton3 -> "interim_report"
                R.id.radioButton4 -> "first_quarterly_report"
                R.id.radioButton5 -> "third_quarterly_report"
                else -> reportType
            }
            date = ""
            loadReport()
        }

        // Tab 0 is already selected at this point, so calling `select()` on it would not reach
        // `onTabSelected`; that is why position 0 sets `url` and loads directly. Any other
        // position, for example 2, selects that tab, and the listener then sets the cash flow
        // endpoint and loads.
        if (position == 0) {
            url = "/aimapp/hkstock/financial/profitStatement"
            loadReport()
        } else {
            mBinding.tabLayout.getTabAt(position!!)?.select()
        }
        // Sets the message the empty view shows when a response has no date.
        mBinding.includeEmpty?.findViewById<TextView>(R.id.tv_empty)?.setText(getString(R.string.lm_not_message))
    }

    /**
     * Builds the query from the shared state. `stock_code` is always sent, while `date` and
     * `report_type` are sent only when non-empty. For example, with an empty `date` and
     * `reportType` "interim_report", the map holds only `stock_code` and `report_type`.
     */
    private fun loadReport() {
        showLoading()
        val map = HashMap<String, String>()
        map["stock_code"] = stock_code
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        if (!TextUtils.isEmpty(reportType)) {
            map["report_type"] = reportType
        }

        // The subscription is handed to `addSubscribe`. Each call starts a new request, even if an
        // earlier one has not finished.
        addSubscribe(HttpHelp.getInstance()
                .getStockService()
                .fetchFinancialReport(url, map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult<FinancialReportBean>())
                .subscribeWith(object : ResourceSubscriber<BaseResult<FinancialReportBean>>() {
                    // A response with null data changes nothing on screen. The loading indicator
                    // is still dismissed by `onComplete`.
                    override fun onNext(t: BaseResult<FinancialReportBean>) {
                        if (t.data != null) {
                            mBinding.tvMonetaryUnit.text = t.data.currency
                            renderReport(t.data)

                        }
                    }

                    override fun onComplete() {
                       dismissLoading()
                    }

                    // On failure, only the loading indicator is dismissed, so the rows and paging
                    // arrows from the previous response stay visible.
                    override fun onError(t: Throwable) {
                        dismissLoading()
                    }
                }))
    }

    /**
     * Fills the list for the tab selected at the moment the response arrives. It then updates the
     * period label and the paging state used by the arrow buttons.
     */
    private fun renderReport(data: FinancialReportBean) {
        // An empty `date` shows the empty view and returns early, so `left`, `right` and the list
        // keep their values from the last non-empty response.
        if (TextUtils.isEmpty(data.date)){
            mBinding.layoutContent.visibility = View.GONE
            mBinding.includeEmpty?.visibility = View.VISIBLE
            return
        }

        val list: ArrayList<FinancialReportItemBean> = ArrayList()
        val selectedPosition = mBinding.tabLayout.selectedTabPosition
        when (selectedPosition) {
            0 -> {
                // Each row is built from a name, the field with the `C` suffix, a display string
                // and a flag. Amounts pass through `DataUtil.getAmount`, ratio fields are passed
                // through unchanged, and per-share values are passed through
                // `DataUtil.limitDoubleTwo`.
                list.add(FinancialReportItemBean(profitStatementNames[0], data.toiC, DataUtil.getAmount(data.toi), true))
                list.add(FinancialReportItemBean(profitStatementNames[1], data.biC, DataUtil.getAmount(data.bi), false))
                list.add(FinancialReportItemBean(profitStatementNames[2], data.ocC, DataUtil.getAmount(data.oc), false))
                list.add(FinancialReportItemBean(profitStatementNames[3], data.dc, DataUtil.getAmount(data.d), false))
                list.add(FinancialReportItemBean(profitStatementNames[4], data.bgpC, DataUtil.getAmount(data.bgp), true))
                list.add(FinancialReportItemBean(profitStatementNames[5], data.gross_p_rC, data.gross_p_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[6], data.seC, DataUtil.getAmount(data.se), false))
                list.add(FinancialReportItemBean(profitStatementNames[7], data.meC, DataUtil.getAmount(data.me), false))
                list.add(FinancialReportItemBean(profitStatementNames[8], data.aeC, DataUtil.getAmount(data.ae), false))
                list.add(FinancialReportItemBean(profitStatementNames[9], data.feC, DataUtil.getAmount(data.fe), false))
                list.add(FinancialReportItemBean(profitStatementNames[10], data.fcC, DataUtil.getAmount(data.fc), false))
                list.add(FinancialReportItemBean(profitStatementNames[11], data.se_rC, data.se_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[12], data.me_rC, data.me_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[13], data.op_e_rC, data.op_e_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[14], data.fe_rC, data.fe_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[15], data.triple_e_rC, data.triple_e_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[16], data.spaC, DataUtil.getAmount(data.spa), false))
                list.add(FinancialReportItemBean(profitStatementNames[17], data.obiC, DataUtil.getAmount(data.obi), false))
                list.add(FinancialReportItemBean(profitStatementNames[18], data.gpC, DataUtil.getAmount(data.gp), true))
                list.add(FinancialReportItemBean(profitStatementNames[19], data.iteC, DataUtil.getAmount(data.ite), false))
                list.add(FinancialReportItemBean(profitStatementNames[20], data.tax_gross_p_rC, data.tax_gross_p_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[21], data.npC, DataUtil.getAmount(data.np), true))
                list.add(FinancialReportItemBean(profitStatementNames[22], data.np_sales_rC, data.np_sales_r, false))
                list.add(FinancialReportItemBean(profitStatementNames[23], data.npatootpcC, DataUtil.getAmount(data.npatootpc), false))
                list.add(FinancialReportItemBean(profitStatementNames[24], data.mi0C, DataUtil.getAmount(data.mi0), false))
                list.add(FinancialReportItemBean(profitStatementNames[25], data.bepsC, DataUtil.limitDoubleTwo(data.beps), true))
                list.add(FinancialReportItemBean(profitStatementNames[26], data.depsC, DataUtil.limitDoubleTwo(data.deps), false))
            }
            1 -> {
                list.add(FinancialReportItemBean(balanceSheetNames[0], data.taC, DataUtil.getAmount(data.ta), true))
                list.add(FinancialReportItemBean(balanceSheetNames[1], data.tcaC, DataUtil.getAmount(data.tca), true))
                list.add(FinancialReportItemBean(balanceSheetNames[2], data.tca_ta_rC, data.tca_ta_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[3], data.cabdC, DataUtil.getAmount(data.cabd), false))
                list.add(FinancialReportItemBean(balanceSheetNames[4], data.cabd_ta_rC, data.cabd_ta_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[5], data.sc, DataUtil.getAmount(data.s), false))
                list.add(FinancialReportItemBean(balanceSheetNames[6], data.arC, DataUtil.getAmount(data.ar), false))
                list.add(FinancialReportItemBean(balanceSheetNames[7], data.tfaC, DataUtil.getAmount(data.tfa), false))
                list.add(FinancialReportItemBean(balanceSheetNames[8], data.tncaC, DataUtil.getAmount(data.tnca), true))
                list.add(FinancialReportItemBean(balanceSheetNames[9], data.tnca_ta_rC, data.tnca_ta_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[10], data.nfa0C, DataUtil.getAmount(data.nfa0), false))
                list.add(FinancialReportItemBean(balanceSheetNames[11], data.nfa0_ta_ratioC, data.nfa0_ta_ratio, false))
                list.add(FinancialReportItemBean(balanceSheetNames[12], data.iiaC, DataUtil.getAmount(data.iia), false))
                list.add(FinancialReportItemBean(balanceSheetNames[13], data.iaC, DataUtil.getAmount(data.ia), false))
                list.add(FinancialReportItemBean(balanceSheetNames[14], data.oiC, DataUtil.getAmount(data.oi), false))
                list.add(FinancialReportItemBean(balanceSheetNames[15], data.tlC, DataUtil.getAmount(data.tl), true))
                list.add(FinancialReportItemBean(balanceSheetNames[16], data.tl_ta_rC, data.tl_ta_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[17], data.tclC, DataUtil.getAmount(data.tcl), true))
                list.add(FinancialReportItemBean(balanceSheetNames[18], data.tcl_tl_rC, data.tcl_tl_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[19], data.ap0C, DataUtil.getAmount(data.ap0), false))
                list.add(FinancialReportItemBean(balanceSheetNames[20], data.sptafC, DataUtil.getAmount(data.sptaf), false))
                list.add(FinancialReportItemBean(balanceSheetNames[21], data.ibbl_cC, DataUtil.getAmount(data.ibbl_c), false))
                list.add(FinancialReportItemBean(balanceSheetNames[22], data.tnclC, DataUtil.getAmount(data.tncl), true))
                list.add(FinancialReportItemBean(balanceSheetNames[23], data.tncl_tl_rC, data.tncl_tl_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[24], data.ibbl_ncC, DataUtil.getAmount(data.ibbl_nc), false))
                list.add(FinancialReportItemBean(balanceSheetNames[25], data.toeC, DataUtil.getAmount(data.toe), true))
                list.add(FinancialReportItemBean(balanceSheetNames[26], data.toe_ta_rC, data.toe_ta_r, false))
                list.add(FinancialReportItemBean(balanceSheetNames[27], data.tseattpcC, DataUtil.getAmount(data.tseattpc), false))
                list.add(FinancialReportItemBean(balanceSheetNames[28], data.napsC, DataUtil.getAmount(data.naps), false))
                list.add(FinancialReportItemBean(balanceSheetNames[29], data.msraiC, DataUtil.getAmount(data.msrai), false))
                // This row carries no figure: it is given 0.0, an empty string and the flag set to
                // true.
                list.add(FinancialReportItemBean(balanceSheetNames[30], 0.0, "", true))
                list.add(FinancialReportItemBean(balanceSheetNames[31], data.market_valueC, DataUtil.getAmount(data.market_value), false))
                list.add(FinancialReportItemBean(balanceSheetNames[32], data.total_capitalC, DataUtil.getAmount(data.total_capital), false))
                // Like the per-share rows, these two valuation values are formatted with
                // `limitDoubleTwo` rather than `getAmount`.
                list.add(FinancialReportItemBean(balanceSheetNames[33], data.pe_ttmC, DataUtil.limitDoubleTwo(data.pe_ttm), false))
                list.add(FinancialReportItemBean(balanceSheetNames[34], data.pbC, DataUtil.limitDoubleTwo(data.pb), false))
                list.add(FinancialReportItemBean(balanceSheetNames[35], data.dividend_rC, data.dividend_r, false))
            }
            2 -> {
                    list.add(FinancialReportItemBean(cashFlowNames[0], data.ncffoaC, DataUtil.getAmount(data.ncffoa), false))
                    list.add(FinancialReportItemBean(cashFlowNames[1], data.ncffiaC, DataUtil.getAmount(data.ncffia), false))
                    list.add(FinancialReportItemBean(cashFlowNames[2], data.ncfffaC, DataUtil.getAmount(data.ncfffa), false))
                    list.add(FinancialReportItemBean(cashFlowNames[3], data.tioercocaceC, DataUtil.getAmount(data.tioercocace), false))
                    list.add(FinancialReportItemBean(cashFlowNames[4], data.niicaceC, DataUtil.getAmount(data.niicace), false))
                    list.add(FinancialReportItemBean(cashFlowNames[5], data.bocaceatbotpC, DataUtil.getAmount(data.bocaceatbotp), false))
                    list.add(FinancialReportItemBean(cashFlowNames[6], data.bocaceateotC, DataUtil.getAmount(data.bocaceateot), false))
            }
        }
        // Replaces the adapter's rows with the new list instead of appending, so paging never
        // mixes periods.
        adapter.setNewData(list)

        mBinding.layoutContent.visibility = View.VISIBLE
        mBinding.includeEmpty?.visibility = View.GONE

        // Shows the label in parentheses before the date, so a label `L` and a date `D` give
        // "(L)D".
        mBinding.tvDate.text = "(${data.label})${data.date}"
        left = data.left
        right = data.right
        // `INVISIBLE` rather than `GONE` keeps the arrow's space in the layout, so the date text
        // doesn't shift when an end is reached.
        if (TextUtils.isEmpty(data.left)) {
            mBinding.ivLeft.visibility = View.INVISIBLE
        } else {
            mBinding.ivLeft.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(data.right)) {
            mBinding.ivRight.visibility = View.INVISIBLE
        } else {
            mBinding.ivRight.visibility = View.VISIBLE
        }

    }

    /**
     * Inflates the tab layout with no parent and returns it with the given text centered, for use
     * as a custom tab view.
     */
    private fun createTabView(string: String): View {
        val v: View = LayoutInflater.from(mActivity).inflate(R.layout.lm_tablayout_tab, null)
        v.findViewById<TextView>(R.id.textView).also {
            it.text = string
            it.gravity = Gravity.CENTER
        }
        return v
    }
}
