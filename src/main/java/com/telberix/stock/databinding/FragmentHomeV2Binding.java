/*
 * Binds the home screen layout's views to a StockNewsAdapter view model: it finds every view once,
 * keeps them in fields, and on each rebind copies data and click handlers from the adapter's
 * TodayGoldBean into nine tagged views. Setting the view model or calling invalidateAll records a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, works out texts and visibilities from the number of blocks in the bean,
 * and then writes everything to the views. The six nested listener classes pass view clicks on to
 * the matching adapter method. The static inflate and bind methods are the ways to create an
 * instance.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.todaygold.TodayGoldBindingAdapter;
import com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter;
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean;
import com.telberix.table.stock.SearchStock;
import com.tools.util.DateUtil;

import java.util.List;

/**
 * The nine views that carry expressions sit at binding slots 0 to 8, and views that only have an
 * id sit at slots 9 to 75, so the view count given to mapBindings is 76.
 */
public class FragmentHomeV2Binding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to the binding slot that view fills, for views that have an id but no
        // bound expression. Some ids come from the R classes of other modules, so those views must
        // exist under those ids in the inflated layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_container, 9);
        sViewsWithIds.put(R.id.linear_search, 10);
        sViewsWithIds.put(com.telberix.gift.R.id.image, 11);
        sViewsWithIds.put(R.id.edit_search, 12);
        sViewsWithIds.put(R.id.relative_hu, 13);
        sViewsWithIds.put(R.id.tvHuTop, 14);
        sViewsWithIds.put(R.id.tv_hu_last_px, 15);
        sViewsWithIds.put(R.id.tv_hu_rate, 16);
        sViewsWithIds.put(R.id.relative_shen, 17);
        sViewsWithIds.put(R.id.tvShenTop, 18);
        sViewsWithIds.put(R.id.tv_shen_last_px, 19);
        sViewsWithIds.put(R.id.tv_shen_rate, 20);
        sViewsWithIds.put(R.id.relative_chuang, 21);
        sViewsWithIds.put(R.id.tvChuangTop, 22);
        sViewsWithIds.put(R.id.tv_chuang_last_px, 23);
        sViewsWithIds.put(R.id.tv_chuang_rate, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.relative_right, 26);
        sViewsWithIds.put(R.id.tv_shangzheng, 27);
        sViewsWithIds.put(R.id.tv_last_px, 28);
        sViewsWithIds.put(R.id.tv_rate, 29);
        sViewsWithIds.put(R.id.relative_1, 30);
        sViewsWithIds.put(R.id.tv_11, 31);
        sViewsWithIds.put(R.id.relative_2, 32);
        sViewsWithIds.put(R.id.tv_22, 33);
        sViewsWithIds.put(R.id.relative_3, 34);
        sViewsWithIds.put(R.id.tv_33, 35);
        sViewsWithIds.put(R.id.relative_4, 36);
        sViewsWithIds.put(R.id.tv_44, 37);
        sViewsWithIds.put(R.id.relative_5, 38);
        sViewsWithIds.put(R.id.tv_55, 39);
        sViewsWithIds.put(R.id.relative_6, 40);
        sViewsWithIds.put(R.id.tv_66, 41);
        sViewsWithIds.put(R.id.linear_title_container, 42);
        sViewsWithIds.put(R.id.linear_title, 43);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 44);
        sViewsWithIds.put(R.id.chart_title, 45);
        sViewsWithIds.put(R.id.fragment_container_line, 46);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 47);
        sViewsWithIds.put(R.id.layout_point, 48);
        sViewsWithIds.put(R.id.tv_zhulizuizong, 49);
        sViewsWithIds.put(R.id.viewLine, 50);
        sViewsWithIds.put(R.id.tvIn, 51);
        sViewsWithIds.put(R.id.tv_more, 52);
        sViewsWithIds.put(R.id.relativeBlock, 53);
        sViewsWithIds.put(R.id.tvBlock, 54);
        sViewsWithIds.put(R.id.relativeMap, 55);
        sViewsWithIds.put(R.id.linear_fudflow, 56);
        sViewsWithIds.put(R.id.image_fundflow, 57);
        sViewsWithIds.put(R.id.tv_fund_flow, 58);
        sViewsWithIds.put(R.id.tvHu, 59);
        sViewsWithIds.put(R.id.tvShen, 60);
        sViewsWithIds.put(R.id.tvChuang, 61);
        sViewsWithIds.put(R.id.tvZhongXiao, 62);
        sViewsWithIds.put(R.id.relative_bottom, 63);
        sViewsWithIds.put(R.id.loopViewPager, 64);
        sViewsWithIds.put(R.id.view_point, 65);
        sViewsWithIds.put(R.id.linear_rise_drop, 66);
        sViewsWithIds.put(R.id.linear_bar, 67);
        sViewsWithIds.put(R.id.tv_seeRise, 68);
        sViewsWithIds.put(R.id.tv_seeDrop, 69);
        sViewsWithIds.put(R.id.img_vs, 70);
        sViewsWithIds.put(R.id.unListView_seeRise, 71);
        sViewsWithIds.put(R.id.imageBottom, 72);
        sViewsWithIds.put(R.id.tv_introduce, 73);
        sViewsWithIds.put(R.id.progressBar, 74);
        sViewsWithIds.put(R.id.progressBar2, 75);
    }
    /**
     * Each public view field is final and is filled once in the constructor from its slot in the
     * bindings array, so callers can read the views directly without looking them up.
     */
    @NonNull
    public final com.telberix.stock.module.chart.primary.ChartTitleView chartTitle;
    @NonNull
    public final android.widget.TextView editSearch;
    @NonNull
    public final com.telberix.stock.module.chart.ChartView fragmentContainerLine;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageBottom;
    @NonNull
    public final android.widget.ImageView imageFundFlow;
    @NonNull
    public final android.widget.ImageView imgVs;
    @NonNull
    public final android.widget.LinearLayout layoutPoint;
    @NonNull
    public final android.widget.LinearLayout linearBar;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final android.widget.LinearLayout linearFundFlow;
    @NonNull
    public final android.widget.LinearLayout linearRiseDrop;
    @NonNull
    public final android.widget.LinearLayout linearSearch;
    @NonNull
    public final android.widget.LinearLayout linearTitle;
    @NonNull
    public final android.widget.LinearLayout linearTitleContainer;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner loopViewPager;
    /**
     * Private because the layout gives it no id; it is reached only through its binding slot, and
     * its visibility follows the same block count as contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Cached listener objects, created the first time a non-null view model is bound and reused on
     * later binds, so each view keeps the same listener instance while only its target adapter
     * changes.
     */
    private FirstStockClickListener firstStockListener;
    private SecondStockClickListener secondStockListener;
    private ContainerClickListener containerListener;
    private FirstStocksClickListener firstStocksListener;
    private SecondStocksClickListener secondStocksListener;
    private DescriptionClickListener descriptionListener;
    /**
     * The single bound variable; it may be null, and then every bound text, click handler and
     * visibility falls back to its empty or default value on the next bind.
     */
    @Nullable
    private StockNewsAdapter viewModel;
    /**
     * Pending-change bits: 0x1 means the view model changed and 0x2 means a full rebind was
     * requested. It starts with every bit set, and the invalidateAll call at the end of the
     * constructor replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.RelativeLayout relative1;
    @NonNull
    public final android.widget.RelativeLayout relative2;
    @NonNull
    public final android.widget.RelativeLayout relative3;
    @NonNull
    public final android.widget.RelativeLayout relative4;
    @NonNull
    public final android.widget.RelativeLayout relative5;
    @NonNull
    public final android.widget.RelativeLayout relative6;
    @NonNull
    public final android.widget.RelativeLayout relativeBlock;
    @NonNull
    public final android.widget.RelativeLayout relativeBottom;
    @NonNull
    public final android.widget.RelativeLayout relativeChuang;
    @NonNull
    public final android.widget.RelativeLayout relativeHu;
    @NonNull
    public final android.widget.RelativeLayout relativeMap;
    @NonNull
    public final android.widget.RelativeLayout relativeRight;
    @NonNull
    public final android.widget.RelativeLayout relativeShen;
    @NonNull
    public final com.telberix.stock.widget.UnSrollView scrollView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tv22;
    @NonNull
    public final android.widget.TextView tv33;
    @NonNull
    public final android.widget.TextView tv44;
    @NonNull
    public final android.widget.TextView tv55;
    @NonNull
    public final android.widget.TextView tv66;
    @NonNull
    public final android.widget.TextView tvBlock;
    @NonNull
    public final android.widget.TextView tvChuang;
    @NonNull
    public final android.widget.TextView tvChuangLastPx;
    @NonNull
    public final android.widget.TextView tvChuangRate;
    @NonNull
    public final android.widget.TextView tvChuangTop;
    @NonNull
    public final android.widget.TextView tvFundFlow;
    @NonNull
    public final android.widget.TextView stockOneName;
    @NonNull
    public final android.widget.TextView stockTwoName;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView stocksOne;
    @NonNull
    public final android.widget.TextView stocksTwo;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tvHu;
    @NonNull
    public final android.widget.TextView tvHuLastPx;
    @NonNull
    public final android.widget.TextView tvHuRate;
    @NonNull
    public final android.widget.TextView tvHuTop;
    @NonNull
    public final android.widget.TextView tvIn;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvLastPx;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.TextView tvSeeDrop;
    @NonNull
    public final android.widget.TextView tvSeeRise;
    @NonNull
    public final android.widget.TextView tvShangzheng;
    @NonNull
    public final android.widget.TextView tvShen;
    @NonNull
    public final android.widget.TextView tvShenLastPx;
    @NonNull
    public final android.widget.TextView tvShenRate;
    @NonNull
    public final android.widget.TextView tvShenTop;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZhongXiao;
    @NonNull
    public final android.widget.TextView tvZhulizuizong;
    @NonNull
    public final android.widget.ListView unListViewSeeRise;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final com.telberix.stock.widget.MeasureViewPager viewPager;
    @NonNull
    public final android.view.View viewPoint;

    /**
     * The superclass receives 0 because no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public FragmentHomeV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one object per slot: the tagged expression views fill slots 0 to 8, and the
        // views listed in sViewsWithIds fill their mapped slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds);
        this.chartTitle = (com.telberix.stock.module.chart.primary.ChartTitleView) bindings[45];
        this.editSearch = (android.widget.TextView) bindings[12];
        this.fragmentContainerLine = (com.telberix.stock.module.chart.ChartView) bindings[46];
        this.image = (android.widget.ImageView) bindings[11];
        this.imageBottom = (android.widget.ImageView) bindings[72];
        this.imageFundFlow = (android.widget.ImageView) bindings[57];
        this.imgVs = (android.widget.ImageView) bindings[70];
        this.layoutPoint = (android.widget.LinearLayout) bindings[48];
        this.linearBar = (android.widget.LinearLayout) bindings[67];
        this.linearContainer = (android.widget.LinearLayout) bindings[9];
        this.linearFundFlow = (android.widget.LinearLayout) bindings[56];
        this.linearRiseDrop = (android.widget.LinearLayout) bindings[66];
        this.linearSearch = (android.widget.LinearLayout) bindings[10];
        this.linearTitle = (android.widget.LinearLayout) bindings[43];
        this.linearTitleContainer = (android.widget.LinearLayout) bindings[42];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // The binding tag is cleared once the view has been mapped, so the tag is free again; the
        // same is done for every slot from 0 to 8.
        this.contentLayout.setTag(null);
        this.loopViewPager = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[64];
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[74];
        this.progressBar2 = (android.widget.ProgressBar) bindings[75];
        this.relative1 = (android.widget.RelativeLayout) bindings[30];
        this.relative2 = (android.widget.RelativeLayout) bindings[32];
        this.relative3 = (android.widget.RelativeLayout) bindings[34];
        this.relative4 = (android.widget.RelativeLayout) bindings[36];
        this.relative5 = (android.widget.RelativeLayout) bindings[38];
        this.relative6 = (android.widget.RelativeLayout) bindings[40];
        this.relativeBlock = (android.widget.RelativeLayout) bindings[53];
        this.relativeBottom = (android.widget.RelativeLayout) bindings[63];
        this.relativeChuang = (android.widget.RelativeLayout) bindings[21];
        this.relativeHu = (android.widget.RelativeLayout) bindings[13];
        this.relativeMap = (android.widget.RelativeLayout) bindings[55];
        this.relativeRight = (android.widget.RelativeLayout) bindings[26];
        this.relativeShen = (android.widget.RelativeLayout) bindings[17];
        this.scrollView = (com.telberix.stock.widget.UnSrollView) bindings[25];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.smartRefreshLayout.setTag(null);
        this.tv11 = (android.widget.TextView) bindings[31];
        this.tv22 = (android.widget.TextView) bindings[33];
        this.tv33 = (android.widget.TextView) bindings[35];
        this.tv44 = (android.widget.TextView) bindings[37];
        this.tv55 = (android.widget.TextView) bindings[39];
        this.tv66 = (android.widget.TextView) bindings[41];
        this.tvBlock = (android.widget.TextView) bindings[54];
        this.tvChuang = (android.widget.TextView) bindings[61];
        this.tvChuangLastPx = (android.widget.TextView) bindings[23];
        this.tvChuangRate = (android.widget.TextView) bindings[24];
        this.tvChuangTop = (android.widget.TextView) bindings[22];
        this.tvFundFlow = (android.widget.TextView) bindings[58];
        this.stockOneName = (android.widget.TextView) bindings[3];
        this.stockOneName.setTag(null);
        this.stockTwoName = (android.widget.TextView) bindings[4];
        this.stockTwoName.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.stocksOne = (android.widget.TextView) bindings[7];
        this.stocksOne.setTag(null);
        this.stocksTwo = (android.widget.TextView) bindings[8];
        this.stocksTwo.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.tvHu = (android.widget.TextView) bindings[59];
        this.tvHuLastPx = (android.widget.TextView) bindings[15];
        this.tvHuRate = (android.widget.TextView) bindings[16];
        this.tvHuTop = (android.widget.TextView) bindings[14];
        this.tvIn = (android.widget.TextView) bindings[51];
        this.tvIntroduce = (android.widget.TextView) bindings[73];
        this.tvLastPx = (android.widget.TextView) bindings[28];
        this.tvMore = (android.widget.TextView) bindings[52];
        this.tvRate = (android.widget.TextView) bindings[29];
        this.tvSeeDrop = (android.widget.TextView) bindings[69];
        this.tvSeeRise = (android.widget.TextView) bindings[68];
        this.tvShangzheng = (android.widget.TextView) bindings[27];
        this.tvShen = (android.widget.TextView) bindings[60];
        this.tvShenLastPx = (android.widget.TextView) bindings[19];
        this.tvShenRate = (android.widget.TextView) bindings[20];
        this.tvShenTop = (android.widget.TextView) bindings[18];
        this.tvTitle = (android.widget.TextView) bindings[44];
        this.tvZhongXiao = (android.widget.TextView) bindings[62];
        this.tvZhulizuizong = (android.widget.TextView) bindings[49];
        this.unListViewSeeRise = (android.widget.ListView) bindings[71];
        this.viewLine = (android.view.View) bindings[50];
        this.viewPager = (com.telberix.stock.widget.MeasureViewPager) bindings[47];
        this.viewPoint = (android.view.View) bindings[65];
        // Links this binding to the root view so that the binding can later be found again from
        // that view.
        setRootTag(root);
        // Schedules the first bind, so views show default values (empty text, GONE containers)
        // even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules executeBindings through the library's rebind
     * mechanism.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced; this is
                // harmless because 0x2 alone already makes executeBindings recompute all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to take and clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17, the view model, is accepted; any other id leaves the binding unchanged
     * and returns false. Passing an object that is not a StockNewsAdapter for id 17 throws a
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((StockNewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so a bind that has already been scheduled reads
     * the new adapter. Setting the same adapter again still forces a full recompute.
     */
    public void setViewModel(@Nullable StockNewsAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable checks, and then asks for
        // a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public StockNewsAdapter getViewModel() {
        return viewModel;
    }

    /**
     * Runs on the rebind pass. It first computes every value into locals and only then touches the
     * views, so a null view model or bean yields nulls, a block count of zero and GONE
     * visibilities rather than a crash.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this bind sets new bits and triggers another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockNewsAdapter viewModel = this.viewModel;
        List<SearchStock> viewModelBlocks = null;
        FirstStockClickListener viewModelFirstStockClick = null;
        SecondStockClickListener viewModelSecondStockClick = null;
        ContainerClickListener viewModelContainerClick = null;
        FirstStocksClickListener viewModelFirstStocksClick = null;
        SecondStocksClickListener viewModelSecondStocksClick = null;
        DescriptionClickListener viewModelDescriptionClick = null;
        String viewModelDescription = null;
        List<StockInflow> viewModelStocks = null;
        String viewModelTimeText = null;
        boolean hasOneBlock = false;
        boolean hasTwoBlocks = false;
        int containerVisibility = 0;
        int stockOneVisibility = 0;
        int stockTwoVisibility = 0;

        // Bit 0x1 (view model set) or 0x2 (full invalidate) means every derived value below has to
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            String timePattern = DateUtil.TIME_PATTERN;
            TodayGoldBean viewModelBean = null;
            String viewModelTime = null;

                if (viewModel != null) {
                    // Each setValue call returns null when given a null adapter; the null check
                    // above never lets that happen here, so the view gets the cached listener
                    // pointing at the current adapter.
                    viewModelFirstStockClick = (((firstStockListener == null) ? (firstStockListener = new FirstStockClickListener()) : firstStockListener).setValue(viewModel));
                    viewModelSecondStockClick = (((secondStockListener == null) ? (secondStockListener = new SecondStockClickListener()) : secondStockListener).setValue(viewModel));
                    viewModelContainerClick = (((containerListener == null) ? (containerListener = new ContainerClickListener()) : containerListener).setValue(viewModel));
                    viewModelFirstStocksClick = (((firstStocksListener == null) ? (firstStocksListener = new FirstStocksClickListener()) : firstStocksListener).setValue(viewModel));
                    viewModelSecondStocksClick = (((secondStocksListener == null) ? (secondStocksListener = new SecondStocksClickListener()) : secondStocksListener).setValue(viewModel));

                    // The bean holds the blocks, the stock list, the description and the time;
                    // when it is null all four stay null.
                    viewModelBean = viewModel.getTodayGoldBean();
                    viewModelDescriptionClick = (((descriptionListener == null) ? (descriptionListener = new DescriptionClickListener()) : descriptionListener).setValue(viewModel));
                }


                if (viewModelBean != null) {
                    viewModelBlocks = viewModelBean.getBlocks();
                    viewModelDescription = viewModelBean.getDescription();
                    viewModelStocks = viewModelBean.getStocks();
                    viewModelTime = viewModelBean.getTime();
                }

                // A null block list counts as zero blocks, which makes every block-driven view
                // GONE.
                int viewModelBlocksSize = viewModelBlocks != null ? viewModelBlocks.size() : 0;

                // Called even when the time is null; how a null time is formatted is left to
                // DateUtil.
                viewModelTimeText = DateUtil.formatTime(timePattern, viewModelTime);

                // Example: with 1 block, hasTwoBlocks is false while hasBlocks and hasOneBlock are
                // true, so only the first name is read and shown; with 3 blocks, both names come
                // from indices 0 and 1 and the third block is ignored.
                hasTwoBlocks = viewModelBlocksSize > 1;
                boolean hasBlocks = viewModelBlocksSize != 0;
                hasOneBlock = viewModelBlocksSize > 0;
            // 0x8 / 0x80 mark that the second / first block name has to be read below
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTwoBlocks) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBlocks) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOneBlock) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Block-driven views use GONE rather than INVISIBLE, so a missing block frees its
                // space in the layout.
                stockOneVisibility = (hasOneBlock) ? (View.VISIBLE) : (View.GONE);
                stockTwoVisibility = (hasTwoBlocks) ? (View.VISIBLE) : (View.GONE);
                containerVisibility = (hasBlocks) ? (View.VISIBLE) : (View.GONE);
        }
        String firstStockName = null;
        // Bit 0x80 is set only when hasOneBlock is true, so get(0) runs only on a list holding at
        // least one element.
        if ((dirtyFlags & 0x80L) != 0) {
            SearchStock viewModelBlocksGetZero = null;
            if (viewModelBlocks != null) {
                viewModelBlocksGetZero = viewModelBlocks.get(0);
            }
            if (viewModelBlocksGetZero != null) {
                firstStockName = viewModelBlocksGetZero.getStock_name();
            }
        }
        String secondStockName = null;
        // Bit 0x8 is set only when there are at least two blocks, which keeps get(1) inside the
        // list's bounds.
        if ((dirtyFlags & 0x8L) != 0) {
            SearchStock viewModelBlocksGetOne = null;
            if (viewModelBlocks != null) {
                viewModelBlocksGetOne = viewModelBlocks.get(1);
            }
            if (viewModelBlocksGetOne != null) {
                secondStockName = viewModelBlocksGetOne.getStock_name();
            }
        }
        String stockOneText = null;
        String stockTwoText = null;
        // An absent block gets an empty string instead of a name; a block whose own stock name is
        // null still yields null text.
        if ((dirtyFlags & 0x3L) != 0) {
            stockOneText = hasOneBlock ? firstStockName : "";
            stockTwoText = hasTwoBlocks ? secondStockName : "";
        }

        // All view writes happen together under the same recompute condition, so views are updated
        // only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(viewModelContainerClick);
            this.contentLayout.setVisibility(containerVisibility);
            // contentLayout and rootLayout are both shown or hidden by the same block count, so
            // with zero blocks the whole area disappears and contentLayout's click listener can no
            // longer fire.
            this.rootLayout.setVisibility(containerVisibility);
            this.stockOneName.setOnClickListener(viewModelFirstStockClick);
            TextViewBindingAdapter.setText(this.stockOneName, stockOneText);
            this.stockOneName.setVisibility(stockOneVisibility);
            this.stockTwoName.setOnClickListener(viewModelSecondStockClick);
            TextViewBindingAdapter.setText(this.stockTwoName, stockTwoText);
            this.stockTwoName.setVisibility(stockTwoVisibility);
            this.descriptionText.setOnClickListener(viewModelDescriptionClick);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            this.stocksOne.setOnClickListener(viewModelFirstStocksClick);
            // Both stock text views receive the same stock list; they differ only in which click
            // listener they carry.
            TodayGoldBindingAdapter.bindStockDetail(this.stocksOne, viewModelStocks);
            this.stocksTwo.setOnClickListener(viewModelSecondStocksClick);
            TodayGoldBindingAdapter.bindStockDetail(this.stocksTwo, viewModelStocks);
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeText);
        }
    }
    // Listener Stub Implementations
    public static class FirstStockClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        /**
         * Stores the adapter and returns null when the adapter is null, so a caller that assigns
         * the result to a view clears the click handling instead of attaching a listener with no
         * target.
         */
        public FirstStockClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the adapter; this relies on setValue having stored a
            // non-null adapter, which executeBindings ensures before attaching the listener.
            this.value.onFirstStockClick(arg0); 
        }
    }
    /**
     * Same pattern as FirstStockClickListener, but clicks go to onSecondStockClick.
     */
    public static class SecondStockClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        public SecondStockClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondStockClick(arg0); 
        }
    }
    /**
     * Attached to contentLayout; clicks go to onContainerClick.
     */
    public static class ContainerClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        public ContainerClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContainerClick(arg0); 
        }
    }
    /**
     * Attached to stocksOne; clicks go to onFirstStocksClick.
     */
    public static class FirstStocksClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        public FirstStocksClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstStocksClick(arg0); 
        }
    }
    /**
     * Attached to stocksTwo; clicks go to onSecondStocksClick.
     */
    public static class SecondStocksClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        public SecondStocksClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondStocksClick(arg0); 
        }
    }
    /**
     * Attached to descriptionText; clicks go to onDescriptionClick.
     */
    public static class DescriptionClickListener implements android.view.View.OnClickListener{
        private StockNewsAdapter value;
        public DescriptionClickListener setValue(StockNewsAdapter viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDescriptionClick(arg0); 
        }
    }
    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; with attachToRoot false, the
        // parent is used only for layout parameters.
        return (FragmentHomeV2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_home_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_home_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated; the view must be the root of this layout.
     */
    @NonNull
    public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout and its variant; a view from any other layout, or one
        // whose tag was changed, fails here with a RuntimeException before any view mapping is
        // tried.
        if (!"layout/fragment_home_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeV2Binding(bindingComponent, view);
    }

    /**
     * Nothing observable is registered, so no field change ever triggers a rebind; only
     * setViewModel and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
