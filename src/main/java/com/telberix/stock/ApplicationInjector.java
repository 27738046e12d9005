/*
 * Fills a MyApplication instance's injected members from six Provider sources handed in at
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. Each injectMembers call then does three things in order. It calls get() once
 * on each provider and passes the five DispatchingAndroidInjector values to the DaggerApplication
 * members injector. It marks the instance as injected. Last, it stores the plugin set through
 * injectPlugins.
 */
package com.telberix.stock;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.telberix.stock.di.plugin.ApplicationPlugin;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjector;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjector;
  private final Provider<DispatchingAndroidInjector<ContentProvider>> providerInjector;
  /**
   * Its Set is assigned straight to MyApplication.plugins by injectPlugins, so the instance holds
   * the very object this provider returns.
   */
  private final Provider<Set<ApplicationPlugin>> plugins;

  public ApplicationInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjector,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<Service>> serviceInjector,
      Provider<DispatchingAndroidInjector<ContentProvider>> providerInjector,
      Provider<Set<ApplicationPlugin>> plugins) {
    this.activityInjector = activityInjector;
    this.receiverInjector = receiverInjector;
    this.fragmentInjector = fragmentInjector;
    this.serviceInjector = serviceInjector;
    this.providerInjector = providerInjector;
    this.plugins = plugins;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjector,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<Service>> serviceInjector,
      Provider<DispatchingAndroidInjector<ContentProvider>> providerInjector,
      Provider<Set<ApplicationPlugin>> plugins) {
    return new ApplicationInjector(activityInjector, receiverInjector, fragmentInjector, serviceInjector, providerInjector, plugins);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Providers are resolved here at injection time, not at construction, so each injectMembers
    // call fetches fresh values from them.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, receiverInjector.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, providerInjector.get());
    // Runs only after all five injector fields on the instance have been assigned.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    injectPlugins(instance, plugins.get());
  }

  /**
   * Static so a plugin set can be written to an instance without building an ApplicationInjector;
   * it overwrites any earlier plugins value, null included.
   */
  public static void injectPlugins(MyApplication instance, Set<ApplicationPlugin> plugins) {
    instance.plugins = plugins;
  }
}
