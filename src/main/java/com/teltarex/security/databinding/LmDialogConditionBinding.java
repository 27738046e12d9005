/*
 * Binds the views of the lm_dialog_condition layout to fields and restyles them for a buy or a
 * sell order from one boolean. The constructor takes every view out of the inflated tree by slot
 * index, then invalidateAll schedules a first pass. setIsBuy, or setVariable with id 23, stores
 * the flag, marks it dirty and schedules another pass. executeBindings runs later, takes and
 * clears the dirty bits under the object's lock, and picks one resource from each pair: red
 * shades, buy icons and buy text when the flag is true; blue shades, sell icons and sell text when
 * it is false. It then pushes backgrounds, text colors, hints and the submit label onto the views,
 * while the static inflate and bind helpers create instances.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

/**
 * Holds the dialog's views plus the isBuy flag. Public fields give callers the inputs, buttons and
 * labels. The private image and layout fields are reached only inside this class, where
 * executeBindings sets their backgrounds.
 */
public class LmDialogConditionBinding extends android.databinding.ViewDataBinding {
    /**
     * Null tells mapBindings that there are no included layouts to resolve, so every slot is a
     * plain view of this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot for views that have an id but no binding expression. Slots 28 to 47 are
     * filled from here, and slots 0 to 27 come from the views marked in the layout for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance. Every value must stay
        // below the 48 slots passed to mapBindings in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title id comes from the imported R class, not the fully qualified one used by most
        // entries. Slot 28 is read back as titleText in the constructor.
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_price, 29);
        sViewsWithIds.put(com.teltarex.security.R.id.tvEnableAmount, 30);
        sViewsWithIds.put(R.id.tv_amount, 31);
        sViewsWithIds.put(com.teltarex.security.R.id.tvPerHand, 32);
        sViewsWithIds.put(com.teltarex.security.R.id.tvUseAmount, 33);
        // The four position buttons land in slots 34 to 37. The constructor reads the same slots,
        // so changing a number here without changing it there assigns the wrong button to a field.
        sViewsWithIds.put(com.teltarex.security.R.id.btnCangTotal, 34);
        sViewsWithIds.put(com.teltarex.security.R.id.btnCang34, 35);
        sViewsWithIds.put(com.teltarex.security.R.id.btnCang12, 36);
        sViewsWithIds.put(com.teltarex.security.R.id.btnCang13, 37);
        // Slots 38 to 40 hold the valid-date label, its input and its description; the binding
        // never changes them after the constructor.
        sViewsWithIds.put(com.teltarex.security.R.id.tv_valid_date, 38);
        sViewsWithIds.put(com.teltarex.security.R.id.editValidDate, 39);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_valid_des, 40);
        sViewsWithIds.put(com.teltarex.security.R.id.imageTishi, 41);
        sViewsWithIds.put(R.id.tv_description, 42);
        // Slots 43 to 47 are the swipe layout, the two price labels and the information area, all
        // read only once in the constructor.
        sViewsWithIds.put(com.teltarex.security.R.id.swipe_layout, 43);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_add_price, 44);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_minus_price, 45);
        sViewsWithIds.put(com.teltarex.security.R.id.information_layout, 46);
        sViewsWithIds.put(com.teltarex.security.R.id.explain_text, 47);
    }

    // views
    @NonNull
    public final FontTextView submitButton;
    /**
     * These four buttons are id-only views. Nothing in this class touches them after the
     * constructor.
     */
    @NonNull
    public final android.widget.Button cang12Button;
    @NonNull
    public final android.widget.Button cang13Button;
    @NonNull
    public final android.widget.Button cang34Button;
    @NonNull
    public final android.widget.Button cangTotalButton;
    /**
     * executeBindings switches its hint between the buy-amount and sell-amount strings. The
     * binding never writes its text.
     */
    @NonNull
    public final android.widget.EditText amountEdit;
    /**
     * Its hint switches between the buy-price and sell-price strings. Like amountEdit, its text is
     * never set here.
     */
    @NonNull
    public final android.widget.EditText priceEdit;
    /**
     * Id-only input in slot 39, left unchanged by executeBindings.
     */
    @NonNull
    public final android.widget.EditText validDateEdit;
    @NonNull
    public final android.widget.ImageView tishiImage;
    /**
     * Slot 0, the root of the inflated tree. Within this class it is only assigned and has its tag
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Gets lm_shape_rect_red as background for a buy and lm_shape_rect_blue for a sell.
     */
    @NonNull
    private final android.widget.RelativeLayout sideLayout;
    /**
     * Like the other plus and minus images, it gets its drawable through setBackground, not as an
     * image source.
     */
    @NonNull
    private final android.widget.ImageView minusLeftImage;
    @NonNull
    private final android.widget.ImageView addLeftImage;
    /**
     * Its background is the same red or blue rectangle shape used by sideLayout and handRowLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout amountRowLayout;
    @NonNull
    private final android.widget.ImageView minusAmountImage;
    @NonNull
    private final android.widget.ImageView addAmountImage;
    @NonNull
    private final android.widget.ImageView minusRightImage;
    @NonNull
    private final android.widget.ImageView addRightImage;
    /**
     * Background is a shape drawable. The other row layouts below get a plain color wrapped into a
     * drawable instead.
     */
    @NonNull
    public final android.widget.RelativeLayout handRowLayout;
    /**
     * Background is lm_trade_red_grey for a buy and lm_trade_blue_grey for a sell, converted from
     * a color int.
     */
    @NonNull
    public final android.widget.RelativeLayout enableRowLayout;
    @NonNull
    public final android.widget.RelativeLayout tradeRowLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout totalRowLayout;
    @NonNull
    public final android.widget.RelativeLayout useRowLayout;
    /**
     * Only its text color is bound: lm_k_line_red for a buy, lm_trade_blue for a sell. priceText
     * follows the same rule.
     */
    @NonNull
    public final FontTextView sideText;
    @NonNull
    public final android.widget.TextView amountLabel;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final FontTextView enableAmountText;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final FontTextView perHandText;
    /**
     * Background switches between trade_all_price_red and trade_all_price_blue.
     */
    @NonNull
    public final android.widget.TextView allPriceText;
    @NonNull
    public final android.widget.TextView priceLabel;
    /**
     * Id-only view in slot 28. Its text and color are never set here.
     */
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView useAmountText;
    @NonNull
    public final android.widget.TextView validDateLabel;
    @NonNull
    public final FontTextView validDesText;
    /**
     * The six divider views take lm_trade_red or lm_trade_blue as a solid background color.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    /**
     * Id-only custom layout in slot 43. It is assigned once and not changed by the binding.
     */
    @NonNull
    public final com.teltarex.security.module.trade.view.dialog.SwipeLayout swipeLayout;
    @NonNull
    public final android.widget.TextView tvAddPrice;
    @NonNull
    public final android.widget.TextView tvMinusPrice;
    @NonNull
    public final android.widget.LinearLayout informationLayout;
    @NonNull
    public final android.widget.TextView explainText;
    // variables
    @Nullable
    private boolean mIsBuy;

