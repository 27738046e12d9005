/*
 * Fills one shareholder ranking row from an HKMainHolderBean. The row shows a rank number, a
 * shareholder name, a share count and a share ratio with a percent sign, plus one colour used both
 * for the rank text and as an indicator view's background. setHolderBean, or setVariable with id
 * 20, stores the bean, sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock, builds the strings and colour from the
 * bean, and writes all five views whenever either bit was pending.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.HKMainHolderBean;

public class LmItemHolderContentBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView rankText;
	@NonNull
	public final TextView sharesText;
	@NonNull
	public final View indicatorView;
	@NonNull
	public final TextView ratioText;
	/**
	 * Read only during executeBindings; may be null, in which case the row shows defaults.
	 */
	@Nullable
	private HKMainHolderBean holderBean;
	/**
	 * Bit 1 means a new bean and bit 2 means invalidate all; both are tested through mask 3.
	 */
	private long mDirtyFlags;

	public LmItemHolderContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		// There is no id map, so the root and all five views are located by their binding tags,
		// which are cleared below.
		Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.nameText = (TextView)bindings[5];
		this.nameText.setTag((Object)null);
		this.sharesText = (TextView)bindings[4];
		this.sharesText.setTag((Object)null);
		this.rankText = (TextView)bindings[1];
		this.rankText.setTag((Object)null);
		this.ratioText = (TextView)bindings[3];
		this.ratioText.setTag((Object)null);
		this.indicatorView = (View)bindings[2];
		this.indicatorView.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites any pending bit 1 with bit 2; mask 3 still covers it, so the bean is
			// rebound.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 20 is handled; any other id returns false and changes nothing, and a value of
		// another type for id 20 fails the cast.
		if(20 != variableId) {
			variableSet = false;
		} else {
			this.setHolderBean((HKMainHolderBean)variable);
		}

		return variableSet;
	}

	public void setHolderBean(@Nullable HKMainHolderBean HolderBean) {
		// Stored before the flag update so the scheduled pass reads this bean; observers of
		// property 20 are notified afterwards.
		this.holderBean = HolderBean;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Nullable
	public HKMainHolderBean getHolderBean() {
		return this.holderBean;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// One read of the field keeps the pass consistent if the bean is replaced meanwhile.
		HKMainHolderBean holderBean = this.holderBean;
		String holderBeantotalShareRatio = null;
		String holderBeantotalShareRatio2 = null;
		String holderBeannumberOfShare = null;
		// With a null bean num stays 0, so the row shows rank "0" and takes the below-4 colour.
		int holderBeannum = 0;
		String holderBeanshareholderName = null;
		// Zero when neither bit was pending, in which case nothing is computed or written.
		long flag = dirtyFlags & 3L;
		int drawableIndicatorViewAndroidColorLmFE7E00IndicatorViewAndroidColorLmFfe16bTrueFalse = 0;
		boolean number4 = false;
		int drawableRankTextAndroidColorLmFE7E00RankTextAndroidColorLmFfe16bTrueFalse1 = 0;
		String rankLabel = null;
		if(flag != 0L) {
			if(holderBean != null) {
				holderBeannum = holderBean.getNum();
				holderBeantotalShareRatio = holderBean.getTotal_share_ratio();
				holderBeannumberOfShare = holderBean.getNumber_of_share();
				holderBeanshareholderName = holderBean.getShareholder_name();
			}

			// Concatenating with the empty string turns the int rank into text, for example 12
			// into "12".
			String holderBeannum2 = "" + holderBeannum;
			// ranks below 4 get the highlight colour
			number4 = holderBeannum < 4;
			// A ratio of "5.3" gives "5.3%", while a null ratio gives the text "null%".
			holderBeantotalShareRatio2 = holderBeantotalShareRatio + "%";
			if(flag != 0L) {
				if(number4) {
					dirtyFlags |= 8L;
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 4L;
					dirtyFlags |= 16L;
				}
			}

			// The same test and the same two resources feed both colours, so the rank text and the
			// indicator always match: num 3 gives lm_FE7E00 for both, and num 4 gives lm_ffe16b.
			drawableIndicatorViewAndroidColorLmFE7E00IndicatorViewAndroidColorLmFfe16bTrueFalse = number4?getColorFromResource(this.indicatorView, R.color.lm_FE7E00):getColorFromResource(this.indicatorView, R.color.lm_ffe16b);
			drawableRankTextAndroidColorLmFE7E00RankTextAndroidColorLmFfe16bTrueFalse1 = number4?getColorFromResource(this.rankText, R.color.lm_FE7E00):getColorFromResource(this.rankText, R.color.lm_ffe16b);
			rankLabel = holderBeannum2;
		}

		if((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.nameText, holderBeanshareholderName);
			TextViewBindingAdapter.setText(this.sharesText, holderBeannumberOfShare);
			TextViewBindingAdapter.setText(this.rankText, rankLabel);
			// The value passed here is a colour int already read from resources, not a resource
			// id.
			this.rankText.setTextColor(drawableRankTextAndroidColorLmFE7E00RankTextAndroidColorLmFfe16bTrueFalse1);
			TextViewBindingAdapter.setText(this.ratioText, holderBeantotalShareRatio2);
			// The colour int is wrapped into a drawable by Converters.convertColorToDrawable and
			// replaces the indicator's earlier background.
			ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(drawableIndicatorViewAndroidColorLmFE7E00IndicatorViewAndroidColorLmFfe16bTrueFalse));
		}

	}

	@NonNull
	public static LmItemHolderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The layout id is read from a different R class than the colours used in executeBindings.
		return (LmItemHolderContentBinding)DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_item_holder_content, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LmItemHolderContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent, so the root's layout attributes give no LayoutParams; bind then
		// checks the tag.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_holder_content, (ViewGroup)null, false), bindingComponent);
	}

	@NonNull
	public static LmItemHolderContentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a view inflated from lm_item_holder_content passes; any other tag, null included,
		// throws a RuntimeException that shows it.
		if(!"layout/lm_item_holder_content_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new LmItemHolderContentBinding(bindingComponent, view);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The bean is not observed, so edits made inside it appear only after setHolderBean or
		// invalidateAll.
		return false;
	}

	static {
		sIncludes = null;
		// With no included layouts and no id map, mapBindings finds every view by its tag.
		sViewsWithIds = null;
	}
}
