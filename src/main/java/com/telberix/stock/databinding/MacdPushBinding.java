/*
 * Exposes the views of the activity_macdpush layout as typed fields: a top bar, a description,
 * four price and subscribe rows with their images, a date row and a ViewPager. Construction runs
 * through mapBindings, which walks the tree once and fills a 23-slot array from the id-to-slot
 * table. Each slot is then cast into a field, and a rebind is marked as pending. With no bound
 * variables, the dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class MacdPushBinding extends ViewDataBinding {

	/**
	 * No included layouts, so no nested bindings are created.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Slots 1 to 22 are taken by these ids, and slot 0 is left for the root. A new id needs
		// slot 23 and a larger array in the constructor.
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.relative_top, 1);
		// The tv_tab_img id takes slot 2, which ends up in the ImageView field tabImage. The view
		// must be an ImageView for that cast to succeed.
		viewsWithIds.put(R.id.tv_tab_img, 2);
		viewsWithIds.put(R.id.img_back, 3);
		viewsWithIds.put(R.id.tv_description, 4);
		// imageView2 takes slot 5 and becomes the field image2.
		viewsWithIds.put(R.id.imageView2, 5);
		viewsWithIds.put(R.id.img_good_month, 6);
		viewsWithIds.put(R.id.tv_price_month, 7);
		viewsWithIds.put(R.id.tvSubscribeMonth, 8);
		viewsWithIds.put(R.id.img_good_year, 9);
		viewsWithIds.put(R.id.tv_price_year, 10);
		viewsWithIds.put(R.id.tvSubscribeYear, 11);
		// For example, img_red_100, tv_price_100 and tvSubscribe100 take slots 12, 13 and 14 and
		// become imageRed100, tvPrice100 and tvSubscribe100.
		viewsWithIds.put(R.id.img_red_100, 12);
		viewsWithIds.put(R.id.tv_price_100, 13);
		viewsWithIds.put(R.id.tvSubscribe100, 14);
		viewsWithIds.put(R.id.img_red_1000, 15);
		viewsWithIds.put(R.id.tv_price_1000, 16);
		viewsWithIds.put(R.id.tvSubscribe1000, 17);
		viewsWithIds.put(R.id.img_teching, 18);
		viewsWithIds.put(R.id.relative_date, 19);
		viewsWithIds.put(R.id.tv_date, 20);
		viewsWithIds.put(R.id.img_more, 21);
		viewsWithIds.put(R.id.view_pager, 22);
	}

	@NonNull
	public final android.widget.ImageView image2;
	@NonNull
	public final android.widget.ImageView imgBack;
	@NonNull
	public final android.widget.ImageView imageGoodMonth;
	@NonNull
	public final android.widget.ImageView imageGoodYear;
	@NonNull
	public final android.widget.ImageView imageMore;
	@NonNull
	public final android.widget.ImageView imageRed100;
	@NonNull
	public final android.widget.ImageView imageRed1000;
	@NonNull
	public final android.widget.ImageView imageTeching;

	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	@NonNull
	public final android.widget.RelativeLayout relativeDate;
	@NonNull
	public final android.widget.RelativeLayout relativeTop;
	@NonNull
	public final android.widget.TextView tvDate;
	@NonNull
	public final android.widget.TextView tvDescription;
	@NonNull
	public final android.widget.TextView tvPrice100;
	@NonNull
	public final android.widget.TextView tvPrice1000;
	@NonNull
	public final android.widget.TextView tvPriceMonth;
	@NonNull
	public final android.widget.TextView tvPriceYear;
	@NonNull
	public final android.widget.TextView tvSubscribe100;
	@NonNull
	public final android.widget.TextView tvSubscribe1000;
	@NonNull
	public final android.widget.TextView tvSubscribeMonth;
	@NonNull
	public final android.widget.TextView tvSubscribeYear;
	@NonNull
	public final android.widget.ImageView tabImage;
	@NonNull
	public final android.support.v4.view.ViewPager viewPager;

	public MacdPushBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// The size 23 is the 22 mapped ids plus the root. A slot whose id is missing from the
		// inflated layout stays null, and so does its field.
		final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
		this.image2 = (android.widget.ImageView) bindings[5];
		this.imgBack = (android.widget.ImageView) bindings[3];
		this.imageGoodMonth = (android.widget.ImageView) bindings[6];
		this.imageGoodYear = (android.widget.ImageView) bindings[9];
		this.imageMore = (android.widget.ImageView) bindings[21];
		this.imageRed100 = (android.widget.ImageView) bindings[12];
		this.imageRed1000 = (android.widget.ImageView) bindings[15];
		this.imageTeching = (android.widget.ImageView) bindings[18];
		// The root in slot 0 is found by its layout tag and must be a RelativeLayout here.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clearing the tag makes a later bind on this same root fail the tag check.
		this.rootLayout.setTag(null);
		this.relativeDate = (android.widget.RelativeLayout) bindings[19];
		this.relativeTop = (android.widget.RelativeLayout) bindings[1];
		this.tvDate = (android.widget.TextView) bindings[20];
		this.tvDescription = (android.widget.TextView) bindings[4];
		this.tvPrice100 = (android.widget.TextView) bindings[13];
		this.tvPrice1000 = (android.widget.TextView) bindings[16];
		this.tvPriceMonth = (android.widget.TextView) bindings[7];
		this.tvPriceYear = (android.widget.TextView) bindings[10];
		this.tvSubscribe100 = (android.widget.TextView) bindings[14];
		this.tvSubscribe1000 = (android.widget.TextView) bindings[17];
		this.tvSubscribeMonth = (android.widget.TextView) bindings[8];
		this.tvSubscribeYear = (android.widget.TextView) bindings[11];
		this.tabImage = (android.widget.ImageView) bindings[2];
		// Slot 22 is the highest slot. The ViewPager type is the support-library one, so the
		// layout must use that class.
		this.viewPager = (android.support.v4.view.ViewPager) bindings[22];
		// Puts this binding on the root view so that it can be retrieved from there.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the all-ones start value that the field initializer set before the
			// constructor body ran.
			mDirtyFlags = 0x1L;
		}
		// Schedules executeBindings through the base class instead of running it at once.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction or invalidateAll until executeBindings zeroes the flag.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flag in one locked step keeps hasPendingBindings consistent
			// with invalidateAll when they are called from different threads.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public static MacdPushBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Delegates with the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MacdPushBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		// When attachToRoot is true, the new view is added to root. The cast relies on
		// DataBindingUtil returning this class for this layout id.
		return (MacdPushBinding) DataBindingUtil.<ViewDataBinding> inflate(inflater, R.layout.activity_macdpush, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MacdPushBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MacdPushBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root's parent-dependent layout_ attributes are not
		// applied, and then checks the tag in bind.
		return bind(inflater.inflate(R.layout.activity_macdpush, null, false), bindingComponent);
	}
	@NonNull
	public static MacdPushBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MacdPushBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Rejects any view that is not a fresh root of this layout, including one an earlier
		// binding already cleared. The exception message shows the tag it found.
		if (!"layout/activity_macdpush_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MacdPushBinding(bindingComponent, view);
	}

}
