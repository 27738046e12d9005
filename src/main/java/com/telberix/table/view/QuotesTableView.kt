/*
 * Shows a quotes table: a pull-to-refresh container holding a fixed left title cell, a horizontal
 * header list and a vertical content list, all filled from the BaseTableData kept in mExecuter.
 * calculateTableWidth measures each column from its header title and writes the results into
 * mColumnWidth. That one list is handed to both the header adapter and the content adapter, which
 * is what lines headers up with cells. Taps on a header column or on the title cell move a sort
 * state through -100 (none), -1 and 1, and report the field and the state through
 * mClickEvent.onTabAction. Row taps go to mClickEvent and, when enabled, to the jump listener.
 * Most setters only store a value while the views are missing, and initView applies it later;
 * after inflation they act on the views directly. Pull-to-refresh and load-more reach the caller
 * as messages to the Handler it supplies.
 */
package com.telberix.table.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.module_table.R
import com.telberix.table.TableBridge
import com.telberix.table.adapter.content.QuotesContentAdapter
import com.telberix.table.adapter.content.QuotesSubAdapter
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.adapter.title.TitleAdapter
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ThemeUtil

/**
 * 报价表格view
 */
class QuotesTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ItemActionListener, IQuotesTable {

    /** 正序逆序toggle */
    private var mSortType: Int = -100
    /** 正序逆序图片 */
    private var upDrawable: Drawable? = null
    /**
     * Shown for sort state -1; upDrawable goes with state 1 and normalDrawable with -100, the
     * unsorted state.
     */
    private var downDrawable: Drawable? = null
    private var normalDrawable: Drawable? = null
    /** 根布局 */
    private var mRoot: View? = null

    /**刷新组件*/
    private var mRefreshView: SmartRefreshLayout? = null
    /**表头名称布局*/
    var mTitleNameLayout: FrameLayout? = null

    /**表头列表滑动监听*/
    private var mHeadScrollListener: RecyclerView.OnScrollListener? = null

    /** 表格标题 */
    private var mTitle: String? = null
    /** 表头title */
    private var mTitleTxt: TextView? = null
    /**
     * Sort icon beside the title cell: changeTitle shows or hides it, and toggleSort updates it
     * when the title cell is clicked.
     */
    private var mSortTitleImg: ImageView? = null

    /**
     * Given to the header adapter as its text color when initHeadList runs.
     */
    var mTitleAttrColor = -1

    /** 表头Layout */
    private var mTitleLayout: LinearLayout? = null
    /** 内容Layout */
    private var mStockView: View? = null
    /** 空布局容器 */
    private var mEmptyView: View? = null
    /** Content列表 */
    private var mListQuoteDetail: XRecyclerView? = null
    /** Head列表 */
    private var mListQuoteHead: RecyclerView? = null
    /** 表格上方的横线 */
    private var mViewListDivider: View? = null

    /**
     * Created anew on each initHeadList call; it stays null until the layout is inflated, so
     * setters guard it with ?.
     */
    private var mHeadAdapter: TitleAdapter? = null

    /**
     * An adapter assigned before inflation is kept; otherwise initContentList creates a default
     * QuotesContentAdapter.
     */
    var mContentAdapter: QuotesContentAdapter<out QuotesSubAdapter>? = null
    /** 侧边栏Adapter */
    var mSideAdapter: StockAdapter<out QuotesItemViewHolder, out StockItem>? = null

    /**
     * Layout manager of the content list; getFirstPosition and getLastPosition dereference it with
     * !!, so they need initView to have run.
     */
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Table data: items describe the columns (tag, title, width, isEnable), cells feed the side
     * list, and fields, spans and rows feed the content adapter.
     */
    var mExecuter: BaseTableData? = null
    /**
     * 每个content项的高度
     */
    private var mColumnHeight: Int = 0

    /** 所有表格项的宽度，用来保证表头和表内容的对应关系 */
    private val mColumnWidth: MutableList<Int>

    /** 第一列宽度 */
    var mLeftSideWidth: Int = 0

    /**是否支持cs异动项可点击 */
    private var mEnableReasonClick: Boolean = false

    /** 是否有原因 */
    var mHasReason: Boolean = false

    /** 表头是否可点击 */
    var mIsTitleClickable: Boolean = false

    /** 表头是否支持点击排序 */
    var mIsTitleSupportSort: Boolean = true

    /** 是否需要跳转至分时详情页面，默认需要 */
    var mNeedJumpDetail: Boolean = true

    /**
     * Passed to ThemeUtil.getColor for the title bar background; 0 keeps the configured color, and
     * it is read only in initView.
     */
    var mTitleAttrBg: Int = 0

