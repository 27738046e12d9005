/*
 * Wraps a dialog layout whose CardView root holds a WebView, handing callers the WebView as a
 * public field. The card is private and reached through the base class's getRoot. bind checks the
 * root tag before the constructor looks up both views, and with nothing bound the flag methods
 * only track whether a pass is pending.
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
import android.webkit.WebView;

import com.telberix.stock.R;

public class MarginDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView_margin, 1);
  }
  // views
  @NonNull
  private final CardView cardView;
  @NonNull
  public final WebView webView;

  /**
   * The -1 start has every bit set, so hasPendingBindings is true from construction until the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public MarginDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root card at 0 and the WebView, the only id in the table, at 1. A view of
    // another type under R.id.webView_margin makes the cast throw.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.cardView = (CardView) bindings[0];
    // Clearing the card's tag means a second bind on it throws.
    this.cardView.setTag(null);
    this.webView = (WebView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and it is set under the same lock that executeBindings clears
        // it under.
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
        // Clearing is all a pass does here, and that is what turns hasPendingBindings false.
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static MarginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MarginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MarginDialogBinding>inflate(inflater, R.layout.lm_fragment_margin_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MarginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MarginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.lm_fragment_margin_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static MarginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MarginDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any tag but this exact string, null included, throws with the tag in the message.
    if (!"layout/lm_fragment_margin_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MarginDialogBinding(bindingComponent, view);
  }
}
