/*
 * Builds ServiceHubImpl instances for injection by pairing a lazily resolved Retrofit with the
 * Application. Every get call goes through createHub and constructs a new hub. The static create
 * is the entry point that wires the two providers.
 */
package com.telberix.module_base.d;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceHubFactory implements Factory<ServiceHubImpl> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Application> applicationProvider;

    public ServiceHubFactory(Provider<Retrofit> retrofitProvider, Provider<Application> applicationProvider) {
        this.retrofitProvider = retrofitProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ServiceHubImpl get() {
        return createHub();
    }

    public ServiceHubImpl createHub() {
        // DoubleCheck.lazy wraps the provider so Retrofit is fetched only when the hub first
        // builds a service, and that one instance is then reused. The Application, in contrast, is
        // read from its provider right away.
        return new ServiceHubImpl(
                DoubleCheck.lazy(retrofitProvider),
                applicationProvider.get()
        );
    }

    public static ServiceHubFactory create(Provider<Retrofit> retrofitProvider, Provider<Application> applicationProvider) {
        return new ServiceHubFactory(retrofitProvider, applicationProvider);
    }
}