    /**
     * Passed to ThemeUtil.getColor for the title text; 0 keeps the color changeTitle picked, and
     * it is read only in initView.
     */
    var mTitleColor: Int = 0

    /** 获取表格宽度用，详情可以看View.calculateTableWidth方法 */
    var widthParameterName = 100f


    /** 表内容滑动点击监听 */
    var mClickEvent: ItemActionListener? = null
    /**
     * Chooses setLoadMoreHandlerNoDelay over setLoadMoreHandler wherever the handler is attached
     * to the content list.
     */
    private var noDelay: Boolean = false

    /**
     * Receives HANDLER_LOAD on pull-to-refresh, and is passed to the content list for load-more.
     */
    private var mHandler: Handler? = null
    /** 是否需要加载更多 */
    private var mIsNeedLoadMore = true

    /** 记录加载过的文字大小 */
    var mHeadTextSize = 13f
    /**
     * Applied to the title TextView as the last step of initView.
     */
    var mFirstListHeadTextSize = 13f

    /**默认排序字段*/
    var defaultSortName: String? = null
    /**默认排序方式*/
    var defaultSortType: Int = 0
    /** 点击排序字段 */
    private var mFieldName: String? = null

    /**是否支持点击表头恢复无排序状态*/
    private var isSupportNormolSort: Boolean = false

    /**
     * Header position whose sort icon is active; -1 means no header column is active, either
     * nothing is sorted or the title cell holds the sort.
     */
    private var mLastSortIndex = -1

    companion object {
        /**
         * Message codes for mHandler; onRefresh removes any pending message of all three codes and
         * then sends a single HANDLER_LOAD.
         */
        const val HANDLER_LOAD_MORE = 0
        const val HANDLER_LOAD = 1
        /**刷新回调Code*/
        const val HANDLER_REFRESH = 999

        /**
         * 点击表头排序的时候对应的列名
         * 取这个命名是为了去和普通列名区分开
         * */
        const val FAKE_TITLE_FIELD_NAME: String = "titleClick"
        /** 延迟加载时间 */
        const val DELAY_TIME = 5000

        var DEBUG = false

    }

    /**
     * calculateTableWidth clears and refills this same instance rather than assigning a new list,
     * so the reference the adapters hold stays current.
     */
    init {
        mColumnWidth = ArrayList()
    }


    /** The same as inflateRootView, under the name the Java table screens call it by. */
    fun initTable() = inflateRootView()

    /**
     * The mRoot check keeps repeat calls from adding a second layout or re-running initView; the
     * layout is inflated with no parent and then added to this FrameLayout.
     */
    fun inflateRootView() {
        if (mRoot == null) {
            mRoot = LayoutInflater.from(context).inflate(R.layout.fragment_quotestable, null)
            addView(mRoot)
            initView()
        }
    }

    /**
     * Expects "row,column"; for example "3,5" splits into ["3","5"], mClickEvent gets "3,5" and
     * jumpDetail gets 3. dropLastWhile strips trailing empty pieces, so "3," gives one piece and
     * the whole click is ignored, including mClickEvent.
     */
    override fun onClick(index: String) {
        val s = index.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        //index 由逗号分隔的两部分组成
        if (s.size != 2) {
            return
        }
        mClickEvent?.onClick(index)
        //点击跳转分时界面
        if (mNeedJumpDetail) {
            jumpDetail(s[0].toInt())
        }
    }

    override fun onViewAction(index: String, v: View) {
        mClickEvent?.onViewAction(index, v)
    }

    /**
     * Content-adapter tab actions are ignored; sort events come only from toggleSort and the title
     * cell click.
     */
    override fun onTabAction(name: String, sortType: Int) {}

