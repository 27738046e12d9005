/*
 * A ConstraintLayout that inflates and data-binds its own layout, stamps it with the time it was
 * built, and turns a shareholder-change table into a list of bound row views. setHolderData is the
 * entry point: it stores the FragmentManager and HKHolderBean used by the click handlers, then
 * rebuilds the change section. That section is hidden when the table has no rows. Otherwise it is
 * shown with at most ten rows, while the "more" link opens a detail screen with the full history.
 * holderChangeList holds the parsed rows and is cleared and refilled on every rebuild.
 */
package com.teltarex.security.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.telberix.table.model.BaseTableBean
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.databinding.ConditionHolderBinding
import com.teltarex.security.databinding.LmItemHolderChangeBinding
import com.teltarex.security.databinding.LmItemHolderContentBinding
import com.teltarex.security.module.quotation.model.HKHolderBean
import com.teltarex.security.module.quotation.model.HKMainHolderBean
import com.teltarex.security.module.quotation.view.activity.HolderChangeDetailActivity
import com.teltarex.security.utils.ScreenUtils2 as ScreenUtil
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class ConditionHolderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The inflater is created on first use, when the first row view is inflated, and then reused
     * for every later row.
     */
    private val layoutInflaterLazy = lazy {
        LayoutInflater.from(context)
    }
    private val mLayoutInflater get() = layoutInflaterLazy.value
    private val holderChangeList = arrayListOf<HKMainHolderBean>()
    /**
     * Both stay null until setHolderData runs, so the help icon and the "more" link do nothing
     * before then.
     */
    private var fragmentManager: FragmentManager? = null
    private var holderBean: HKHolderBean? = null
    private lateinit var binding: ConditionHolderBinding

    init {
        val inflate = View.inflate(context, R.layout.lm_condition_holder, this)
        // tag the inflated root so DataBindingUtil.bind accepts it
        inflate.tag = "layout/lm_condition_holder_0"
        binding = DataBindingUtil.bind<ConditionHolderBinding>(inflate)!!
        // The time is taken once, at construction, and later setHolderData calls do not refresh
        // it.
        binding.tvUpdateTime.text = String.format(context.getString(R.string.lm_update_time),
                DateUtils.formatMillis(DateUtils.dateTimePattern, System.currentTimeMillis()))
        binding.imgAsk.setOnClickListener {
            showWen()
        }
        // Passes the whole change history to the detail screen, not the list cut to ten rows shown
        // here.
        binding.tvChangeMore.setOnClickListener {
            holderBean?.let { it1 ->
                HolderChangeDetailActivity.navTo(context
                        , it1.shareholding_change_history
                )
            }
        }
    }

    /**
     * Only the change section is rebuilt here. The stored manager and bean are what the click
     * listeners in init read later.
     */
    fun setHolderData(hkHolderBean: HKHolderBean, manager: FragmentManager) {
        fragmentManager = manager
        holderBean = hkHolderBean
        setChangeView(hkHolderBean.shareholding_change_history)
    }

    private fun setHolderView(bean: BaseTableBean) {
        binding.flHolder.removeAllViews()
        // Values in each stock row are read by field name through the table's field list.
        val baseFieldsUtil = BaseFieldsUtil(bean.fields)
        // Gives the pixel length of the longest bar: screen width minus the horizontal list
        // dimension and 85dp.
        val allWidth = ScreenUtil.getScreenWidth() - context.resources.getDimension(R.dimen.lm_list_horizontal_width) - DisplayUtils
                .dipToPxNoContext(85F)
        // A first pass finds the largest ratio, so the row holding it gets a bar of the full width
        // and the others scale against it.
        var maxWidth = 0F
        bean.stocks!!.forEach {
            if (baseFieldsUtil.getFloat(it, "total_share_ratio") > maxWidth) {
                maxWidth = baseFieldsUtil.getFloat(it, "total_share_ratio")
            }
        }
        bean.stocks!!.forEachIndexed { index, it ->
            val bean = HKMainHolderBean().apply {
                // Rank is 1-based, following the row order of the table.
                num = index + 1
                date = baseFieldsUtil.getString(it, "date")
                shareholder_name = baseFieldsUtil.getString(it, "shareholder_name")
                ultimate_controller = baseFieldsUtil.getString(it, "ultimate_controller")
                number_of_share = baseFieldsUtil.getString(it, "number_of_share")
                total_share_ratio = baseFieldsUtil.getString(it, "total_share_ratio")
                shareholding_change = baseFieldsUtil.getFloat(it, "shareholding_change")
                stock_type = baseFieldsUtil.getString(it, "stock_type")
            }
            val inflate = DataBindingUtil.inflate<LmItemHolderContentBinding>(mLayoutInflater,
                    R.layout.lm_item_holder_content, this, false)
            // indicatorView's parent in the item layout must be a ConstraintLayout, or this cast throws.
            val layoutParams: LayoutParams = inflate.indicatorView.layoutParams as LayoutParams
            // Scales linearly. For example, a ratio of 20 with a maximum of 40 and allWidth of
            // 600px gives a 300px bar.
            layoutParams.width = ((bean.total_share_ratio!!.toFloat() * allWidth) / maxWidth).toInt()
            inflate.indicatorView.layoutParams = layoutParams
            inflate.setVariable(BR.holder, bean)
            binding.flHolder.addView(inflate.root)
        }
    }

    private fun setChangeView(bean: BaseTableBean?) {
        // A null table or an empty row list hides every part of the change section, the update
        // time included, and drops any rows left from an earlier call.
        if (bean == null || StringUtils.sizeOf(bean.stocks) == 0) {
            binding.tvHolderChange.visibility = View.GONE
            binding.tvChangeMore.visibility = View.GONE
            binding.vHolderChange.visibility = View.GONE
            binding.tvHolderChangeName.visibility = View.GONE
            binding.tvChange.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.vChangeTitle.visibility = View.GONE
            binding.tvUpdateTime.visibility = View.GONE
            binding.flHolderChange.removeAllViews()
            holderChangeList.clear()
        } else {
            if (StringUtils.sizeOf(bean.stocks) > 0) {
                binding.tvHolderChange.visibility = View.VISIBLE
                binding.tvChangeMore.visibility = View.VISIBLE
                binding.vHolderChange.visibility = View.VISIBLE
                binding.tvHolderChangeName.visibility = View.VISIBLE
                binding.tvChange.visibility = View.VISIBLE
                binding.tvDate.visibility = View.VISIBLE
                binding.vChangeTitle.visibility = View.VISIBLE
                binding.tvUpdateTime.visibility = View.VISIBLE
                // Old views and parsed rows are cleared before refilling, so calling setHolderData
                // again replaces the rows instead of adding to them.
                binding.flHolderChange.removeAllViews()
                holderChangeList.clear()
                val baseFieldsUtil = BaseFieldsUtil(bean.fields)
                bean.stocks!!.forEach {
                    val bean = HKMainHolderBean().apply {
                        date = baseFieldsUtil.getString(it, "date")
                        shareholder_name = baseFieldsUtil.getString(it, "shareholder_name")
                        shareholding_change = baseFieldsUtil.getFloat(it, "shareholding_change")
                        after_change = baseFieldsUtil.getString(it, "after_change")
                        total_share_ratio = baseFieldsUtil.getString(it, "total_share_ratio")
                        nature = baseFieldsUtil.getString(it, "nature")
                    }
                    holderChangeList.add(bean)
                }
                // show at most the first 10 changes
                val toList = if (holderChangeList.size > 10) {
                    holderChangeList.subList(0, 10)
                } else {
                    holderChangeList
                }
                toList.forEach {
                    val inflate = DataBindingUtil.inflate<LmItemHolderChangeBinding>(mLayoutInflater,
                            R.layout.lm_item_holder_change, this, false)
                    // Each row layout is bound through its change variable to one parsed entry.
                    inflate.setVariable(BR.change, it)
                    binding.flHolderChange.addView(inflate.root)
                }
            }
        }
    }

    private fun showWen() {
        val holder: DialogFragmentHolder = DialogFragmentHolder.newInstance() as DialogFragmentHolder
        // The dialog is shown under the tag "holder_change" only when a FragmentManager has been
        // set.
        fragmentManager?.let { holder.show(it, "holder_change") }
    }
}
