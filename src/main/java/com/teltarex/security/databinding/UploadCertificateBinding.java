/*
 * Binds the upload certificate layout. A ConstraintLayout root holds an inner RelativeLayout, a
 * NavigationBar, the rows linearDalu, linearHk and linearOther with their images, and several text
 * fields. Every view is public except the two layouts. It declares no variables. Every inflate and
 * bind factory ends in the constructor, which fills the fields from mapBindings, tags the root
 * with this binding and marks it dirty. mDirtyFlags is guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;

public class UploadCertificateBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.navigationBar, 2);
		sViewsWithIds.put(R.id.tv_card, 3);
		sViewsWithIds.put(R.id.tv_history, 4);
		sViewsWithIds.put(R.id.linearDalu, 5);
		sViewsWithIds.put(R.id.imageDalu, 6);
		sViewsWithIds.put(R.id.tv_dalu, 7);
		sViewsWithIds.put(R.id.linear_hk, 8);
		sViewsWithIds.put(R.id.imageHK, 9);
		sViewsWithIds.put(R.id.tv_hk, 10);
		sViewsWithIds.put(R.id.linear_other, 11);
		sViewsWithIds.put(R.id.imageOther, 12);
		sViewsWithIds.put(R.id.imageJiantouOthers, 13);
		sViewsWithIds.put(R.id.tv_turn_in, 14);
	}

	@NonNull
	public final ImageView imageDalu;
	@NonNull
	public final ImageView imageHk;
	@NonNull
	public final ImageView imageJiantouOthers;
	@NonNull
	public final ImageView imageOther;
	@NonNull
	public final RelativeLayout linearDalu;
	@NonNull
	public final RelativeLayout linearHk;
	@NonNull
	public final LinearLayout linearOther;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final RelativeLayout innerLayout;
	@NonNull
	public final NavigationBar navigationBar;
	@NonNull
	public final FontTextView tvCard;
	@NonNull
	public final TextView tvDalu;
	@NonNull
	public final TextView tvHistory;
	@NonNull
	public final TextView tvHk;
	@NonNull
	public final FontTextView tvTurnIn;
	// status
	private long mDirtyFlags = -1L;

	public UploadCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Slots 0 and 1 are filled from the views' own tags rather than from sViewsWithIds. The
		// count 15 must stay one above the highest slot, 14.
		final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
		this.imageDalu = (ImageView) bindings[6];
		this.imageHk = (ImageView) bindings[9];
		this.imageJiantouOthers = (ImageView) bindings[13];
		this.imageOther = (ImageView) bindings[12];
		this.linearDalu = (RelativeLayout) bindings[5];
		this.linearHk = (RelativeLayout) bindings[8];
		this.linearOther = (LinearLayout) bindings[11];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's layout tag is cleared once mapped, so a second bind on this view fails its
		// tag check.
		this.rootLayout.setTag(null);
		this.innerLayout = (RelativeLayout) bindings[1];
		// The inner layout's mapping tag is cleared in the same way once its slot is filled.
		this.innerLayout.setTag(null);
		this.navigationBar = (NavigationBar) bindings[2];
		this.tvCard = (FontTextView) bindings[3];
		this.tvDalu = (TextView) bindings[7];
		this.tvHistory = (TextView) bindings[4];
		this.tvHk = (TextView) bindings[10];
		this.tvTurnIn = (FontTextView) bindings[14];
		// Stores this binding on the root view so DataBindingUtil can find it from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
			mDirtyFlags = 0x1L;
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
		// Any id and value is accepted without being stored, since this binding has no variable
		// fields.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The 0 passed to super means no observable fields are registered, so there is no field
		// change to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing under the lock shared with invalidateAll ends the pending state.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static UploadCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UploadCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and creates the binding. With attachToRoot true, the
		// view is added to root.
		return (UploadCertificateBinding) DataBindingUtil.<UploadCertificateBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_upload_certificate, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static UploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UploadCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent and not attached, then checked by bind.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_upload_certificate, null, false), bindingComponent);
	}

	@NonNull
	public static UploadCertificateBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UploadCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout passes. A view from another layout, or one whose tag
		// the constructor already cleared, throws.
		if (!"layout/lm_fragment_upload_certificate_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new UploadCertificateBinding(bindingComponent, view);
	}
}
