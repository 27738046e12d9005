/*
 * Gives a BaseActivity its two fragment injectors by reusing MyBaseActivityMembersInjector's
 * static setters, so the fields it writes are the ones declared on MyBaseActivity. Since those
 * setters take a MyBaseActivity, BaseActivity must be a subtype of it.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  // Supplies the injector for framework fragments. It is read once per injectMembers call and
  // never cached here.
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public BaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  // Static factory that does the same as the constructor, so callers can obtain the injector by
  // the MembersInjector interface alone.
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    return new BaseActivityMembersInjector(frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider's get() runs on every injection, so whatever scoping the providers apply
    // decides whether activities share an injector.
    MyBaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    MyBaseActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
