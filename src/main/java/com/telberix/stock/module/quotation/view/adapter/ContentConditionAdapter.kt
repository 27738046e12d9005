/*
 * Drives a three-group expandable list of company profile data. Each group has one header row and,
 * while expanded, one child row whose layout and binding depend on the group index. The ProfileF10
 * in profileF10 is the only data source: updateProfileF10 stores it and rebinds everything, and
 * child binds read the first entry of most lists they use. Expansion state lives in
 * groupExpandedStatusList. itemClick and ISAverage choose what the third group's two charts show,
 * and buttons inside that child flip them and rebind the whole adapter. Bar heights and widths are
 * scaled against the largest value in the data being shown.
 */
package com.telberix.stock.module.quotation.view.adapter

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.telberix.module_base.util.ResourceUtil
import com.telberix.stock.R
import com.telberix.stock.module.quotation.model.ProfileF10
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.DisplayUtils
import com.tools.util.DateUtil
import com.tools.util.ScreenUtil
import com.tools.util.project.StockFieldUtils

/**
 * Group count is fixed at three, so groupExpandedStatusList, getGroupCount, getChildLayout and the
 * header titles must stay in step if a group is added or removed.
 */
class ContentConditionAdapter(val context: Context) : GroupedRecyclerViewAdapter(context) {
    /**
     * Stays null until updateProfileF10 is called, and while null no child content is bound.
     * Assigning it directly skips the refresh that updateProfileF10 issues.
     */
    var profileF10: ProfileF10? = null
    /**
     * Indexed by group position 0..2. init fills it with three true values, so every group starts
     * expanded, and any index outside that range throws.
     */
    var groupExpandedStatusList = ArrayList<Boolean>()
    /**
     * When true, setData lists top10FloatShareHolders; when false, top10ShareHolders. It is
     * flipped by btn_31 and btn_32 and kept across rebinds and data updates.
     */
    var ISAverage = false
    /**
     * When true, the third group's bar chart plots ash_num with the danwei_ren unit. When false,
     * it plots a_average_hold_sum with the danwei_gu unit. It is flipped by button_11 and
     * button_12.
     */
    var itemClick = false

    init {

        // One entry per group, and the count must match getGroupCount.
        for (x in 0..2) {
            groupExpandedStatusList.add(true)
        }
    }

    /**
     * Replaces the data and rebinds all rows with notifyDataSetChanged, so passing null makes
     * onBindChildViewHolder skip every child.
     */
    fun updateProfileF10(profileF10: ProfileF10?) {
        this.profileF10 = profileF10
        notifyDataSetChanged()
    }

    /**
     * Only sets the stored flag and refreshes through the base class's notifyDataChanged. After
     * that, getChildrenCount reports one child for this group and the header shows the expanded
     * arrow.
     */
    fun setGroupExpanded(groupPosition: Int) {
        groupExpandedStatusList[groupPosition] = true
        notifyDataChanged()
    }

    /**
     * Reads the same list that the header arrow and the child count use, and throws for a position
     * outside 0..2.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return groupExpandedStatusList[groupPosition]
    }

    fun setGroupCollapsed(groupPosition: Int) {
        groupExpandedStatusList[groupPosition] = false
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return 3
    }

    /**
     * Each group has at most one child row holding all its content. A collapsed group reports
     * zero, which removes that row.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (groupExpandedStatusList[groupPosition]) {
            1
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * Every group shares one header layout, and onBindHeaderViewHolder sets its title and arrow
     * per position.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_profile_10_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * viewType comes from getChildViewType, which returns the group position. So group 0 gets
     * child_1, group 1 gets child_2, and group 2 or any other value gets child_3.
     */
    override fun getChildLayout(viewType: Int): Int {
        var layout = 0

        when (viewType) {
            0 -> layout = R.layout.item_profile_10_child_1
            1 -> layout = R.layout.item_profile_10_child_2
            else -> {
                layout = R.layout.item_profile_10_child_3
            }
        }
        return layout
    }

