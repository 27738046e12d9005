/*
 * Wraps the activity_test_js_bridge layout. It exposes investor header views, a head bar with
 * logo, title and several action images, a progress bar, an author row with follow and living
 * views, and a SmartRefreshLayout beside a LinearLayout web container. The static factories
 * inflate through DataBindingUtil or tag-check an existing view, and both paths reach the
 * constructor. The constructor fills a 24-slot array via mapBindings and casts every slot into its
 * field. Unlike the other bindings in this package, the root LinearLayout is public as rootLayout.
 * A dirty flag under the instance lock is set on construction and cleared by executeBindings,
 * which updates no views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestJsBridgeBinding extends ViewDataBinding {

	/**
	 * Null because no layouts are included, so no nested bindings are built.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Each id's slot must match the index cast in the constructor; slot 0 stays free for the root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.viewInvestor, 1);
		sViewsWithIds.put(R.id.relativeInvestor, 2);
		sViewsWithIds.put(R.id.image_back_investor, 3);
		sViewsWithIds.put(R.id.relativeHead, 4);
		sViewsWithIds.put(R.id.img_logo, 5);
		sViewsWithIds.put(R.id.tvTitle, 6);
		sViewsWithIds.put(R.id.image_back, 7);
		sViewsWithIds.put(R.id.image_search, 8);
		sViewsWithIds.put(R.id.btn_vip, 9);
		sViewsWithIds.put(R.id.image_collect, 10);
		sViewsWithIds.put(R.id.imageRefresh, 11);
		sViewsWithIds.put(R.id.ll_xufei, 12);
		sViewsWithIds.put(R.id.image_xufei, 13);
		sViewsWithIds.put(R.id.progressBar, 14);
		sViewsWithIds.put(R.id.relative_top, 15);
		sViewsWithIds.put(R.id.iv_user_head, 16);
		sViewsWithIds.put(R.id.tv_follow, 17);
		sViewsWithIds.put(R.id.tv_living, 18);
		sViewsWithIds.put(R.id.imageLiving, 19);
		sViewsWithIds.put(R.id.tv_author_name, 20);
		sViewsWithIds.put(R.id.relative_line, 21);
		// The last two slots, 22 and 23, make the array size 24 once the root's slot 0 is counted.
		sViewsWithIds.put(R.id.smartRefreshLayout, 22);
		sViewsWithIds.put(R.id.linearWebContainer, 23);
	}
	// views
	@NonNull
	public final ImageView btnVip;
	@NonNull
	public final ImageView imageBack;
	@NonNull
	public final ImageView imageBackInvestor;
	@NonNull
	public final ImageView imageCollect;
	@NonNull
	public final ImageView imageLiving;
	@NonNull
	public final ImageView imageRefresh;
	@NonNull
	public final ImageView imageSearch;
	@NonNull
	public final ImageView imageXufei;
	@NonNull
	public final ImageView imgLogo;
	@NonNull
	public final ImageView ivUserHead;
	@NonNull
	public final LinearLayout linearWebContainer;
	@NonNull
	public final LinearLayout llXufei;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RelativeLayout relativeHead;
	@NonNull
	public final RelativeLayout relativeInvestor;
	@NonNull
	public final RelativeLayout relativeLine;
	@NonNull
	public final RelativeLayout relativeTop;
	/**
	 * The slot is cast to this library type, so the layout must declare exactly that class (or a
	 * subclass) at this id, or the constructor throws ClassCastException.
	 */
	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;
	@NonNull
	public final TextView tvAuthorName;
	@NonNull
	public final TextView tvFollow;
	@NonNull
	public final TextView tvLiving;
	/**
	 * Cast to FontTextView rather than TextView, so the view at tvTitle must be of that type for
	 * construction to succeed.
	 */
	@NonNull
	public final FontTextView tvTitle;
	@NonNull
	public final View viewInvestor;

	/**
	 * Public, unlike the private root fields in the sibling bindings, so callers can use the root
	 * LinearLayout directly; it is the same view filled from slot 0.
	 */
	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * All bits set at first; invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public TestJsBridgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 24 slots: 23 mapped ids plus the root at slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
		this.btnVip = (ImageView) bindings[9];
		this.imageBack = (ImageView) bindings[7];
		this.imageBackInvestor = (ImageView) bindings[3];
		this.imageCollect = (ImageView) bindings[10];
		this.imageLiving = (ImageView) bindings[19];
		this.imageRefresh = (ImageView) bindings[11];
		this.imageSearch = (ImageView) bindings[8];
		this.imageXufei = (ImageView) bindings[13];
		this.imgLogo = (ImageView) bindings[5];
		this.ivUserHead = (ImageView) bindings[16];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the marker tag that bindTestJsBridge checked, so a second bind of this view fails
		// that check.
		this.rootLayout.setTag(null);
		this.linearWebContainer = (LinearLayout) bindings[23];
		this.llXufei = (LinearLayout) bindings[12];
		this.progressBar = (ProgressBar) bindings[14];
		this.relativeHead = (RelativeLayout) bindings[4];
		this.relativeInvestor = (RelativeLayout) bindings[2];
		this.relativeLine = (RelativeLayout) bindings[21];
		this.relativeTop = (RelativeLayout) bindings[15];
		this.smartRefreshLayout = (SmartRefreshLayout) bindings[22];
		this.tvAuthorName = (TextView) bindings[20];
		this.tvFollow = (TextView) bindings[17];
		this.tvLiving = (TextView) bindings[18];
		this.tvTitle = (FontTextView) bindings[6];
		this.viewInvestor = (View) bindings[1];
		// Attaches this binding to the root so the library can look it up from the view.
		setRootTag(root);
		// Sets the dirty flag and schedules the first executeBindings pass.
		invalidateAll();
	}

	/**
	 * The flag is written under the lock; requestRebind runs after the lock is released.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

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
	 * Stores nothing and returns true for any variable id.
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
	 * Copies and clears the flags in one locked step so no concurrent invalidation is lost; the
	 * copy drives no view updates.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TestJsBridgeBinding inflateTestJsBridge(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateTestJsBridge(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TestJsBridgeBinding inflateTestJsBridge(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (TestJsBridgeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_test_js_bridge, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TestJsBridgeBinding inflateTestJsBridge(@NonNull LayoutInflater inflater) {
		return inflateTestJsBridge(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with a null parent and attachToRoot false, then validates the tag through
	 * bindTestJsBridge.
	 */
	@NonNull
	public static TestJsBridgeBinding inflateTestJsBridge(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bindTestJsBridge(inflater.inflate(R.layout.activity_test_js_bridge, null, false), bindingComponent);
	}
	@NonNull
	public static TestJsBridgeBinding bindTestJsBridge(@NonNull View view) {
		return bindTestJsBridge(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Throws a RuntimeException that names the found tag when the view is not this layout's root,
	 * including a null tag or one already cleared by a previous bind.
	 */
	@NonNull
	public static TestJsBridgeBinding bindTestJsBridge(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/activity_test_js_bridge_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TestJsBridgeBinding(bindingComponent, view);
	}
}
