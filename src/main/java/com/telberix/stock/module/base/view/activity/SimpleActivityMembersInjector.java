/*
 * Writes the two fragment-injector fields of SimpleActivity. injectMembers fetches a value from
 * each provider and passes it to the public static setters. Those setters are also called from
 * BaseV2ActivityMembersInjector, so the assignments are kept in one place.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Fragment;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleActivityMembersInjector<V extends ViewDataBinding> implements MembersInjector<SimpleActivity<V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public SimpleActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  // The V type argument comes from the caller's target type, because neither provider mentions it.
  public static <V extends ViewDataBinding> MembersInjector<SimpleActivity<V>> create(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    return new SimpleActivityMembersInjector<V>(frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SimpleActivity<V> instance) {
    // Order does not matter, because each setter writes its own field. Both are overwritten on
    // every call.
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  // Assigns with no null check. The value is what SimpleActivity.fragmentInjector later returns.
  public static <V extends ViewDataBinding> void injectFrameworkFragmentInjector(
      SimpleActivity<V> instance, DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  // Its result is what SimpleActivity.supportFragmentInjector returns to support fragments asking
  // for their injector.
  public static <V extends ViewDataBinding> void injectSupportFragmentInjector(
      SimpleActivity<V> instance, DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
