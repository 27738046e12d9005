/*
 * Wraps the activity_target_detail layout. It exposes a header (title text, back image, restore
 * text) and five repeated rows as final fields; each row has a relative layout, an edit field,
 * intro text, a seek bar, two labels and a plain view. Every factory ends in the constructor,
 * either by inflating through DataBindingUtil or by tag-checking an existing view. The constructor
 * walks the view tree once with mapBindings and casts each slot into its field. A dirty-flag word
 * guarded by the instance lock is set on construction and cleared by executeBindings; since no
 * variables or observable fields are bound, a rebind changes no view.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telberix.stock.R;

public class TargetDetailBinding extends ViewDataBinding {

	/**
	 * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
	 * create.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array built by mapBindings; these slot numbers must
	 * agree with the indexes cast in the constructor, or a view lands in the wrong field or the
	 * cast throws.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots start at 1 because slot 0 holds the root LinearLayout, which has no entry in this
		// map.
		sViewsWithIds.put(R.id.tv_tab_name, 1);
		sViewsWithIds.put(R.id.image_back, 2);
		sViewsWithIds.put(R.id.tv_restore, 3);
		// Each of the five rows takes seven consecutive slots starting at 4 + 7 × (row − 1): row 3
		// puts relative_3 at 18 and seekBar_3 at 21, and row 5 ends with view_5 at 38.
		sViewsWithIds.put(R.id.relative_1, 4);
		sViewsWithIds.put(R.id.editNum_1, 5);
		sViewsWithIds.put(R.id.tvIntro_1, 6);
		sViewsWithIds.put(R.id.seekBar_1, 7);
		sViewsWithIds.put(R.id.tv_1_1, 8);
		sViewsWithIds.put(R.id.tv_250_1, 9);
		sViewsWithIds.put(R.id.view_1, 10);
		sViewsWithIds.put(R.id.relative_2, 11);
		sViewsWithIds.put(R.id.editNum_2, 12);
		sViewsWithIds.put(R.id.tvIntro_2, 13);
		sViewsWithIds.put(R.id.seekBar_2, 14);
		sViewsWithIds.put(R.id.tv_1_2, 15);
		sViewsWithIds.put(R.id.tv_250_2, 16);
		sViewsWithIds.put(R.id.view_2, 17);
		sViewsWithIds.put(R.id.relative_3, 18);
		sViewsWithIds.put(R.id.editNum_3, 19);
		sViewsWithIds.put(R.id.tvIntro_3, 20);
		sViewsWithIds.put(R.id.seekBar_3, 21);
		sViewsWithIds.put(R.id.tv_1_3, 22);
		sViewsWithIds.put(R.id.tv_250_3, 23);
		sViewsWithIds.put(R.id.view_3, 24);
		sViewsWithIds.put(R.id.relative_4, 25);
		sViewsWithIds.put(R.id.editNum_4, 26);
		sViewsWithIds.put(R.id.tvIntro_4, 27);
		sViewsWithIds.put(R.id.seekBar_4, 28);
		sViewsWithIds.put(R.id.tv_1_4, 29);
		sViewsWithIds.put(R.id.tv_250_4, 30);
		sViewsWithIds.put(R.id.view_4, 31);
		sViewsWithIds.put(R.id.relative_5, 32);
		sViewsWithIds.put(R.id.editNum_5, 33);
		sViewsWithIds.put(R.id.tvIntro_5, 34);
		sViewsWithIds.put(R.id.seekBar_5, 35);
		sViewsWithIds.put(R.id.tv_1_5, 36);
		sViewsWithIds.put(R.id.tv_250_5, 37);
		sViewsWithIds.put(R.id.view_5, 38);
	}
	// views
	@NonNull
	public final EditText editNum1;
	@NonNull
	public final EditText editNum2;
	@NonNull
	public final EditText editNum3;
	@NonNull
	public final EditText editNum4;
	@NonNull
	public final EditText editNum5;
	@NonNull
	public final ImageView imageBack;
	@NonNull
	public final RelativeLayout relative1;
	@NonNull
	public final RelativeLayout relative2;
	@NonNull
	public final RelativeLayout relative3;
	@NonNull
	public final RelativeLayout relative4;
	@NonNull
	public final RelativeLayout relative5;
	@NonNull
	public final SeekBar seekBar1;
	@NonNull
	public final SeekBar seekBar2;
	@NonNull
	public final SeekBar seekBar3;
	@NonNull
	public final SeekBar seekBar4;
	@NonNull
	public final SeekBar seekBar5;
	@NonNull
	public final TextView tv11;
	@NonNull
	public final TextView tv12;
	@NonNull
	public final TextView tv13;
	@NonNull
	public final TextView tv14;
	@NonNull
	public final TextView tv15;
	@NonNull
	public final TextView tv2501;
	@NonNull
	public final TextView tv2502;
	@NonNull
	public final TextView tv2503;
	@NonNull
	public final TextView tv2504;
	@NonNull
	public final TextView tv2505;
	@NonNull
	public final TextView tvIntro1;
	@NonNull
	public final TextView tvIntro2;
	@NonNull
	public final TextView tvIntro3;
	@NonNull
	public final TextView tvIntro4;
	@NonNull
	public final TextView tvIntro5;
	@NonNull
	public final TextView tvRestore;
	@NonNull
	public final TextView tvTabName;
	@NonNull
	public final View view1;
	@NonNull
	public final View view2;
	@NonNull
	public final View view3;
	@NonNull
	public final View view4;
	@NonNull
	public final View view5;

	@NonNull
	private final LinearLayout linearRoot;

	/**
	 * Starts at -1 so every bit is set before the constructor finishes; invalidateAll then narrows
	 * it to the single bit 0x1, and executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Callers normally reach this through bindTargetDetail, which checks the root's marker tag
	 * before construction.
	 */
	public TargetDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 0 tells the base class there are no observable local fields to watch, which matches
		// onFieldChange returning false.
		super(bindingComponent, root, 0);
		// The size 39 is the 38 mapped ids plus slot 0 for the root; a smaller size would leave
		// the highest slots out of the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
		this.editNum1 = (EditText) bindings[5];
		this.editNum2 = (EditText) bindings[12];
		this.editNum3 = (EditText) bindings[19];
		this.editNum4 = (EditText) bindings[26];
		this.editNum5 = (EditText) bindings[33];
		this.imageBack = (ImageView) bindings[2];
		this.linearRoot = (LinearLayout) bindings[0];
		// Clears the layout marker tag that bindTargetDetail checked, so a later bind call on this
		// same view no longer matches the expected string and throws.
		this.linearRoot.setTag(null);
		this.relative1 = (RelativeLayout) bindings[4];
		this.relative2 = (RelativeLayout) bindings[11];
		this.relative3 = (RelativeLayout) bindings[18];
		this.relative4 = (RelativeLayout) bindings[25];
		this.relative5 = (RelativeLayout) bindings[32];
		this.seekBar1 = (SeekBar) bindings[7];
		this.seekBar2 = (SeekBar) bindings[14];
		this.seekBar3 = (SeekBar) bindings[21];
		this.seekBar4 = (SeekBar) bindings[28];
		this.seekBar5 = (SeekBar) bindings[35];
		this.tv11 = (TextView) bindings[8];
		this.tv12 = (TextView) bindings[15];
		this.tv13 = (TextView) bindings[22];
		this.tv14 = (TextView) bindings[29];
		this.tv15 = (TextView) bindings[36];
		this.tv2501 = (TextView) bindings[9];
		this.tv2502 = (TextView) bindings[16];
		this.tv2503 = (TextView) bindings[23];
		this.tv2504 = (TextView) bindings[30];
		this.tv2505 = (TextView) bindings[37];
		this.tvIntro1 = (TextView) bindings[6];
		this.tvIntro2 = (TextView) bindings[13];
		this.tvIntro3 = (TextView) bindings[20];
		this.tvIntro4 = (TextView) bindings[27];
		this.tvIntro5 = (TextView) bindings[34];
		this.tvRestore = (TextView) bindings[3];
		this.tvTabName = (TextView) bindings[1];
		this.view1 = (View) bindings[10];
		this.view2 = (View) bindings[17];
		this.view3 = (View) bindings[24];
		this.view4 = (View) bindings[31];
		this.view5 = (View) bindings[38];
		// Stores this binding on the root view so the data binding library can find it from the
		// view afterwards.
		setRootTag(root);
		// Marks the binding dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	/**
	 * Sets the flag under the lock, then calls requestRebind outside it so the scheduling step
	 * does not run while holding the lock.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Reports true from construction until the first executeBindings pass clears the flags, and
	 * again after each invalidateAll.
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
	 * The argument values are not stored; the method reports true for every variable id.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Takes a copy and clears the flags under one lock, so a flag set by a concurrent
	 * invalidateAll is not lost between the read and the reset; no view is updated from the copy.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	/**
	 * Fills in the default binding component; the four-argument overload does the inflation.
	 */
	@NonNull
	public static TargetDetailBinding inflateTargetDetail(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateTargetDetail(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates through DataBindingUtil, which looks up the binding class for this layout; when
	 * attachToRoot is true the new view tree is added to root.
	 */
	@NonNull
	public static TargetDetailBinding inflateTargetDetail(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (TargetDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_target_detail, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TargetDetailBinding inflateTargetDetail(@NonNull LayoutInflater inflater) {
		return inflateTargetDetail(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent, so the XML root's layout params are not resolved against a
	 * container; the view then goes through the tag check in bindTargetDetail.
	 */
	@NonNull
	public static TargetDetailBinding inflateTargetDetail(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bindTargetDetail(inflater.inflate(R.layout.activity_target_detail, null, false), bindingComponent);
	}
	@NonNull
	public static TargetDetailBinding bindTargetDetail(@NonNull View view) {
		return bindTargetDetail(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Throws a RuntimeException naming the tag it found when the view is not this layout's root,
	 * which includes a null tag or a view this class has already bound.
	 */
	@NonNull
	public static TargetDetailBinding bindTargetDetail(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/activity_target_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TargetDetailBinding(bindingComponent, view);
	}
}
