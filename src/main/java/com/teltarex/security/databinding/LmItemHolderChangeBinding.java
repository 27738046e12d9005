/*
 * Fills one shareholding-change row from an HKMainHolderBean. The row shows the shareholder name,
 * the date, a signed change stacked above a formatted after-change label, and an arrow drawable
 * picked by the sign of the change. setHolderBean, or setVariable with id 6, stores the bean, sets
 * dirty bit 1 and schedules a rebind; invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock and derives every value from the current bean. It writes all four views
 * whenever either bit was pending.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.quotation.model.HKMainHolderBean;
import com.teltarex.security.utils.QuoteFormatUtils;

public class LmItemHolderChangeBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final ImageView arrowImage;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView tvName;
	/**
	 * Read only by executeBindings; null is allowed, and the row is then built from default
	 * values.
	 */
	@Nullable
	private HKMainHolderBean holderBean;
	/**
	 * Bit 1 marks a new bean and bit 2 a full invalidation; executeBindings acts on either through
	 * mask 3.
	 */
	private long mDirtyFlags;

	public LmItemHolderChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		// With no id map, every bound view is found by its binding tag, and each tag is cleared
		// below once the view has been taken.
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.arrowImage = (ImageView)bindings[3];
		this.arrowImage.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.valueText = (TextView)bindings[2];
		this.valueText.setTag((Object)null);
		this.dateText = (TextView)bindings[4];
		this.dateText.setTag((Object)null);
		this.tvName = (TextView)bindings[1];
		this.tvName.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets bit 2 and drops any pending bit 1, but both fall under mask 3, so the stored
			// bean is still rendered.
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
		// Only id 6 is accepted; any other id returns false and leaves the bean untouched, and a
		// non-HKMainHolderBean value for id 6 fails the cast.
		if(6 != variableId) {
			variableSet = false;
		} else {
			this.setHolderBean((HKMainHolderBean)variable);
		}

		return variableSet;
	}

	public void setHolderBean(@Nullable HKMainHolderBean HolderBean) {
		// The bean is stored before the flag is raised, so the scheduled pass sees it; property 6
		// observers are notified next.
		this.holderBean = HolderBean;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Nullable
	public HKMainHolderBean getHolderBean() {
		return this.holderBean;
	}

	@Override
	protected void executeBindings() {
		String holderBeandateText = null;
		String holderBeantotalRatioChange = null;
		String holderBeanafterChange = null;
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Read once into a local so the whole pass uses one bean even if setHolderBean runs again.
		HKMainHolderBean holderBean = this.holderBean;
		Drawable drawableArrowImageAndroidDrawableJiantouXiaArrowImageAndroidDrawableJiantouShangTrueFalse = null;
		// Defaults for a null bean: change 0, and null name, date and label.
		float holderBeanfloat = 0.0F;
		String holderBeanname = null;
		boolean boolholderBeanshareholding_change0 = false;
		// Nonzero when bit 1 or bit 2 was pending; zero means no value is computed and no view is
		// written.
		long flag = dirtyFlags & 3L;
		String stringFormatStringLabelHolderBeanAfter_change = null;
		String stringFormatSignedValueHolderBeanShareholding_change = null;
		if(flag != 0L) {
			if(holderBean != null) {
				holderBeandateText = holderBean.getDate();
				holderBeanafterChange = holderBean.getAfter_change();
				holderBeanfloat = holderBean.getShareholding_change();
				holderBeanname = holderBean.getShareholder_name();
			}

			// Formatting runs even for a null bean, so QuoteFormatUtils then receives null and
			// 0.0.
			stringFormatStringLabelHolderBeanAfter_change = QuoteFormatUtils.formatStringLabel(holderBeanafterChange);
			// The test is strictly greater than zero, so a change of 0 picks lm_jiantou_xia just
			// as a negative change does.
			boolholderBeanshareholding_change0 = holderBeanfloat > 0.0F;
			stringFormatSignedValueHolderBeanShareholding_change = QuoteFormatUtils.formatSignedValue(holderBeanfloat);
			// String concatenation turns a null name into the text "null" followed by the line
			// break.
			holderBeantotalRatioChange = holderBeanname + "\n";
			if(flag != 0L) {
				if(boolholderBeanshareholding_change0) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// the arrow points up for a positive shareholding change
			drawableArrowImageAndroidDrawableJiantouXiaArrowImageAndroidDrawableJiantouShangTrueFalse = getDrawableFromResource(this.arrowImage, (boolholderBeanshareholding_change0)?R.drawable.lm_jiantou_shang:R.drawable.lm_jiantou_xia);
			// For a change of 2.5 and an after-change label "X", valueText becomes
			// formatSignedValue(2.5), a line break, then formatStringLabel("X"), so two lines
			// appear in one view.
			String signedValueLine = stringFormatSignedValueHolderBeanShareholding_change + "\n";
			stringFormatSignedValueHolderBeanShareholding_change = signedValueLine + stringFormatStringLabelHolderBeanAfter_change;
		}

		// Same mask as flag, so the views are written only in a pass that computed the values
		// above.
		if((dirtyFlags & 3L) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.arrowImage, drawableArrowImageAndroidDrawableJiantouXiaArrowImageAndroidDrawableJiantouShangTrueFalse);
			TextViewBindingAdapter.setText(this.valueText, stringFormatSignedValueHolderBeanShareholding_change);
			TextViewBindingAdapter.setText(this.dateText, holderBeandateText);
			TextViewBindingAdapter.setText(this.tvName, holderBeantotalRatioChange);
		}

	}

	@NonNull
	public static LmItemHolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The layout id comes from the same R class as the drawables used in executeBindings.
		return (LmItemHolderChangeBinding)DataBindingUtil.inflate(inflater, R.layout.lm_item_holder_change, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LmItemHolderChangeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated without a parent, so no LayoutParams come from the XML root; bind checks the
		// tag before the binding is built.
		return bind(inflater.inflate(R.layout.lm_item_holder_change, (ViewGroup)null, false), bindingComponent);
	}

	@NonNull
	public static LmItemHolderChangeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemHolderChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Any view not inflated from lm_item_holder_change, or one with a null tag, triggers a
		// RuntimeException quoting the tag.
		if(!"layout/lm_item_holder_change_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new LmItemHolderChangeBinding(bindingComponent, view);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The bean is not observed, so changes inside it show only after setHolderBean or
		// invalidateAll.
		return false;
	}

	static {
		sIncludes = null;
		// With no included layouts and no id map, mapBindings locates all views by tag.
		sViewsWithIds = null;
	}
}
