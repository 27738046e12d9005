/*
 * Shows a four-column grid of the twelve months for one year, lets the user step the year back and
 * forth, and asks the presenter for monthly statement data. On start and on each year change it
 * calls queryKnotList with the year. showKnotList passes the returned state_list to the adapter,
 * which marks each month whose "yyyy-MM" key is listed. Tapping a month highlights it and calls
 * queryKnotDetail with that key; onKnotResult then opens the PDF screen, or shows a toast when the
 * URL is empty. The inner adapter reads the fragment's mYear, so the year must be changed before
 * the adapter redraws.
 */
package com.teltarex.security.module.trade.view.more.knot

import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.KnotContract
import com.teltarex.security.base.presenter.KnotPresenter
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.FragmentMonthKnotBinding
import com.teltarex.security.module.trade.model.KnotListBean
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.ToastUtils
import java.util.ArrayList
import java.util.Calendar

class MonthKnotFragment: BaseFragment<KnotPresenter, FragmentMonthKnotBinding>(), View.OnClickListener, KnotContract.View {

    /**
     * Year whose months are shown. It starts at the current year and cannot be stepped past it,
     * because the right arrow is hidden once that year is reached.
     */
    private var mYear = 0
    /**
     * Last tapped month as "yyyy-MM", for example "2023-07".
     */
    private var mSelDate: String? = null
    private var mAdapter: MonthKnotAdapter? = null
    override fun createPresenter(): KnotPresenter {
        return KnotPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_month_knot
    }

    override fun initEventAndData() {
        super.initEventAndData()

        mYear = Calendar.getInstance().get(Calendar.YEAR)
        mBinding.tvMonth.text = mYear.toString()
        mBinding.ivLeft.setOnClickListener(this)
        mBinding.ivRight.setOnClickListener(this)
        // mYear was just set to the current year, so this condition is false and the right arrow
        // starts hidden.
        mBinding.ivRight.visibility = if (mYear < Calendar.getInstance().get(Calendar.YEAR))  View.VISIBLE else View.GONE

        mBinding.rvMonth.layoutManager = GridLayoutManager(context, 4)
        val list = ArrayList<Int>()
        for (i in 1..12) {
            list.add(i)
        }
        mAdapter = MonthKnotAdapter(list)
        mBinding.rvMonth.adapter = mAdapter

        // Marks for the start year are requested at once; both presenter queries in this file pass
        // the same first argument "2".
        presenter.queryKnotList("2", mYear.toString())
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_left) {
            // Stepping back always leaves the current year, so the right arrow becomes available.
            // The selection is cleared because it belonged to the old year.
            mYear--
            if (mYear < Calendar.getInstance().get(Calendar.YEAR)) {
                mBinding.ivRight.visibility = View.VISIBLE
            }
            mBinding.tvMonth.text = mYear.toString()
            mAdapter?.clearSelList()
        } else if (v.id == R.id.iv_right) {
            mYear++
            if (mYear == Calendar.getInstance().get(Calendar.YEAR)) {
                mBinding.ivRight.visibility = View.GONE
            }
            mBinding.tvMonth.text = mYear.toString()
            mAdapter?.clearSelList()
        }
        // Reloads the marks for the new year after either arrow is tapped.
        presenter.queryKnotList("2", mYear.toString())
    }

    inner class MonthKnotAdapter(data: List<Int>?) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.lm_item_month, data) {

        /**
         * Holds at most one month number, because every tap clears it before adding.
         */
        private val selList = java.util.ArrayList<Int>()
        private var knotList: List<String> = java.util.ArrayList()

        /**
         * An adapter built for the current year starts with the current month selected; in March,
         * for example, the list holds 3.
         */
        init {
            val calendar = Calendar.getInstance()
            if (mYear == calendar.get(Calendar.YEAR)) {
                selList.add(calendar.get(Calendar.MONTH) + 1)
            }
        }

        override fun convert(helper: BaseViewHolder, item: Int?) {
            val tvMonth = helper.getView<TextView>(R.id.tv_tab_name)
            tvMonth.setText(item!!.toString() + "月")
            tvMonth.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clearing and redrawing removes the old highlight. The item is added
                    // afterwards so the rebind keeps this cell highlighted, and the cell is styled
                    // directly so the change shows at once.
                    if (selList.size > 0) {
                        selList.clear()
                        notifyDataSetChanged()
                    }
                    selList.add(item)
                    tvMonth.setBackgroundResource(R.drawable.lm_shape_circur_red_solid)
                    tvMonth.setTextColor(mContext.resources.getColor(R.color.white))

                    // %02d pads the month, so year 2023 and item 7 give "2023-07", the same form
                    // as the keys checked below.
                    mSelDate = mYear.toString() + "-" + String.format("%02d", item)
                    presenter.queryKnotDetail("2", mSelDate!!)
                }
            })
            if (selList.contains(item)) {
                tvMonth.setBackgroundResource(R.drawable.lm_shape_circur_red_solid)
                tvMonth.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                val calendar = Calendar.getInstance()
                if (mYear == calendar.get(Calendar.YEAR)) {
                    // In the current year an unselected current month is drawn red and the other
                    // months black.
                    if (calendar.get(Calendar.MONTH) + 1 == item) {
                        tvMonth.setTextColor(mContext.resources.getColor(R.color.trade_red))
                    } else {
                        tvMonth.setTextColor(mContext.resources.getColor(R.color.black))
                    }
                }

                tvMonth.setBackgroundResource(0)
            }

            // setGone shows the dot only when this month's "yyyy-MM" key is in the loaded list.
            helper.setGone(R.id.v_point, knotList.contains(mYear.toString() + "-" + String.format("%02d", item)))
        }

        fun clearSelList() {
            selList.clear()
            notifyDataSetChanged()
        }

        fun setKnotList(listKnot: List<String>) {
            // Replaces the keys and redraws every cell so the dots follow the newly loaded year.
            this.knotList = listKnot
            notifyDataSetChanged()
        }
    }

    override fun onKnotEmpty() {
        ToastUtils.showToast(activity, activity.getString(R.string.lm_no_month_knot))
    }

    override fun onKnotResult(url: String, date: String, id: String) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, activity.getString(R.string.lm_no_month_knot))
        } else {
            // The title joins a fixed prefix, the fund account and the date, which is reformatted
            // from "yyyy-MM" into the localised year-month form.
            PdfActivity.navToWithEmail(activity, url, context.getString(R.string.lm_month_bill), "",
                    "示例金融" + AppSettings.getFundAccount() + "-" + DateUtils.reformatDate(date, "yyyy-MM", "yyyy年MM月")  + "结单",
                    id, "您的月结单已发送至开户邮箱，请注意查收")
        }
    }

    override fun showKnotList(knotListBean: KnotListBean) {
        mAdapter?.setKnotList(knotListBean.state_list)
    }
}
