/*
 * Looks up the required webView in the source and assigns it to the target's field on bind, then
 * clears the field on unbind so the target drops its view reference.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telberix.stock.R;

/** Binds NianBaoTimeFragment's @Bind field (and NianBaoV2TimeFragment's, which inherits it). */
public class NianBaoTimeFragment$$ViewBinder<T extends NianBaoTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description if the layout has no such id.
    View view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
