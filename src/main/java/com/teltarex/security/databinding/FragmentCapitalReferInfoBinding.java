/*
 * Gives a fragment typed access to the views of the lm_fragment_capital_refer_info layout: a
 * title, bank and FPS sections, a process section, a list and call and next-step text. The
 * constructor has mapBindings fill a 16-slot array. Slot 0 is the root, slot 1 is a container
 * found without an id entry, and slots 2 to 15 come from the id table. There are no layout
 * variables, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 * Both bind methods and the parentless inflate overloads reach the constructor after bind checks
 * the root's tag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;

public class FragmentCapitalReferInfoBinding extends ViewDataBinding {

    /**
     * Null here means include_title is not a nested binding. Its root is kept as a plain View in
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    /**
     * Id-to-slot map for mapBindings. Slot 0 is the root and slot 1 has no entry, so slots here
     * run from 2 to 15. Keys come from com.teltarex.security.R, com.telberix.gift.R and
     * com.telberix.stock.R, and each must match the layout's id or its slot stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.include_title, 2);

        sViewsWithIds.put(R.id.tvNextStep, 3);

        sViewsWithIds.put(R.id.layout_bank, 4);

        sViewsWithIds.put(R.id.title_name, 5);

        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 6);

        sViewsWithIds.put(R.id.tvTip, 7);

        sViewsWithIds.put(R.id.tv_fps, 8);

        sViewsWithIds.put(R.id.layout_fps, 9);

        sViewsWithIds.put(R.id.tv_huifeng, 10);

        sViewsWithIds.put(R.id.tv_zhongyin, 11);

        sViewsWithIds.put(R.id.tv_hengsheng, 12);

        sViewsWithIds.put(R.id.layout_bank_process, 13);

        sViewsWithIds.put(R.id.tv_process, 14);

        sViewsWithIds.put(com.telberix.stock.R.id.tv_call, 15);
    }
    // views
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final LinearLayout bankProcessLayout;
    @NonNull
    public final LinearLayout fpsLayout;
    /**
     * Slots 0 and 1 back private fields. Only the constructor uses them, to clear their tags.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontTextView titleNameText;
    @NonNull
    public final FontTextView callText;
    @NonNull
    public final TextView fpsText;
    @NonNull
    public final TextView hengshengText;
    @NonNull
    public final TextView huifengText;
    @NonNull
    public final TextView nextStepText;
    @NonNull
    public final FontTextView processText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView zhongyinText;
    @Nullable
    public final View titleIncludeView;

    /**
     * Pending-rebind bits under synchronized(this). They start at -1, are set to 0x1 by
     * invalidateAll and are cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is already inflated. Passing 0 to super means no observable fields are tracked.
     */
    public FragmentCapitalReferInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: the root at 0, the untabled container at 1, and ids at 2 through 15. The
        // size must exceed 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // layout_bank maps to slot 4, so bankLayout reads bindings[4]. A view of another class at
        // that id makes the cast throw.
        this.bankLayout = (LinearLayout) bindings[4];
        this.bankProcessLayout = (LinearLayout) bindings[13];
        this.fpsLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is reached without an id entry, and, like the root, its tag is cleared once
        // mapping is done.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.titleNameText = (FontTextView) bindings[5];
        this.callText = (FontTextView) bindings[15];
        this.fpsText = (TextView) bindings[8];
        this.hengshengText = (TextView) bindings[12];
        this.huifengText = (TextView) bindings[10];
        this.nextStepText = (TextView) bindings[3];
        this.processText = (FontTextView) bindings[14];
        this.tipText = (TextView) bindings[7];
        this.zhongyinText = (TextView) bindings[11];
        // A plain View cast, so any view class the include's root uses is accepted.
        this.titleIncludeView = (View) bindings[2];
        // Attaches this binding to the root once every field is set.
        setRootTag(root);
        // Starts the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with 0x1 under the same lock that executeBindings uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the starting -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. With nothing to evaluate, this is the entire
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component. With attachToRoot true, the tree is added to root.
     */
    @NonNull
    public static FragmentCapitalReferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalReferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.telberix.stock.R, while most view ids come from
        // com.teltarex.security.R.
        return (FragmentCapitalReferInfoBinding)DataBindingUtil.<FragmentCapitalReferInfoBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_refer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCapitalReferInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied against a
     * container, and bind checks the tag.
     */
    @NonNull
    public static FragmentCapitalReferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_refer_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCapitalReferInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalReferInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other tag, or none, throws before the
        // constructor runs.
        if (!"layout/lm_fragment_capital_refer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapitalReferInfoBinding(bindingComponent, view);
    }
}