    /**
     * The holder is unwrapped with !!, so a null holder throws here.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val tv_name = holder!!.get(R.id.tv_name) as TextView
        val iv_jian = holder.get(R.id.image_jiantou) as ImageView
        // The arrow follows the stored flag, so it only changes when a refresh rebinds the header
        // after setGroupExpanded or setGroupCollapsed.
        if (groupExpandedStatusList[groupPosition]) {
            iv_jian.setImageResource(R.drawable.lm_zhankai)
        } else {
            iv_jian.setImageResource(R.drawable.lm_shouqi)
        }
        // A position outside 0..2 leaves the title text as it was.
        when (groupPosition) {
            0 //公司简介
            -> tv_name.setText(R.string.profile_company)

            1 //本期财务指标
            -> tv_name.setText(R.string.profile_finance)

            2 //控股股东/基金分析
            -> tv_name.setText(R.string.profile_shareholder)
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // With no data nothing is written, so a recycled child keeps whatever it showed before.
        if (profileF10 != null) {
            when (groupPosition) {
                0//公司简介
                -> setViewOne(holder, profileF10!!)

                1//本期财务指标
                -> setViewTwo(holder, profileF10!!)

                2//控股股东/基金分析
                -> setViewThree(holder, profileF10!!)
            }
        }
    }

    /**
     * Fills the company block from the first companyProfile entry. With an empty list it returns
     * before writing anything, leaving the fields as they were.
     */
    private fun setViewOne(holder: BaseViewHolder, obj: ProfileF10) {
        var tv_one_1 = holder.get(R.id.tv_one_1) as TextView//公司中文名称
        var tv_one_2 = holder.get(R.id.tv_one_2) as TextView//英文名称
        var tv_one_3 = holder.get(R.id.tv_one_3) as TextView//基本信息
        var tv_one_4 = holder.get(R.id.tv_one_4) as TextView//所属行业/注册地址
        var tv_one_5 = holder.get(R.id.tv_one_5) as TextView//公司网址
        var tv_one_6 = holder.get(R.id.tv_one_6) as TextView//联系电话
        var tv_one_7 = holder.get(R.id.tv_one_7) as TextView//经营范围

        val List = obj.companyProfile
        if (List.size == 0) {
            return
        }
        val bean = List[0]

        tv_one_1.setText(bean.chi_name)//公司中文名称
        tv_one_2.setText(bean.eng_name)//英文名称
        // Listing date and issue price share one line, separated by a single space.
        tv_one_3.setText(bean.list_date + " " + bean.issue_price)//基本信息
        // trimIndent drops the blank first and last lines and the shared indent, so the text is
        // indurstry, a newline, then reg_addr.
        tv_one_4.setText( """
                ${bean.indurstry}
                ${bean.reg_addr}
                """.trimIndent() )
        // Each full-width comma in the website field becomes a blank line, so several addresses
        // stack vertically.
        var webSite: String = bean.website
        webSite = webSite.replace( "，", "\n\n", false)
        tv_one_5.setText(webSite)//公司网址
        tv_one_6.setText(bean.tel)//联系电话
        tv_one_7.setText(bean.major_business)//经营范围
    }

