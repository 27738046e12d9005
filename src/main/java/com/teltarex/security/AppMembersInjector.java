/*
 * Fills the framework injector fields of App: each of the five Providers is asked for its
 * dispatching injector at injection time, and the value is handed to the static setters of
 * DaggerApplication_MembersInjector, after which the instance is marked as injected. Callers get
 * an instance through create and call injectMembers once the App object exists.
 */
package com.teltarex.security;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, which is why an Object overload of injectMembers is
 * needed alongside the typed one.
 */
public final class AppMembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjector;
    private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector;

    public AppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjector,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<Service>> serviceInjector,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector) {
        this.activityInjector = activityInjector;
        this.broadcastReceiverInjector = broadcastReceiverInjector;
        this.fragmentInjector = fragmentInjector;
        this.serviceInjector = serviceInjector;
        this.contentProviderInjector = contentProviderInjector;
    }

    /**
     * Returned as MembersInjector<App> so callers work with the typed contract even though the
     * class itself is declared raw.
     */
    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Activity>> activityInjector,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<Service>> serviceInjector,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector) {
        return new AppMembersInjector(activityInjector, broadcastReceiverInjector, fragmentInjector,
                serviceInjector, contentProviderInjector);
    }

    /**
     * Each Provider is resolved here rather than in the constructor, so that Provider's own
     * scoping decides whether a new or a shared injector is set. injectSetInjected runs last, only
     * after all five fields have been assigned.
     */
    public void injectMembers(App instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, this.activityInjector.get());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, this.broadcastReceiverInjector.get());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, this.fragmentInjector.get());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, this.serviceInjector.get());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, this.contentProviderInjector.get());
        DaggerApplication_MembersInjector.injectSetInjected(instance);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any argument that is not an App fails here with ClassCastException before any field is
        // set.
        this.injectMembers((App) instance);
    }
}
