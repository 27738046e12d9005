/*
 * Binds an order-detail screen. It finds the views of the activity_pay_order_detail layout once,
 * holds one OrderDetail, and copies four of its values into four text views: the order id, the
 * amount formatted to two decimals, the creation time formatted with DateUtil's default pattern,
 * and the detail text. setOrderDetail stores the object and sets a dirty bit, and requestRebind
 * later runs executeBindings. That method takes a snapshot of the bits, clears them under a lock
 * and writes the texts. The static inflate and bind methods create instances, and bind rejects a
 * view whose root tag names another layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.pay.OrderDetail;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.DateUtil;

public class PayOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has only an id to its slot in the array that mapBindings returns. Slots
     * 0 to 4 hold the root and the four text views that receive data, so these ids start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_top, 5);
        sViewsWithIds.put(R.id.tv_tab_name, 6);
        sViewsWithIds.put(R.id.btn_houtui, 7);
        sViewsWithIds.put(R.id.tvOrder, 8);
        sViewsWithIds.put(R.id.tvAmount, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    // variables
    @Nullable
    private OrderDetail orderDetail;
    /**
     * Bit 0x1 marks a changed orderDetail and bit 0x2 marks a full invalidation. Starting at -1
     * sets every bit, so the first pass meets the 0x3 check in any case.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView btnBack;
    /**
     * The four private text views are the only views that executeBindings writes; the public
     * fields are left for callers to set up.
     */
    @NonNull
    private final TextView orderIdText;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView detailText;

    public PayOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots hold the root, the four data views and the seven id-only views at indices 5
        // to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[7];
        this.linearRoot = (LinearLayout) bindings[0];
        // Clears the binding tag once mapBindings has located this view, which frees the view's
        // tag for other uses.
        this.linearRoot.setTag(null);
        this.orderIdText = (TextView) bindings[1];
        this.orderIdText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.relativeTop = (RelativeLayout) bindings[5];
        this.tvAmount = (TextView) bindings[9];
        this.tvDetail = (TextView) bindings[10];
        this.tvOrder = (TextView) bindings[8];
        this.tvTabName = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[11];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first pass so the text views are filled even if setOrderDetail is never
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and overwrites any pending 0x1. Both bits fall inside the 0x3 mask, so the
     * next pass rewrites all four texts either way.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and true again after each
     * setOrderDetail or invalidateAll.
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
     * Accepts only variable id 32, the same id that setOrderDetail reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetail orderDetail) {
        // The field is written outside the lock, which guards only the dirty bit. executeBindings
        // reads the field after its own locked section.
        this.orderDetail = orderDetail;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        // Null is accepted; the next pass then writes the defaults that executeBindings uses for a
        // missing order.
        super.requestRebind();
    }

    @Nullable
    public OrderDetail getOrderDetail() {
        return this.orderDetail;
    }

    /**
     * No observable fields are registered, so no change notification marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps later updates from being lost. A
        // setOrderDetail that arrives during the pass sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailOrderId = null;
        long orderDetailCreateTime = 0;
        java.lang.String orderDetailDetail = null;
        com.telberix.stock.module.wemedia.model.pay.OrderDetail orderDetail = this.orderDetail;
        float orderDetailAmount = 0f;
        java.lang.String orderDetailCreateTimeOrderDetailAmountFormatTwoDecimalsTvAmountOrderDetailCreateTime = null;
        java.lang.String orderDetailAmountFormatTwoDecimalsTvAmount = null;

        // Either bit triggers the reads. For example, flags 0x1 after setOrderDetail give 0x1 &
        // 0x3 = 1, and flags 0x2 after invalidateAll give 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null orderDetail the locals keep their defaults: a null id and detail,
                // time 0 and amount 0f. The time and amount defaults are still passed to the two
                // formatters below.
                if (orderDetail != null) {
                    // read orderDetail.order_id
                    orderDetailOrderId = orderDetail.getOrder_id();
                    // read orderDetail.create_time
                    orderDetailCreateTime = orderDetail.getCreate_time();
                    // read orderDetail.detail
                    orderDetailDetail = orderDetail.getDetail();
                    // read orderDetail.amount
                    orderDetailAmount = orderDetail.getAmount();
                }


                // read (orderDetail.create_time)
                orderDetailCreateTimeOrderDetailAmountFormatTwoDecimalsTvAmountOrderDetailCreateTime = DateUtil.formatDate(DateUtil.DEFAULT_PATTERN, orderDetailCreateTime);


                // read QuoteFormatUtils.formatTwoDecimalsFloat(orderDetail.amount)
                orderDetailAmountFormatTwoDecimalsTvAmount = QuoteFormatUtils.formatTwoDecimalsFloat(orderDetailAmount);
        }
        // Uses the same mask as the block above, so the values computed there are always written
        // here together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderDetailOrderId);
            TextViewBindingAdapter.setText(this.amountText, orderDetailAmountFormatTwoDecimalsTvAmount);
            TextViewBindingAdapter.setText(this.createTimeText, orderDetailCreateTimeOrderDetailAmountFormatTwoDecimalsTvAmountOrderDetailCreateTime);
            TextViewBindingAdapter.setText(this.detailText, orderDetailDetail);
        }
    }
    /**
     * The inflate overloads that take no component pass DataBindingUtil's default one.
     */
    @NonNull
    public static PayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayOrderDetailBinding)DataBindingUtil.<PayOrderDetailBinding>inflate(inflater, R.layout.activity_pay_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_pay_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static PayOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other tag, including none, throws before the
        // constructor casts any views.
        if (!"layout/activity_pay_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayOrderDetailBinding(bindingComponent, view);
    }
}