    /**
     * Order matters: view lookups come first because changeTitle and the list setup use them, and
     * initContentList must precede initSideList, which calls mContentAdapter!!.setSideAdapter.
     */
    override fun initView() {
        // Adds an empty view that was set before the layout existed.
        mEmptyView?.let { addView(it) }
        upDrawable = ContextCompat.getDrawable(context, R.drawable.shangsheng)
        downDrawable = ContextCompat.getDrawable(context, R.drawable.xiajiang)
        normalDrawable = ContextCompat.getDrawable(context, R.drawable.paixu)
        mRefreshView = findViewById(R.id.refresh)
        mStockView = findViewById(R.id.llayout_stocks)
        mListQuoteDetail = findViewById(R.id.list_quote_detail)
        mListQuoteHead = findViewById(R.id.list_quote_head)
        mTitleTxt = findViewById(R.id.txt_quote_title)
        mTitleLayout = findViewById(R.id.llayout_title)
        mTitleNameLayout = findViewById(R.id.flayout_title_name)
        mSortTitleImg = findViewById(R.id.img_title_sort)

        // Clearing pending messages first keeps one refresh from queueing several loads.
        mRefreshView?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mHandler?.removeMessages(HANDLER_LOAD)
                mHandler?.removeMessages(HANDLER_LOAD_MORE)
                mHandler?.removeMessages(HANDLER_REFRESH)
                mHandler?.sendEmptyMessage(HANDLER_LOAD)
            }
        })

        mTitleLayout?.setBackgroundColor(ThemeUtil.getColor(context, TableBridge.TableColorConfig.getTitleBackgroundColor()))

        mViewListDivider = findViewById(R.id.view_list_divider)
        mViewListDivider?.setBackgroundColor(ThemeUtil.getColor(context, TableBridge.TableColorConfig.getDividerColor()))

        // The !! requires the inflated layout to contain list_quote_detail.
        ViewCompat.setNestedScrollingEnabled(mListQuoteDetail!!, false)

        // Runs before the mTitleColor check below, so a nonzero mTitleColor overrides the text
        // color changeTitle sets.
        changeTitle()

        // Overrides the TableColorConfig background applied a few lines earlier.
        if (mTitleAttrBg != 0) {
            mTitleLayout?.setBackgroundColor(ThemeUtil.getColor(context, mTitleAttrBg))
        }

        if (mTitleColor != 0) {
            mTitleTxt?.setTextColor(ThemeUtil.getColor(context, mTitleColor))
        }
        initContentList()
        initSideList()
        applyLeftSideWidth()

        initHeadList()

        // Hides the title cell when there are no columns, by the same rule setExecutor uses.
        if (mExecuter != null) {
            if (mExecuter!!.items == null) {
                mTitleNameLayout?.visibility = View.GONE
            } else if (mExecuter!!.items.size == 0) {
                mTitleNameLayout?.visibility = View.GONE
            } else {
                mTitleTxt?.text = mTitle
                mTitleNameLayout?.visibility = View.VISIBLE
            }
        }
        // mTitleTxt!! means the layout must contain txt_quote_title.
        mTitleTxt!!.textSize = mFirstListHeadTextSize
    }

    /**
     * Registers this view as the content adapter's click listener, so content row taps arrive in
     * onClick above as "row,column" strings.
     */
    private fun initContentList() {
        mLayoutManager = (LinearLayoutManager(context))
        mListQuoteDetail?.layoutManager = mLayoutManager
        mListQuoteDetail?.setHasFixedSize(true)
        if (mContentAdapter == null) {
            if (context != null) {
                mContentAdapter = (QuotesContentAdapter(context!!))
            }
        }
        // A height of 0 means none was set, and the adapter keeps its own default.
        if (mColumnHeight != 0) {
            mContentAdapter?.setHeight(mColumnHeight)
        }
        mListQuoteDetail?.adapter = mContentAdapter
        // Attaches a handler supplied before inflation; one supplied later is attached by
        // setHandler or setHandlerNoDelay directly.
        if (mHandler != null) {
            if (noDelay) {
                mListQuoteDetail?.setLoadMoreHandlerNoDelay(mHandler!!)
            } else {
                mListQuoteDetail?.setLoadMoreHandler(mHandler!!)
            }
        }
        mContentAdapter?.setClickEvent(this)
        mContentAdapter?.setColumnWidths(mColumnWidth)
        mListQuoteDetail?.setHeadRecyclerView(mListQuoteHead)
        // Applies a setHasReason call made before the content list existed.
        if (mHasReason) {
            mListQuoteDetail?.resetHeadScroll()
        }
        mListQuoteDetail?.setNeedLoadMore(mIsNeedLoadMore)
    }


    /**
     * The header list scrolls horizontally, and its click handler drives column sorting.
     */
    private fun initHeadList() {
        mListQuoteHead?.layoutManager = (LinearLayoutManager(context, LinearLayout.HORIZONTAL, false))
        mHeadAdapter = (TitleAdapter())
        mHeadAdapter?.mTextSize = mHeadTextSize

        mHeadAdapter?.setDefaultSort(defaultSortName, defaultSortType)
        mListQuoteHead?.adapter = mHeadAdapter


        mHeadAdapter?.setSortable(isSupportNormolSort)
        // Worked case: column 4 is sorted descending and column 2 is tapped. Column 4's icon is
        // reset, the tags differ so mSortType goes back to -100, toggleSort moves it to -1, and
        // mLastSortIndex becomes 2. A second tap on column 2 keeps the tag and moves the state
        // from -1 to 1.
        mHeadAdapter?.setOnItemClickListener(View.OnClickListener { v ->
            val position = Integer.parseInt(v.tag.toString())
            if (mLastSortIndex >= 0) {
                if (position != mLastSortIndex) {
                    // findViewByPosition returns null when the old column is scrolled off-screen;
                    // notifyItemChanged still rebinds it.
                    val view = mListQuoteHead?.layoutManager?.findViewByPosition(mLastSortIndex)
                    if (view != null) {
                        val tit = (view.findViewById<View>(R.id.img_sort) as ImageView)
                        if (context != null) {
                            tit.setImageDrawable(normalDrawable)
                        }
                        val param = tit.layoutParams as LinearLayout.LayoutParams
                        param.gravity = Gravity.BOTTOM
                        tit.layoutParams = param
                    }
                    mHeadAdapter?.notifyItemChanged(mLastSortIndex)
                }
            }
            // A header column now holds the sort, so the title cell's icon returns to the unsorted
            // look.
            if (mIsTitleClickable) {
                val titleImage = mTitleNameLayout?.findViewById<View>(R.id.img_title_sort) as ImageView
                titleImage.setImageDrawable(normalDrawable)
                val layoutParams = titleImage.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = Gravity.BOTTOM
                titleImage.layoutParams = layoutParams
            }
            var field: String? = null
            if (mExecuter != null) {
                val items = mExecuter!!.items
                if (items != null) {
                    // The column's tag is the field name reported to onTabAction; it stays null
                    // when there is no data.
                    field = items[position]?.tag
                }
            }
            // Only a change of field restarts the cycle at -100; tapping the same column continues
            // it.
            if (field != mFieldName) {
                mSortType = -100
            }
            mFieldName = field

            val imageView = v.findViewById<View>(R.id.img_sort) as ImageView
            toggleSort(imageView)
            mLastSortIndex = position
        })
        // Passes the shared width list, which is empty until calculateTableWidth fills it.
        mHeadAdapter?.setWidths(mColumnWidth)

        //设置表格header文字颜色
        mHeadAdapter?.setTextColor(mTitleAttrColor)
        // Posted rather than called directly, so the measurement runs after initView returns;
        // calculateTableWidth measures with mTitleTxt's Paint.
        mTitleTxt?.post(Runnable { calculateTableWidth() })
        // Attaches a listener given to setHeadScrollListener before the header list existed.
        var headScrollListener = mHeadScrollListener
        if (headScrollListener != null) {
            mListQuoteHead?.addOnScrollListener(headScrollListener)
        }
    }

    /**
     * 初始化侧边栏
     */
    private fun initSideList() {
        // A side adapter assigned before inflation is kept.
        if (mSideAdapter == null) {
            mSideAdapter = (StockAdapter<QuotesItemViewHolder, StockItem>())
        }
        if (mColumnHeight != 0) {
            mSideAdapter!!.setHeight(mColumnHeight)
        }
        // Side-list taps pass a plain row number, unlike the "row,column" strings from the content
        // adapter, so Integer.valueOf reads the whole string.
        mSideAdapter!!.setClickEvent(object : ItemActionListener {
            override fun onClick(index: String) {
                mClickEvent?.onClick(index)
                if (mNeedJumpDetail) {
                    jumpDetail(Integer.valueOf(index))
                }
            }

            override fun onViewAction(index: String, v: View) {
                mClickEvent?.onViewAction(index, v)
            }

            override fun onTabAction(name: String, sortType: Int) {

            }
        })
        // null when no executor is set yet; setExecutor supplies the cells later.
        mSideAdapter!!.setItems(mExecuter?.cells)
        // mContentAdapter!! depends on initContentList having run first.
        mContentAdapter!!.setSideAdapter(mSideAdapter!!)
    }

    /**
     * 0 means no width was set, so the layout's own width is kept; the cast requires
     * flayout_title_name to sit inside a LinearLayout.
     */
    private fun applyLeftSideWidth() {
        if (mLeftSideWidth == 0) return
        val itemParam = mTitleNameLayout?.layoutParams as LinearLayout.LayoutParams
        itemParam.width = mLeftSideWidth
        mTitleNameLayout?.layoutParams = itemParam
        mContentAdapter?.setSideWidth(mLeftSideWidth)
    }

    /**
     * When data.ready is false, rows are only rebound without re-measuring. After measuring, ready
     * is cleared, so later posted calls skip measuring until the data sets the flag again.
     */
    private fun calculateTableWidth() {
        if (mExecuter == null) return
        val data = mExecuter!!
        if (!data.ready) {
            refreshContentData()
            return
        }
        mColumnWidth.clear()

        val titlePaint = mTitleTxt!!.paint

        // A positive width is read as dp and converted to pixels; otherwise the width comes from
        // the header title text.
        for (c in data.items!!) {
            if (c.width > 0) {
                mColumnWidth.add(DisplayUtils.dipToPxFloatFromDouble(context, c.width).toInt())
            } else {
                // For titles that contain \n, temp keeps the widest measured segment in pixels,
                // and the text after the last break is measured below.
                var fromIndex = 0
                var temp = 0
                while (c.title.indexOf("\n", fromIndex) != -1) {
                    val substr = c.title.substring(fromIndex, c.title.indexOf("\n", fromIndex))
                    Logger.logDebugTagged("calculateTableWidth", "111  $substr  $temp")
                    val strLength = titlePaint.measureText(substr)
                    if (strLength.toInt() > temp) {
                        temp = strLength.toInt()
                    }
                    fromIndex = c.title.indexOf("\n", fromIndex) + 2
                }
                val substr = c.title.substring(fromIndex)
                if (fromIndex != 0) {
                    val strLength = titlePaint.measureText(substr)
                    if (strLength.toInt() > temp) {
                        temp = strLength.toInt()
                    }
                }
                // temp is still 0 when no break was found, so the whole title is measured as one
                // line.
                if (temp == 0) {
                    // 无\n的情况
                    temp = titlePaint.measureText(c.title).toInt()
                }

                // Columns with isEnable set get 11 dp more.
                if (c.isEnable) {
                    temp += DisplayUtils.dipToPxInt(context, 11f)
                }
                // Example at density 2 with widthParameterName 100: the minimum is 200 px. A 230
                // px title becomes 230 + 40 = 270 px, and a 150 px title becomes 200 px.
                var columnWidth = temp.toFloat()
                // 任何一项都必须达到最小宽度，超过时再加上20个dp，用于左右Margin修正
                if (columnWidth > DisplayUtils.dipToPx(context, widthParameterName)) {
                    columnWidth += DisplayUtils.dipToPx(context, 20f)
                } else {
                    columnWidth = DisplayUtils.dipToPx(context, widthParameterName)
                }
                mColumnWidth.add(columnWidth.toInt())

            }
        }
        // The header items are refreshed after the widths, so header and content rebind against
        // the same new widths.
        mHeadAdapter?.setItems(data.items)
        mHeadAdapter?.notifyDataSetChanged()
        refreshContentData()
        data.ready = false

    }

    /**
     * 跳转详情页面
     */
    private fun jumpDetail(index: Int) {
        // Does nothing unless both data and a jump listener exist; the listener gets the whole
        // table data and the row index.
        val executor = mExecuter
        if (executor != null) {
            val listener = TableBridge.TableColorConfig.getJumpListener()
            if (listener != null) {
                listener.onJump(executor, index)
            }
        }
    }

    private fun jumpHK(index: Int) {}

    /**
     * 点击表头排序的时候更改排序图片。
     */
    private fun toggleSort(imageView: ImageView) {
        // Cycle: -100 goes to -1, -1 goes to 1, and 1 goes to -100 when isSupportNormolSort is
        // set, otherwise back to -1. Active states center the icon; the unsorted state puts it at
        // the bottom.
        val param: LinearLayout.LayoutParams
        when (mSortType) {
            -100 -> {
                // 无排序状态->降序状态
                mSortType = -1
                imageView.setImageDrawable(downDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.CENTER
                imageView.layoutParams = param
            }
            -1 -> {
                // 降序状态 -> 升序状态
                mSortType = 1
                imageView.setImageDrawable(upDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.CENTER
                imageView.layoutParams = param
            }
            1 -> if (isSupportNormolSort) {
                // 升序状态 -> 无排序状态
                imageView.setImageDrawable(normalDrawable)
                mSortType = -100
                mFieldName = null
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.BOTTOM
                imageView.layoutParams = param
            } else {
                // 升序状态 -> 降序状态
                mSortType = -1
                imageView.setImageDrawable(downDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.CENTER
                imageView.layoutParams = param
            }
        }
        // Reports after the change; on the return to the unsorted state, mFieldName has just been
        // set to null.
        mClickEvent?.onTabAction(mFieldName, mSortType)
    }

    /**
     * 根据默认排序方式设置排序图片
     */
    private fun applyDefaultSortImage(imageView: ImageView) {
        // Applies the same icon and gravity mapping as toggleSort but leaves mSortType alone; any
        // other value leaves the icon as it is.
        val param: LinearLayout.LayoutParams
        when (defaultSortType) {
            -100 -> {
                imageView.setImageDrawable(normalDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.BOTTOM
                imageView.layoutParams = param
            }
            -1 -> {
                // 降序状态
                imageView.setImageDrawable(downDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.CENTER
                imageView.layoutParams = param
            }
            1 -> {
                // 升序状态
                imageView.setImageDrawable(upDrawable)
                param = imageView.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.CENTER
                imageView.layoutParams = param
            }
        }
    }

    /**
     * 修改标题展示
     */
    private fun changeTitle() {
        // 设置表格标题
        mTitleTxt?.text = mTitle

        // 如果标题可点击执行以下代码
        if (mIsTitleClickable) {
            // Returns before inflation; initView calls changeTitle again once the views exist, so
            // the stored flags still take effect.
            if (mSortTitleImg == null || mTitleNameLayout == null) return
            mTitleTxt?.setTextColor(ThemeUtil.getColor(context, TableBridge.TableColorConfig.getClickableTitleColor()))
            // 根据是否支持排序可显示是否显示默认图标
            if (mIsTitleSupportSort) {
                mSortTitleImg?.setImageDrawable(normalDrawable)
                mSortTitleImg?.visibility = View.VISIBLE
            } else {
                mSortTitleImg?.visibility = View.VISIBLE
            }
            //设置默认排序字段
            if (!TextUtils.isEmpty(defaultSortName)) {
                // Re-applies a default sort once the title views exist.
                setDefaultSort(defaultSortName!!, defaultSortType)
            }

            // setOnClickListener replaces any listener from an earlier changeTitle call, so repeat
            // calls don't stack handlers.
            mTitleNameLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (mLastSortIndex >= 0) {
                        val view = mListQuoteHead?.layoutManager?.findViewByPosition(mLastSortIndex)
                        if (view != null) {
                            val tit = (view.findViewById<View>(R.id.img_sort) as ImageView)
                            if (context != null) {
                                tit.setImageDrawable(normalDrawable)
                            }
                            val param = tit.layoutParams as LinearLayout.LayoutParams
                            param.gravity = Gravity.BOTTOM
                            tit.layoutParams = param
                        }
                    }
                    val imageView = v.findViewById<View>(R.id.img_title_sort) as? ImageView
                    if (imageView != null) {
                        // Clears the header columns' sort display, because the title cell now
                        // holds the sort.
                        mHeadAdapter?.resetSort()
                        // The title cell sorts under FAKE_TITLE_FIELD_NAME. The first click starts
                        // from -100, and repeated clicks continue the cycle.
                        if (FAKE_TITLE_FIELD_NAME != mFieldName) {
                            mSortType = -100
                        }
                        mFieldName = FAKE_TITLE_FIELD_NAME
                        if (mIsTitleSupportSort) {
                            toggleSort(imageView)
                        } else {
                            // -999 reports a title click when the title cell does not sort.
                            mClickEvent?.onTabAction(mFieldName, -999)
                        }
                        // No header column is active while the title cell holds the sort.
                        mLastSortIndex = -1
                    }
                }
            })
        } else {
            // A title cell that can't be clicked uses the configured text color and hides its sort
            // icon.
            mTitleTxt?.setTextColor(ThemeUtil.getColor(context, TableBridge.TableColorConfig.getTitleTextColor()))
            mSortTitleImg?.visibility = View.GONE
        }
    }

    /**
     * Stored so that initView and changeTitle can show it when the TextView doesn't exist yet.
     */
    override fun setTitle(title: String) {
        mTitle = title
        mTitleTxt?.text = title
    }

    /**
     * When no header adapter exists yet, initHeadList posts the width calculation instead.
     */
    override fun setExecutor(executor: BaseTableData) {
        mExecuter = executor
        mSideAdapter?.setItems(mExecuter?.cells)
        if (mHeadAdapter != null) {
            mTitleTxt?.post(Runnable { calculateTableWidth() })
        }
        if (executor.items == null) {
            mTitleNameLayout?.visibility = View.GONE
        } else if (executor.items.size == 0) {
            mTitleNameLayout?.visibility = View.GONE
        } else {
            mTitleTxt?.text = mTitle
            mTitleNameLayout?.visibility = View.VISIBLE
        }
        // When items is null, the empty view and the table keep their current visibility;
        // mStockView!! needs the layout inflated.
        if (mEmptyView != null) {
            if (executor.items != null) {
                if (executor.items.size == 0) {
                    mEmptyView!!.visibility = View.VISIBLE
                    mStockView!!.visibility = View.GONE
                } else {
                    mEmptyView!!.visibility = View.GONE
                    mStockView!!.visibility = View.VISIBLE
                }
            }
        }
        // Tries to find the default sort column in the new data.
        findSortIndex()
    }

    override fun getFirstPosition(): Int {
        return mLayoutManager!!.findFirstVisibleItemPosition()
    }

    override fun getLastPosition(): Int {
        return mLayoutManager!!.findLastVisibleItemPosition()
    }

    /**
     * Requires mExecuter to be set, because every read uses !!; calculateTableWidth checks this
     * before calling it.
     */
    fun refreshContentData() {
        mContentAdapter?.setEnableReasonClick(mEnableReasonClick)
        mContentAdapter?.setFields(mExecuter!!.fields)
        mContentAdapter?.setReasons(mExecuter!!.spans)
        mContentAdapter?.setStockParams(mExecuter!!.items)
        mContentAdapter?.setSources(mExecuter!!.rows)
        mContentAdapter?.notifyDataSetChanged()
    }

    /**
     * Header positions as tracked by the content list, which the header list was linked to in
     * initContentList.
     */
    override fun getHeadFirstPosition(): Int {
        return mListQuoteDetail!!.getHeadListFirstPosition()
    }

    override fun getHeadLastPosition(): Int {
        return mListQuoteDetail!!.getHeadListLastPosition()
    }

    /**
     * Stored so initContentList can apply it when the list is created later.
     */
    override fun setNeedLoadMore(needLoadMore: Boolean) {
        mIsNeedLoadMore = needLoadMore
        if (mListQuoteDetail != null) {
            mListQuoteDetail!!.setNeedLoadMore(needLoadMore)
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        if (mListQuoteDetail != null) {
            mListQuoteDetail!!.setIsLoading(isLoading)
        }
    }

    override fun setOnClickEvent(event: ItemActionListener) {
        mClickEvent = event
    }

    override fun setTitleClickable(isClickable: Boolean) {
        mIsTitleClickable = isClickable
        changeTitle()
    }

    override fun setSupportTitleSort(isSupport: Boolean) {
        mIsTitleSupportSort = isSupport
        changeTitle()
    }

    /**
     * Example: setDefaultSort("x", -1) sets mSortType to -1 and mFieldName to "x", so a tap on the
     * header whose tag is "x" moves to 1 instead of starting over. mLastSortIndex is set to -1 so
     * findSortIndex searches again.
     */
    override fun setDefaultSort(name: String, type: Int) {
        mLastSortIndex = -1
        defaultSortName = name
        defaultSortType = type

        mSortType = type
        mFieldName = name
        if (mTitleNameLayout != null && !TextUtils.isEmpty(mFieldName)) {
            // Only a default on the title cell sets the title icon from the type; any other field
            // name puts the title icon back to unsorted below.
            if (defaultSortName == FAKE_TITLE_FIELD_NAME) {
                val imageView = mTitleNameLayout!!.findViewById<View>(R.id.img_title_sort) as? ImageView
                if (imageView != null)
                    applyDefaultSortImage(imageView)
            }
        }
        mHeadAdapter?.setDefaultSort(defaultSortName, defaultSortType)
        if (defaultSortName != FAKE_TITLE_FIELD_NAME) {
            mFieldName = name
            if (mTitleNameLayout != null) {
                val imageView = mTitleNameLayout!!.findViewById<View>(R.id.img_title_sort) as? ImageView
                if (imageView != null) {
                    imageView.setImageDrawable(normalDrawable)
                    val param = imageView.layoutParams as LinearLayout.LayoutParams
                    param.gravity = Gravity.BOTTOM
                    imageView.layoutParams = param
                }
            }
        }
        findSortIndex()
    }

    /**
     * Searches only while no index is set, and does not break, so with duplicate names the last
     * match wins.
     */
    private fun findSortIndex() {
        if (mExecuter != null && defaultSortName != null && mLastSortIndex == -1) {
            val fieldNames = mExecuter!!.getFieldNames()
            for (index in fieldNames.indices) {
                if (fieldNames[index] == defaultSortName) {
                    mLastSortIndex = index
                }
            }
        }
    }

    /**
     * Works before inflation too: the nullable cast yields null and only the stored width remains,
     * which applyLeftSideWidth uses later.
     */
    override fun setSideWidth(width: Int) {
        mLeftSideWidth = width

        val itemParam = mTitleNameLayout?.layoutParams as LinearLayout.LayoutParams?
        itemParam?.width = mLeftSideWidth
        mTitleNameLayout?.layoutParams = itemParam
        mContentAdapter?.setSideWidth(mLeftSideWidth)
    }

    /**
     * Also stored for initContentList and initSideList, which apply it to adapters created later.
     */
    override fun setColumnHeight(height: Int) {
        mColumnHeight = height
        mSideAdapter?.setHeight(mColumnHeight)
        mContentAdapter?.setHeight(mColumnHeight)
    }

    override fun setNeedJumpDetail(jump: Boolean) {
        mNeedJumpDetail = jump
    }

    /**
     * The flag is kept so initContentList resets the head scroll if the list doesn't exist yet.
     */
    override fun setHasReason() {
        mHasReason = true
        mListQuoteDetail?.resetHeadScroll()
    }

    /**
     * Adds the view to the top of this view's hierarchy; setExecutor switches between it and the
     * table by item count.
     */
    override fun setEmptyView(emptyView: View) {
        mEmptyView = emptyView
        val view = rootView
        if (view != null) {
            (view as ViewGroup).addView(mEmptyView)
        }
    }

    /**
     * Attaches at once if the content list exists; otherwise initContentList does it.
     */
    fun setHandler(handler: Handler) {
        mHandler = handler
        mListQuoteDetail?.setLoadMoreHandler(mHandler!!)
    }

    fun setHandlerNoDelay(handler: Handler) {
        mHandler = handler
        noDelay = true
        mListQuoteDetail?.setLoadMoreHandlerNoDelay(mHandler!!)
    }

    /** Hands the table's scroll/load-more events to the screen's handler (set earlier) once the list exists. */
    fun startListening() {
        val handler = mHandler ?: return
        if (noDelay) mListQuoteDetail?.setLoadMoreHandlerNoDelay(handler) else mListQuoteDetail?.setLoadMoreHandler(handler)
    }

    /**
     * Scrolls the content list to the given position.
     */
    fun setXRecycleViewTo(position: Int) {
        mListQuoteDetail?.scrollToPosition(position)
    }

    fun setListQuoteHeadTo(position: Int) {
        mListQuoteHead?.scrollToPosition(position)
    }

    /**
     * 横切时，根据第一个可见child，
     * 将listView的header scroll到child的最左侧
     * @param position 第一个可见的child的位置
     */
    fun setListQuoteHeadAlignLeft(position: Int) {
        // Example: header first=3, last=5, position=5 gives index 2. Because last minus first is
        // 2, the realignment is skipped, and the list scrolls 200 dp, at 100 dp per column. A
        // position at or before first uses scrollToPosition instead.
        val xReyclerFirstPosition = mListQuoteDetail!!.getHeadListFirstPosition()
        val xReyclerLastPosition = mListQuoteDetail!!.getHeadListLastPosition()

        if (position <= xReyclerFirstPosition) {
            mListQuoteHead?.scrollToPosition(position)

        } else {
            // 居左
            val index = position - xReyclerFirstPosition

            if (xReyclerLastPosition - xReyclerFirstPosition != 2) {
                // 滑到head最左端
                val childLeft = mListQuoteHead!!.getChildAt(0).left
                mListQuoteHead?.scrollBy(childLeft, 0)
            }
            // 继续滑动
            mListQuoteHead?.scrollBy(DisplayUtils.dipToPxNoContext(100f * index).toInt(), 0)
        }
    }

    /**
     * Added at once if the header list exists; otherwise initHeadList adds it on inflation.
     */
    fun setHeadScrollListener(listener: RecyclerView.OnScrollListener) {
        this.mHeadScrollListener = listener
        mHeadScrollListener?.let { mListQuoteHead?.addOnScrollListener(it) }
    }

    /**
     * Throws if called before inflation.
     */
    fun getListQuoteHead(): RecyclerView {
        return mListQuoteHead!!
    }

    /**
     * Also controls whether toggleSort returns from ascending to the unsorted state.
     */
    fun setIsSupportNormolSort(isSupport: Boolean) {
        this.isSupportNormolSort = isSupport
        mHeadAdapter?.setSortable(this.isSupportNormolSort)
    }

    fun setEnableReasonClick(enableReasonClick: Boolean) {
        this.mEnableReasonClick = enableReasonClick
        mContentAdapter?.setEnableReasonClick(enableReasonClick)
    }

    fun findTitleNameLayout(): View {
        return mTitleNameLayout as View
    }

    /**
     * Ends the pull-to-refresh state that onRefresh began.
     */
    fun setStoped() {
        mRefreshView?.finishRefresh()
    }

    /**
     * Turns pull-to-refresh off; openRefreshHead turns it back on.
     */
    fun closeRefreshHead() {
        mRefreshView?.setEnableRefresh(false)
    }

    fun openRefreshHead() {
        mRefreshView?.setEnableRefresh(true)
    }

}
