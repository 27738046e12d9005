/*
 * Binds the trade settlement layout. It maps seven views, two radio groups and five radio buttons,
 * from the inflated tree into public fields, and it holds one SettlementViewModel variable. Every
 * inflate and bind factory ends in the constructor, which fills the fields from mapBindings, tags
 * the root with this binding and marks it dirty. The bits in mDirtyFlags are guarded by the
 * instance lock: invalidateAll sets them, hasPendingBindings reports them and executeBindings
 * clears them.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telberix.gift.R;
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel;

public class TradeSettlementBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.radioGroup, 1);
		sViewsWithIds.put(com.teltarex.security.R.id.radioModle_1, 2);
		sViewsWithIds.put(com.teltarex.security.R.id.radioModle_2, 3);
		sViewsWithIds.put(com.teltarex.security.R.id.radioGroup1, 4);
		sViewsWithIds.put(com.teltarex.security.R.id.radio_stock, 5);
		sViewsWithIds.put(com.teltarex.security.R.id.radio_hand, 6);
		sViewsWithIds.put(com.teltarex.security.R.id.radio_balance, 7);
	}

	@NonNull
	public final RadioButton radioBalance;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final RadioGroup radioGroup1;
	@NonNull
	public final RadioButton radioHand;
	@NonNull
	public final RadioButton radioModle1;
	@NonNull
	public final RadioButton radioModle2;
	@NonNull
	public final RadioButton radioStock;
	// views
	@NonNull
	private final LinearLayout rootLayout;
	// variables
	@Nullable
	private SettlementViewModel viewModel;
	// status
	private long mDirtyFlags = -1L;

	public TradeSettlementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The root, found through its layout tag, fills slot 0, and the other slots come from
		// sViewsWithIds. The count 8 must stay one above the highest slot, or the casts below read
		// past the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's layout tag once it has been mapped. Because bind checks that tag, a
		// second bind call on the same view throws.
		this.rootLayout.setTag(null);
		this.radioBalance = (RadioButton) bindings[7];
		this.radioGroup = (RadioGroup) bindings[1];
		this.radioGroup1 = (RadioGroup) bindings[4];
		this.radioHand = (RadioButton) bindings[6];
		this.radioModle1 = (RadioButton) bindings[2];
		this.radioModle2 = (RadioButton) bindings[3];
		this.radioStock = (RadioButton) bindings[5];
		// Stores this binding on the root view so DataBindingUtil can find it from the view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x2 is set here. Any nonzero value keeps hasPendingBindings returning true
			// until executeBindings zeroes it.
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
		// 54 is the binding variable id of the settlement view model
		if (54 == variableId) {
			// A variable of another type fails this cast with a ClassCastException. A null passes
			// the cast and clears the stored model.
			setViewModel((SettlementViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable SettlementViewModel ViewModel) {
		// Only stores the reference and leaves mDirtyFlags as it is.
		this.viewModel = ViewModel;
	}

	@Nullable
	public SettlementViewModel getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The 0 passed to super means no observable fields are registered, so there is no field
		// change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and zeroes the flags under the same lock invalidateAll uses. After this,
		// hasPendingBindings returns false until the next invalidateAll.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TradeSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and creates the binding for it. With attachToRoot
		// true, the new view is added to root.
		return (TradeSettlementBinding) DataBindingUtil.<TradeSettlementBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trade_settlement, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static TradeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then passes the view through bind and its
		// tag check.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trade_settlement, null, false), bindingComponent);
	}

	@NonNull
	public static TradeSettlementBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeSettlementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A root view from any other layout fails this check. So does a root whose tag the
		// constructor has already cleared.
		if (!"layout/lm_fragment_trade_settlement_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TradeSettlementBinding(bindingComponent, view);
	}
}
