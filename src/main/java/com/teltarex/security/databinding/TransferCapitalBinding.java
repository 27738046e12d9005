/*
 * Binds the capital transfer layout and exposes ten views plus the RelativeLayout root as public
 * fields. The views include a toolbar, a card, an EditText, several text views and a button. It
 * declares no variables. Every inflate and bind factory ends in the constructor, which fills the
 * fields from mapBindings, tags the root with this binding and marks it dirty. mDirtyFlags is
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;

public class TransferCapitalBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.relative_toolbar, 1);
		sViewsWithIds.put(com.telberix.stock.R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.ivBack, 3);
		sViewsWithIds.put(R.id.cardView_top, 4);
		sViewsWithIds.put(R.id.tv_zijin_account, 5);
		sViewsWithIds.put(R.id.tv_max_zhuanru, 6);
		sViewsWithIds.put(R.id.et_price, 7);
		sViewsWithIds.put(R.id.tvIntro, 8);
		sViewsWithIds.put(R.id.btn_turn_in, 9);
		sViewsWithIds.put(R.id.tv_bottom_text, 10);
	}

	@NonNull
	public final Button btnTurnIn;
	@NonNull
	public final CardView cardViewTop;
	@NonNull
	public final EditText etPrice;
	@NonNull
	public final ImageView ivBack;
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final RelativeLayout relativeToolbar;
	@NonNull
	public final TextView tvBottomText;
	@NonNull
	public final TextView tvIntro;
	@NonNull
	public final TextView tvMaxZhuanru;
	@NonNull
	public final FontTextView tvTitle;
	@NonNull
	public final TextView tvZijinAccount;
	// status
	private long mDirtyFlags = -1L;

	public TransferCapitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 11 must stay one above the highest slot in sViewsWithIds. Each cast below must
		// also match the view type at its slot, or construction throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.btnTurnIn = (Button) bindings[9];
		this.cardViewTop = (CardView) bindings[4];
		this.etPrice = (EditText) bindings[7];
		this.ivBack = (ImageView) bindings[3];
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root's layout tag is cleared once mapped, so bind called again on this view fails
		// its tag check.
		this.rootLayout.setTag(null);
		this.relativeToolbar = (RelativeLayout) bindings[1];
		this.tvBottomText = (TextView) bindings[10];
		this.tvIntro = (TextView) bindings[8];
		this.tvMaxZhuanru = (TextView) bindings[6];
		this.tvTitle = (FontTextView) bindings[2];
		this.tvZijinAccount = (TextView) bindings[5];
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
		// The 0 passed to super means no observable fields are registered, so there is nothing to
		// react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing under the lock shared with invalidateAll ends the pending state.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TransferCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TransferCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and creates the binding. With attachToRoot true, the
		// view is added to root.
		return (TransferCapitalBinding) DataBindingUtil.<TransferCapitalBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_transfer_capital, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static TransferCapitalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TransferCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent and not attached, then checked by bind.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_transfer_capital, null, false), bindingComponent);
	}

	@NonNull
	public static TransferCapitalBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TransferCapitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout passes. A view from another layout, or one whose tag
		// the constructor already cleared, throws.
		if (!"layout/lm_fragment_transfer_capital_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TransferCapitalBinding(bindingComponent, view);
	}
}
