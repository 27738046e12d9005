/*
 * Shows one MainIncomeBean as an item row: its items_name in tvTitle, its period income through
 * StockFieldUtils.format in incomeText, its percent through QuoteFormatUtils.formatPercentInt in
 * percentText, and a separate int color as the fill of colorShape. setIncome and setColor, or
 * setVariable with ids 21 and 8, store a value, set their dirty bit, notify listeners and request
 * a rebind; executeBindings then clears the flags and updates only the views whose inputs changed.
 * Bit 1 is income, bit 2 is color and bit 4 is a full invalidation, so a full pass refreshes both
 * groups.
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
import com.teltarex.security.module.quotation.model.MainIncomeBean;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.widget.ShapeView;

public class LmItemMainBusinessIncomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ShapeView colorShape;
    @NonNull
    public final TextView incomeText;
    /**
     * May be null; executeBindings then formats zeros and sets a null title.
     */
    @Nullable
    private MainIncomeBean income;
    @Nullable
    private int mColor;
    /**
     * Dirty bits: 1 income, 2 color, 4 invalidateAll; the initial -1 has every bit set.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // With no id table, mapBindings places only views carrying binding tags, and the
        // constructor expects them in slots 0 to 4.
        sViewsWithIds = null;
    }

    public LmItemMainBusinessIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] objects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Each mapped view has its tag cleared after mapping, so the binding tags do not remain as
        // view tags.
        this.rootLayout.setTag((Object) null);
        this.incomeText = (TextView) objects[3];
        this.incomeText.setTag((Object) null);
        this.percentText = (TextView) objects[4];
        this.percentText.setTag((Object) null);
        this.tvTitle = (TextView) objects[2];
        this.tvTitle.setTag((Object) null);
        this.colorShape = (ShapeView) objects[1];
        this.colorShape.setTag((Object) null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 4, and 4 matches both the 0x5 and 0x6 masks,
        // so the first pass sets all texts and the fill.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier income or color bits are replaced, and bit 4
            // alone triggers every update.
            mDirtyFlags = 4;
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
        // 21 is the "income" variable id, 8 is the "color" variable id
        if (21 == variableId) {
            setIncome((MainIncomeBean) variable);
        } else if (8 == variableId) {
            // The cast unboxes, so a null value or a non-Integer here throws instead of returning
            // false.
            setColor((Integer) variable);
        } else {
            // Unknown ids are reported as not set so callers can tell the value was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores first, then marks bit 1 under the lock, so a pass triggered by the rebind request
     * reads the new bean; setting the same bean again still forces a rebind.
     */
    public void setIncome(@Nullable MainIncomeBean income) {
        this.income = income;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property listeners for id 21 before scheduling the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MainIncomeBean getIncome() {
        return income;
    }

    /**
     * Marks bit 2; the int is passed to colorShape as the fill unchanged, with no resource lookup
     * in this class.
     */
    public void setColor(int color) {
        this.mColor = color;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called during this pass schedules another
        // run instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every read below uses the same bean even if
        // setIncome runs meanwhile.
        com.teltarex.security.module.quotation.model.MainIncomeBean income = this.income;
        java.lang.String incomeSubsectionIncomeTPeriodFloatIncomeBeanJavaLangStringFormatIncomeIncomeSubsectionIncomeTPeriodFloat = null;
        java.lang.String incomeItems_nameIncomeBeanJavaLangStringNull = null;
        java.lang.String incomePercentIncomeBeanJavaLangStringFormatInt = null;
        int colorShapeColorShapeContextGetColorColorColor = mColor;
        float incomeSubsectionIncomeTPeriodFloat = 0.0f;
        float incomePercent = 0f;

        // Runs when bit 1 or bit 4 is set: setIncome alone gives 0x1 & 0x5 = 1, so the texts are
        // recomputed, while setColor alone gives 0x2 & 0x5 = 0 and they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the floats stay 0 and the name stays null, so both formatters
                // still run, on zero values.
                if (income != null) {
                    // read income.subsection_income_t_period_float
                    incomeSubsectionIncomeTPeriodFloat = income.getSubsection_income_t_period_float();
                    // read income.percent
                    incomePercent = income.getPercent();
                    // read income.items_name
                    incomeItems_nameIncomeBeanJavaLangStringNull = income.getItems_name();
                }


                // read com.teltarex.security.utils.StockFieldUtils.format(income.subsection_income_t_period_float)
                incomeSubsectionIncomeTPeriodFloatIncomeBeanJavaLangStringFormatIncomeIncomeSubsectionIncomeTPeriodFloat = StockFieldUtils.format(incomeSubsectionIncomeTPeriodFloat);
                // read com.teltarex.security.utils.QuoteFormatUtils.formatPercentInt(income.percent)
                incomePercentIncomeBeanJavaLangStringFormatInt = QuoteFormatUtils.formatPercentInt(incomePercent);


        }
        // Same mask as the computation above, so views only receive strings computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.incomeText, incomeSubsectionIncomeTPeriodFloatIncomeBeanJavaLangStringFormatIncomeIncomeSubsectionIncomeTPeriodFloat);
            TextViewBindingAdapter.setText(this.percentText, incomePercentIncomeBeanJavaLangStringFormatInt);
            TextViewBindingAdapter.setText(this.tvTitle, incomeItems_nameIncomeBeanJavaLangStringNull);
        }
        // Bit 2 or bit 4: setColor gives 0x2 & 0x6 = 2 and refreshes the fill, while setIncome
        // gives 0x1 & 0x6 = 0 and leaves it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.colorShape.setLm_fillColor(colorShapeColorShapeContextGetColorColorColor);

        }
    }
    @NonNull
    public static LmItemMainBusinessIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmItemMainBusinessIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LmItemMainBusinessIncomeBinding) DataBindingUtil.<LmItemMainBusinessIncomeBinding>inflate(inflater, R.layout.lm_item_main_business_income, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmItemMainBusinessIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to the View overload of inflate for the tag
     * check.
     */
    @NonNull
    public static LmItemMainBusinessIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(R.layout.lm_item_main_business_income, null, false), bindingComponent);
    }

    /**
     * Named bind but delegates to the View-taking inflate, which checks the tag and constructs.
     */
    @NonNull
    public static LmItemMainBusinessIncomeBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag when the view is not this layout's root; a
     * null tag also fails.
     */
    @NonNull
    public static LmItemMainBusinessIncomeBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_item_main_business_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmItemMainBusinessIncomeBinding(bindingComponent, view);
    }
}
