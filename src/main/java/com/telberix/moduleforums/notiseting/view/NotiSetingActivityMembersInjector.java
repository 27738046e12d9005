/*
 * Injects a NotiSetingActivity's inherited fragment injectors. Support and framework
 * DispatchingAndroidInjector providers are kept at construction. On each injectMembers call, one
 * value from each is passed to BaseActivity_MembersInjector. The activity has no fields of its own
 * set by this class. create is equivalent to calling the constructor.
 */
package com.telberix.moduleforums.notiseting.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotiSetingActivityMembersInjector implements MembersInjector<NotiSetingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public NotiSetingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(NotiSetingActivity instance) {
    injectNotiSetingActivity(instance);
  }

  public static MembersInjector<NotiSetingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new NotiSetingActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * The providers are read here and not cached, so injecting several activities consults them once
   * per activity. The support injector is assigned before the framework injector.
   */
  public void injectNotiSetingActivity(NotiSetingActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
