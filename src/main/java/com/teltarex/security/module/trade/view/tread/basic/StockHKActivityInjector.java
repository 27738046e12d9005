/*
 * Fills a StockHKActivity's two fragment injector fields through the BaseActivity helper methods.
 * The constructor and create only store the providers; values are fetched when injectMembers runs,
 * and fetched again on every call.
 */
package com.teltarex.security.module.trade.view.tread.basic;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StockHKActivityInjector implements MembersInjector<StockHKActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjector;

  public StockHKActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjector = fragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<StockHKActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new StockHKActivityInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * The support-library injector is set before the framework one. Whether both calls share
   * instances depends only on how each Provider is scoped.
   */
  @Override
  public void injectMembers(StockHKActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjector.get());
  }
}
