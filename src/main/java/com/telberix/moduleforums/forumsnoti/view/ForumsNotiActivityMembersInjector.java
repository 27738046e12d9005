/*
 * Fills in the dependencies a ForumsNotiActivity inherits from its base activity. The constructor
 * keeps two providers, one for the support-library fragment injector and one for the framework
 * fragment injector. Each injectMembers call takes one value from each provider and passes it to
 * BaseActivity_MembersInjector, which sets the inherited fields. The static create method only
 * wraps the constructor.
 */
package com.telberix.moduleforums.forumsnoti.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForumsNotiActivityMembersInjector
		implements MembersInjector<ForumsNotiActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
                     supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
                     frameworkFragmentInjectorProvider;

  public ForumsNotiActivityMembersInjector(
                    Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                    Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(ForumsNotiActivity instance) {
    injectForumsNotiActivity(instance);
  }

  public static MembersInjector<ForumsNotiActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ForumsNotiActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Neither provider is read until this runs, so the injectors are resolved once per injected
   * activity, not when the injector is built. The support injector is set before the framework
   * one. A null provider passed in at construction only fails here, when get() is called.
   */
  public void injectForumsNotiActivity(ForumsNotiActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
