/*
 * Shows a US company profile as a grouped RecyclerView list with one group: a titled header and,
 * while that group is expanded, one child row filled from a nullable USDescBean. setData and clear
 * swap the stored bean and refresh, after which the grouped adapter reads getGroupCount and
 * getChildrenCount, then binds the header and the child. Expansion state lives in
 * groupExpandedStatusList; expandGroup and collapseGroup change it before refreshing, and
 * getChildrenCount turns it into 0 or 1 rows. A missing or empty field is shown with a placeholder
 * text, and tapping the website row opens its URL.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.module.quotation.model.HKHolderBean
import com.teltarex.security.module.quotation.model.USDescBean
import com.teltarex.security.widget.ConditionHolderView

/**
 * The context supplies string resources and starts the browser Intent; the manager is only handed
 * on to ConditionHolderView by setHolder.
 */
class ConditionUSAdapter(val context: Context, val manager: FragmentManager) : GroupedRecyclerViewAdapter(context) {
    private var usDescBean: USDescBean? = null

    /**
     * One flag per group, indexed by group position; any position past the list's end throws
     * IndexOutOfBoundsException in isExpand, getChildrenCount, expandGroup and collapseGroup.
     */
    var groupExpandedStatusList:ArrayList<Boolean> = ArrayList()