    /**
     * Bit 0x1 means isBuy changed and 0x2 means a full invalidation. Starting at -1, with every
     * bit set, makes hasPendingBindings report true even before the constructor's invalidateAll
     * replaces it with 0x2. Reads and writes happen under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must be the inflated lm_dialog_condition tree. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange never has anything to handle.
     */
    public LmDialogConditionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 48 slots. Marked views fill their own indices, and
        // id-only views fill the indices given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.submitButton = (FontTextView) bindings[27];
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        // Id-only views keep their tags because they never carried such a marker.
        this.submitButton.setTag(null);
        this.cang12Button = (android.widget.Button) bindings[36];
        this.cang13Button = (android.widget.Button) bindings[37];
        this.cang34Button = (android.widget.Button) bindings[35];
        this.cangTotalButton = (android.widget.Button) bindings[34];
        this.amountEdit = (android.widget.EditText) bindings[19];
        this.amountEdit.setTag(null);
        this.priceEdit = (android.widget.EditText) bindings[10];
        this.priceEdit.setTag(null);
        this.validDateEdit = (android.widget.EditText) bindings[39];
        this.tishiImage = (android.widget.ImageView) bindings[41];
        // The root is also a bound view. Its tag, which bind checks, is cleared below, so the same
        // view cannot pass bind a second time.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sideLayout = (android.widget.RelativeLayout) bindings[1];
        this.sideLayout.setTag(null);
        this.minusLeftImage = (android.widget.ImageView) bindings[14];
        this.minusLeftImage.setTag(null);
        this.addLeftImage = (android.widget.ImageView) bindings[17];
        this.addLeftImage.setTag(null);
        this.amountRowLayout = (android.widget.RelativeLayout) bindings[20];
        this.amountRowLayout.setTag(null);
        this.minusAmountImage = (android.widget.ImageView) bindings[22];
        this.minusAmountImage.setTag(null);
        this.addAmountImage = (android.widget.ImageView) bindings[25];
        this.addAmountImage.setTag(null);
        this.minusRightImage = (android.widget.ImageView) bindings[3];
        this.minusRightImage.setTag(null);
        this.addRightImage = (android.widget.ImageView) bindings[7];
        this.addRightImage.setTag(null);
        this.handRowLayout = (android.widget.RelativeLayout) bindings[12];
        this.handRowLayout.setTag(null);
        this.enableRowLayout = (android.widget.RelativeLayout) bindings[16];
        this.enableRowLayout.setTag(null);
        this.tradeRowLayout = (android.widget.RelativeLayout) bindings[13];
        this.tradeRowLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[6];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.totalRowLayout = (android.widget.RelativeLayout) bindings[24];
        this.totalRowLayout.setTag(null);
        this.useRowLayout = (android.widget.RelativeLayout) bindings[21];
        this.useRowLayout.setTag(null);
        this.sideText = (FontTextView) bindings[8];
        this.sideText.setTag(null);
        this.amountLabel = (android.widget.TextView) bindings[31];
        this.descriptionText = (android.widget.TextView) bindings[42];
        this.enableAmountText = (FontTextView) bindings[30];
        this.priceText = (FontTextView) bindings[4];
        this.priceText.setTag(null);
        this.perHandText = (FontTextView) bindings[32];
        this.allPriceText = (android.widget.TextView) bindings[11];
        this.allPriceText.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[29];
        this.titleText = (FontTextView) bindings[28];
        this.useAmountText = (FontTextView) bindings[33];
        this.validDateLabel = (android.widget.TextView) bindings[38];
        this.validDesText = (FontTextView) bindings[40];
        this.dividerTop = (View) bindings[5];
        this.dividerTop.setTag(null);
        this.dividerOne = (View) bindings[9];
        this.dividerOne.setTag(null);
        this.dividerTwo = (View) bindings[15];
        this.dividerTwo.setTag(null);
        this.dividerThree = (View) bindings[18];
        this.dividerThree.setTag(null);
        this.dividerFour = (View) bindings[23];
        this.dividerFour.setTag(null);
        this.dividerFive = (View) bindings[26];
        this.dividerFive.setTag(null);
        this.swipeLayout = (com.teltarex.security.module.trade.view.dialog.SwipeLayout) bindings[43];
        this.tvAddPrice = (android.widget.TextView) bindings[44];
        this.tvMinusPrice = (android.widget.TextView) bindings[45];
        this.informationLayout = (android.widget.LinearLayout) bindings[46];
        this.explainText = (android.widget.TextView) bindings[47];
        // Stores this binding on the root view so that later binding lookups from that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Because mIsBuy starts false, the
        // views show the sell styling (blue, lm_sell) until setIsBuy(true) is called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, so a pending 0x1 is dropped. No update is lost, because
     * executeBindings handles both bits alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied together.
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending. No child bindings are checked because the layout has no
     * includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 23 and returns false for any other id, so the caller learns this layout has
     * no such variable. The cast unboxes, so a null variable throws NullPointerException and a
     * value that is not a Boolean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the isBuy variable
        if (23 == variableId) {
            setIsBuy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same value again still marks the binding dirty and schedules a pass, because
     * there is no equality check.
     */
    public void setIsBuy(boolean IsBuy) {
        this.mIsBuy = IsBuy;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. Example: flags 0x2 become 0x3, and
            // the next pass still recomputes everything once.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding about id 23 before the rebind
        // runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Returns the last value stored by setIsBuy, or false if it was never called.
     */
    public boolean isBuy() {
        return mIsBuy;
    }

    /**
     * Runs when a scheduled rebind is flushed. Snapshot-and-clear under the lock means a setIsBuy
     * arriving during this pass sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the bits. The branch bits added below change only this copy and never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local holds one view's value for this pass. They stay null or 0 when no relevant
        // bit is set, and then nothing is applied, because the second block tests the same mask.
        android.graphics.drawable.Drawable submitButtonAndroidBackgroundLmShapeRedSolid5dpCornerSubmitButtonAndroidBackgroundShapeRectBlueSolid = null;
        // mIsBuy is read once so that every view in one pass agrees on buy or sell, even if
        // setIsBuy runs meanwhile.
        boolean isBuy = mIsBuy;
        java.lang.String localisBuyBuySell = null;
        java.lang.String amountEditAndroidHintSSellAmountEditAndroidHintBuyAmount = null;
        android.graphics.drawable.Drawable addAmountImageAndroidSrcTradeAddSellAddAmountImageAndroidSrcTradeAddBuy = null;
        int totalRowLayoutAndroidColorLmTradeBlueGreyTotalRowLayoutAndroidColorLmTradeRedGrey = 0;
        int dividerFiveAndroidColorBlueDividerFiveAndroidColorRedLmTradeBlue = 0;
        int headerLayoutAndroidColorLmTradeBlueGreyHeaderLayoutAndroidColorLmTradeRedGrey = 0;
        android.graphics.drawable.Drawable handRowLayoutAndroidBackgroundShapeRectBlueHandRowLayoutAndroidBackgroundLmShapeRectRed = null;
        android.graphics.drawable.Drawable addLeftImageAndroidSrcTradeAddSellAddLeftImageAndroidSrcTradeAddBuy = null;
        int dividerThreeAndroidColorBlueDividerThreeAndroidColorRedLmTradeBlue = 0;
        int enableRowLayoutAndroidColorLmTradeBlueGreyEnableRowLayoutAndroidColorLmTradeRedGrey = 0;
        int tradeRowLayoutAndroidColorLmTradeBlueGreyTradeRowLayoutAndroidColorLmTradeRedGrey = 0;
        int dividerFourAndroidColorBlueDividerFourAndroidColorRedLmTradeBlue = 0;
        int sideTextAndroidTextColorLmTradeBlueSideTextAndroidTextColorLmKLineRed = 0;
        android.graphics.drawable.Drawable allPriceTextAndroidBackgroundTradeAllPriceRedAllPriceTextAndroidBackgroundTradeAllPriceBlue = null;
        int footerLayoutAndroidColorLmTradeBlueGreyFooterLayoutAndroidColorLmTradeRedGrey = 0;
        int dividerOneAndroidColorBlueDividerOneAndroidColorRedLmTradeBlue = 0;
        android.graphics.drawable.Drawable minusRightImageAndroidSrcTradeMinusSellMinusRightImageAndroidSrcTradeMinusBuy = null;
        android.graphics.drawable.Drawable amountRowLayoutAndroidBackgroundShapeRectBlueAmountRowLayoutAndroidBackgroundLmShapeRectRed = null;
        int useRowLayoutAndroidColorLmTradeBlueGreyUseRowLayoutAndroidColorLmTradeRedGrey = 0;
        android.graphics.drawable.Drawable sideLayoutAndroidBackgroundShapeRectBlueSideLayoutAndroidBackgroundShapeRectRed = null;
        int priceTextAndroidTextColorLmTradeBluePriceTextAndroidTextColorLmKLineRed = 0;
        android.graphics.drawable.Drawable addRightImageAndroidSrcTradeAddSellAddRightImageAndroidSrcTradeAddBuy = null;
        java.lang.String priceEditAndroidHintBuyPriceSPriceEditAndroidHintSSell = null;
        int dividerTopAndroidBackgroundColorBlueDividerTopAndroidBackgroundColorRedLmTradeBlue = 0;
        int dividerTwoAndroidColorBlueDividerTwoAndroidColorRedLmTradeBlue = 0;
        android.graphics.drawable.Drawable minusLeftImageAndroidSrcTradeMinusBuyMinusLeftImageAndroidSrcTradeMinusSell = null;
        android.graphics.drawable.Drawable minusAmountImageAndroidSrcTradeMinusBuyMinusAmountImageAndroidSrcTradeMinusSell = null;

        // The 0x3 mask covers both the isBuy bit and the full-invalidation bit, so either one
        // recomputes every value. Example: after setIsBuy(true) alone, dirtyFlags is 0x1, and 0x1
        // & 0x3 = 1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // For a buy the odd-position bits from 0x8 to 0x200000000000000 are set, and for a
                // sell the bits from 0x4 to 0x100000000000000. They record the branch taken and
                // exist only in the local copy.
                if (isBuy) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x80000000000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags |= 0x100000000000000L;
                }
            }


                // read isBuy ? @drawable/lm_shape_red_solid_5dp_corner : @drawable/lm_shape_rect_blue_solid
                submitButtonAndroidBackgroundLmShapeRedSolid5dpCornerSubmitButtonAndroidBackgroundShapeRectBlueSolid = ((isBuy) ? (getDrawableFromResource(submitButton, R.drawable.lm_shape_red_solid_5dp_corner)) : (getDrawableFromResource(submitButton, R.drawable.lm_shape_rect_blue_solid)));
                // read isBuy ? @string/lm_buy : @string/lm_sell
                localisBuyBuySell = ((isBuy) ? (submitButton.getResources().getString(R.string.lm_buy)) : (submitButton.getResources().getString(R.string.lm_sell)));
                // read isBuy ? @drawable/trade_add_buy : @drawable/trade_add_sell
                addAmountImageAndroidSrcTradeAddSellAddAmountImageAndroidSrcTradeAddBuy = ((isBuy) ? (getDrawableFromResource(addAmountImage, com.teltarex.security.R.drawable.trade_add_buy)) : (getDrawableFromResource(addAmountImage, com.teltarex.security.R.drawable.trade_add_sell)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                totalRowLayoutAndroidColorLmTradeBlueGreyTotalRowLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(totalRowLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(totalRowLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerFiveAndroidColorBlueDividerFiveAndroidColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerFive, R.color.lm_trade_red)) : (getColorFromResource(dividerFive, R.color.lm_trade_blue)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                headerLayoutAndroidColorLmTradeBlueGreyHeaderLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(headerLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(headerLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @drawable/lm_shape_rect_red : @drawable/lm_shape_rect_blue
                handRowLayoutAndroidBackgroundShapeRectBlueHandRowLayoutAndroidBackgroundLmShapeRectRed = ((isBuy) ? (getDrawableFromResource(handRowLayout, com.teltarex.security.R.drawable.lm_shape_rect_red)) : (getDrawableFromResource(handRowLayout, com.teltarex.security.R.drawable.lm_shape_rect_blue)));
                // read isBuy ? @drawable/trade_add_buy : @drawable/trade_add_sell
                addLeftImageAndroidSrcTradeAddSellAddLeftImageAndroidSrcTradeAddBuy = ((isBuy) ? (getDrawableFromResource(addLeftImage, com.teltarex.security.R.drawable.trade_add_buy)) : (getDrawableFromResource(addLeftImage, com.teltarex.security.R.drawable.trade_add_sell)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerThreeAndroidColorBlueDividerThreeAndroidColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerThree, R.color.lm_trade_red)) : (getColorFromResource(dividerThree, R.color.lm_trade_blue)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                enableRowLayoutAndroidColorLmTradeBlueGreyEnableRowLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(enableRowLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(enableRowLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                tradeRowLayoutAndroidColorLmTradeBlueGreyTradeRowLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(tradeRowLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(tradeRowLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerFourAndroidColorBlueDividerFourAndroidColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerFour, R.color.lm_trade_red)) : (getColorFromResource(dividerFour, R.color.lm_trade_blue)));
                // read isBuy ? @color/lm_k_line_red : @color/lm_trade_blue
                sideTextAndroidTextColorLmTradeBlueSideTextAndroidTextColorLmKLineRed = ((isBuy) ? (getColorFromResource(sideText, R.color.lm_k_line_red)) : (getColorFromResource(sideText, R.color.lm_trade_blue)));
                // read isBuy ? @drawable/trade_all_price_red : @drawable/trade_all_price_blue
                allPriceTextAndroidBackgroundTradeAllPriceRedAllPriceTextAndroidBackgroundTradeAllPriceBlue = ((isBuy) ? (getDrawableFromResource(allPriceText, com.teltarex.security.R.drawable.trade_all_price_red)) : (getDrawableFromResource(allPriceText, com.teltarex.security.R.drawable.trade_all_price_blue)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                footerLayoutAndroidColorLmTradeBlueGreyFooterLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(footerLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(footerLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @drawable/lm_shape_rect_red : @drawable/lm_shape_rect_blue
                sideLayoutAndroidBackgroundShapeRectBlueSideLayoutAndroidBackgroundShapeRectRed = ((isBuy) ? (getDrawableFromResource(sideLayout, com.teltarex.security.R.drawable.lm_shape_rect_red)) : (getDrawableFromResource(sideLayout, com.teltarex.security.R.drawable.lm_shape_rect_blue)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerTwoAndroidColorBlueDividerTwoAndroidColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerTwo, R.color.lm_trade_red)) : (getColorFromResource(dividerTwo, R.color.lm_trade_blue)));
                // read isBuy ? @string/lm_hint_buy_amount : @string/lm_hint_sell_amount
                amountEditAndroidHintSSellAmountEditAndroidHintBuyAmount = ((isBuy) ? (amountEdit.getResources().getString(com.teltarex.security.R.string.lm_hint_buy_amount)) : (amountEdit.getResources().getString(com.teltarex.security.R.string.lm_hint_sell_amount)));
                // read isBuy ? @drawable/trade_add_buy : @drawable/trade_add_sell
                addRightImageAndroidSrcTradeAddSellAddRightImageAndroidSrcTradeAddBuy = ((isBuy) ? (getDrawableFromResource(addRightImage, com.teltarex.security.R.drawable.trade_add_buy)) : (getDrawableFromResource(addRightImage, com.teltarex.security.R.drawable.trade_add_sell)));
                // read isBuy ? @string/lm_hint_buy_price : @string/lm_hint_sell_price
                priceEditAndroidHintBuyPriceSPriceEditAndroidHintSSell = ((isBuy) ? (priceEdit.getResources().getString(com.teltarex.security.R.string.lm_hint_buy_price)) : (priceEdit.getResources().getString(com.teltarex.security.R.string.lm_hint_sell_price)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerTopAndroidBackgroundColorBlueDividerTopAndroidBackgroundColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerTop, R.color.lm_trade_red)) : (getColorFromResource(dividerTop, R.color.lm_trade_blue)));
                // read isBuy ? @drawable/lm_shape_rect_red : @drawable/lm_shape_rect_blue
                amountRowLayoutAndroidBackgroundShapeRectBlueAmountRowLayoutAndroidBackgroundLmShapeRectRed = ((isBuy) ? (getDrawableFromResource(amountRowLayout, com.teltarex.security.R.drawable.lm_shape_rect_red)) : (getDrawableFromResource(amountRowLayout, com.teltarex.security.R.drawable.lm_shape_rect_blue)));
                // read isBuy ? @color/lm_trade_red_grey : @color/lm_trade_blue_grey
                useRowLayoutAndroidColorLmTradeBlueGreyUseRowLayoutAndroidColorLmTradeRedGrey = ((isBuy) ? (getColorFromResource(useRowLayout, com.teltarex.security.R.color.lm_trade_red_grey)) : (getColorFromResource(useRowLayout, com.teltarex.security.R.color.lm_trade_blue_grey)));
                // read isBuy ? @color/lm_trade_red : @color/lm_trade_blue
                dividerOneAndroidColorBlueDividerOneAndroidColorRedLmTradeBlue = ((isBuy) ? (getColorFromResource(dividerOne, R.color.lm_trade_red)) : (getColorFromResource(dividerOne, R.color.lm_trade_blue)));
                // read isBuy ? @drawable/trade_minus_buy : @drawable/trade_minus_sell
                minusRightImageAndroidSrcTradeMinusSellMinusRightImageAndroidSrcTradeMinusBuy = ((isBuy) ? (getDrawableFromResource(minusRightImage, com.teltarex.security.R.drawable.trade_minus_buy)) : (getDrawableFromResource(minusRightImage, com.teltarex.security.R.drawable.trade_minus_sell)));
                // read isBuy ? @color/lm_k_line_red : @color/lm_trade_blue
                priceTextAndroidTextColorLmTradeBluePriceTextAndroidTextColorLmKLineRed = ((isBuy) ? (getColorFromResource(priceText, R.color.lm_k_line_red)) : (getColorFromResource(priceText, R.color.lm_trade_blue)));
                // read isBuy ? @drawable/trade_minus_buy : @drawable/trade_minus_sell
                minusAmountImageAndroidSrcTradeMinusBuyMinusAmountImageAndroidSrcTradeMinusSell = ((isBuy) ? (getDrawableFromResource(minusAmountImage, com.teltarex.security.R.drawable.trade_minus_buy)) : (getDrawableFromResource(minusAmountImage, com.teltarex.security.R.drawable.trade_minus_sell)));
                // read isBuy ? @drawable/trade_minus_buy : @drawable/trade_minus_sell
                minusLeftImageAndroidSrcTradeMinusBuyMinusLeftImageAndroidSrcTradeMinusSell = ((isBuy) ? (getDrawableFromResource(minusLeftImage, com.teltarex.security.R.drawable.trade_minus_buy)) : (getDrawableFromResource(minusLeftImage, com.teltarex.security.R.drawable.trade_minus_sell)));
        }

        // Applying is guarded by the same mask as computing, so a pass with no dirty bits leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // Submit button styling for a sell: background lm_shape_rect_blue_solid and text from
            // lm_sell. For a buy: lm_shape_red_solid_5dp_corner and lm_buy.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonAndroidBackgroundLmShapeRedSolid5dpCornerSubmitButtonAndroidBackgroundShapeRectBlueSolid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, localisBuyBuySell);
            // Hints are set directly on the inputs. Text the user typed stays unchanged.
            this.amountEdit.setHint(amountEditAndroidHintSSellAmountEditAndroidHintBuyAmount);
            this.priceEdit.setHint(priceEditAndroidHintBuyPriceSPriceEditAndroidHintSSell);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sideLayout, sideLayoutAndroidBackgroundShapeRectBlueSideLayoutAndroidBackgroundShapeRectRed);
            // Plus and minus icons go in as backgrounds, so each is drawn stretched to its image
            // view's bounds.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.minusLeftImage, minusLeftImageAndroidSrcTradeMinusBuyMinusLeftImageAndroidSrcTradeMinusSell);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.addLeftImage, addLeftImageAndroidSrcTradeAddSellAddLeftImageAndroidSrcTradeAddBuy);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.amountRowLayout, amountRowLayoutAndroidBackgroundShapeRectBlueAmountRowLayoutAndroidBackgroundLmShapeRectRed);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.minusAmountImage, minusAmountImageAndroidSrcTradeMinusBuyMinusAmountImageAndroidSrcTradeMinusSell);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.addAmountImage, addAmountImageAndroidSrcTradeAddSellAddAmountImageAndroidSrcTradeAddBuy);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.minusRightImage, minusRightImageAndroidSrcTradeMinusSellMinusRightImageAndroidSrcTradeMinusBuy);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.addRightImage, addRightImageAndroidSrcTradeAddSellAddRightImageAndroidSrcTradeAddBuy);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.handRowLayout, handRowLayoutAndroidBackgroundShapeRectBlueHandRowLayoutAndroidBackgroundLmShapeRectRed);
            // Row colors are plain ints, so convertColorToDrawable wraps each one in a color
            // drawable before it can serve as a background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.enableRowLayout, android.databinding.adapters.Converters.convertColorToDrawable(enableRowLayoutAndroidColorLmTradeBlueGreyEnableRowLayoutAndroidColorLmTradeRedGrey));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tradeRowLayout, android.databinding.adapters.Converters.convertColorToDrawable(tradeRowLayoutAndroidColorLmTradeBlueGreyTradeRowLayoutAndroidColorLmTradeRedGrey));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, android.databinding.adapters.Converters.convertColorToDrawable(headerLayoutAndroidColorLmTradeBlueGreyHeaderLayoutAndroidColorLmTradeRedGrey));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.footerLayout, android.databinding.adapters.Converters.convertColorToDrawable(footerLayoutAndroidColorLmTradeBlueGreyFooterLayoutAndroidColorLmTradeRedGrey));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.totalRowLayout, android.databinding.adapters.Converters.convertColorToDrawable(totalRowLayoutAndroidColorLmTradeBlueGreyTotalRowLayoutAndroidColorLmTradeRedGrey));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.useRowLayout, android.databinding.adapters.Converters.convertColorToDrawable(useRowLayoutAndroidColorLmTradeBlueGreyUseRowLayoutAndroidColorLmTradeRedGrey));
            // Text colors are ints and need no conversion. A buy gives lm_k_line_red, a sell
            // lm_trade_blue.
            this.sideText.setTextColor(sideTextAndroidTextColorLmTradeBlueSideTextAndroidTextColorLmKLineRed);
            this.priceText.setTextColor(priceTextAndroidTextColorLmTradeBluePriceTextAndroidTextColorLmKLineRed);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allPriceText, allPriceTextAndroidBackgroundTradeAllPriceRedAllPriceTextAndroidBackgroundTradeAllPriceBlue);
            // Divider colors follow the same int-to-drawable path as the row backgrounds.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerTop, android.databinding.adapters.Converters.convertColorToDrawable(dividerTopAndroidBackgroundColorBlueDividerTopAndroidBackgroundColorRedLmTradeBlue));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerOne, android.databinding.adapters.Converters.convertColorToDrawable(dividerOneAndroidColorBlueDividerOneAndroidColorRedLmTradeBlue));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerTwo, android.databinding.adapters.Converters.convertColorToDrawable(dividerTwoAndroidColorBlueDividerTwoAndroidColorRedLmTradeBlue));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerThree, android.databinding.adapters.Converters.convertColorToDrawable(dividerThreeAndroidColorBlueDividerThreeAndroidColorRedLmTradeBlue));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerFour, android.databinding.adapters.Converters.convertColorToDrawable(dividerFourAndroidColorBlueDividerFourAndroidColorRedLmTradeBlue));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerFive, android.databinding.adapters.Converters.convertColorToDrawable(dividerFiveAndroidColorBlueDividerFiveAndroidColorRedLmTradeBlue));
        }
    }

    /**
     * Uses the default binding component, which is null unless the app has set one.
     */
    @NonNull
    public static LmDialogConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates lm_dialog_condition and returns this binding for it. When
     * attachToRoot is true, the inflated view is also added to root.
     */
    @NonNull
    public static LmDialogConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LmDialogConditionBinding>inflate(inflater, R.layout.lm_dialog_condition, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent, layout parameters from the layout's root element are not resolved against
     * any container.
     */
    @NonNull
    public static LmDialogConditionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and goes through bind, so the root-tag check still runs before
     * construction.
     */
    @NonNull
    public static LmDialogConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_dialog_condition, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static LmDialogConditionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root marker, such as the root of another
     * layout, with a RuntimeException that names the tag found. Because the constructor clears
     * that tag, a view that is already bound fails here too.
     */
    @NonNull
    public static LmDialogConditionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_dialog_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmDialogConditionBinding(bindingComponent, view);
    }

    /**
     * The constructor registers no observable fields, so there is never a field change to react
     * to, and false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
