/*
 * Binds one list item to a presenter object and a list position: the presenter supplies a bean
 * whose description, time, block list and stock list fill the row, and five click listeners route
 * taps on the row's texts back to presenter methods. Setters record which input changed as a bit
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock
 * and rewrites only the views that depend on them. Bit 1 marks the position, bit 2 the presenter
 * and bit 4 a full refresh, while executeBindings adds its own bits for how many blocks exist. The
 * listener objects are made once and rebound to whichever presenter is current.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.todaygold.TodayGoldBindingAdapter;
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean;
import com.telberix.table.stock.SearchStock;
import com.tools.util.DateUtil;

import java.util.List;

public class TodayGoldItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only moreImage has an id without a binding expression; slots 1 to 7 are views the layout
        // tags for binding, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_more, 8);
    }

    @NonNull
    public final ImageView firstItemMark;
    @NonNull
    public final TextView firstBlockName;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView firstStockList;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondBlockName;
    @NonNull
    public final TextView secondStockList;
    @NonNull
    public final TextView time;
    /**
     * Source of the bean read in executeBindings and target of every click; when null, all five
     * click listeners are removed and both block names are emptied and made invisible.
     */
    @Nullable
    private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;
    /**
     * Only position 0 shows firstItemMark; any other position removes it.
     */
    @Nullable
    private int mPosition;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener field is created on the first rebind with a presenter and reused on every
     * later one.
     */
    private SellClickListener sellClickListener;
    private HeaderClickListener headerClickListener;
    private BuyClickListener buyClickListener;
    private RefreshClickListener refreshClickListener;
    private MoreClickListener moreClickListener;

    public TodayGoldItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the seven tagged views at 1 to 7 and moreImage at 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.firstItemMark = (ImageView) bindings[3];
        // Each tagged view has its binding tag cleared after mapping; moreImage, found by id,
        // keeps its tag.
        this.firstItemMark.setTag(null);
        this.moreImage = (ImageView) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstBlockName = (TextView) bindings[1];
        this.firstBlockName.setTag(null);
        this.secondBlockName = (TextView) bindings[2];
        this.secondBlockName.setTag(null);
        this.description = (TextView) bindings[5];
        this.description.setTag(null);
        this.firstStockList = (TextView) bindings[6];
        this.firstStockList.setTag(null);
        this.secondStockList = (TextView) bindings[7];
        this.secondStockList.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both masks in executeBindings, 6 for the presenter-driven views and
            // 5 for the position mark, so every view is rewritten.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // 35 is the generated id of the position variable, 17 the one of the presenter variable.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean updated = true;
        switch (variableId) {
            case 35:
                // The value must be a non-null Integer, since it is unboxed to int and a null
                // would throw a NullPointerException.
                this.setPosition((Integer) variable);
                break;
            case 17:
                this.setPresenter((com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter) variable);
                break;
            default:
                // Unknown ids return false so the caller knows this binding holds no such
                // variable.
                updated = false;
        }

        return updated;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 1 lies only inside mask 5, so a position change redraws firstItemMark and leaves
            // the presenter-driven views alone.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public int getPosition() {
        return this.mPosition;
    }

    public void setPresenter(@Nullable com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 lies only inside mask 6, so a new presenter rebinds texts, visibilities and
            // listeners while firstItemMark stays as it is.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            // Copies and clears the flags under the lock; a setter called after this point sets
            // fresh bits and requests another rebind instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int Position = this.mPosition;
        com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter Presenter = this.presenter;
        boolean blocksSizeGt1 = false;
        String description = null;
        String time = null;
        List<SearchStock> blocks = null;
        android.view.View.OnClickListener PresenterOnButSellClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnButHeaderClickAndroidViewViewOnClickListener = null;
        boolean blocksSizeGt0 = false;
        android.view.View.OnClickListener PresenterBtnRefreshClickAndroidViewViewOnClickListener = null;
        List<StockInflow> stocks = null;
        android.view.View.OnClickListener PresenterOnButMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnButBuyClickAndroidViewViewOnClickListener = null;
        int firstBlockVisibility = 0;
        int secondBlockVisibility = 0;
        // For example flag 2 from setPresenter gives 2 & 6 = 2 and enters here, while 2 & 5 = 0
        // skips the position block below.
        if ((flag & 6L) != 0) {
            TodayGoldBean bean = null;
            // With no presenter, the bean and all five listener locals stay null, so the views
            // below get null listeners and lose their click handling.
            if (Presenter != null) {
                bean = Presenter.getTodayGoldBean();
                // Each listener is built once and then only rebound to the current presenter, so
                // repeated rebinds reuse the same five objects.
                if (this.headerClickListener == null) {
                    this.headerClickListener = new HeaderClickListener();
                    PresenterOnButHeaderClickAndroidViewViewOnClickListener = this.headerClickListener.bind(Presenter);
                } else
                    PresenterOnButHeaderClickAndroidViewViewOnClickListener = this.headerClickListener.bind(Presenter);
                if (this.sellClickListener == null) {
                    this.sellClickListener = new SellClickListener();
                    PresenterOnButSellClickAndroidViewViewOnClickListener = this.sellClickListener.bind(Presenter);
                } else
                    PresenterOnButSellClickAndroidViewViewOnClickListener = this.sellClickListener.bind(Presenter);
                if (this.buyClickListener == null) {
                    this.buyClickListener = new BuyClickListener();
                    PresenterOnButBuyClickAndroidViewViewOnClickListener = this.buyClickListener.bind(Presenter);
                } else
                    PresenterOnButBuyClickAndroidViewViewOnClickListener = this.buyClickListener.bind(Presenter);
                if (this.refreshClickListener == null) {
                    this.refreshClickListener = new RefreshClickListener();
                    PresenterBtnRefreshClickAndroidViewViewOnClickListener = this.refreshClickListener.bind(Presenter);
                } else
                    PresenterBtnRefreshClickAndroidViewViewOnClickListener = this.refreshClickListener.bind(Presenter);
                if (this.moreClickListener == null) {
                    this.moreClickListener = new MoreClickListener();
                    PresenterOnButMoreClickAndroidViewViewOnClickListener = this.moreClickListener.bind(Presenter);
                } else
                    PresenterOnButMoreClickAndroidViewViewOnClickListener = this.moreClickListener.bind(Presenter);
            }
            // A null bean leaves description, time, blocks and stocks null, which the steps below
            // treat as no data.
            if (bean != null) {
                description = bean.getDescription();
                stocks = bean.getStocks();
                time = bean.getTime();
                blocks = bean.getBlocks();
            }
            // The bean's time is reformatted with DateUtil.TIME_FORMAT before display; this call
            // runs even when no bean supplied a time.
            time = DateUtil.formatTime(DateUtil.TIME_FORMAT, time);
            // A null block list counts as empty; for example one block gives blocksSizeGt0 true
            // and blocksSizeGt1 false.
            int blocksSize = blocks != null ? blocks.size() : 0;
            blocksSizeGt0 = blocksSize > 0;
            blocksSizeGt1 = blocksSize > 1;
            if ((flag & 6L) != 0) {
                // Sets one bit of each pair by block count, so the name lookups below run only
                // when the list is long enough for get(0) or get(1) to stay in range.
                if (blocksSizeGt0) {
                    flag |= 64L | 256L;
                } else {
                    flag |= 32L | 128L;
                }
            }

            if ((flag & 6L) != 0) {
                if (blocksSizeGt1) {
                    flag |= 16L | 4096L;
                } else {
                    flag |= 8L | 2048L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing block hides its name but
            // keeps its space; with one block the first name shows and the second is invisible.
            firstBlockVisibility = blocksSizeGt0 ? 0 : 4;
            secondBlockVisibility = blocksSizeGt1 ? 0 : 4;
        }
        int firstItemMarkVisibility = 0;
        if ((flag & 5L) != 0) {
            // Example: position 0 gives visibility 0, VISIBLE; position 3 gives 8, View.GONE,
            // which removes the mark from the layout.
            boolean isFirstPosition = Position == 0;
            if ((flag & 5L) != 0)
                if (isFirstPosition)
                    flag |= 1024L;
                else
                    flag |= 512L;
            firstItemMarkVisibility = isFirstPosition ? 0 : 8;
        }

        // Bit 256 is only set when there is at least one block, bit 16 when there are at least two.
        String firstBlockStockName = null;
        if ((flag & 256L) != 0) {
            // A null first element leaves the name null rather than throwing.
            SearchStock firstBlock = blocks != null ? blocks.get(0) : null;
            if (firstBlock != null) {
                firstBlockStockName = firstBlock.getStock_name();
            }
        }
        String secondBlockStockName = null;
        if ((flag & 16L) != 0) {
            SearchStock secondBlock = blocks != null ? blocks.get(1) : null;
            if (secondBlock != null) {
                secondBlockStockName = secondBlock.getStock_name();
            }
        }
        String firstBlockText = null;
        String secondBlockText = null;
        if ((flag & 6L) != 0) {
            // With too few blocks the text becomes an empty string; one block gives
            // secondBlockText "" and firstBlockText the first block's stock name.
            secondBlockText = !blocksSizeGt1 ? "" : secondBlockStockName;
            firstBlockText = !blocksSizeGt0 ? "" : firstBlockStockName;
        }
        // Views are written only for the inputs that changed: mask 5 for the mark, mask 6 for
        // everything else.
        if ((flag & 5L) != 0) {
            this.firstItemMark.setVisibility(firstItemMarkVisibility);
        }
        if ((flag & 6L) != 0) {
            // Each text gets its own listener: first block name to the header listener, second
            // block name to sell, description to buy, first stock list to refresh and second stock
            // list to more.
            this.firstBlockName.setOnClickListener(PresenterOnButHeaderClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.firstBlockName, firstBlockText);
            this.firstBlockName.setVisibility(firstBlockVisibility);
            this.secondBlockName.setOnClickListener(PresenterOnButSellClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.secondBlockName, secondBlockText);
            this.secondBlockName.setVisibility(secondBlockVisibility);
            this.description.setOnClickListener(PresenterOnButBuyClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.description, description);
            this.firstStockList.setOnClickListener(PresenterBtnRefreshClickAndroidViewViewOnClickListener);
            // Both stock list views receive the same stocks list through
            // TodayGoldBindingAdapter.bindStockDetail.
            TodayGoldBindingAdapter.bindStockDetail(this.firstStockList, stocks);
            this.secondStockList.setOnClickListener(PresenterOnButMoreClickAndroidViewViewOnClickListener);
            TodayGoldBindingAdapter.bindStockDetail(this.secondStockList, stocks);
            TextViewBindingAdapter.setText(this.time, time);
        }
    }

    @NonNull
    public static TodayGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodayGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating this class for item_today_gold; with
        // attachToRoot true the row joins the given parent.
        return (TodayGoldItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_today_gold, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TodayGoldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodayGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached view must pass the root tag check in bind before the binding is built.
        return bind(inflater.inflate(R.layout.item_today_gold, null, false), bindingComponent);
    }

    @NonNull
    public static TodayGoldItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodayGoldItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, such as a child view, makes this throw a
        // RuntimeException naming the tag it found.
        if (!"layout/item_today_gold_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TodayGoldItemBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each listener class holds one presenter and forwards its click to one presenter method; bind
     * returns null for a null presenter, so setOnClickListener then clears the handler.
     */
    public static class HeaderClickListener implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;

        public HeaderClickListener bind(com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The presenter is non-null here whenever this listener was installed through bind,
            // because bind hands the listener back only then.
            this.presenter.onFirstBlockClick(arg0);
        }
    }

    /**
     * Installed on secondStockList; forwards its clicks to onSecondStocksClick.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;

        public MoreClickListener bind(com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onSecondStocksClick(arg0);
        }
    }

    /**
     * Installed on firstStockList; forwards its clicks to onFirstStocksClick.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;

        public RefreshClickListener bind(com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onFirstStocksClick(arg0);
        }
    }

    /**
     * Installed on description; forwards its clicks to onDescriptionClick.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;

        public BuyClickListener bind(com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onDescriptionClick(arg0);
        }
    }

    /**
     * Installed on secondBlockName; forwards its clicks to onSecondBlockClick.
     */
    public static class SellClickListener implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter;

        public SellClickListener bind(com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onSecondBlockClick(arg0);
        }
    }
}