    /**
     * Fills the twelve finance cells from the first headlines entry. An empty list returns early
     * with every cell untouched.
     */
    private fun setViewTwo(holder: BaseViewHolder, obj: ProfileF10) {
        val tv_11: TextView = holder.get( R.id.tv_11) as TextView//总股本
        val tv_12: TextView = holder.get( R.id.tv_12) as TextView//每股收益
        val tv_13: TextView = holder.get( R.id.tv_13) as TextView//主营收入增长率
        val tv_14: TextView = holder.get( R.id.tv_14) as TextView//每股净资产
        val tv_15: TextView = holder.get( R.id.tv_15) as TextView//净资产收益率
        val tv_16: TextView = holder.get( R.id.tv_16) as TextView//每股未分配
        val tv_21: TextView = holder.get( R.id.tv_21) as TextView//流通股
        val tv_22: TextView = holder.get( R.id.tv_22) as TextView//市盈率
        val tv_23: TextView = holder.get( R.id.tv_23) as TextView//净利润增长率
        val tv_24: TextView = holder.get( R.id.tv_24) as TextView//市净率
        val tv_25: TextView = holder.get( R.id.tv_25) as TextView//每股公积金
        val tv_26: TextView = holder.get( R.id.tv_26) as TextView//每股经营现金流

        val List = obj.headlines
        if (List.size == 0) {
            return
        }

        val bean = List[0]

        // total_shares, and a_floats further down, are converted with toLong before
        // StockFieldUtils.formatLong formats them.
        tv_11.setText(StockFieldUtils.formatLong(bean.total_shares.toLong()))
        // yuan_s is used as a format pattern with the formatted eps as its argument. Each coloured
        // cell takes its colour from QuoteFormatUtils.getColor for the same value it displays.
        tv_12.setText( String.format(context.getString(R.string.yuan_s), QuoteFormatUtils.formatMoney(bean.basic_eps)))
        tv_12.setTextColor(QuoteFormatUtils.getColor(context, bean.basic_eps))
        // The two growth rates and roe get a literal percent sign after formatNumber; naps, pe, pb
        // and the per-share amounts do not.
        tv_13.setText(QuoteFormatUtils.formatNumber(bean.oper_revenue_growrate) + "%")
        tv_13.setTextColor(QuoteFormatUtils.getColor(context, bean.oper_revenue_growrate))
        tv_14.setText(QuoteFormatUtils.formatNumber(bean.naps))
        tv_14.setTextColor(QuoteFormatUtils.getColor(context, bean.naps))
        tv_15.setText(QuoteFormatUtils.formatNumber(bean.roe) + "%")
        tv_15.setTextColor(QuoteFormatUtils.getColor(context, bean.roe))
        tv_16.setText(QuoteFormatUtils.formatNumber(bean.undivided_profit))
        tv_16.setTextColor(QuoteFormatUtils.getColor(context, bean.undivided_profit))

        tv_21.setText(StockFieldUtils.formatLong(bean.a_floats.toLong()))
        tv_22.setText(QuoteFormatUtils.formatNumber(bean.pe))
        tv_22.setTextColor(QuoteFormatUtils.getColor(context, bean.pe))
        tv_23.setText(QuoteFormatUtils.formatNumber(bean.net_profit_growrate) + "%")
        tv_23.setTextColor(QuoteFormatUtils.getColor(context, bean.net_profit_growrate))
        tv_24.setText(QuoteFormatUtils.formatNumber(bean.pb))
        tv_24.setTextColor(QuoteFormatUtils.getColor(context, bean.pb))
        tv_25.setText(QuoteFormatUtils.formatNumber(bean.accumulation_fundps))
        tv_25.setTextColor(QuoteFormatUtils.getColor(context, bean.accumulation_fundps))
        tv_26.setText(QuoteFormatUtils.formatNumber(bean.oper_cash_flowps))
        tv_26.setTextColor(QuoteFormatUtils.getColor(context, bean.oper_cash_flowps))
    }

