/*
 * Shows a multi-part row list for a quotes table. Each row has a reason text in a horizontal
 * scroll view, a horizontal nested list of stock columns built by a sub adapter of type T, and a
 * side list of buttons built from the shared sideAdapter. The row data lives in parallel lists
 * that share one row index: sources, reasons and the side adapter's items. Horizontal scroll state
 * (dx, scrollPosition, scrollOffset) is stored here and reapplied on every bind so all rows line
 * up. setSideAdapter and setSources must be called before the first bind, because binding reads
 * both without a default.
 */
package com.telberix.table.adapter.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.module_table.R
import com.telberix.table.BaseFieldsUtil
import com.telberix.table.BaseTableItem
import com.telberix.table.TableBridge
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.model.StockItem
import com.telberix.table.listener.CheckListener
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.view.StillLinearLayoutManager
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 行情界面适配器(适配列表项有多页的情况)
 * 出现列表项中包含多项内容的情况
 */
open class QuotesContentAdapter<T : QuotesSubAdapter>(private val context: Context) :
        RecyclerView.Adapter<QuotesContentAdapter.ItemViewHolder>() {

    /**
     * Sub adapter class created by reflection for each row; when it is null or cannot be created,
     * bindStockList falls back to a plain QuotesSubAdapter.
     */
    private var subAdapterClass: Class<T>? = null

    /**
     * Template for the side column: it supplies per-row StockItem data, click handling and new
     * per-row adapters, and it receives the measured row height. bindSideList reads it on every
     * bind, so it must be set first.
     */
    private lateinit var sideAdapter: StockAdapter<out QuotesItemViewHolder, out StockItem>

    constructor(context: Context, tClass: Class<T>) : this(context) {
        subAdapterClass = tClass
    }

    /**
     * Passing true turns off the pressed background that the touch listeners paint on the row.
     */
    constructor(context: Context, enableSelect: Boolean) : this(context) {
        this.enableSelect = enableSelect
    }


    /**
     * Font size handed to every sub adapter when it is created in bindStockList.
     */
    var subTextSize = 15f

    /**
     * 设置列表项高度
     */
    private var itemHeight = 0

    /**
     * 侧边按钮的宽度
     */
    private var sideWidth = 0

    /**
     * One JsonArray per row, indexed by adapter position; its size is the item count.
     */
    private var sources: List<JsonArray>? = ArrayList()

    /**
     * 行情内容列表使用的参数
     */
    private var stockParams: List<BaseTableItem>? = null

    /**
     * Column widths for the stock list. They are also summed to size the reason text.
     */
    private var columnWidths: List<Int>? = null

    /**
     * Reason text per row. It is shown only when this list has exactly as many entries as sources.
     */
    private var reasons: List<SpannableString?>? = null

    /**
     * 设置点击行情列表事件的监听者
     */
    private var clickEvent: ItemActionListener? = null

    /**
     * 适配器监听者
     */
    private var adapterListener: CheckListener? = null

    /**
     * 列表总宽度
     */
    private var listWidth: Int = 0

    /**
     * 设置字段集合
     */
    private var baseFieldsUtil: BaseFieldsUtil? = null

    /**
     * 原因滚动值
     */
    private var dx: Int = 0

    /**
     * 列表项实际测量到的高度
     */
    private var height: Int = 0

    /**
     * 当adapter中的列表项发生变化时，显示时使用在上一次的位置显示
     */
    private var scrollOffset = 0
    /**
     * Position and pixel offset reapplied to each row's stock list so that rebound rows keep the
     * same horizontal scroll.
     */
    private var scrollPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quotes_table, parent, false))
    }

    /**
     * Binds the three row parts using the holder's current adapter position. When stockParams is
     * null it returns before any binding, so a recycled view keeps its old content.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (stockParams == null) return
        itemHeight.let {
            // An itemHeight of 0 keeps the height from the layout file. The layout params are
            // reassigned only when the height differs, which avoids an extra layout request on
            // every bind.
            if (it != 0) {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                if (layoutParams.height != it) {
                    layoutParams.height = it
                    holder.itemView.layoutParams = layoutParams
                }
            }
        }
        //分割线
        holder.viewListDivider.setBackgroundColor(ThemeUtil.getColor(context, TableBridge.TableColorConfig.getDividerColor()))
        // 处理提示信息列表项
        bindReason(holder.adapterPosition, holder)
        // 处理行情内容列表
        bindStockList(holder.adapterPosition, holder)
        // 处理侧边按钮列表
        bindSideList(holder.adapterPosition, holder)
    }

    /**
     * 展示提示信息
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindReason(position: Int, holder: ItemViewHolder) {
        // Local copies let the nullable fields be smart-cast. sources must not be null here.
        val reasons = this.reasons
        val tempDatas = this.sources

        // 暂无数据 原因为空都需要隐藏
        if (reasons == null || reasons.isEmpty() || reasons.size != tempDatas!!.size || TextUtils.isEmpty(reasons[position])) {
            holder.reasonScroll.visibility = View.GONE
            return
        }

        // Recomputed on every bind as the sum of the column widths, so the reason spans all
        // columns. For example, widths 80, 120 and 100 give 300.
        totalWidth = 0
        columnWidths?.let {
            for (width in it) {
                totalWidth += width
            }
        }

        // 滚动位置不一致时先隐藏，滚动到位后再显示
        if (holder.reasonScroll.scrollX == dx) {
            holder.reasonScroll.visibility = View.VISIBLE
        } else {
            holder.reasonScroll.visibility = View.INVISIBLE
            holder.reasonScroll.post {
                holder.reasonScroll.scrollTo(dx, 0)
                holder.reasonScroll.visibility = View.VISIBLE
            }
        }

        val items = sideAdapter.getItems()
        val item = items?.getOrNull(position)
        val advice = item?.advice
        // Text color comes from the side item at the same row. advice 1 and 2 pick the two advice
        // colors, any other value picks the normal text color, and a missing item or advice picks
        // the reason color.
        val colorKey = when {
            item == null || advice == null ->
                TableBridge.TableColorConfig.getReasonTextColor()
            advice.toInt() == 1 ->
                TableBridge.TableColorConfig.getFirstAdviceColor()
            advice.toInt() == 2 ->
                TableBridge.TableColorConfig.getSecondAdviceColor()
            else ->
                TableBridge.TableColorConfig.getTextColor()
        }

        holder.txt.setTextColor(ThemeUtil.getColor(context, colorKey))
        holder.txt.width = totalWidth
        holder.txt.text = reasons[position]
        // The tag keeps the row index, so clicking row 3 reports "3,0" to clickEvent.
        holder.txt.tag = position
        // With reason clicks enabled, LinkMovementMethod lets clickable spans inside the text
        // handle taps. Otherwise the whole text acts as one click target.
        if(enableReasonClick){
            holder.txt.movementMethod =  LinkMovementMethod.getInstance()
        }else{
            holder.txt.setOnClickListener { clickEvent?.onClick(holder.txt.tag.toString() + ",0") }
            // Returns false so the click listener still receives the event. The listener only
            // paints the pressed background while the finger is down or moving.
            holder.txt.setOnTouchListener { v, event ->
                if (enableSelect == false && holder.itemView != null) {
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        holder.itemView.setBackgroundColor(ThemeUtil.getColor(v.context, TableBridge.TableColorConfig.getPressedColor()))
                    } else {
                        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                false
            }
        }

        // Runs after layout, so the row's measured height is known. A changed height is pushed to
        // sideAdapter so the side rows can match it.
        holder.itemView.post {
            if (height != holder.itemView.height) {
                height = holder.itemView.height
                sideAdapter.setHeight(height)
            }
        }

    }

    /**
     * 展示行情详情列表
     */
    private fun bindStockList(position: Int, holder: ItemViewHolder) {
        // A new horizontal layout manager is created for each bind.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.listStock.layoutManager = layoutManager
        // The intercept method never consumes the event (it returns false). It only updates the
        // pressed background, and scrolling and clicks still reach the inner list.
        holder.listStock.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(v: RecyclerView, event: MotionEvent): Boolean {
                holder.itemView ?: return false
                if (enableSelect == false) {
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        holder.itemView.setBackgroundColor(ThemeUtil.getColor(v.context, TableBridge.TableColorConfig.getPressedColor()))
                    } else {
                        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        // newInstance needs a public no-argument constructor. Instantiation and access failures
        // are printed and then fall through to the default adapter.
        var adapter: T? = null
        if (subAdapterClass != null) {
            try {
                adapter = subAdapterClass?.newInstance()
                adapter!!.setTextSize(subTextSize)
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        if (adapter == null) {
            // Unchecked cast of the base sub adapter to T, used when no usable class was given.
            adapter = QuotesSubAdapter() as T
        }
        adapter!!.setTextSize(subTextSize)

        // sources, columnWidths and stockParams must all be non-null at this point, or the !!
        // operators throw.
        adapter.setSource(sources!![position])
        adapter.setColumnWidth(columnWidths!!)
        adapter.setStockParams(stockParams!!)
        if (baseFieldsUtil != null)
            adapter.setBaseFieldsUtil(baseFieldsUtil!!)
        holder.listStock.adapter = adapter
        // The row index is given to the sub adapter before its rows are rebound.
        adapter.setIndex(position)
        adapter.notifyDataSetChanged()
        // Forwards cell clicks and view actions to the outer listener. Tab actions are dropped.
        adapter.setClickEvent(object : ItemActionListener {
            override fun onClick(index: String) {
                clickEvent?.onClick(index)
            }

            override fun onViewAction(index: String, v: View) {
                clickEvent?.onViewAction(index, v)
            }

            override fun onTabAction(name: String, position: Int) {
            }
        })

        // 要进行固定显示，则需要在这个位置进行绑定
        layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
    }
    /**
     * 展示侧边按钮列表
     */
    private fun bindSideList(position: Int, holder: ItemViewHolder) {
        // The side column is collapsed to width 0 when there are no side items, and is 100dp
        // otherwise. A nonzero sideWidth below overrides this.
        val items = sideAdapter.getItems()
        if (items == null || items.size == 0) {
            val lp = holder.listSide.layoutParams

            (lp as LinearLayout.LayoutParams).width = 0
            holder.listSide.layoutParams = lp

        } else {
            val lp = holder.listSide.layoutParams

            (lp as LinearLayout.LayoutParams).width = DisplayUtils.dipToPxIntNoContext(100f)
            holder.listSide.layoutParams = lp
        }

        // A side adapter is built only when the side items cover this row. For example, 5 items
        // leave rows 5 and above with an empty side column.
        if (null != items && items!!.size != 0 && items!!.size > position) {
            val layoutManager = StillLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.listSide.layoutManager = layoutManager

            // Each row gets its own adapter from the template, with the template's click handler
            // and extra-display flag copied onto it.
            val adapter = sideAdapter.newAdapter()
            adapter.setItem(items!![position])
            adapter.setClickEvent(sideAdapter.getClickEvent())
            adapter.setShowExtra(sideAdapter.isShowExtra())
            holder.listSide.adapter = adapter
            adapter.setWidth(sideWidth)
            adapter.setTag(position)
            adapter.notifyDataSetChanged()

            if (sideWidth != 0) {
                val lp = holder.listSide.layoutParams
                (lp as LinearLayout.LayoutParams).width = sideWidth
                holder.listSide.layoutParams = lp
            }

            // Same pressed-background feedback as the stock list. It always returns false, so the
            // side buttons still receive taps.
            holder.listSide.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(v: RecyclerView, event: MotionEvent): Boolean {
                    holder.itemView ?: return false
                    if (enableSelect == false) {
                        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                            holder.itemView.setBackgroundColor(ThemeUtil.getColor(v.context, TableBridge.TableColorConfig.getPressedColor()))
                        } else {
                            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }


                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }

    /**
     * sources starts as an empty list, so the count is 0 until setSources is called.
     */
    override fun getItemCount(): Int {
        return sources!!.size
    }

    /**
     * 设置列表数据源
     */
    fun setSources(sources: List<JsonArray>) {
        this.sources = sources
    }

    fun setColumnWidths(columnWidth: List<Int>) {
        this.columnWidths = columnWidth
    }

    fun setFields(baseFieldsUtil: BaseFieldsUtil?) {
        this.baseFieldsUtil = baseFieldsUtil
    }

    fun setStockParams(stockParams: List<BaseTableItem>) {
        this.stockParams = stockParams
    }

    fun setClickEvent(clickEvent: ItemActionListener) {
        this.clickEvent = clickEvent
    }


    /**
     * 当列表更新时固定显示的位置
     */
    fun setScrollPosition(scrollPosition: Int, scrollOffset: Int) {
        this.scrollPosition = scrollPosition
        this.scrollOffset = scrollOffset
    }

    /**
     * Shared horizontal offset of the reason scroll views, applied on the next bind.
     */
    fun setDx(dx: Int) {
        this.dx = dx
    }

    fun setReasons(reasons: List<SpannableString?>?) {
        this.reasons = reasons
    }

    fun setSideAdapter(adapter: StockAdapter<out QuotesItemViewHolder, out StockItem>) {
        this.sideAdapter = adapter

    }

    fun setSideWidth(sideWidth: Int) {
        this.sideWidth = sideWidth
    }

    fun setAdapterListener(listener: CheckListener) {
        this.adapterListener = listener
    }


    /**
     * 是否启用选择；未启用时按下列表项会显示按压背景
     */
    private var enableSelect: Boolean? = false

    private var totalWidth: Int = 0

    /**
     * Unlike the other setters, this triggers a full rebind so every row takes the new height.
     */
    fun setHeight(height: Int) {
        this.itemHeight = height
        notifyDataSetChanged()
    }

    private var enableReasonClick : Boolean = false

    /**
     * Looks up the row's child views once. The init block sets the default reason color, which
     * bindReason later overwrites.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewListDivider: View = itemView.findViewById(R.id.view_list_divider)
        val listSide: RecyclerView = itemView.findViewById(R.id.list_side)
        val listStock: RecyclerView = itemView.findViewById(R.id.list_stock)
        val txt: TextView = itemView.findViewById(R.id.txt_reason)
        val reasonScroll: HorizontalScrollView = itemView.findViewById(R.id.scroll_reason)

        init {
            txt.setTextColor(ThemeUtil.getColor(itemView.context, TableBridge.TableColorConfig.getReasonTextColor()))
        }
    }

    /**
     * Takes effect on the next bind of each row.
     */
    fun setEnableReasonClick(isEnable : Boolean){
        this.enableReasonClick = isEnable;
    }
}
