/*
 * Fills the two fragment-injector fields of a BaseV2Activity by calling
 * SimpleActivityMembersInjector's static setters. No fields of its own are set. The class is
 * generic in <T, V> while the activity is BaseV2Activity<V, T>, so the order is swapped between
 * them. The factory and the constructor take the same two providers and hold them unchanged. A new
 * value is pulled from each provider on every injectMembers call.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Fragment;
import android.databinding.ViewDataBinding;

import com.telberix.stock.module.base.presenter.ViewAttacher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseV2ActivityMembersInjector<T extends ViewAttacher, V extends ViewDataBinding> implements MembersInjector<BaseV2Activity<V, T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public BaseV2ActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  // The type arguments here are not inferred from the providers, so the caller's target type fixes
  // T and V. The order must match the class's <T, V>, not the activity's <V, T>.
  public static <T extends ViewAttacher, V extends ViewDataBinding> MembersInjector<BaseV2Activity<V, T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    return new BaseV2ActivityMembersInjector<T, V>(frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseV2Activity<V, T> instance) {
    // Uses the setters of SimpleActivityMembersInjector, which accept a SimpleActivity<V>.
    // BaseV2Activity<V, T> must extend it with the same V, and the fields set are
    // SimpleActivity's. T plays no part in injection.
    SimpleActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Runs after the framework setter. The two writes touch separate fields, so swapping them
    // would change nothing.
    SimpleActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
