/*
 * Holds the views of the inflated lm_activity_trade_pwd layout: a RelativeLayout root with a
 * FontTextView, an ImageView, a PasswordInputView and a TextView, the last four exposed as fields.
 * The static inflate and bind methods all reach the constructor, which pulls the views from the
 * ID-to-slot map and marks the binding dirty. No variables or observables are bound, so each
 * rebind just clears one flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.PasswordInputView;

public class TradePwdActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns the four child views to slots 1 to 4, with IDs from two R classes; slot 0 is the root,
   * so the size 5 given to mapBindings covers every slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.iv_finish, 2);
    sViewsWithIds.put(com.teltarex.security.R.id.eidtPwd, 3);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_forget_pwd, 4);
  }
  // views
  @NonNull
  public final PasswordInputView passwordInput;
  @NonNull
  public final ImageView finishIcon;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final TextView forgetPwdText;
  @NonNull
  public final FontTextView titleText;

  /**
   * All bits are set at construction; invalidateAll narrows this to 1 before the constructor
   * returns.
   */
  private long mDirtyFlags = -1L;
  public TradePwdActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots are declared, which is why the switch in onFieldChange has no cases.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.passwordInput = (PasswordInputView) bindings[3];
    this.finishIcon = (ImageView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared after lookup, and setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    this.forgetPwdText = (TextView) bindings[4];
    this.titleText = (FontTextView) bindings[1];
    setRootTag(root);
    // This leaves one pending pass, so hasPendingBindings is true until executeBindings clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards the flag reads and clears in executeBindings, so an invalidation can't
    // be lost between them.
    synchronized (this) {
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // With nothing bound, this locked read-and-clear is all the pass does; afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static TradePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload sends the inflation through
    // DataBindingUtil with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TradePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TradePwdActivityBinding)DataBindingUtil.<TradePwdActivityBinding>inflate(inflater, R.layout.lm_activity_trade_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TradePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TradePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated detached from any parent and then handed to bind, which checks its tag
    // before constructing the binding.
    return bind(inflater.inflate(R.layout.lm_activity_trade_pwd, null, false), bindingComponent);
  }
  @NonNull
  public static TradePwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TradePwdActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag that is null or belongs to a different layout throws a RuntimeException that quotes
    // the tag found.
    if (!"layout/lm_activity_trade_pwd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TradePwdActivityBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
