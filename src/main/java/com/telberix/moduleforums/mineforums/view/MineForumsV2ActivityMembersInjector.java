/*
 * Injects a MineForumsV2Activity's base-activity members only. The support and framework fragment
 * injector providers are kept at construction, read on each injectMembers call, and passed to
 * BaseActivity_MembersInjector. Unlike MineForumsActivityMembersInjector, it sets no
 * CommentFragment, because this activity type declares no such injected field here.
 */
package com.telberix.moduleforums.mineforums.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineForumsV2ActivityMembersInjector implements MembersInjector<MineForumsV2Activity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public MineForumsV2ActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(MineForumsV2Activity instance) {
    injectMineForumsV2Activity(instance);
  }

  public static MembersInjector<MineForumsV2Activity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new MineForumsV2ActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Sets the support fragment injector first and the framework one second. Each get() runs at
   * injection time, so an unresolvable binding fails when the activity is injected rather than
   * when this injector is created.
   */
  public void injectMineForumsV2Activity(MineForumsV2Activity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
