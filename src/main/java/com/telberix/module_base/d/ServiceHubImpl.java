/*
 * Creates Retrofit service proxies on demand, caches them by interface class name and exposes the
 * Application as the Context. Retrofit is pulled from the Lazy only when a service class that is
 * not yet cached is first requested.
 */
package com.telberix.module_base.d;

import android.app.Application;
import android.content.Context;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class ServiceHubImpl implements ServiceHub {
    private Lazy<Retrofit> retrofitLazy;
    private Application application;

    @Inject
    public ServiceHubImpl(Lazy<Retrofit> retrofitLazy, Application application) {
        this.retrofitLazy = retrofitLazy;
        this.application = application;
    }

    /**
     * Keys are fully qualified class names; every access happens while holding this map's own lock
     * inside getService.
     */
    private final Map<String, Object> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getService(Class<T> serviceClass) {
        // Holding the lock across lookup, create and put means two threads asking for the same
        // class get the same proxy, and Retrofit.create runs once per class name.
        synchronized (services) {
            T service = (T) services.get(serviceClass.getName());
            if (service == null) {
                service = retrofitLazy.get().create(serviceClass);
                services.put(serviceClass.getName(), service);
            }
            return service;
        }
    }

    @Override
    public Context getContext() {
        return application;
    }
}
