/*
 * Gives the login screen typed, final references to the views of an inflated login layout, such as
 * the phone and password fields, their clear icons and the login text. Callers get an instance
 * from inflate, which inflates the layout, or from bind, which takes a root that is already
 * inflated and checks its tag first. The constructor then finds each view once through mapBindings
 * and stores it in a field. Nothing is bound to the views, so the flag methods only set, test and
 * clear one pending bit.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;

public class LoginFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the array that mapBindings fills is the root, so the 16 id-only views take slots 1
    // to 16. The constructor reads each field from the slot number given here; for example
    // R.id.et_phone at 5 becomes phoneEdit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation, 1);
    sViewsWithIds.put(R.id.layout_country, 2);
    sViewsWithIds.put(R.id.tv_country, 3);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_phone_code, 4);
    sViewsWithIds.put(com.teltarex.security.R.id.et_phone, 5);
    sViewsWithIds.put(R.id.iv_delete_phone, 6);
    sViewsWithIds.put(R.id.tv_more, 7);
    sViewsWithIds.put(com.teltarex.security.R.id.et_password, 8);
    sViewsWithIds.put(com.teltarex.security.R.id.iv_delete_pwd, 9);
    sViewsWithIds.put(R.id.iv_eye, 10);
    sViewsWithIds.put(R.id.tv_login, 11);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_register, 12);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_forget, 13);
    sViewsWithIds.put(com.teltarex.security.R.id.fl_box, 14);
    sViewsWithIds.put(R.id.iv_check, 15);
    sViewsWithIds.put(com.teltarex.security.R.id.tvIntro, 16);
  }
  // views
  @NonNull
  public final EditText passwordEdit;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final FrameLayout flBox;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView deletePhoneIcon;
  @NonNull
  public final ImageView deletePwdIcon;
  @NonNull
  public final ImageView eyeIcon;
  @NonNull
  public final LinearLayout layoutCountry;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final TextView tvCountry;
  @NonNull
  public final TextView tvForget;
  @NonNull
  public final FontTextView tvIntro;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final ImageView tvMore;
  @NonNull
  public final TextView tvPhoneCode;
  @NonNull
  public final TextView tvRegister;

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 17 is the root plus the 16 slots from the table. Each cast below throws
    // ClassCastException if the layout holds a different view type at that id.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.passwordEdit = (EditText) bindings[8];
    this.phoneEdit = (EditText) bindings[5];
    this.flBox = (FrameLayout) bindings[14];
    this.checkBox = (CheckBox) bindings[15];
    this.deletePhoneIcon = (ImageView) bindings[6];
    this.deletePwdIcon = (ImageView) bindings[9];
    this.eyeIcon = (ImageView) bindings[10];
    this.layoutCountry = (LinearLayout) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the root's tag removes the marker that bind tests, so calling bind again on this
    // root throws instead of building a second binding.
    this.rootLayout.setTag(null);
    this.navigationBar = (NavigationBar) bindings[1];
    this.tvCountry = (TextView) bindings[3];
    this.tvForget = (TextView) bindings[13];
    this.tvIntro = (FontTextView) bindings[16];
    this.tvLogin = (TextView) bindings[11];
    this.tvMore = (ImageView) bindings[7];
    this.tvPhoneCode = (TextView) bindings[4];
    this.tvRegister = (TextView) bindings[12];
    // Runs after all fields are set and stores this binding on the root, where it can be fetched
    // from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x1 is the only bit this binding uses. The lock
        // matches the one in executeBindings, so a set here and a clear there never interleave.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under one lock turns hasPendingBindings false as soon as a pass
        // starts. With no expressions to apply, the pass ends there.
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into the parent, attaching it only when attachToRoot is
    // true, and returns the binding for the result.
    return DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.lm_fragment_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.lm_fragment_login, null, false), bindingComponent);
  }
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged with exactly this string passes. A null tag, a tag from another layout or
    // a root that is already bound throws, and the message shows the tag that was found.
    if (!"layout/lm_fragment_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginFragmentBinding(bindingComponent, view);
  }
}