    /**
     * Binds the third group in this order: fund holding figures, then a five-slot bar chart
     * switched by itemClick, then listeners for both toggles, and last the top-ten list through
     * setData.
     */
    private fun setViewThree(holder: BaseViewHolder, obj: ProfileF10) {
        val three_1: TextView = holder.get( R.id.tv_three_1) as TextView//基金持仓家数
        val three_2: TextView = holder.get( R.id.tv_three_2) as TextView//基金持仓总股本(股)
        val three_3: TextView = holder.get( R.id.tv_three_3) as TextView//持A流通占比%
        val three_4: TextView = holder.get( R.id.tv_three_4) as TextView//报告期

        // Only the first fundHoldings entry is shown. With none, the four fund cells keep their
        // previous text.
        val listTHree = obj.fundHoldings
        if (listTHree.size != 0) {
            val beanThree = listTHree[0]

            three_1.setText("" + beanThree.fund_holding_num)//基金持仓家数
            three_2.setText("" + beanThree.fund_holding_shares)//基金持仓总股本(股)
            // A non-empty pct_of_float_share must parse as a float, or toFloat throws
            // NumberFormatException. An empty or null value shows the baifenzhi_0 string instead.
            if (!TextUtils.isEmpty(beanThree.pct_of_float_share)) {
                var pf: String = beanThree.pct_of_float_share!!
                var value: Float = pf.toFloat()
                three_3.setText(QuoteFormatUtils.formatNumber(value) + "%")//持A流通占比%
            } else {
                three_3.setText(R.string.baifenzhi_0)
            }

            three_4.setText(beanThree.report_date)//报告期
        }
        val tv_introduce: TextView = holder.get( R.id.tv_introduce) as TextView

        val button_11: Button = holder.get( R.id.button_11) as Button
        val button_12: Button = holder.get( R.id.button_12) as Button
        val tv_gu: TextView = holder.get( R.id.tv_gu) as TextView
        val relativeValue: RelativeLayout = holder.get( R.id.relativeValue) as RelativeLayout
        val linearValue: LinearLayout = holder.get( R.id.linearValue) as LinearLayout

        val iv_1: ImageView = holder.get( R.id.image_1) as ImageView
        val tv_value_1: TextView = holder.get( R.id.tv_value_1) as TextView
        val iv_2: ImageView = holder.get( R.id.image_2) as ImageView
        val tv_value_2: TextView = holder.get( R.id.tv_value_2) as TextView
        val iv_3: ImageView = holder.get( R.id.image_3) as ImageView
        val tv_value_3: TextView = holder.get( R.id.tv_value_3) as TextView
        val iv_4: ImageView = holder.get( R.id.image_4) as ImageView
        val tv_value_4: TextView = holder.get( R.id.tv_value_4) as TextView
        val iv_5: ImageView = holder.get( R.id.image_5) as ImageView
        val tv_value_5: TextView = holder.get( R.id.tv_value_5) as TextView

        val tv_name_1: TextView = holder.get( R.id.tv_name_1) as TextView
        val tv_name_2: TextView = holder.get( R.id.tv_name_2) as TextView
        val tv_name_3: TextView = holder.get( R.id.tv_name_3) as TextView
        val tv_name_4: TextView = holder.get( R.id.tv_name_4) as TextView
        val tv_name_5: TextView = holder.get( R.id.tv_name_5) as TextView
        // The update time is the device clock at bind time, formatted with DateUtil.TIME_PATTERN,
        // not a timestamp from the data.
        val tvUpdateTime: TextView = holder.get( R.id.tv_update_time) as TextView
        tvUpdateTime.text = context.getString(R.string.update_time_introduce).toString() + " " +
                                    DateUtil.formatTime(DateUtil.TIME_PATTERN, System.currentTimeMillis())

        // All fifteen chart views are hidden first, so slots past the number of entries stay
        // hidden. The loops below reveal only the slots they fill.
        val shareHolders = obj.shareHolders
        tv_value_1.visibility = View.GONE//股数
        iv_1.visibility = View.GONE//条形图
        tv_name_1.visibility = View.GONE//名称
        tv_value_2.visibility = View.GONE//股数
        iv_2.visibility = View.GONE//条形图
        tv_name_2.visibility = View.GONE//名称
        tv_value_3.visibility = View.GONE//股数
        iv_3.visibility = View.GONE//条形图
        tv_name_3.visibility = View.GONE//名称
        tv_value_4.visibility = View.GONE//股数
        iv_4.visibility = View.GONE//条形图
        tv_name_4.visibility = View.GONE//名称
        tv_value_5.visibility = View.GONE//股数
        iv_5.visibility = View.GONE//条形图
        tv_name_5.visibility = View.GONE//名称

        // The chart containers and intro text appear only when there is at least one shareHolders
        // entry.
        if (shareHolders.size != 0) {
            relativeValue.visibility = View.VISIBLE
            linearValue.visibility = View.VISIBLE
            tv_introduce.visibility = View.VISIBLE

            //获取最大值
            var max: Float = 0f
            // Button colours and backgrounds are set on every bind, so the highlighted half always
            // matches itemClick after a rebind.
            if (itemClick==true) {//户数
                tv_introduce.setText(context.getString(R.string.content_condition_intro_2))
                button_11.setTextColor(context.getResources().getColor(R.color.gray_1))
                button_12.setTextColor(context.getResources().getColor(R.color.font_white))
                ResourceUtil.setBackground(button_11, ResourceUtil.getDrawable(context, R.drawable.shape_left_half_nor_day))
                ResourceUtil.setBackground(button_12, ResourceUtil.getDrawable(context, R.drawable.shape_right_half_sel_day))
                tv_gu.setText(R.string.danwei_ren)//单位

                // At most five entries are charted, one per slot, and any further entries are
                // ignored.
                var size: Int = shareHolders.size
                if (size > 5)
                    size = 5
                // This first pass finds the largest ash_num among the charted entries so the bars
                // can be scaled to it. A null or empty ash_num counts as 0, and a non-numeric one
                // makes toInt throw.
                for (i in 0..size - 1) {
                    val bean = shareHolders[i]
                    var max_num: Int = 0
                    if (!TextUtils.isEmpty(bean.ash_num)) {
                        max_num = bean.ash_num!!.toInt()
                    }
                    var value: Float = max_num.toFloat()
                    if (i == 0) {
                        max = value
                    } else if (value > max) {
                        max = value
                    }
                }
                for (i in 0..size - 1) {
                    val bean = shareHolders[i]
                    //日期
                    var name = ""
                    if (!TextUtils.isEmpty(bean.report_date)) {
                        val reportDate: String = bean.report_date!!
                        // report_date must contain at least two hyphens, or string[2] throws. A
                        // value shaped like YYYY-MM-DD shows YYYY on one line and MM-DD below it.
                        val string = reportDate.split ( "-".toRegex() )
                        name = """
                            ${string[0]}
                            ${string[1]}-${string[2]}
                            """.trimIndent()
                    }

                    var value: Int = 0
                    if (!TextUtils.isEmpty(bean.ash_num)) {
                        value = bean.ash_num!!.toInt()
                    }
                    // Bars are scaled so the largest value fills 100dp. For example, if 100dp is
                    // 300 px and the values are 1200 and 800, max is 1200 and the heights are 300
                    // and 200. If every value is 0, 0/0 gives NaN, which toInt turns into height
                    // 0.
                    var totalHeight: Float = DisplayUtils.dipToPx(context, 100f)//总高度
                    var height: Int = (totalHeight * value / max).toInt()

                    // Each index writes the same fields into its own slot, with the value shown as
                    // a whole number through StockFieldUtils.formatLong.
                    when (i) {
                        0 -> {
                            tv_value_1.text = StockFieldUtils.formatLong(value.toLong())
                            iv_1.getLayoutParams().height = height
                            iv_1.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_1.text = name
                            tv_value_1.visibility = View.VISIBLE//股数
                            iv_1.visibility = View.VISIBLE//条形图
                            tv_name_1.visibility = View.VISIBLE//名称
                        }
                        1 -> {
                            tv_value_2.text = StockFieldUtils.formatLong(value.toLong())
                            iv_2.getLayoutParams().height = height
                            iv_2.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_2.text = name
                            tv_value_2.visibility = View.VISIBLE//股数
                            iv_2.visibility = View.VISIBLE//条形图
                            tv_name_2.visibility = View.VISIBLE//名称
                        }
                        2 -> {
                            tv_value_3.text = StockFieldUtils.formatLong(value.toLong())
                            iv_3.getLayoutParams().height = height
                            iv_3.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_3.text = name
                            tv_value_3.visibility = View.VISIBLE//股数
                            iv_3.visibility = View.VISIBLE//条形图
                            tv_name_3.visibility = View.VISIBLE//名称
                        }
                        3 -> {
                            tv_value_4.text = StockFieldUtils.formatLong(value.toLong())
                            iv_4.getLayoutParams().height = height
                            iv_4.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_4.text = name
                            tv_value_4.visibility = View.VISIBLE//股数
                            iv_4.visibility = View.VISIBLE//条形图
                            tv_name_4.visibility = View.VISIBLE//名称
                        }
                        4 -> {
                            tv_value_5.text = StockFieldUtils.formatLong(value.toLong())
                            iv_5.getLayoutParams().height = height
                            iv_5.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_5.text = name
                            tv_value_5.visibility = View.VISIBLE//股数
                            iv_5.visibility = View.VISIBLE//条形图
                            tv_name_5.visibility = View.VISIBLE//名称
                        }
                    }
                }
            } else {//平均持股
                // Same layout as the household branch, but with the button highlight swapped and
                // the danwei_gu unit.
                tv_introduce.setText(context.getString(R.string.content_condition_intro_1))
                button_11.setTextColor(context.getResources().getColor(R.color.font_white))
                button_12.setTextColor(context.getResources().getColor(R.color.gray_1))
                ResourceUtil.setBackground(button_11, ResourceUtil.getDrawable(context, R.drawable.shape_left_half_sel_day))
                ResourceUtil.setBackground(button_12, ResourceUtil.getDrawable(context, R.drawable.shape_right_half_nor_day))
                tv_gu.setText(R.string.danwei_gu)//单位股

                var size: Int = shareHolders.size
                if (size > 5)
                    size = 5
                for (i in 0..size - 1) {
                    val bean = shareHolders[i]
                    var value_Big: Float = 0f
                    // a_average_hold_sum may carry thousands separators, and commas are stripped
                    // before parsing, so "12,345.6" becomes 12345.6. Empty or null counts as 0.
                    if (!TextUtils.isEmpty(bean.a_average_hold_sum)) {
                        var max_num = bean.a_average_hold_sum!!
                        max_num = max_num.replace( ",", "", false)
                        value_Big = max_num.toFloat()
                    }

                    if (i == 0) {
                        max = value_Big
                    } else if (value_Big > max) {
                        max = value_Big
                    }
                }

                for (i in 0..size - 1) {
                    val bean = shareHolders[i]
                    var value: Float = 0f
                    if (!TextUtils.isEmpty(bean.a_average_hold_sum)) {
                        var max_num = bean.a_average_hold_sum!!
                        max_num = max_num.replace( ",", "", false)
                        value = max_num.toFloat()
                    }
                    val totalHeight: Float = DisplayUtils.dipToPx(context, 100f)//总高度
                    // Same scaling as the household branch but with Float values. For example, a
                    // largest value of 2500.5 gets the full 100dp and 1250.25 gets half of it.
                    var height: Int = (totalHeight * value / max).toInt()

                    //日期
                    var name = ""
                    if (!TextUtils.isEmpty(bean.report_date)) {
                        val reportDate: String = bean.report_date!!
                        val string = reportDate.split( "-".toRegex() )
                        name = """
                            ${string[0]}
                            ${string[1]}-${string[2]}
                            """.trimIndent()
                    }
                    // The label uses StockFieldUtils.formatDecimal, unlike the whole-number format
                    // in the household branch.
                    var str = StockFieldUtils.formatDecimal(value.toDouble())

                    when (i) {
                        0 -> {
                            tv_value_1.text = str
                            iv_1.getLayoutParams().height = height
                            iv_1.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_1.text = name
                            tv_value_1.visibility = View.VISIBLE//股数
                            iv_1.visibility = View.VISIBLE//条形图
                            tv_name_1.visibility = View.VISIBLE//名称
                        }
                        1 -> {
                            tv_value_2.text = str
                            iv_2.getLayoutParams().height = height
                            iv_2.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_2.text = name
                            tv_value_2.visibility = View.VISIBLE//股数
                            iv_2.visibility = View.VISIBLE//条形图
                            tv_name_2.visibility = View.VISIBLE//名称
                        }
                        2 -> {
                            tv_value_3.text = str
                            iv_3.getLayoutParams().height = height
                            iv_3.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_3.text = name
                            tv_value_3.visibility = View.VISIBLE//股数
                            iv_3.visibility = View.VISIBLE//条形图
                            tv_name_3.visibility = View.VISIBLE//名称
                        }
                        3 -> {
                            tv_value_4.text = str
                            iv_4.getLayoutParams().height = height
                            iv_4.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_4.text = name
                            tv_value_4.visibility = View.VISIBLE//股数
                            iv_4.visibility = View.VISIBLE//条形图
                            tv_name_4.visibility = View.VISIBLE//名称
                        }
                        4 -> {
                            tv_value_5.text = str
                            iv_5.getLayoutParams().height = height
                            iv_5.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
                            tv_name_5.text = name
                            tv_value_5.visibility = View.VISIBLE//股数
                            iv_5.visibility = View.VISIBLE//条形图
                            tv_name_5.visibility = View.VISIBLE//名称
                        }
                    }
                }
            }

        } else {
            // With no shareHolders, every slot is cleared and set to zero height, so no earlier
            // data stays in the recycled views.
            tv_value_1.text = ""//股数
            iv_1.getLayoutParams().height = 0
            iv_1.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
            tv_name_1.text = ""//名称
            tv_value_2.text = ""//股数
            iv_2.getLayoutParams().height = 0
            iv_2.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
            tv_name_2.text = ""//名称
            tv_value_3.text = ""//股数
            iv_3.getLayoutParams().height = 0
            iv_3.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
            tv_name_3.text = ""//名称
            tv_value_4.text = ""//股数
            iv_4.getLayoutParams().height = 0
            iv_4.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
            tv_name_4.text = ""//名称
            tv_value_5.text = ""//股数
            iv_5.getLayoutParams().height = 0
            iv_5.setBackgroundColor(context.getResources().getColor(R.color.pie_3))
            tv_name_5.text = ""//名称

            // The whole chart area and its intro text are then hidden.
            relativeValue.visibility = View.GONE
            linearValue.visibility = View.GONE
            tv_introduce.visibility = View.GONE
        }

        // Listeners are reattached on every bind. Each one acts only when its flag actually
        // changes, and then rebinds the whole adapter so this child is redrawn in the new mode.
        button_11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (itemClick==true) {
                    itemClick = false
                    notifyDataSetChanged()
                }
            }
        })
        button_12.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!(itemClick)) {
                    itemClick = true
                    notifyDataSetChanged()
                }
            }
        })


        // btn_31 and btn_32 drive ISAverage the same way button_11 and button_12 drive itemClick.
        val btn_31: Button = holder.get( R.id.btn_31) as Button
        val btn_32: Button = holder.get( R.id.btn_32) as Button
        btn_31.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ISAverage==true) {
                    ISAverage = false
                    notifyDataSetChanged()
                }
            }
        })
        btn_32.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!(ISAverage)) {
                    ISAverage = true
                    notifyDataSetChanged()
                }
            }
        })

        // setData runs last and dereferences profileF10 with !!. onBindChildViewHolder only
        // reaches setViewThree when profileF10 is non-null.
        setData(btn_31, btn_32, holder)
    }

    /**
     * Renders the top-ten shareholder rows into the include_<n> views of the child layout, with
     * each bar's width proportional to hold_sum.
     */
    private fun setData(btn_1: Button, btn_2: Button, holder: BaseViewHolder) {
        var list_Data: List<ProfileF10.Profile_Top10ShareHolders>? = null

        //innor 最大宽度：屏幕宽度减去左右边距及中间时间距离宽度
        var maxWidth: Int = (ScreenUtil.getScreenWidth() - 2 * context.getResources().getDimension(R.dimen.list_horizontal_width)
                - DisplayUtils.dipToPx(context, 45f)).toInt()

        // The button look is set before the list check, so the toggle shows the right state even
        // when the chosen list is empty.
        if (ISAverage) {//浮动
            list_Data = profileF10!!.top10FloatShareHolders
            btn_1.setTextColor(context.getResources().getColor(R.color.gray_1))
            btn_2.setTextColor(context.getResources().getColor(R.color.font_white))
            ResourceUtil.setBackground(btn_1, ResourceUtil.getDrawable(context, R.drawable.shape_left_half_nor_day))
            ResourceUtil.setBackground(btn_2, ResourceUtil.getDrawable(context, R.drawable.shape_right_half_sel_day))
        } else {//所有
            list_Data = profileF10!!.top10ShareHolders

            btn_1.setTextColor(context.getResources().getColor(R.color.font_white))
            btn_2.setTextColor(context.getResources().getColor(R.color.gray_1))
            ResourceUtil.setBackground(btn_1, ResourceUtil.getDrawable(context, R.drawable.shape_left_half_sel_day))
            ResourceUtil.setBackground(btn_2, ResourceUtil.getDrawable(context, R.drawable.shape_right_half_nor_day))
        }

        // A null or empty list hides the whole shareholder block and returns.
        if (list_Data == null || list_Data.size == 0) {
            val linearLayout: View = holder.get( R.id.llayout_shareholder)
            linearLayout.visibility = View.GONE
            return
        }

        val linearLayout: View = holder.get( R.id.llayout_shareholder)
        linearLayout.visibility = View.VISIBLE

        val size = list_Data.size


        //获取最大值
        var maxValue: Long = 0
        // The largest hold_sum across the entire list is the scale for every bar, including
        // entries that have no row view.
        for (i in 0..size - 1) {
            val bean = list_Data[i]
            if (i == 0) {
                maxValue = bean.hold_sum
            } else if (bean.hold_sum > maxValue) {
                maxValue = bean.hold_sum
            }
        }

        for (i in 0..size - 1) {
            val bean = list_Data[i]

            val resources: Resources = context.getResources()
            // Row views are looked up by resource name, so entry i uses the view whose id is
            // include_(i+1). getIdentifier yields 0 when no such id exists.
            var str = "include_" + (i + 1)

            // If the holder returns no view for that id, the row is skipped, so entries beyond the
            // available include views are not drawn.
            val innor: View = holder.get<View>( resources.getIdentifier(str, "id", context.getPackageName())) ?: continue
            var tvNum: TextView = innor.findViewById<TextView>( R.id.tv_num_1) //标签
            val tvPrice: TextView = innor.findViewById<TextView>( R.id.tv_1) //持股(万)
            val tvRate: TextView = innor.findViewById<TextView>( R.id.tv_2) //股本比例
            val tvName: TextView = innor.findViewById<TextView>( R.id.tv_company) //名称
            // The bar id comes from com.telberix.gift.R, not this module's R.
            val tvImage: ImageView = innor.findViewById<ImageView>( com.telberix.gift.R.id.image) //条形图

            // Ranks are one-based. Ranks 1 to 3 use pie_1 for the number and the bar, and later
            // ranks use pie_2.
            tvNum.setText((i + 1).toString() + "")//序号


            if (i <= 2) {
                tvNum.setTextColor(context.getResources().getColor(R.color.pie_1))
                tvImage.setBackgroundColor(context.getResources().getColor(R.color.pie_1))
            } else {
                tvNum.setTextColor(context.getResources().getColor(R.color.pie_2))
                tvImage.setBackgroundColor(context.getResources().getColor(R.color.pie_2))
            }

            // pct_of_total_shares must parse as a float when present. An empty or null value is
            // shown as 0 through formatPercent.
            var value: Float = 0f
            if (!TextUtils.isEmpty(bean.pct_of_total_shares))
                value = bean.pct_of_total_shares!!.toFloat()
            tvRate.setText(QuoteFormatUtils.formatPercent(value.toDouble()) + "%")


            // hold_sum is divided by 10000 as a Float before formatting, so 1234567 becomes
            // 123.4567 before formatNumber.
            tvPrice.setText(QuoteFormatUtils.formatNumber(bean.hold_sum/10000f))//持股(万)


            tvName.setText(bean.sh_list)//股东名称

            // Width is maxWidth * hold_sum / maxValue in Long arithmetic. maxWidth is the screen
            // width minus twice list_horizontal_width minus 45dp. For example, with maxWidth 900
            // px, hold_sum 5,000,000 and maxValue 20,000,000, the bar is 225 px.
            var with_tvImage: Int = (maxWidth * bean.hold_sum / maxValue).toInt()
            // Any bar at or under 1dp is raised to 1dp, so very small holders still show a visible
            // sliver.
            if (with_tvImage <= DisplayUtils.dipToPxInt(context, 1f))
                with_tvImage = DisplayUtils.dipToPxInt(context, 1f)
            tvImage.getLayoutParams().width = with_tvImage
            // Writing the params back with setLayoutParams requests a new layout with the changed
            // width.
            tvImage.setLayoutParams(tvImage.getLayoutParams())
        }
    }

    /**
     * getChildLayout receives this value, so each group's child is inflated from its own layout.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return groupPosition
    }

    /**
     * hasFooter is false for every group and getFooterLayout returns 0, so there is nothing to
     * bind here.
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }
}
