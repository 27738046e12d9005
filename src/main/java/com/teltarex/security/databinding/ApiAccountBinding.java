/*
 * Holds typed references to the root and thirty other views of one layout, among them two
 * CardViews, an ApiProfitView and several FontTextViews, with the RelativeLayout root public here.
 * Callers get an instance through an inflate overload or bind; each ends in the constructor, which
 * fills the fields from the array mapBindings builds using the id table in the static block.
 * Nothing is bound to data: setVariable and onFieldChange wire nothing and executeBindings only
 * clears the dirty flag, so callers set all view content directly.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.trade.apiaccount.ApiProfitView;
import com.teltarex.security.widget.FontTextView;

public class ApiAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table shared by every instance; it is filled once when the class loads, before
     * any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ApiProfitView apiProfitView;
    @NonNull
    public final CardView cardViewBottom;
    @NonNull
    public final CardView cardViewTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView ivHeaderBottom;
    @NonNull
    public final ImageView ivHeaderTop;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivXinpian;
    @NonNull
    public final LinearLayout layoutMore;
    /**
     * Unlike the other fields, the root sits in slot 0, which mapBindings fills from the root view
     * itself rather than from the id table.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout layoutTotalAssets;
    @NonNull
    public final RelativeLayout relativeToolbar;
    @NonNull
    public final FontTextView textIntro;
    @NonNull
    public final FontTextView tv1;
    @NonNull
    public final FontTextView tv2;
    @NonNull
    public final TextView tvApiAssets;
    @NonNull
    public final TextView tvApiDocument;
    @NonNull
    public final TextView tvBottomText;
    @NonNull
    public final FontTextView tvBtmTotalAssets;
    @NonNull
    public final FontTextView tvBtmTotalProfit;
    @NonNull
    public final TextView tvHK;
    @NonNull
    public final TextView tvHuazhuan;
    @NonNull
    public final TextView tvTeltarexApiId;
    @NonNull
    public final TextView tvLookId;
    @NonNull
    public final TextView tvMyApiId;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final TextView tvTotalAssets;
    @NonNull
    public final TextView tvZongyingli;
    @NonNull
    public final View viewBg;
    /**
     * Dirty bits under synchronized(this): -1 during construction, 1 once invalidateAll runs, 0
     * after each executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Slots run from 1 to 30 with no gaps, matching the array size of 31 passed to
        // mapBindings; adding a view means a new slot here, a larger size and a matching field
        // assignment.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.relative_toolbar, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.cardView_top, 5);
        sViewsWithIds.put(R.id.iv_header_top, 6);
        sViewsWithIds.put(R.id.tv_teltarex_api_id, 7);
        sViewsWithIds.put(R.id.iv_xinpian, 8);
        sViewsWithIds.put(R.id.tv_look_id, 9);
        sViewsWithIds.put(R.id.layout_total_assets, 10);
        sViewsWithIds.put(R.id.tv_api_assets, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_eye, 12);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_total_assets, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.layout_more, 15);
        sViewsWithIds.put(R.id.tv_huazhuan, 16);
        sViewsWithIds.put(R.id.tv_zongyingli, 17);
        sViewsWithIds.put(R.id.tv_my_api_id, 18);
        sViewsWithIds.put(R.id.tv_api_document, 19);
        sViewsWithIds.put(R.id.iv_next, 20);
        sViewsWithIds.put(R.id.tv_bottom_text, 21);
        sViewsWithIds.put(R.id.iv_header_bottom, 22);
        sViewsWithIds.put(R.id.cardView_bottom, 23);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_1, 24);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_2, 25);
        sViewsWithIds.put(R.id.tvBtmTotalAssets, 26);
        sViewsWithIds.put(R.id.tvBtmTotalProfit, 27);
        sViewsWithIds.put(R.id.tvHK, 28);
        sViewsWithIds.put(R.id.apiProfitView, 29);
        sViewsWithIds.put(R.id.text_intro, 30);
    }

    public ApiAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree under root and places each view whose id is in the table at its slot; an
        // id absent from the layout leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Each cast must name the class the layout declares for that id, such as ApiProfitView
        // here or FontTextView for slot 3, or construction throws ClassCastException.
        this.apiProfitView = (ApiProfitView) bindings[29];
        this.cardViewBottom = (CardView) bindings[23];
        this.cardViewTop = (CardView) bindings[5];
        this.ivBack = (ImageView) bindings[4];
        this.ivEye = (ImageView) bindings[12];
        this.ivHeaderBottom = (ImageView) bindings[22];
        this.ivHeaderTop = (ImageView) bindings[6];
        this.ivMore = (ImageView) bindings[14];
        this.ivNext = (ImageView) bindings[20];
        this.ivXinpian = (ImageView) bindings[8];
        this.layoutMore = (LinearLayout) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after it is captured, so bind rejects this same root if it
        // is passed in again.
        this.rootLayout.setTag(null);
        this.layoutTotalAssets = (RelativeLayout) bindings[10];
        this.relativeToolbar = (RelativeLayout) bindings[2];
        this.textIntro = (FontTextView) bindings[30];
        this.tv1 = (FontTextView) bindings[24];
        this.tv2 = (FontTextView) bindings[25];
        this.tvApiAssets = (TextView) bindings[11];
        this.tvApiDocument = (TextView) bindings[19];
        this.tvBottomText = (TextView) bindings[21];
        this.tvBtmTotalAssets = (FontTextView) bindings[26];
        this.tvBtmTotalProfit = (FontTextView) bindings[27];
        this.tvHK = (TextView) bindings[28];
        this.tvHuazhuan = (TextView) bindings[16];
        this.tvTeltarexApiId = (TextView) bindings[7];
        this.tvLookId = (TextView) bindings[9];
        this.tvMyApiId = (TextView) bindings[18];
        this.tvTitle = (FontTextView) bindings[3];
        this.tvTotalAssets = (TextView) bindings[13];
        this.tvZongyingli = (TextView) bindings[17];
        // Slot 1 is cast only to View, so any view class at that id is accepted.
        this.viewBg = (View) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a pass; until that pass runs, hasPendingBindings
        // returns true.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ApiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ApiAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and builds this binding from the result.
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_api_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApiAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ApiAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so layout parameters that need a parent are not
        // applied, then checks the tag through bind.
        return ApiAccountBinding.bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_api_account, null, false), bindingComponent);
    }

    @NonNull
    public static ApiAccountBinding bind(@NonNull View view) {
        return ApiAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApiAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries a fixed layout tag; any other tag, including null,
        // throws before a binding is created.
        if(!"layout/lm_fragment_api_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new ApiAccountBinding(bindingComponent, view);
    }
}
