/*
 * Holds the field-injection logic for MyBaseActivity's two fragment injectors. The public static
 * setters write the fields directly, and both this class's injectMembers and
 * BaseActivityMembersInjector call them. Keeping the assignments in one place means a field rename
 * needs changing only here.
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
public final class MyBaseActivityMembersInjector implements MembersInjector<MyBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public MyBaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<MyBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
    return new MyBaseActivityMembersInjector(frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity instance) {
    // Each call pulls a value from the provider and passes it to the matching static setter. Both
    // fields are overwritten even if they were already set.
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  // Assigns the field with no null check, so a null from a provider leaves the activity without a
  // framework fragment injector. The setter needs package access to the field, which is why it
  // lives in this package.
  public static void injectFrameworkFragmentInjector(
      MyBaseActivity instance,
      DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  // Same as the framework setter but for the support-library fragment injector. This is the value
  // a HasSupportFragmentInjector implementation would return.
  public static void injectSupportFragmentInjector(
      MyBaseActivity instance,
      DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
