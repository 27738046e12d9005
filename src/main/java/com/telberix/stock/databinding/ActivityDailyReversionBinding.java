/*
 * Binds the daily review screen's layout to seven inputs: a selected position, a review bean, a
 * view model, a trend bean, a limit board, a list of Chg rows and a field reader for JSON stock
 * rows. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under a lock, recomputes texts, colors and
 * visibilities only for the sections whose inputs changed, and writes them to the views. The view
 * model is never read while binding; every click goes through one dispatcher that forwards to it
 * by source id.
 */
package com.telberix.stock.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.telberix.stock.module.home.trend.model.BestTrendBean;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.wemedia.model.DailyReviewBean;
import com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel;
import com.telberix.stock.module.wemedia.viewmodel.StockBindingAdapters;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * Implements the click callback interface so that the fifteen listeners made in the constructor
 * all call back into one method, _internalCallbackOnClick, each passing the source id it was
 * created with.
 */
public class ActivityDailyReversionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves every view from
     * this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to fixed slots 67 to 115 of the bindings array built in the constructor.
     * These views are looked up by id rather than by tag, and executeBindings never writes to any
     * of them; they are only exposed as fields for other code to use.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_top, 67);
        sViewsWithIds.put(R.id.img_share_hsl, 68);
        sViewsWithIds.put(R.id.tv_tab_name, 69);
        sViewsWithIds.put(R.id.img_share, 70);
        sViewsWithIds.put(R.id.scrollView, 71);
        sViewsWithIds.put(R.id.v_index, 72);
        sViewsWithIds.put(R.id.sv_comment, 73);
        sViewsWithIds.put(R.id.tv_comment, 74);
        sViewsWithIds.put(R.id.v_comment_line, 75);
        sViewsWithIds.put(R.id.tv_active, 76);
        sViewsWithIds.put(R.id.v_disk_divide, 77);
        sViewsWithIds.put(R.id.cl_disk, 78);
        sViewsWithIds.put(R.id.sv_disk, 79);
        sViewsWithIds.put(R.id.tv_disk, 80);
        sViewsWithIds.put(R.id.v_disk_line, 81);
        sViewsWithIds.put(R.id.chartFsMinuteView, 82);
        sViewsWithIds.put(R.id.v_up_down_divide, 83);
        sViewsWithIds.put(R.id.sv_up_down, 84);
        sViewsWithIds.put(R.id.tv_up_down, 85);
        sViewsWithIds.put(R.id.v_up_down_line, 86);
        sViewsWithIds.put(R.id.tvBarNum, 87);
        sViewsWithIds.put(R.id.tvTitle, 88);
        sViewsWithIds.put(R.id.normalBarChart, 89);
        sViewsWithIds.put(R.id.v_port_divide, 90);
        sViewsWithIds.put(R.id.cl_port, 91);
        sViewsWithIds.put(R.id.sv_port, 92);
        sViewsWithIds.put(R.id.tv_port, 93);
        sViewsWithIds.put(R.id.v_port_line, 94);
        sViewsWithIds.put(R.id.cv_port1, 95);
        sViewsWithIds.put(R.id.cv_port2, 96);
        sViewsWithIds.put(R.id.cv_port3, 97);
        sViewsWithIds.put(R.id.v_limit_divide, 98);
        sViewsWithIds.put(R.id.sv_limit, 99);
        sViewsWithIds.put(R.id.tv_limit, 100);
        sViewsWithIds.put(R.id.v_limit_line, 101);
        sViewsWithIds.put(R.id.sv_up, 102);
        sViewsWithIds.put(R.id.tv_up, 103);
        sViewsWithIds.put(R.id.sv_down, 104);
        sViewsWithIds.put(R.id.tv_down, 105);
        sViewsWithIds.put(R.id.lrl_limit, 106);
        sViewsWithIds.put(R.id.tv_up_down_rate, 107);
        sViewsWithIds.put(R.id.v_stock_divide, 108);
        sViewsWithIds.put(R.id.tv_relative_stock, 109);
        sViewsWithIds.put(R.id.tv_plate, 110);
        sViewsWithIds.put(R.id.tv_change_radio, 111);
        sViewsWithIds.put(R.id.tv_px, 112);
        sViewsWithIds.put(R.id.v_stock_line, 113);
        sViewsWithIds.put(R.id.v_stock_line1, 114);
        // Slot 115 is the last one, so the slot count of 116 passed to mapBindings in the
        // constructor has to grow if a view with an id is added after it.
        sViewsWithIds.put(R.id.v_stock_line2, 115);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgMenu;
    @NonNull
    public final com.gl.inter.ChartFsMinuteView chartFsMinuteView;
    @NonNull
    public final android.support.constraint.ConstraintLayout clDisk;
    @NonNull
    public final android.support.constraint.ConstraintLayout clActive;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTopLimit;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPort;
    @NonNull
    public final android.support.constraint.ConstraintLayout clContent;
    @NonNull
    public final android.support.constraint.ConstraintLayout clBlock;
    @NonNull
    public final android.support.constraint.ConstraintLayout clChg;
    @NonNull
    public final android.support.v7.widget.CardView cvPort1;
    @NonNull
    public final android.support.v7.widget.CardView cvPort2;
    @NonNull
    public final android.support.v7.widget.CardView cvPort3;
    @NonNull
    public final android.widget.ImageView imgIcon1;
    @NonNull
    public final android.widget.ImageView imgIcon2;
    @NonNull
    public final android.widget.ImageView imgIcon3;
    @NonNull
    public final android.widget.ImageView ivStockLogo1;
    @NonNull
    public final android.widget.ImageView ivStockLogo2;
    @NonNull
    public final android.widget.ImageView ivStockLogo3;
    @NonNull
    public final android.widget.ImageView ivStockRank1;
    @NonNull
    public final android.widget.ImageView ivStockRank2;
    @NonNull
    public final android.widget.ImageView ivStockRank3;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgShareHsl;
    @NonNull
    public final com.telberix.stock.widget.LimitRateLayout lrlLimit;
    /**
     * Root of the layout, taken from slot 0; it is private and this class does nothing with it
     * beyond clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    @NonNull
    public final com.telberix.stock.widget.chart.BarRateChart normalBarChart;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svComment;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svDisk;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svDown;
    /**
     * svChgFirst, svChgSecond and svChgThird are each handed the whole chgList by setChgShape
     * during a rebind, not one element each, so which row each shape shows is decided inside that
     * adapter from the view it receives.
     */
    @NonNull
    public final com.teltarex.security.widget.ShapeView svChgFirst;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svChgSecond;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svLimit;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svPort;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svUp;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svUpDown;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svChgThird;
    @NonNull
    public final android.widget.TextView tvActive;
    @NonNull
    public final android.widget.TextView tvStockActive;
    @NonNull
    public final android.widget.TextView tvBarNum;
    @NonNull
    public final android.widget.TextView tvCause1;
    @NonNull
    public final android.widget.TextView tvCause2;
    @NonNull
    public final android.widget.TextView tvCause3;
    @NonNull
    public final android.widget.TextView tvChangeRadio;
    @NonNull
    public final android.widget.TextView tvPercent1;
    @NonNull
    public final android.widget.TextView tvPercent2;
    @NonNull
    public final android.widget.TextView tvPercent3;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDisk;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svMoreBlock;
    @NonNull
    public final android.widget.TextView tvDown;
    @NonNull
    public final android.widget.TextView tvLimitDownCount;
    @NonNull
    public final android.widget.TextView tvYesterdayDec;
    @NonNull
    public final android.widget.TextView tvDecStatus;
    @NonNull
    public final android.widget.TextView tvMainFocus;
    @NonNull
    public final android.widget.TextView tvActionA;
    @NonNull
    public final android.widget.TextView tvPxChange1;
    @NonNull
    public final android.widget.TextView tvPxChange2;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svActionB;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvSurgeDays1;
    @NonNull
    public final android.widget.TextView tvSurgeDays2;
    @NonNull
    public final android.widget.TextView tvSurgeDays3;
    @NonNull
    public final android.widget.TextView tvPort;
    @NonNull
    public final android.widget.TextView tvBlockDesc;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svActionC;
    @NonNull
    public final android.widget.TextView tvBlockName;
    @NonNull
    public final android.widget.TextView tvPx;
    @NonNull
    public final android.widget.TextView tvLastPx1;
    @NonNull
    public final android.widget.TextView tvLastPx2;
    @NonNull
    public final android.widget.TextView tvLastPx3;
    @NonNull
    public final android.widget.TextView tvRelativeStock;
    @NonNull
    public final android.widget.TextView tvStockName1;
    @NonNull
    public final android.widget.TextView tvStockName2;
    @NonNull
    public final android.widget.TextView tvStockName3;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvActionD;
    @NonNull
    public final android.widget.TextView tvActionE;
    @NonNull
    public final android.widget.TextView tvActionF;
    /**
     * Rank badges get their background and text color from selectIndex each time it changes, and
     * their content from setRankBadge each time bestTrend changes.
     */
    @NonNull
    public final android.widget.TextView tvRankBadge1;
    @NonNull
    public final android.widget.TextView tvRankBadge2;
    @NonNull
    public final android.widget.TextView tvRankBadge3;
    @NonNull
    public final android.widget.TextView tvStockCode1;
    @NonNull
    public final android.widget.TextView tvStockCode2;
    @NonNull
    public final android.widget.TextView tvStockCode3;
    @NonNull
    public final android.widget.TextView tvActionG;
    @NonNull
    public final android.widget.TextView tvActionH;
    @NonNull
    public final android.widget.TextView tvActionI;
    @NonNull
    public final android.widget.TextView tvTabName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUp;
    @NonNull
    public final android.widget.TextView tvSurgeNatural;
    @NonNull
    public final android.widget.TextView tvUpDown;
    @NonNull
    public final com.teltarex.security.widget.ShapeView svActionJ;
    @NonNull
    public final android.widget.TextView tvUpDownRate;
    @NonNull
    public final android.widget.TextView tvYesterdaySurge;
    @NonNull
    public final android.widget.TextView tvDecRate;
    @NonNull
    public final android.view.View viewCommentLine;
    @NonNull
    public final android.view.View viewDiskDivide;
    @NonNull
    public final android.view.View viewDiskLine;
    @NonNull
    public final android.view.View viewIndex;
    @NonNull
    public final android.view.View viewLimitDivide;
    @NonNull
    public final android.view.View viewLimitLine;
    @NonNull
    public final android.view.View viewPortDivide;
    @NonNull
    public final android.view.View viewPortLine;
    @NonNull
    public final android.view.View viewStockDivide;
    @NonNull
    public final android.view.View viewStockLine;
    @NonNull
    public final android.view.View viewStockLine1;
    @NonNull
    public final android.view.View viewStockLine2;
    @NonNull
    public final android.view.View viewUpDownDivide;
    @NonNull
    public final android.view.View viewUpDownLine;
    // variables
    @Nullable
    private int selectIndex;
    /**
     * Source of the three market index rows, the active-stock text, the main focus line and the
     * free text content. Its setter sets bit 0x2, which the review and index section of
     * executeBindings tests through mask 0x82.
     */
    @Nullable
    private com.telberix.stock.module.wemedia.model.DailyReviewBean dailyReview;
    /**
     * Read only by _internalCallbackOnClick, at the moment of a click. Its setter sets bit 0x4,
     * but no section of executeBindings tests that bit, so replacing it changes no view.
     */
    @Nullable
    private com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel viewModel;
    /**
     * Holds the stock rows shown in the three stock cards and the block list that selectIndex
     * points into; its setter sets bit 0x8.
     */
    @Nullable
    private com.telberix.stock.module.home.trend.model.BestTrendBean bestTrend;
    /**
     * Supplies the two limit counts and the surs and dec lists for the limit section; bit 0x10,
     * tested through mask 0x90.
     */
    @Nullable
    private com.telberix.stock.module.home.homepage.model.DailyLimitBoard dailyLimitBoard;
    /**
     * Drives the visibility of clChg and the content of the three Chg shapes; bit 0x20, tested
     * through mask 0xa0.
     */
    @Nullable
    private java.util.List<com.telberix.stock.module.quotation.model.stock.Chg> chgList;
    /**
     * Reads named fields such as last_px, cause, top or special_marker out of each JSON stock row;
     * bit 0x40. While it is null every stock text stays null and every stock number falls back to
     * zero, even when bestTrend holds rows.
     */
    @Nullable
    private com.telberix.table.BaseFieldsUtil fieldsUtil;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * In the low word, bits 0x1 to 0x40 belong one each to the seven setters and 0x80 means a full
     * refresh. Its higher bits and every bit of this high word are set only inside
     * executeBindings, on local copies, to mark which side of each condition was taken. Both words
     * start at -1, but the constructor's invalidateAll replaces them before any pass runs.
     */
    private long mDirtyFlagsHigh = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onBackClick;
    /**
     * Each listener below wraps this binding and a fixed source id. The id, not the field name,
     * decides what _internalCallbackOnClick does: actionListenerA, for instance, carries id 11 and
     * leads to onClickIndex with row 2.
     */
    @Nullable
    private final android.view.View.OnClickListener actionListenerA;
    /**
     * Id 9, attached to tvActionF, leads to onClickIndex with row 0.
     */
    @Nullable
    private final android.view.View.OnClickListener actionListenerB;
    @Nullable
    private final android.view.View.OnClickListener actionListenerC;
    @Nullable
    private final android.view.View.OnClickListener actionListenerD;
    @Nullable
    private final android.view.View.OnClickListener actionListenerE;
    @Nullable
    private final android.view.View.OnClickListener actionListenerF;
    @Nullable
    private final android.view.View.OnClickListener actionListenerG;
    @Nullable
    private final android.view.View.OnClickListener actionListenerH;
    /**
     * Id 14, attached to svActionC, forwards to onClickBlockMore.
     */
    @Nullable
    private final android.view.View.OnClickListener blockMoreClick;
    /**
     * Id 2, attached to imgMenu, forwards to onClickMenu.
     */
    @Nullable
    private final android.view.View.OnClickListener menuClick;
    @Nullable
    private final android.view.View.OnClickListener actionListenerI;
    /**
     * Id 15, attached to svActionB, forwards to onClickLimitMore.
     */
    @Nullable
    private final android.view.View.OnClickListener limitMoreClick;
    /**
     * Id 12, attached to svMoreBlock, forwards to onClickReviewMore.
     */
    @Nullable
    private final android.view.View.OnClickListener reviewMoreClick;
    /**
     * Id 13, attached to svActionJ, forwards to onClickChgMore.
     */
    @Nullable
    private final android.view.View.OnClickListener chgMoreClick;

    /**
     * Looks up all 116 views of the layout in one pass, stores them in the fields, creates the
     * click listeners and schedules the first full binding. It expects the inflated root of the
     * activity_daily_reversion layout; bind checks the root's tag before calling it.
     */
    public ActivityDailyReversionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered with the base class, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Fills one array slot per view: the low slots come from the binding tags on the views
        // that this class writes to, and slots 67 to 115 come from the id table in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds);
        // Each view found by tag has that tag cleared right after lookup, once it is held in a
        // field.
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.imgMenu = (android.widget.ImageView) bindings[2];
        this.imgMenu.setTag(null);
        this.chartFsMinuteView = (com.gl.inter.ChartFsMinuteView) bindings[82];
        this.clDisk = (android.support.constraint.ConstraintLayout) bindings[78];
        this.clActive = (android.support.constraint.ConstraintLayout) bindings[3];
        this.clActive.setTag(null);
        this.clTopLimit = (android.support.constraint.ConstraintLayout) bindings[30];
        this.clTopLimit.setTag(null);
        this.clPort = (android.support.constraint.ConstraintLayout) bindings[91];
        this.clContent = (android.support.constraint.ConstraintLayout) bindings[13];
        this.clContent.setTag(null);
        this.clBlock = (android.support.constraint.ConstraintLayout) bindings[38];
        this.clBlock.setTag(null);
        this.clChg = (android.support.constraint.ConstraintLayout) bindings[18];
        this.clChg.setTag(null);
        this.cvPort1 = (android.support.v7.widget.CardView) bindings[95];
        this.cvPort2 = (android.support.v7.widget.CardView) bindings[96];
        this.cvPort3 = (android.support.v7.widget.CardView) bindings[97];
        this.imgIcon1 = (android.widget.ImageView) bindings[40];
        this.imgIcon1.setTag(null);
        this.imgIcon2 = (android.widget.ImageView) bindings[58];
        this.imgIcon2.setTag(null);
        this.imgIcon3 = (android.widget.ImageView) bindings[49];
        this.imgIcon3.setTag(null);
        this.ivStockLogo1 = (android.widget.ImageView) bindings[46];
        this.ivStockLogo1.setTag(null);
        this.ivStockLogo2 = (android.widget.ImageView) bindings[55];
        this.ivStockLogo2.setTag(null);
        this.ivStockLogo3 = (android.widget.ImageView) bindings[64];
        this.ivStockLogo3.setTag(null);
        this.ivStockRank1 = (android.widget.ImageView) bindings[45];
        this.ivStockRank1.setTag(null);
        this.ivStockRank2 = (android.widget.ImageView) bindings[54];
        this.ivStockRank2.setTag(null);
        this.ivStockRank3 = (android.widget.ImageView) bindings[63];
        this.ivStockRank3.setTag(null);
        this.imgShare = (android.widget.ImageView) bindings[70];
        this.imgShareHsl = (android.widget.ImageView) bindings[68];
        this.lrlLimit = (com.telberix.stock.widget.LimitRateLayout) bindings[106];
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.normalBarChart = (com.telberix.stock.widget.chart.BarRateChart) bindings[89];
        this.relativeTop = (android.widget.RelativeLayout) bindings[67];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[71];
        this.svComment = (com.teltarex.security.widget.ShapeView) bindings[73];
        this.svDisk = (com.teltarex.security.widget.ShapeView) bindings[79];
        this.svDown = (com.teltarex.security.widget.ShapeView) bindings[104];
        this.svChgFirst = (com.teltarex.security.widget.ShapeView) bindings[21];
        this.svChgFirst.setTag(null);
        this.svChgSecond = (com.teltarex.security.widget.ShapeView) bindings[22];
        this.svChgSecond.setTag(null);
        this.svLimit = (com.teltarex.security.widget.ShapeView) bindings[99];
        this.svPort = (com.teltarex.security.widget.ShapeView) bindings[92];
        this.svUp = (com.teltarex.security.widget.ShapeView) bindings[102];
        this.svUpDown = (com.teltarex.security.widget.ShapeView) bindings[84];
        this.svChgThird = (com.teltarex.security.widget.ShapeView) bindings[20];
        this.svChgThird.setTag(null);
        this.tvActive = (android.widget.TextView) bindings[76];
        this.tvStockActive = (android.widget.TextView) bindings[15];
        this.tvStockActive.setTag(null);
        this.tvBarNum = (android.widget.TextView) bindings[87];
        this.tvCause1 = (android.widget.TextView) bindings[47];
        this.tvCause1.setTag(null);
        this.tvCause2 = (android.widget.TextView) bindings[56];
        this.tvCause2.setTag(null);
        this.tvCause3 = (android.widget.TextView) bindings[65];
        this.tvCause3.setTag(null);
        this.tvChangeRadio = (android.widget.TextView) bindings[111];
        this.tvPercent1 = (android.widget.TextView) bindings[42];
        this.tvPercent1.setTag(null);
        this.tvPercent2 = (android.widget.TextView) bindings[51];
        this.tvPercent2.setTag(null);
        this.tvPercent3 = (android.widget.TextView) bindings[60];
        this.tvPercent3.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[74];
        this.tvContent = (android.widget.TextView) bindings[14];
        this.tvContent.setTag(null);
        this.tvDisk = (android.widget.TextView) bindings[80];
        this.svMoreBlock = (com.teltarex.security.widget.ShapeView) bindings[17];
        this.svMoreBlock.setTag(null);
        this.tvDown = (android.widget.TextView) bindings[105];
        this.tvLimitDownCount = (android.widget.TextView) bindings[35];
        this.tvLimitDownCount.setTag(null);
        this.tvYesterdayDec = (android.widget.TextView) bindings[36];
        this.tvYesterdayDec.setTag(null);
        this.tvDecStatus = (android.widget.TextView) bindings[37];
        this.tvDecStatus.setTag(null);
        this.tvMainFocus = (android.widget.TextView) bindings[16];
        this.tvMainFocus.setTag(null);
        this.tvActionA = (android.widget.TextView) bindings[6];
        this.tvActionA.setTag(null);
        this.tvPxChange1 = (android.widget.TextView) bindings[9];
        this.tvPxChange1.setTag(null);
        this.tvPxChange2 = (android.widget.TextView) bindings[12];
        this.tvPxChange2.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[100];
        this.svActionB = (com.teltarex.security.widget.ShapeView) bindings[31];
        this.svActionB.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[110];
        this.tvSurgeDays1 = (android.widget.TextView) bindings[41];
        this.tvSurgeDays1.setTag(null);
        this.tvSurgeDays2 = (android.widget.TextView) bindings[50];
        this.tvSurgeDays2.setTag(null);
        this.tvSurgeDays3 = (android.widget.TextView) bindings[59];
        this.tvSurgeDays3.setTag(null);
        this.tvPort = (android.widget.TextView) bindings[93];
        this.tvBlockDesc = (android.widget.TextView) bindings[29];
        this.tvBlockDesc.setTag(null);
        this.svActionC = (com.teltarex.security.widget.ShapeView) bindings[23];
        this.svActionC.setTag(null);
        this.tvBlockName = (android.widget.TextView) bindings[27];
        this.tvBlockName.setTag(null);
        this.tvPx = (android.widget.TextView) bindings[112];
        this.tvLastPx1 = (android.widget.TextView) bindings[43];
        this.tvLastPx1.setTag(null);
        this.tvLastPx2 = (android.widget.TextView) bindings[52];
        this.tvLastPx2.setTag(null);
        this.tvLastPx3 = (android.widget.TextView) bindings[61];
        this.tvLastPx3.setTag(null);
        this.tvRelativeStock = (android.widget.TextView) bindings[109];
        this.tvStockName1 = (android.widget.TextView) bindings[39];
        this.tvStockName1.setTag(null);
        this.tvStockName2 = (android.widget.TextView) bindings[48];
        this.tvStockName2.setTag(null);
        this.tvStockName3 = (android.widget.TextView) bindings[57];
        this.tvStockName3.setTag(null);
        this.tvShare = (android.widget.TextView) bindings[66];
        this.tvShare.setTag(null);
        this.tvActionD = (android.widget.TextView) bindings[4];
        this.tvActionD.setTag(null);
        this.tvActionE = (android.widget.TextView) bindings[7];
        this.tvActionE.setTag(null);
        this.tvActionF = (android.widget.TextView) bindings[10];
        this.tvActionF.setTag(null);
        this.tvRankBadge1 = (android.widget.TextView) bindings[24];
        this.tvRankBadge1.setTag(null);
        this.tvRankBadge2 = (android.widget.TextView) bindings[25];
        this.tvRankBadge2.setTag(null);
        this.tvRankBadge3 = (android.widget.TextView) bindings[26];
        this.tvRankBadge3.setTag(null);
        this.tvStockCode1 = (android.widget.TextView) bindings[44];
        this.tvStockCode1.setTag(null);
        this.tvStockCode2 = (android.widget.TextView) bindings[53];
        this.tvStockCode2.setTag(null);
        this.tvStockCode3 = (android.widget.TextView) bindings[62];
        this.tvStockCode3.setTag(null);
        this.tvActionG = (android.widget.TextView) bindings[5];
        this.tvActionG.setTag(null);
        this.tvActionH = (android.widget.TextView) bindings[8];
        this.tvActionH.setTag(null);
        this.tvActionI = (android.widget.TextView) bindings[11];
        this.tvActionI.setTag(null);
        this.tvTabName = (android.widget.TextView) bindings[69];
        this.tvTime = (android.widget.TextView) bindings[28];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[88];
        this.tvUp = (android.widget.TextView) bindings[103];
        this.tvSurgeNatural = (android.widget.TextView) bindings[32];
        this.tvSurgeNatural.setTag(null);
        this.tvUpDown = (android.widget.TextView) bindings[85];
        this.svActionJ = (com.teltarex.security.widget.ShapeView) bindings[19];
        this.svActionJ.setTag(null);
        this.tvUpDownRate = (android.widget.TextView) bindings[107];
        this.tvYesterdaySurge = (android.widget.TextView) bindings[33];
        this.tvYesterdaySurge.setTag(null);
        this.tvDecRate = (android.widget.TextView) bindings[34];
        this.tvDecRate.setTag(null);
        this.viewCommentLine = (android.view.View) bindings[75];
        this.viewDiskDivide = (android.view.View) bindings[77];
        this.viewDiskLine = (android.view.View) bindings[81];
        this.viewIndex = (android.view.View) bindings[72];
        this.viewLimitDivide = (android.view.View) bindings[98];
        this.viewLimitLine = (android.view.View) bindings[101];
        this.viewPortDivide = (android.view.View) bindings[90];
        this.viewPortLine = (android.view.View) bindings[94];
        this.viewStockDivide = (android.view.View) bindings[108];
        this.viewStockLine = (android.view.View) bindings[113];
        this.viewStockLine1 = (android.view.View) bindings[114];
        this.viewStockLine2 = (android.view.View) bindings[115];
        this.viewUpDownDivide = (android.view.View) bindings[83];
        this.viewUpDownLine = (android.view.View) bindings[86];
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        this.onBackClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids run from 1 to 15 with no gaps; each has a matching case in
        // _internalCallbackOnClick, and an id without one would make its click do nothing.
        this.actionListenerA = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.actionListenerB = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.actionListenerC = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.actionListenerD = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.actionListenerE = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.actionListenerF = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.actionListenerG = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.actionListenerH = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.blockMoreClick = new android.databinding.generated.callback.OnClickListener(this, 14);
        this.menuClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.actionListenerI = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.limitMoreClick = new android.databinding.generated.callback.OnClickListener(this, 15);
        this.reviewMoreClick = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.chgMoreClick = new android.databinding.generated.callback.OnClickListener(this, 13);
        // Forces a first pass so that listeners get attached and every bound view is written once,
        // from null inputs, even before any setter is called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80 and clears the high word. Every section mask in executeBindings includes
     * 0x80, so this one bit makes the next pass recompute every section and attach the listeners.
     * Setter bits pending at that moment are overwritten, which loses nothing because the full
     * refresh covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlagsHigh = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports whether either word still holds a bit, that is whether a setter or invalidateAll ran
     * since the last executeBindings cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. Each id matched here is the one that setter passes to notifyPropertyChanged,
     * for example 39 for setSelectIndex and 50 for setFieldsUtil.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            // The Object is cast to int, so the caller has to pass a boxed Integer.
            setSelectIndex((int) variable);
        }
        else if (37 == variableId) {
            setDailyReview((com.telberix.stock.module.wemedia.model.DailyReviewBean) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel) variable);
        }
        else if (47 == variableId) {
            setBestTrend((com.telberix.stock.module.home.trend.model.BestTrendBean) variable);
        }
        else if (26 == variableId) {
            setDailyLimitBoard((com.telberix.stock.module.home.homepage.model.DailyLimitBoard) variable);
        }
        else if (7 == variableId) {
            setChgList((java.util.List<com.telberix.stock.module.quotation.model.stock.Chg>) variable);
        }
        else if (50 == variableId) {
            setFieldsUtil((com.telberix.table.BaseFieldsUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the selected block position, sets bit 0x1 and schedules a rebind. executeBindings
     * treats the value as one-based: it lowers it by one before indexing bestTrend's block list,
     * and also uses it to pick which of the three rank badges is highlighted.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public int getSelectIndex() {
        return selectIndex;
    }
    /**
     * Null is accepted: the next pass then hides clContent and clActive, sets the three index
     * prices to empty text and formats their change lines from zero.
     */
    public void setDailyReview(@Nullable com.telberix.stock.module.wemedia.model.DailyReviewBean dailyReview) {
        this.dailyReview = dailyReview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.wemedia.model.DailyReviewBean getDailyReview() {
        return dailyReview;
    }
    /**
     * Sets bit 0x4 and schedules a rebind, though no view depends on it; the new value takes
     * effect at the next click, because the dispatcher reads the field each time.
     */
    public void setViewModel(@Nullable com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel getViewModel() {
        return viewModel;
    }
    /**
     * A change here redoes the stock cards, the block section and the rank badge contents (masks
     * 0xc8, 0x88 and 0x89). With null, clBlock is hidden and all three cards are read from null
     * rows.
     */
    public void setBestTrend(@Nullable com.telberix.stock.module.home.trend.model.BestTrendBean bestTrend) {
        this.bestTrend = bestTrend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.home.trend.model.BestTrendBean getBestTrend() {
        return bestTrend;
    }
    /**
     * Feeds the limit section through mask 0x90. With null, both counts are formatted from zero,
     * clTopLimit is hidden and both status texts become "0".
     */
    public void setDailyLimitBoard(@Nullable com.telberix.stock.module.home.homepage.model.DailyLimitBoard dailyLimitBoard) {
        this.dailyLimitBoard = dailyLimitBoard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.home.homepage.model.DailyLimitBoard getDailyLimitBoard() {
        return dailyLimitBoard;
    }
    /**
     * A null or empty list hides clChg; the three shapes still receive the list as given.
     */
    public void setChgList(@Nullable java.util.List<com.telberix.stock.module.quotation.model.stock.Chg> chgList) {
        this.chgList = chgList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.telberix.stock.module.quotation.model.stock.Chg> getChgList() {
        return chgList;
    }
    /**
     * Affects only the stock cards (mask 0xc8); the review, limit and Chg sections do not read it.
     */
    public void setFieldsUtil(@Nullable com.telberix.table.BaseFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.table.BaseFieldsUtil getFieldsUtil() {
        return fieldsUtil;
    }

    /**
     * No observable fields are registered, so no field change is handled and no rebind is
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It takes both flag words, copies the seven inputs into locals and
     * computes each section only when its mask meets the taken flags: selection (0x81), review and
     * indexes (0x82), trend and blocks (0x88, 0x89, 0xc8), limit board (0x90) and Chg (0xa0).
     * Values of sections that were not dirty stay null or zero, and their views are not written,
     * so those views keep what they showed before.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsHigh;
        // Clearing the words while holding the lock means a setter that runs during this pass sets
        // fresh bits and gets its own next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0;
        }
        // Reading every field once keeps the whole pass on one consistent set of inputs, even if a
        // setter replaces a field meanwhile.
        int selectIndex = this.selectIndex;
        DailyReviewBean dailyReview = this.dailyReview;
        DailyReviewViewModel viewModel = this.viewModel;
        BestTrendBean bestTrend = this.bestTrend;
        DailyLimitBoard dailyLimitBoard = this.dailyLimitBoard;
        List<Chg> chgList = this.chgList;
        BaseFieldsUtil fieldsUtil = this.fieldsUtil;

        int rankBadge3TextColor;
        int rankBadge3Background;
        int rankBadge1TextColor;
        int rankBadge2TextColor;
        int rankBadge2Background;
        int rankBadge1Background;
        // Selection section, entered when the position or the trend data changed, or on a full
        // refresh. Badge colors are computed only when the position itself is dirty (0x81); after
        // a trend-only change they stay zero, and that zero is never written, because badge colors
        // are set only under mask 0x81.
        if ((dirtyFlags & 0x89L) != 0L) {
            long selectDirty = dirtyFlags & 0x81L;
            if (selectDirty != 0L) {
                boolean selectIndexTwo = selectIndex == 2;
                boolean selectIndexOne = selectIndex == 1;
                boolean selectIndexThree = selectIndex == 3;
                // The bits added here and in the similar steps below only record which side of a
                // condition was taken, for later steps of this pass; they live in the local copies
                // and are never stored back.
                if (selectDirty != 0L) {
                    if (selectIndexTwo) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlagsHigh |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlagsHigh |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (selectIndexOne) {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (selectIndexThree) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    }
                }
                // At most one badge is highlighted, with white text on the text_color_red theme
                // color, while the others get text_color_red text on base_second_bg. Position 2
                // highlights badge 1, position 1 badge 2 and position 3 badge 3; any other value,
                // 0 included, highlights none.
                rankBadge1TextColor = selectIndexTwo ? getColorFromResource(tvRankBadge1, R.color.white)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red);
                rankBadge1Background = selectIndexTwo ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.base_second_bg);
                rankBadge2Background = selectIndexOne ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.base_second_bg);
                rankBadge2TextColor = selectIndexOne ? getColorFromResource(tvRankBadge2, R.color.white)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red);
                rankBadge3TextColor = selectIndexThree ? getColorFromResource(tvRankBadge3, R.color.white)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red);
                rankBadge3Background = selectIndexThree ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red)
                        : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.base_second_bg);
            } else {
                rankBadge1TextColor = 0;
                rankBadge2TextColor = 0;
                rankBadge2Background = 0;
                rankBadge3TextColor = 0;
                rankBadge3Background = 0;
                rankBadge1Background = 0;
            }
            // the block list is read with a zero-based position
            selectIndex--;
        } else {
            // When neither the position nor the trend data is dirty the position is reset to 0
            // locally; no block lookup runs in that case, so the value goes unused.
            rankBadge1TextColor = 0;
            rankBadge2TextColor = 0;
            selectIndex = 0;
            rankBadge2Background = 0;
            rankBadge1Background = 0;
            rankBadge3TextColor = 0;
            rankBadge3Background = 0;
        }

        // Review section, run when dailyReview changed or on a full refresh. It derives the
        // visibilities of clContent and clActive and the index flags that later steps use to build
        // the three index rows.
        long reviewDirty = dirtyFlags & 0x82L;
        int goneVisibility = 8;
        String stockActive;
        String mainFocusText;
        String content;
        boolean hasFirstIndex;
        int activeVisibility;
        int contentVisibility;
        boolean hasSecondIndex;
        boolean hasThirdIndex;
        boolean indexEmpty;
        List<ConditionHS.Index> index;
        if (reviewDirty != 0L) {
            String mainFocus;
            if (dailyReview != null) {
                index = dailyReview.getIndex();
                stockActive = dailyReview.getStock_active();
                mainFocus = dailyReview.getMain_focus();
                content = dailyReview.getContent();
            } else {
                content = null;
                index = null;
                stockActive = null;
                mainFocus = null;
            }
            int indexSize;
            if (index != null) {
                indexSize = index.size();
            } else {
                indexSize = 0;
            }
            // The main focus line is formatted through the main_focus string resource, with the
            // bean's value, possibly null, as its argument.
            mainFocusText = tvMainFocus.getResources().getString(R.string.main_focus, mainFocus);
            boolean contentEmpty = TextUtils.isEmpty(content);
            if (reviewDirty != 0L) {
                if (contentEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Index size decides which rows get real values: with two entries, for example, the
            // first and second rows are filled while the third row gets an empty price and a rate
            // and change of zero.
            hasFirstIndex = indexSize >= 1;
            hasSecondIndex = indexSize >= 2;
            indexEmpty = indexSize == 0;
            hasThirdIndex = indexSize >= 3;
            boolean hasIndex = indexSize > 0;
            if (contentEmpty) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
            long reviewFlags = dirtyFlags & 0x82L;
            if (reviewFlags != 0L) {
                // A present first index sets high bits 0x2 and 0x20, which later allow the first
                // row's change and rate to be read.
                if (hasFirstIndex) {
                    dirtyFlagsHigh = dirtyFlagsHigh | 0x2L | 0x20L;
                } else {
                    dirtyFlagsHigh = dirtyFlagsHigh | 0x1L | 0x10L;
                }
            }
            if (reviewFlags != 0L) {
                // With a second index, the bits 0x2000000000 and 0x2000000000000000 and high bit
                // 0x8000 later allow its rate, its change and its price to be read.
                if (hasSecondIndex) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x2000000000000000L;
                    dirtyFlagsHigh |= 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x1000000000000000L;
                    dirtyFlagsHigh |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                // An empty list sets 0x80000000 and high 0x8; otherwise 0x40000000 and high 0x4
                // are set, which open the first index lookup and its price text.
                if (indexEmpty) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlagsHigh |= 0x8L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlagsHigh |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                // A third index sets the three bits that make up the mask 0x8200000000200000
                // tested before the third row is read.
                if (hasThirdIndex) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x200000000000000L | 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x100000000000000L | 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (hasIndex) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // clActive is shown only when at least one index exists.
            if (hasIndex) {
                activeVisibility = 0;
            } else {
                activeVisibility = 8;
            }
        } else {
            index = null;
            stockActive = null;
            mainFocusText = null;
            content = null;
            hasSecondIndex = false;
            hasThirdIndex = false;
            hasFirstIndex = false;
            activeVisibility = 0;
            contentVisibility = 0;
            indexEmpty = false;
        }

        boolean blockSelected;
        boolean hasThirdStock;
        boolean stocksCounted;
        boolean hasFirstStock;
        int blockVisibility;
        List<JsonArray> stocks;
        List<BestTrendBean.BlockBean> block;
        boolean hasSecondStock;
        JsonArray firstStock;
        JsonArray secondStock;
        // Trend section, entered on any change to position, trend data or fieldsUtil. Its stock
        // part needs 0xc8 and its block part 0x89, so a position change alone reads the block list
        // without touching the stocks.
        if ((dirtyFlags & 0xc9L) != 0L) {
            long stocksDirty = dirtyFlags & 0xc8L;
            if (stocksDirty != 0L) {
                if (bestTrend != null) {
                    stocks = bestTrend.getStocks();
                } else {
                    stocks = null;
                }
                int stockSize;
                if (stocks != null) {
                    stockSize = stocks.size();
                    firstStock = stocks.get(0);
                    secondStock = stocks.get(1);
                } else {
                    secondStock = null;
                    firstStock = null;
                    stockSize = 0;
                }
                // Size flags pick which stock cards get data: with two rows, for example, the
                // first and second cards are filled and the third card is read from a null row.
                hasThirdStock = stockSize >= 3;
                hasSecondStock = stockSize >= 2;
                hasFirstStock = stockSize >= 1;
                stocksCounted = stockSize >= 0;
                if (stocksDirty != 0L) {
                    if (hasThirdStock) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                long stocksFlags = dirtyFlags & 0xc8L;
                if (stocksFlags != 0L) {
                    if (hasSecondStock) {
                        dirtyFlagsHigh |= 0x800L;
                    } else {
                        dirtyFlagsHigh |= 0x400L;
                    }
                }
                if (stocksFlags != 0L) {
                    if (hasFirstStock) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stocksCounted) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // clBlock is shown only when there are more than two stock rows: three rows give
                // VISIBLE (0) and two give GONE (8).
                long blockDirty = dirtyFlags & 0x88L;
                if (blockDirty != 0L) {
                    boolean moreThanTwoStocks = stockSize > 2;
                    blockVisibility = moreThanTwoStocks ? 0 : 8;
                    dirtyFlags = blockDirty != 0L ? moreThanTwoStocks ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L : dirtyFlags;
                } else {
                    blockVisibility = 0;
                }
            } else {
                secondStock = null;
                firstStock = null;
                stocks = null;
                hasFirstStock = false;
                hasThirdStock = false;
                hasSecondStock = false;
                blockVisibility = 0;
                stocksCounted = false;
            }
            // Block selection compares the lowered position with the block count. With position 2
            // and three blocks, the index is 1 and 1 < 3 selects the second block; with position 4
            // the index is 3, the test fails and the block texts are blanked later.
            long selectedDirty = dirtyFlags & 0x89L;
            if (selectedDirty != 0L) {
                if (bestTrend != null) {
                    block = bestTrend.getBlock();
                } else {
                    block = null;
                }
                int blockSize;
                if (block != null) {
                    blockSize = block.size();
                } else {
                    blockSize = 0;
                }
                blockSelected = selectIndex < blockSize;
                if (selectedDirty != 0L) {
                    // A selected block sets 0x200, 0x20000000000 and 0x800000000000000, which
                    // later allow its description, start time and name to be read.
                    dirtyFlags = blockSelected ? dirtyFlags | 0x200L | 0x20000000000L | 0x800000000000000L
                            : dirtyFlags | 0x100L | 0x10000000000L | 0x400000000000000L;
                }
            } else {
                block = null;
                blockSelected = false;
            }
        } else {
            secondStock = null;
            firstStock = null;
            stocks = null;
            block = null;
            hasSecondStock = false;
            blockSelected = false;
            hasThirdStock = false;
            stocksCounted = false;
            hasFirstStock = false;
            blockVisibility = 0;
        }

        // Limit section, run when dailyLimitBoard changed or on a full refresh. It reads the top
        // summary's two counts and its surs and dec lists; entry 1 of each list feeds the
        // yesterday texts and entry 2 the status texts.
        long limitDirty = dirtyFlags & 0x90L;
        List<String> dec;
        List<String> surs;
        String thirdSurge;
        boolean thirdSurgeNull;
        boolean thirdDecNull;
        boolean hasSurge;
        boolean hasDec;
        String thirdDec;
        int topLimitVisibility;
        String surgeNaturalText;
        String limitDownText;
        if (limitDirty != 0L) {
            DailyLimitBoard.LimitBoardTop top;
            if (dailyLimitBoard != null) {
                top = dailyLimitBoard.getTop();
            } else {
                top = null;
            }
            int limitDownCount;
            int totalSurgeNatural;
            // A missing board or summary leaves both lists null and both counts zero.
            if (top != null) {
                dec = top.getDec();
                totalSurgeNatural = top.getTotalSurgeNatural();
                surs = top.getSurs();
                limitDownCount = top.getLimitDownCount();
            } else {
                surs = null;
                dec = null;
                limitDownCount = 0;
                totalSurgeNatural = 0;
            }
            int decSize;
            if (dec != null) {
                thirdDec = dec.get(2);
                decSize = dec.size();
            } else {
                thirdDec = null;
                decSize = 0;
            }
            // Both counts share the xx_jia string resource, each formatted with its own integer.
            surgeNaturalText = tvSurgeNatural.getResources().getString(R.string.xx_jia, Integer.valueOf(totalSurgeNatural));
            limitDownText = tvLimitDownCount.getResources().getString(R.string.xx_jia, Integer.valueOf(limitDownCount));
            int sursSize;
            if (surs != null) {
                sursSize = surs.size();
                thirdSurge = surs.get(2);
            } else {
                thirdSurge = null;
                sursSize = 0;
            }
            // A null third entry later becomes the string "0" for the status views.
            thirdDecNull = thirdDec == null;
            hasDec = decSize >= 1;
            boolean sursNotEmpty = sursSize > 0;
            hasSurge = sursSize >= 1;
            thirdSurgeNull = thirdSurge == null;
            if (limitDirty != 0L) {
                if (thirdDecNull) {
                    dirtyFlagsHigh |= 0x80L;
                } else {
                    dirtyFlagsHigh |= 0x40L;
                }
            }
            if (limitDirty != 0L) {
                dirtyFlagsHigh = hasDec ? dirtyFlagsHigh | 0x2000L : dirtyFlagsHigh | 0x1000L;
            }
            if (limitDirty != 0L) {
                if (sursNotEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                if (hasSurge) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags = thirdSurgeNull ? dirtyFlags | 0x80000L : dirtyFlags | 0x40000L;
            }
            // clTopLimit is shown only when surs has at least one entry; dec has no effect on it.
            topLimitVisibility = sursNotEmpty ? 0 : 8;
        } else {
            dec = null;
            surs = null;
            surgeNaturalText = null;
            limitDownText = null;
            thirdDec = null;
            thirdSurge = null;
            thirdSurgeNull = false;
            topLimitVisibility = 0;
            thirdDecNull = false;
            hasSurge = false;
            hasDec = false;
        }

        // Chg section: clChg is VISIBLE when chgList holds at least one element and GONE when the
        // list is null or empty.
        long chgDirty = dirtyFlags & 0xa0L;
        int chgVisibility;
        if (chgDirty != 0L) {
            boolean hasChg = (chgList != null ? chgList.size() : 0) > 0;
            if (chgDirty != 0L) {
                dirtyFlagsHigh = hasChg ? dirtyFlagsHigh | 0x200L : dirtyFlagsHigh | 0x100L;
            }
            chgVisibility = hasChg ? 0 : 8;
        } else {
            chgVisibility = 0;
        }

        // Marker step for the first two stock rows: it reads each row's code and special_marker
        // value, which setStockLogo and setStockRank later take as a pair.
        long markerDirty = dirtyFlags & 0xc8L;
        boolean secondCodeNull;
        boolean firstCodeNull;
        long firstMarker;
        String firstCode;
        long secondMarker;
        String secondCode;
        if (markerDirty != 0L) {
            Long secondMarkerValue;
            Long firstMarkerValue;
            // Without fieldsUtil both codes and both markers stay null here.
            if (fieldsUtil != null) {
                firstMarkerValue = fieldsUtil.getLong(firstStock, "special_marker");
                firstCode = fieldsUtil.getStockCode(firstStock);
                secondMarkerValue = fieldsUtil.getLong(secondStock, "special_marker");
                secondCode = fieldsUtil.getStockCode(secondStock);
            } else {
                secondMarkerValue = null;
                firstMarkerValue = null;
                firstCode = null;
                secondCode = null;
            }
            // safeUnbox turns a null Long into 0, so a row without special_marker passes 0 to the
            // adapters.
            firstMarker = ViewDataBinding.safeUnbox(firstMarkerValue);
            // A null code for the first or second row is replaced by an empty string in the stock
            // card step, so those adapters get "" rather than null.
            firstCodeNull = firstCode == null;
            secondMarker = ViewDataBinding.safeUnbox(secondMarkerValue);
            secondCodeNull = secondCode == null;
            if (markerDirty != 0L) {
                dirtyFlags = firstCodeNull ? dirtyFlags | 0x200000000000L : dirtyFlags | 0x100000000000L;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (secondCodeNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            firstCode = null;
            secondCode = null;
            secondCodeNull = false;
            firstCodeNull = false;
            secondMarker = 0L;
            firstMarker = 0L;
        }

        String startTimeText;
        String description;
        String blockNameText;
        // Runs only when the selection test above set one of the three selected-block bits, that
        // is when the position was below the block count.
        if ((dirtyFlags & 0x800020000000200L) != 0L) {
            BestTrendBean.BlockBean selectedBlock;
            if (block != null) {
                selectedBlock = block.get(selectIndex);
            } else {
                selectedBlock = null;
            }
            // The start time is formatted through the start_time resource and the block name
            // through the xx_jing resource, each only when its own bit is set.
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                String startTime;
                if (selectedBlock != null) {
                    startTime = selectedBlock.getStart_time();
                } else {
                    startTime = null;
                }
                startTimeText = tvTime.getResources().getString(R.string.start_time, startTime);
            } else {
                startTimeText = null;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                String blockName = selectedBlock != null ? selectedBlock.getBlock_name() : null;
                blockNameText = tvBlockName.getResources().getString(R.string.xx_jing, blockName);
            } else {
                blockNameText = null;
            }
            if ((dirtyFlags & 0x200L) != 0L && selectedBlock != null) {
                description = selectedBlock.getDescription();
            } else {
                description = null;
            }
        } else {
            description = null;
            blockNameText = null;
            startTimeText = null;
        }

        String secondDec;
        // Second dec entry, read only when the hasDec bit (high 0x2000) was set; otherwise it
        // stays null and the yesterday text later uses an empty string.
        if ((dirtyFlagsHigh & 0x2000L) != 0L && dec != null) {
            secondDec = dec.get(1);
        } else {
            secondDec = null;
        }
        JsonArray thirdStock;
        // Third stock row, fetched only when the list has three or more rows (bit 0x20000).
        if ((dirtyFlags & 0x20000L) != 0L && stocks != null) {
            thirdStock = stocks.get(2);
        } else {
            thirdStock = null;
        }
        String surgeStatus;
        String decStatus;
        // surgeStatus goes to tvDecRate through setSurgeStatus and decStatus to tvDecStatus
        // through setDecStatus; each is the list's third entry, or "0" when that entry is null or
        // the list is missing.
        if ((dirtyFlags & 0x90L) != 0L) {
            surgeStatus = thirdSurgeNull ? "0" : thirdSurge;
            decStatus = thirdDecNull ? "0" : thirdDec;
        } else {
            surgeStatus = null;
            decStatus = null;
        }

        long stockDirty = dirtyFlags & 0xc8L;
        String secondStockName;
        String firstStockName;
        String secondLastPx;
        String firstLastPx;
        String secondStockCode;
        String secondSurgeDays;
        String firstSurgeDays;
        String firstStockCode;
        int secondLastPxColor;
        int firstLastPxColor;
        int secondRateColor;
        int firstRateColor;
        String secondPercent;
        String secondCause;
        String firstPercent;
        String firstCause;
        int secondTopVisibility;
        int firstTopVisibility;
        // Stock card step for the first two rows. Each field is read from its row through
        // fieldsUtil; a row beyond the list's size is passed as null, so its card shows whatever
        // fieldsUtil returns for a null row.
        if (stockDirty != 0L) {
            if (secondCodeNull) {
                secondCode = "";
            }
            JsonArray firstStockRow;
            if (hasFirstStock) {
                firstStockRow = firstStock;
            } else {
                firstStockRow = null;
            }
            if (firstCodeNull) {
                firstCode = "";
            }
            JsonArray firstStockPriceRow = stocksCounted ? firstStock : null;
            if (!hasSecondStock) {
                secondStock = null;
            }
            Float firstRate;
            Float firstPx;
            Float secondRate;
            Float secondPx;
            int firstTop;
            int secondTop;
            // Without fieldsUtil every text stays null and every number falls back to zero through
            // safeUnbox below.
            if (fieldsUtil != null) {
                firstSurgeDays = fieldsUtil.getString(firstStockRow, "surgedays");
                firstStockName = fieldsUtil.getStockName(firstStockRow);
                firstTop = fieldsUtil.getInt(firstStockRow, "top");
                firstCause = fieldsUtil.getString(firstStockRow, "cause");
                firstStockCode = fieldsUtil.getStockCode(firstStockRow);
                firstRate = fieldsUtil.getFloat(firstStockRow, "px_change_rate");
                firstLastPx = fieldsUtil.getString(firstStockRow, "last_px");
                firstPx = fieldsUtil.getFloat(firstStockPriceRow, "last_px");
                secondPx = fieldsUtil.getFloat(secondStock, "last_px");
                secondCause = fieldsUtil.getString(secondStock, "cause");
                secondLastPx = fieldsUtil.getString(secondStock, "last_px");
                secondRate = fieldsUtil.getFloat(secondStock, "px_change_rate");
                secondStockName = fieldsUtil.getStockName(secondStock);
                secondSurgeDays = fieldsUtil.getString(secondStock, "surgedays");
                secondStockCode = fieldsUtil.getStockCode(secondStock);
                secondTop = fieldsUtil.getInt(secondStock, "top");
            } else {
                firstRate = null;
                firstPx = null;
                secondRate = null;
                secondPx = null;
                firstStockName = null;
                firstStockCode = null;
                secondStockName = null;
                secondStockCode = null;
                firstSurgeDays = null;
                firstCause = null;
                firstLastPx = null;
                secondCause = null;
                secondLastPx = null;
                secondSurgeDays = null;
                firstTop = 0;
                secondTop = 0;
            }
            // The top value marks which card carries a top icon: the first row must hold 1, the
            // second 2 and the third 3. A first row with top 2, for example, keeps its icon GONE.
            boolean firstIsTop = firstTop == 1;
            float firstRateValue = ViewDataBinding.safeUnbox(firstRate);
            float firstPxValue = ViewDataBinding.safeUnbox(firstPx);
            float secondPxValue = ViewDataBinding.safeUnbox(secondPx);
            float secondRateValue = ViewDataBinding.safeUnbox(secondRate);
            boolean secondIsTop = secondTop == 2;
            if (stockDirty != 0L) {
                if (firstIsTop) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                dirtyFlags = secondIsTop ? dirtyFlags | 0x80000000000L : dirtyFlags | 0x40000000000L;
            }
            if (firstIsTop) {
                firstTopVisibility = 0;
            } else {
                firstTopVisibility = 8;
            }
            // Colors come from signed numbers: each percent text uses its change rate and each
            // price text uses the price value itself, both through QuoteFormatUtils.getColor.
            firstRateColor = QuoteFormatUtils.getColor(getRoot().getContext(), firstRateValue);
            firstPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), firstRateValue);
            firstLastPxColor = QuoteFormatUtils.getColor(getRoot().getContext(), firstPxValue);
            secondLastPxColor = QuoteFormatUtils.getColor(getRoot().getContext(), secondPxValue);
            secondPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), secondRateValue);
            secondRateColor = QuoteFormatUtils.getColor(getRoot().getContext(), secondRateValue);
            if (secondIsTop) {
                secondTopVisibility = 0;
            } else {
                secondTopVisibility = 8;
            }
        } else {
            firstCode = null;
            secondCause = null;
            firstCause = null;
            secondCode = null;
            secondPercent = null;
            firstPercent = null;
            secondStockName = null;
            firstStockName = null;
            secondLastPx = null;
            firstLastPx = null;
            secondStockCode = null;
            secondSurgeDays = null;
            firstSurgeDays = null;
            firstStockCode = null;
            firstRateColor = 0;
            secondTopVisibility = 0;
            firstTopVisibility = 0;
            secondLastPxColor = 0;
            firstLastPxColor = 0;
            secondRateColor = 0;
        }

        String secondIndexPx;
        float secondIndexRate;
        float secondIndexChange;
        // Second index lookup, skipped unless one of its bits was set, meaning the list has at
        // least two entries.
        if ((dirtyFlags & 0x2000002000000000L) == 0L && (dirtyFlagsHigh & 0x8000L) == 0L) {
            secondIndexPx = null;
            secondIndexRate = 0.0F;
            secondIndexChange = 0.0F;
        } else {
            ConditionHS.Index secondIndex;
            if (index != null) {
                secondIndex = index.get(1);
            } else {
                secondIndex = null;
            }
            secondIndexChange = (dirtyFlags & 0x2000000000000000L) != 0L && secondIndex != null ? secondIndex.getPx_change() : 0.0F;
            if ((dirtyFlagsHigh & 0x8000L) != 0L) {
                float lastPx;
                if (secondIndex != null) {
                    lastPx = secondIndex.getLast_px();
                } else {
                    lastPx = 0.0F;
                }
                // The price is shown as Java's plain float text, so 3012.5 becomes "3012.5" with
                // no further formatting.
                secondIndexPx = "" + lastPx;
            } else {
                secondIndexPx = null;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L && secondIndex != null) {
                secondIndexRate = secondIndex.getPx_change_rate();
            } else {
                secondIndexRate = 0.0F;
            }
        }

        // First index lookup, opened by the non-empty bit 0x40000000 or by high bits 0x2, 0x4 or
        // 0x20. The change needs 0x40000000 or high 0x2, the rate needs high 0x20 and the price
        // text needs high 0x4.
        long firstIndexDirty = dirtyFlags & 0x40000000L;
        String firstIndexPx;
        float firstIndexChange;
        float firstIndexRate;
        if (firstIndexDirty == 0L && (dirtyFlagsHigh & 0x26L) == 0L) {
            firstIndexPx = null;
            firstIndexChange = 0.0F;
            firstIndexRate = 0.0F;
        } else {
            ConditionHS.Index firstIndex;
            if (index != null) {
                firstIndex = index.get(0);
            } else {
                firstIndex = null;
            }
            if (firstIndexDirty == 0L && (dirtyFlagsHigh & 0x2L) == 0L || firstIndex == null) {
                firstIndexChange = 0.0F;
            } else {
                firstIndexChange = firstIndex.getPx_change();
            }
            firstIndexRate = (dirtyFlagsHigh & 0x20L) != 0L && firstIndex != null ? firstIndex.getPx_change_rate() : 0.0F;
            if ((dirtyFlagsHigh & 0x4L) != 0L) {
                firstIndexPx = "" + (firstIndex != null ? firstIndex.getLast_px() : 0.0F);
            } else {
                firstIndexPx = null;
            }
        }

        String secondSurge;
        // Second surs entry, read only under the hasSurge bit 0x200000000; it feeds the yesterday
        // surge text.
        if ((dirtyFlags & 0x200000000L) != 0L && surs != null) {
            secondSurge = surs.get(1);
        } else {
            secondSurge = null;
        }

        String thirdIndexPx;
        float thirdIndexRate;
        float thirdIndexChange;
        // Third index lookup, opened by any of the three bits set when the list has three or more
        // entries; the rate, the change and the price each need their own bit.
        if ((dirtyFlags & 0x8200000000200000L) != 0L) {
            ConditionHS.Index thirdIndex;
            if (index != null) {
                thirdIndex = index.get(2);
            } else {
                thirdIndex = null;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L && thirdIndex != null) {
                thirdIndexRate = thirdIndex.getPx_change_rate();
            } else {
                thirdIndexRate = 0.0F;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L && thirdIndex != null) {
                thirdIndexChange = thirdIndex.getPx_change();
            } else {
                thirdIndexChange = 0.0F;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                float lastPx;
                if (thirdIndex != null) {
                    lastPx = thirdIndex.getLast_px();
                } else {
                    lastPx = 0.0F;
                }
                thirdIndexPx = "" + lastPx;
            } else {
                thirdIndexPx = null;
            }
        } else {
            thirdIndexPx = null;
            thirdIndexRate = 0.0F;
            thirdIndexChange = 0.0F;
        }

        String blockNameDisplay;
        String startTimeDisplay;
        String descriptionDisplay;
        // A block that is not selected shows empty strings for its description, name and start
        // time instead of the formatted resources.
        if ((dirtyFlags & 0x89L) != 0L) {
            startTimeDisplay = !blockSelected ? "" : startTimeText;
            descriptionDisplay = !blockSelected ? "" : description;
            blockNameDisplay = !blockSelected ? "" : blockNameText;
        } else {
            blockNameDisplay = null;
            startTimeDisplay = null;
            descriptionDisplay = null;
        }

        long thirdStockDirty = dirtyFlags & 0xc8L;
        String thirdStockName;
        String thirdLastPx;
        int thirdLastPxColor;
        String thirdPercent;
        String thirdSurgeDays;
        String thirdCause;
        int thirdRateColor;
        int thirdTopVisibility;
        String thirdCode;
        long thirdMarker;
        // Stock card step for the third row, built like the first two, with a null row when fewer
        // than three rows exist. Its code is not replaced by an empty string, so tvStockCode3 and
        // the third logo and rank adapters get it as fieldsUtil returns it.
        if (thirdStockDirty != 0L) {
            if (!hasThirdStock) {
                thirdStock = null;
            }
            Float thirdPx;
            Float thirdRate;
            Long thirdMarkerValue;
            int thirdTop;
            if (fieldsUtil != null) {
                thirdPx = fieldsUtil.getFloat(thirdStock, "last_px");
                thirdRate = fieldsUtil.getFloat(thirdStock, "px_change_rate");
                thirdLastPx = fieldsUtil.getString(thirdStock, "last_px");
                thirdTop = fieldsUtil.getInt(thirdStock, "top");
                thirdCode = fieldsUtil.getStockCode(thirdStock);
                thirdSurgeDays = fieldsUtil.getString(thirdStock, "surgedays");
                thirdCause = fieldsUtil.getString(thirdStock, "cause");
                thirdStockName = fieldsUtil.getStockName(thirdStock);
                thirdMarkerValue = fieldsUtil.getLong(thirdStock, "special_marker");
            } else {
                thirdPx = null;
                thirdRate = null;
                thirdMarkerValue = null;
                thirdCode = null;
                thirdStockName = null;
                thirdLastPx = null;
                thirdSurgeDays = null;
                thirdCause = null;
                thirdTop = 0;
            }
            float thirdPxValue = ViewDataBinding.safeUnbox(thirdPx);
            float thirdRateValue = ViewDataBinding.safeUnbox(thirdRate);
            boolean thirdIsTop = thirdTop == 3;
            thirdMarker = ViewDataBinding.safeUnbox(thirdMarkerValue);
            if (thirdStockDirty != 0L) {
                dirtyFlags = thirdIsTop ? dirtyFlags | 0x8000000000000L : dirtyFlags | 0x4000000000000L;
            }
            thirdLastPxColor = QuoteFormatUtils.getColor(getRoot().getContext(), thirdPxValue);
            thirdPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), thirdRateValue);
            thirdRateColor = QuoteFormatUtils.getColor(getRoot().getContext(), thirdRateValue);
            // goneVisibility holds 8, so this card hides its icon with the same GONE value as the
            // other cards.
            thirdTopVisibility = thirdIsTop ? 0 : goneVisibility;
        } else {
            thirdPercent = null;
            thirdCode = null;
            thirdSurgeDays = null;
            thirdCause = null;
            thirdStockName = null;
            thirdLastPx = null;
            thirdTopVisibility = 0;
            thirdMarker = 0L;
            thirdRateColor = 0;
            thirdLastPxColor = 0;
        }

        // Index text step. Missing rows get an empty price and zero rate and change; then each
        // row's change line joins its percent text and its value text with two spaces, so percent
        // P and value V give "P  V".
        long indexDirty = dirtyFlags & 0x82L;
        String thirdIndexChangeText;
        String firstIndexPxText;
        String firstIndexChangeText;
        String secondIndexChangeText;
        String secondIndexPxText;
        int firstIndexChangeColor;
        int thirdIndexColor;
        int firstIndexPxColor;
        int secondIndexColor;
        if (indexDirty != 0L) {
            if (!hasThirdIndex) {
                thirdIndexPx = "";
            }
            float firstIndexColorValue;
            // The first row's price color uses its change value, or zero when the list is empty.
            if (indexEmpty) {
                firstIndexColorValue = 0.0F;
            } else {
                firstIndexColorValue = firstIndexChange;
            }
            if (!hasSecondIndex) {
                secondIndexRate = 0.0F;
            }
            if (!hasThirdIndex) {
                thirdIndexRate = 0.0F;
            }
            if (!hasSecondIndex) {
                secondIndexChange = 0.0F;
            }
            if (!hasThirdIndex) {
                thirdIndexChange = 0.0F;
            }
            if (!hasFirstIndex) {
                firstIndexChange = 0.0F;
            }
            firstIndexPxText = indexEmpty ? "" : firstIndexPx;
            if (!hasFirstIndex) {
                firstIndexRate = 0.0F;
            }
            secondIndexPxText = hasSecondIndex ? secondIndexPx : "";
            firstIndexPxColor = QuoteFormatUtils.getColor(getRoot().getContext(), firstIndexColorValue);
            String secondIndexPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), secondIndexRate);
            String thirdIndexPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), thirdIndexRate);
            secondIndexColor = QuoteFormatUtils.getColor(getRoot().getContext(), secondIndexChange);
            String secondIndexValue = QuoteFormatUtils.getValue(getRoot().getContext(), secondIndexChange);
            thirdIndexColor = QuoteFormatUtils.getColor(getRoot().getContext(), thirdIndexChange);
            String thirdIndexValue = QuoteFormatUtils.getValue(getRoot().getContext(), thirdIndexChange);
            firstIndexChangeColor = QuoteFormatUtils.getColor(getRoot().getContext(), firstIndexChange);
            String firstIndexValue = QuoteFormatUtils.getValue(getRoot().getContext(), firstIndexChange);
            String firstIndexPercent = QuoteFormatUtils.getPercent(getRoot().getContext(), firstIndexRate);
            String secondIndexPrefix = secondIndexPercent + "  ";
            String thirdIndexPrefix = thirdIndexPercent + "  ";
            String firstIndexPrefix = firstIndexPercent + "  ";
            secondIndexChangeText = secondIndexPrefix + secondIndexValue;
            thirdIndexChangeText = thirdIndexPrefix + thirdIndexValue;
            firstIndexChangeText = firstIndexPrefix + firstIndexValue;
        } else {
            thirdIndexChangeText = null;
            thirdIndexPx = null;
            firstIndexPxText = null;
            firstIndexChangeText = null;
            secondIndexChangeText = null;
            secondIndexPxText = null;
            firstIndexChangeColor = 0;
            thirdIndexColor = 0;
            firstIndexPxColor = 0;
            secondIndexColor = 0;
        }

        // Yesterday texts: each formats the second list entry through yesterday_xx_jia, and when
        // the list is empty it formats an empty string.
        long yesterdayDirty = dirtyFlags & 0x90L;
        String yesterdayDecText;
        String yesterdaySurgeText;
        if (yesterdayDirty != 0L) {
            if (!hasSurge) {
                secondSurge = "";
            }
            if (!hasDec) {
                secondDec = "";
            }
            yesterdaySurgeText = tvYesterdaySurge.getResources().getString(R.string.yesterday_xx_jia, secondSurge);
            yesterdayDecText = tvYesterdayDec.getResources().getString(R.string.yesterday_xx_jia, secondDec);
        } else {
            yesterdayDecText = null;
            yesterdaySurgeText = null;
        }

        // Listeners are attached only on a full refresh, as they never change after the
        // constructor; the share text is also set once here from the daily_review_share resource.
        if ((dirtyFlags & 0x80L) != 0L) {
            imgBack.setOnClickListener(onBackClick);
            imgMenu.setOnClickListener(menuClick);
            svMoreBlock.setOnClickListener(reviewMoreClick);
            tvActionA.setOnClickListener(actionListenerH);
            tvPxChange1.setOnClickListener(actionListenerF);
            tvPxChange2.setOnClickListener(actionListenerA);
            svActionB.setOnClickListener(limitMoreClick);
            svActionC.setOnClickListener(blockMoreClick);
            StockBindingAdapters.setShareText(tvShare, tvShare.getResources().getString(R.string.daily_review_share));
            tvActionD.setOnClickListener(actionListenerI);
            tvActionE.setOnClickListener(actionListenerE);
            tvActionF.setOnClickListener(actionListenerB);
            tvActionG.setOnClickListener(actionListenerG);
            tvActionH.setOnClickListener(actionListenerD);
            tvActionI.setOnClickListener(actionListenerC);
            svActionJ.setOnClickListener(chgMoreClick);
        }
        // Review and index views are written together under mask 0x82. Row 0 uses tvActionE and
        // tvActionF, row 1 tvActionH and tvActionI, and row 2 tvPxChange1 and tvPxChange2; the
        // price and change views of a row are both colored from that row's change.
        if (indexDirty != 0L) {
            clActive.setVisibility(activeVisibility);
            clContent.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(tvStockActive, stockActive);
            TextViewBindingAdapter.setText(tvContent, content);
            TextViewBindingAdapter.setText(tvMainFocus, mainFocusText);
            TextViewBindingAdapter.setText(tvPxChange1, thirdIndexPx);
            tvPxChange1.setTextColor(thirdIndexColor);
            TextViewBindingAdapter.setText(tvPxChange2, thirdIndexChangeText);
            tvPxChange2.setTextColor(thirdIndexColor);
            TextViewBindingAdapter.setText(tvActionE, firstIndexPxText);
            tvActionE.setTextColor(firstIndexPxColor);
            TextViewBindingAdapter.setText(tvActionF, firstIndexChangeText);
            tvActionF.setTextColor(firstIndexChangeColor);
            TextViewBindingAdapter.setText(tvActionH, secondIndexPxText);
            tvActionH.setTextColor(secondIndexColor);
            TextViewBindingAdapter.setText(tvActionI, secondIndexChangeText);
            tvActionI.setTextColor(secondIndexColor);
        }
        // Limit views, written when dailyLimitBoard changed or on a full refresh; the two status
        // texts go through adapters rather than plain setText.
        if (yesterdayDirty != 0L) {
            clTopLimit.setVisibility(topLimitVisibility);
            TextViewBindingAdapter.setText(tvLimitDownCount, limitDownText);
            TextViewBindingAdapter.setText(tvYesterdayDec, yesterdayDecText);
            StockBindingAdapters.setDecStatus(tvDecStatus, decStatus);
            TextViewBindingAdapter.setText(tvSurgeNatural, surgeNaturalText);
            TextViewBindingAdapter.setText(tvYesterdaySurge, yesterdaySurgeText);
            StockBindingAdapters.setSurgeStatus(tvDecRate, surgeStatus);
        }
        // clBlock visibility and the badge contents follow bestTrend; the badge colors are written
        // further down under mask 0x81, after the contents when both run in one pass.
        if ((dirtyFlags & 0x88L) != 0L) {
            clBlock.setVisibility(blockVisibility);
            StockBindingAdapters.setRankBadge(tvRankBadge1, bestTrend);
            StockBindingAdapters.setRankBadge(tvRankBadge2, bestTrend);
            StockBindingAdapters.setRankBadge(tvRankBadge3, bestTrend);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            clChg.setVisibility(chgVisibility);
            StockBindingAdapters.setChgShape(svChgFirst, chgList);
            StockBindingAdapters.setChgShape(svChgSecond, chgList);
            StockBindingAdapters.setChgShape(svChgThird, chgList);
        }
        // Stock card views: the logo and rank adapters take each row's code and marker as a pair,
        // while the texts and colors come from the card steps above.
        if ((dirtyFlags & 0xc8L) != 0L) {
            imgIcon1.setVisibility(firstTopVisibility);
            imgIcon2.setVisibility(thirdTopVisibility);
            imgIcon3.setVisibility(secondTopVisibility);
            StockBindingAdapters.setStockLogo(ivStockLogo1, firstCode, firstMarker);
            StockBindingAdapters.setStockLogo(ivStockLogo2, secondCode, secondMarker);
            StockBindingAdapters.setStockLogo(ivStockLogo3, thirdCode, thirdMarker);
            StockBindingAdapters.setStockRank(ivStockRank1, firstCode, firstMarker);
            StockBindingAdapters.setStockRank(ivStockRank2, secondCode, secondMarker);
            StockBindingAdapters.setStockRank(ivStockRank3, thirdCode, thirdMarker);
            TextViewBindingAdapter.setText(tvCause1, firstCause);
            TextViewBindingAdapter.setText(tvCause2, secondCause);
            TextViewBindingAdapter.setText(tvCause3, thirdCause);
            TextViewBindingAdapter.setText(tvPercent1, firstPercent);
            tvPercent1.setTextColor(firstRateColor);
            TextViewBindingAdapter.setText(tvPercent2, secondPercent);
            tvPercent2.setTextColor(secondRateColor);
            TextViewBindingAdapter.setText(tvPercent3, thirdPercent);
            tvPercent3.setTextColor(thirdRateColor);
            TextViewBindingAdapter.setText(tvSurgeDays1, firstSurgeDays);
            TextViewBindingAdapter.setText(tvSurgeDays2, secondSurgeDays);
            TextViewBindingAdapter.setText(tvSurgeDays3, thirdSurgeDays);
            TextViewBindingAdapter.setText(tvLastPx1, firstLastPx);
            tvLastPx1.setTextColor(firstLastPxColor);
            TextViewBindingAdapter.setText(tvLastPx2, secondLastPx);
            tvLastPx2.setTextColor(secondLastPxColor);
            TextViewBindingAdapter.setText(tvLastPx3, thirdLastPx);
            tvLastPx3.setTextColor(thirdLastPxColor);
            TextViewBindingAdapter.setText(tvStockName1, firstStockName);
            TextViewBindingAdapter.setText(tvStockName2, secondStockName);
            TextViewBindingAdapter.setText(tvStockName3, thirdStockName);
            TextViewBindingAdapter.setText(tvStockCode1, firstStockCode);
            TextViewBindingAdapter.setText(tvStockCode2, secondStockCode);
            TextViewBindingAdapter.setText(tvStockCode3, thirdCode);
        }
        // Block texts are rewritten on position or trend changes, using the empty strings when no
        // block is selected.
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(tvBlockDesc, descriptionDisplay);
            TextViewBindingAdapter.setText(tvBlockName, blockNameDisplay);
            TextViewBindingAdapter.setText(tvTime, startTimeDisplay);
        }
        // Badge colors are applied last; Converters turns each color int into a drawable for the
        // background.
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindingAdapter.setBackground(tvRankBadge1, Converters.convertColorToDrawable(rankBadge1Background));
            tvRankBadge1.setTextColor(rankBadge1TextColor);
            ViewBindingAdapter.setBackground(tvRankBadge2, Converters.convertColorToDrawable(rankBadge2Background));
            tvRankBadge2.setTextColor(rankBadge2TextColor);
            ViewBindingAdapter.setBackground(tvRankBadge3, Converters.convertColorToDrawable(rankBadge3Background));
            tvRankBadge3.setTextColor(rankBadge3TextColor);
        }
    }

    /**
     * Handles every click from the listeners made in the constructor. It reads the current view
     * model at click time and does nothing when it is null. Nine ids go to onClickIndex with a row
     * number: ids 3, 6 and 9 pass 0, ids 4, 7 and 10 pass 1, and ids 5, 8 and 11 pass 2, one id
     * for each of the three views of an index row.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        DailyReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // The remaining ids open single actions: 1 back, 2 menu, 12 review more, 13 Chg more, 14
        // block more and 15 limit more; an id outside 1 to 15 matches no case and is ignored.
        switch(sourceId) {
            // Id 15 comes from svActionB.
            case 15: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLimitMore(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (1));
                }
                break;
            }
            case 13: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickChgMore(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (1));
                }
                break;
            }
            case 6: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (0));
                }
                break;
            }
            case 14: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBlockMore(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from svMoreBlock.
            case 12: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickReviewMore(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (2));
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (0));
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMenu(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (1));
                }
                break;
            }
            case 8: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (2));
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (0));
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickIndex(callbackArg_0, (2));
                }
                break;
            }
            // Id 1 comes from imgBack.
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBack(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; root and attachToRoot follow the usual
     * LayoutInflater rules.
     */
    @NonNull
    public static ActivityDailyReversionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailyReversionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_daily_reversion layout and builds this binding for
        // its root.
        return android.databinding.DataBindingUtil.<ActivityDailyReversionBinding>inflate(inflater, com.telberix.stock.R.layout.activity_daily_reversion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDailyReversionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailyReversionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_daily_reversion, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDailyReversionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailyReversionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root has to carry the tag layout/activity_daily_reversion_0; any other view, such as
        // the root of a different layout, raises a RuntimeException that names the tag it found.
        if (!"layout/activity_daily_reversion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDailyReversionBinding(bindingComponent, view);
    }
}