    init {
        // The range 0..2 is inclusive, so three flags are added, all true, and groups start
        // expanded even though getGroupCount reports only one.
        for (i in 0..2){
            groupExpandedStatusList.add(true)
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return groupExpandedStatusList.get(groupPosition)
    }

    /**
     * Fixed at one group whether or not data is set, so the header stays visible after clear.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    /**
     * An expanded group has exactly one child, the profile row; a collapsed one has none, which
     * hides the row but keeps the header.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (groupExpandedStatusList.get(groupPosition)) 1 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.lm_item_condition_group
    }

    /**
     * Never inflated, since hasFooter is false for every group.
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * Every view type maps to the same profile layout; the type passed in is the group position
     * from getChildViewType.
     */
    override fun getChildLayout(viewType: Int): Int {
        when (viewType) {
            0 -> return R.layout.lm_item_us_company_profile
            1 -> return R.layout.lm_item_us_company_profile
            else -> return R.layout.lm_item_us_company_profile
        }
    }

    /**
     * The group position doubles as the child view type, so group 0 yields type 0.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return groupPosition
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * The flag must change before the refresh, because the refresh makes the adapter re-read
     * getChildrenCount.
     */
    fun expandGroup(groupPosition: Int) {
        groupExpandedStatusList.set(groupPosition, true)
        notifyDataChanged()
    }

    fun collapseGroup(groupPosition: Int) {
        groupExpandedStatusList.set(groupPosition, false)
        notifyDataChanged()
    }

    /**
     * The holder is dereferenced with !!, so a null holder throws. The arrow is hidden for every
     * group, and only group 0 gets a title; other groups keep whatever the layout holds.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val tvName = holder!!.itemView.findViewById<TextView>(R.id.tv_name)
        val imageArrow = holder.itemView.findViewById<ImageView>(R.id.image_jiantou)
        imageArrow.visibility = View.GONE
        if (groupPosition == 0) {
            tvName.setText(R.string.lm_company_condition)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    /**
     * Only group 0 is bound; any other position leaves the child views as inflated or recycled.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        when (groupPosition) {
            0 -> setConditionView(holder!!, usDescBean)
        }
    }

    /**
     * Skips a null bean; otherwise the bean and the fragment manager go to the chv_holder view,
     * which must exist in the bound layout or findViewById returns null and the call fails.
     */
    private fun setHolder(holder: BaseViewHolder, hkHolder: HKHolderBean?) {
        if (hkHolder == null) return
        val chvHolder = holder.itemView.findViewById<ConditionHolderView>(R.id.chv_holder)
        chvHolder.setHolderData(hkHolder,manager)
    }

    /**
     * Looks up all fourteen TextViews on every bind, then fills each from the bean passed in
     * rather than reading the field directly.
     */
    private fun setConditionView(holder: BaseViewHolder, usDescBean: USDescBean?) {//公司状况
        val tvCompanyContent = holder.itemView.findViewById<TextView>(R.id.tv_company_content)
        val tvCompanyAbbreviationContent = holder.itemView.findViewById<TextView>(R.id.tv_company_abbreviation_content)
        val tvEnglishNameContent = holder.itemView.findViewById<TextView>(R.id.tv_english_name_content)
        val tvTradeContent = holder.itemView.findViewById<TextView>(R.id.tv_trade_content)
        val tvPlaceIpoContent = holder.itemView.findViewById<TextView>(R.id.tv_place_ipo_content)
        val tvInternetAddressContent = holder.itemView.findViewById<TextView>(R.id.tv_internet_address_content)
        val tvCeoContent = holder.itemView.findViewById<TextView>(R.id.tv_ceo_content)
        val tvRegisterAddressContent = holder.itemView.findViewById<TextView>(R.id.tv_register_address_content)
        val tvWorkerNumContent = holder.itemView.findViewById<TextView>(R.id.tv_worker_num_content)
        val tvPostcardNumContent = holder.itemView.findViewById<TextView>(R.id.tv_postcard_num_content)
        val tvPhoneContent = holder.itemView.findViewById<TextView>(R.id.tv_phone_content)
        val tvFaxContent = holder.itemView.findViewById<TextView>(R.id.tv_fax_content)
        val tvWorkAddressContent = holder.itemView.findViewById<TextView>(R.id.tv_work_address_content)
        val tvInfoContent = holder.itemView.findViewById<TextView>(R.id.tv_info_content)

        //        设置公司简况
        if (usDescBean == null) {
            // With no bean, every row shows the literal "--", and the method returns before the
            // website click listener is set.
            tvCompanyContent.setText("--")              //公司简况
            tvCompanyAbbreviationContent.setText("--")  //公司缩写
            tvEnglishNameContent.setText("--")          //英文名字
            tvTradeContent.setText("--")                //行业
            tvPlaceIpoContent.setText("--")             //上市地点
            tvInternetAddressContent.setText("--")      //互联网地址
            tvCeoContent.setText("--")                  //CEO
            tvRegisterAddressContent.setText("--")      //注册地址
            tvWorkerNumContent.setText("--")            //员工人数
            tvPostcardNumContent.setText("--")          //邮编
            tvPhoneContent.setText("--")                //电话号码
            tvFaxContent.setText("--")                  //传真
            tvWorkAddressContent.setText("--")          //总部地址
            tvInfoContent.setText("--")                 //公司介绍
            return
        }

        // Each field follows the same rule: null or "" is replaced by the lm_gang string resource,
        // so a company_name of "" shows that resource text rather than a blank row.
        var strUSCompanyContent: String? = usDescBean!!.company_name
        if (strUSCompanyContent.isNullOrEmpty()) {
            strUSCompanyContent = context.getString(R.string.lm_gang)
        }
        tvCompanyContent.setText(strUSCompanyContent)

        var strCompanyAbbreviation: String? = usDescBean!!.company_abbreviation
        if (strCompanyAbbreviation.isNullOrEmpty()) {
            strCompanyAbbreviation = context.getString(R.string.lm_gang)
        }
        tvCompanyAbbreviationContent.setText(strCompanyAbbreviation)

        var strUSEnglisgName: String? = usDescBean!!.english_name
        if (strUSEnglisgName.isNullOrEmpty()) {
            strUSEnglisgName = context.getString(R.string.lm_gang)
        }
        tvEnglishNameContent.setText(strUSEnglisgName)


        var strTrade: String? = usDescBean!!.trade
        if (strTrade.isNullOrEmpty()) {
            strTrade = context.getString(R.string.lm_gang)
        }
        tvTradeContent.setText(strTrade)

        var strPlaceIPO: String? = usDescBean!!.place_ipo
        if (strPlaceIPO.isNullOrEmpty()) {
            strPlaceIPO = context.getString(R.string.lm_gang)
        }
        tvPlaceIpoContent.setText(strPlaceIPO)


        // The placeholder only affects the displayed text; the click handler below reads
        // company_url from the bean again, so a placeholder never becomes a link.
        var strCompanyURL: String? = usDescBean!!.company_url
        if (strCompanyURL.isNullOrEmpty()) {
            strCompanyURL = context.getString(R.string.lm_gang)
        }
        tvInternetAddressContent.setText(strCompanyURL)


        var strUSCEOContent: String? = usDescBean!!.company_ceo
        if (strUSCEOContent.isNullOrEmpty()) {
            strUSCEOContent = context.getString(R.string.lm_gang)
        }
        tvCeoContent.setText(strUSCEOContent)

        var strRegistAddress: String? = usDescBean!!.registered_address
        if (strRegistAddress.isNullOrEmpty()) {
            strRegistAddress = context.getString(R.string.lm_gang)
        }
        tvRegisterAddressContent.setText(strRegistAddress)

        var strPersonNum: String? = usDescBean!!.personnel_num
        if (strPersonNum.isNullOrEmpty()) {
            strPersonNum = context.getString(R.string.lm_gang)
        }
        tvWorkerNumContent.setText(strPersonNum)


        var strPostalCode: String? = usDescBean!!.postal_code
        if (strPostalCode.isNullOrEmpty()) {
            strPostalCode = context.getString(R.string.lm_gang)
        }
        tvPostcardNumContent.setText(strPostalCode)

        var strTelePhone: String? = usDescBean!!.telephone
        if (strTelePhone.isNullOrEmpty()) {
            strTelePhone = context.getString(R.string.lm_gang)
        }
        tvPhoneContent.setText(strTelePhone)

        var strFaxes: String? = usDescBean!!.faxes
        if (strFaxes.isNullOrEmpty()) {
            strFaxes = context.getString(R.string.lm_gang)
        }
        tvFaxContent.setText(strFaxes)

        var strAddress: String? = usDescBean!!.address
        if (strAddress.isNullOrEmpty()) {
            strAddress = context.getString(R.string.lm_gang)
        }
        tvWorkAddressContent.setText(strAddress)

        var strAbstract: String? = usDescBean!!.abstract
        if (strAbstract.isNullOrEmpty()) {
            strAbstract = context.getString(R.string.lm_gang)
        }
        tvInfoContent.setText(strAbstract)

        //给公司URL设置点击跳转事件
        tvInternetAddressContent.setOnClickListener(View.OnClickListener {
            // Runs at tap time against the bean captured during this bind; a null or empty URL
            // does nothing, otherwise a VIEW Intent is built from the raw string and started from
            // the adapter's context.
            if (!TextUtils.isEmpty(usDescBean!!.company_url)) {
                val titleIntent = Intent("android.intent.action.VIEW", Uri.parse(usDescBean!!.company_url))
                context.startActivity(titleIntent)
            }
        })
    }

    /**
     * Accepts null, which leads to the "--" rows on the next bind; notifyDataSetChanged redraws
     * the whole list so the child row is rebound.
     */
    fun setData(hkDesc: USDescBean?) {
        this.usDescBean = hkDesc
        notifyDataSetChanged()
    }

    /**
     * Same effect as setData(null): the header and a placeholder row remain, because the group and
     * child counts do not depend on the bean.
     */
    fun clear() {
        this.usDescBean = null
        notifyDataSetChanged()
    }

}
