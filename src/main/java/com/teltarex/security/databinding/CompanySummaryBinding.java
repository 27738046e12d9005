/*
 * Shows one dividend summary bean in three TextViews: detail, ex-date and payment date.
 * setSummary, or setVariable with id 10, stores the bean, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes the flags under the lock and,
 * when either bit is set, reads the three strings from the bean and writes them, writing null
 * strings when the bean is null. The static inflate and bind methods check the root's layout tag
 * before constructing.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.quotation.view.model.DividendsSummaryBean;

public class CompanySummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set (-1) until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvExDate;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final TextView tvDetail;
    @Nullable
    private DividendsSummaryBean summary;

    public CompanySummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 将xml中的所有view的id和索引缓存起来的数组
        super(bindingComponent, root, 0);
        // Slots are 0 for the root, 1 for detail, 2 for ex-date and 3 for payment date. The size 4
        // covers slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExDate = (TextView) bindings[2];
        // Each mapped view's tag is cleared once it is captured, so the tag no longer identifies
        // it as a binding slot.
        this.tvExDate.setTag(null);
        this.tvPaymentDate = (TextView) bindings[3];
        this.tvPaymentDate.setTag(null);
        this.tvDetail = (TextView) bindings[1];
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 将所有绑定标记为脏并请求重新绑定，UI将被完全刷新。
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is separate from setSummary's 0x1, but executeBindings tests mask 0x3, so either
            // bit refreshes all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; any other id returns false to tell the caller the variable was
        // not taken.
        if (10 == variableId) {
            setSummary((DividendsSummaryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(@Nullable DividendsSummaryBean summary) {
        this.summary = summary;
        synchronized (this) {
            // This bit, set under the lock that executeBindings uses, marks the bean as replaced.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated setter
        // calls before it runs collapse into one pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public DividendsSummaryBean getSummary() {
        return summary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so edits made inside the bean after setSummary show
        // only after another setSummary or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so a setSummary during this pass cannot mix beans.
        final DividendsSummaryBean summary = this.summary;
        String summaryExDate = null;
        String summaryPaymentDate = null;
        String summaryDetail = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs.
        // With no summary set yet, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (summary != null) {
                summaryDetail = summary.getDetail();
                summaryPaymentDate = summary.getPayment_date();
                summaryExDate = summary.getEx_date();
            }
        }
        // When the flags are refreshed, each view gets its string, and a null bean writes null to
        // all three, blanking them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvExDate, summaryExDate);
            TextViewBindingAdapter.setText(this.tvPaymentDate, summaryPaymentDate);
            TextViewBindingAdapter.setText(this.tvDetail, summaryDetail);
        }
    }


    @NonNull
    public static CompanySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CompanySummaryBinding>inflate(inflater, R.layout.lm_item_company_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompanySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_item_company_summary, null, false), bindingComponent);
    }

    @NonNull
    public static CompanySummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanySummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not exactly this layout's tag, including null.
        if (!"layout/lm_item_company_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanySummaryBinding(bindingComponent, view);
    }
}
