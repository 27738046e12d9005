/*
 * Dagger members injector for MyAuthorArticalActivity. It keeps two providers and, on each
 * injection, pulls a dispatching injector for framework fragments and one for support fragments,
 * then hands them to the base activity's static inject methods.
 */
package com.telberix.stock.module.wemedia.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import com.telberix.stock.module.base.view.activity.MyBaseActivityMembersInjector;

public final class MyAuthorArticalActivityInjector implements MembersInjector<MyAuthorArticalActivity> {
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

  public MyAuthorArticalActivityInjector(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.supportFragmentInjector = supportFragmentInjector;
  }

  /**
   * Static factory that mirrors the constructor and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<MyAuthorArticalActivity> create(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector) {
    return new MyAuthorArticalActivityInjector(fragmentInjector, supportFragmentInjector);
  }

  @Override
  public void injectMembers(MyAuthorArticalActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MyAuthorArticalActivity instance) {
    // get() is called on every injection, so each activity instance receives whatever the
    // providers yield at that moment.
    MyBaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
    MyBaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjector.get());
  }
}
