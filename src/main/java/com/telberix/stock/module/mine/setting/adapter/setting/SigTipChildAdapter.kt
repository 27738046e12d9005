/*
 * Renders one row per stock alert setting, held as a Gson JsonArray and read through the
 * BaseFieldsUtil given to setField. convert fills in the name and code and registers taps on
 * delete and edit for the adapter's child-click listener. It then rebuilds a flexbox of tag boxes
 * from six boolean fields and sets two quote tags through LableUtil. generateView inflates each
 * box and appends it to the flexbox.
 */
package com.telberix.stock.module.mine.setting.adapter.setting

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.table.BaseFieldsUtil
import com.telberix.table.LableUtil
import com.torvalio.lib.util.DisplayUtils

class SigTipChildAdapter (layoutResId: Int) : BaseQuickAdapter<JsonArray, BaseViewHolder>(layoutResId) {
    /**
     * Until setField is called every lookup yields null. The texts are then set to null, and no
     * boxes appear because null never equals true.
     */
    var mfield: BaseFieldsUtil? = null

    override fun convert(helper: BaseViewHolder?, item: JsonArray?) {
        helper?.setText(R.id.txt_stock_name, mfield?.getStockName(item))
        helper?.setText(R.id.txt_stock_code, mfield?.getStockCode(item))
        helper?.addOnClickListener(R.id.ll_delete)
        helper?.addOnClickListener(R.id.ll_edit)

        val appPush = mfield?.getBoolean(item, "app_push")
        val smsPush = mfield?.getBoolean(item, "sms_push")
        val tu = mfield?.getBoolean(item, "tu")
        val yaP = mfield?.getBoolean(item, "ya_p")
        val zhi = mfield?.getBoolean(item, "zhi")
        val zhiM = mfield?.getBoolean(item, "zhi_m")

        val view = helper?.getView<FlexboxLayout>(R.id.fl_layout)
        // Rows are recycled, so boxes left from a previously bound item are cleared first. Without
        // this, tags would pile up across rebinds.
        if (view?.childCount != 0) {
            view!!.removeAllViews()
        }
        // The order of these checks sets the box order. For example, an item with sms_push and
        // ya_p both true shows the ya_p box first, then the SMS box.
        if (yaP == true) {
            generateView(view, "压+")
        }
        if (zhiM == true) {
            generateView(view, "支-")
        }
        if (tu == true) {
            generateView(view, "突")
        }
        if (zhi == true) {
            generateView(view, "支")
        }
        if (smsPush == true) {
            generateView(view, "短信提醒")
        }
        if (appPush == true) {
            generateView(view, "App推送")
        }
        val imgQuoteTag1 = helper?.getView<TextView>(R.id.img_quote_tag1)
        val imgQuoteTag2 = helper?.getView<TextView>(R.id.img_quote_tag2)

        val lableUtil = LableUtil
        val stockCode = mfield?.getStockCode(item)
        val financeMic = mfield?.getString(item, "finance_mic")

        // The stock code, finance_mic and special_marker (read as a long) go to LableUtil along
        // with the two tag views.
        lableUtil.setListMark(null, imgQuoteTag1, imgQuoteTag2, stockCode, financeMic, mfield?.getLong(item, "special_marker"))
    }

    private fun generateView(boxLayout: FlexboxLayout?, content: String) {
        val boxView = View.inflate(mContext, R.layout.sig_box_item, null)
        val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT)
        // Each box gets only a 5dp left margin, and the first box in a line gets it too.
        layoutParams.setMargins(
                DisplayUtils.dipToPxIntNoContext(5f),
                DisplayUtils.dipToPxIntNoContext(0f),
                DisplayUtils.dipToPxIntNoContext(0f),
                DisplayUtils.dipToPxIntNoContext(0f)
        )
        boxView.layoutParams = layoutParams
        val tv_content = boxView.findViewById<TextView>(R.id.tv_content)
        tv_content.text = content
        boxLayout?.addView(boxView)
    }

    fun setField(field: BaseFieldsUtil){
        mfield = field
    }
}
