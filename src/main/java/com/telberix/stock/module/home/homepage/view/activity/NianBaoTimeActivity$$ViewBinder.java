/*
 * Connects NianBaoTimeActivity's view fields to the layout. bind looks up each required view in
 * source, casts it into the matching field of target, and gives the back, search and refresh views
 * a debouncing click listener that forwards to target.onClick. unbind sets the same six fields
 * back to null so the activity stops holding the views.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.gift.R;
import com.telberix.stock.widget.UnScrollViewPager;

public class NianBaoTimeActivity$$ViewBinder<T extends com.telberix.stock.module.home.homepage.view.activity.NianBaoTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing; the quoted text only labels the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.telberix.stock.R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = finder.castView(view, com.telberix.stock.R.id.image_back, "field 'imageBack'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, com.telberix.stock.R.id.image_search, "field 'imageSearch' and method 'onClick'");
    target.imageSearch = finder.castView(view, com.telberix.stock.R.id.image_search, "field 'imageSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, com.telberix.stock.R.id.imageRefresh, "field 'imageRefresh' and method 'onClick'");
    target.imageRefresh = finder.castView(view, com.telberix.stock.R.id.imageRefresh, "field 'imageRefresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // The tab layout and pager ids come from a different module's R class, matching the ids in the
    // activity's @Bind annotations.
    view = finder.findRequiredView(source, com.telberix.modulemedia.R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, com.telberix.modulemedia.R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, com.telberix.modulemedia.R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, com.telberix.modulemedia.R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.imageBack = null;
    target.imageSearch = null;
    target.imageRefresh = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
