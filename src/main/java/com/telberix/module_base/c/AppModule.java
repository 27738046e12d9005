package com.telberix.module_base.c;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * The base module's application-wide provisions (ContextFactory hands on to it): the
 * Application's own context.
 */
@Module
public class AppModule {
    @Provides
    public Context provideContext(Application application) {
        return application.getApplicationContext();
    }
}
