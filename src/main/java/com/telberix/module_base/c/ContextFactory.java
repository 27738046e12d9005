/*
 * Supplies a Context for injection by passing the Application from its provider to
 * AppModule.provideContext and rejecting a null result. The instance path (get, then
 * provideContext) reads the Application provider on every call. The static provideContext does the
 * same check for a caller that already holds the module and the Application.
 */
package com.telberix.module_base.c;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public Context provideContext() {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module returns null, because the binding is not declared nullable.
        return Preconditions.checkNotNull(this.module.provideContext(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }

    public static Context provideContext(AppModule module, Application application) {
        return Preconditions.checkNotNull(module.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return this.provideContext();
    }
}
