/*
 * Four provider methods each build a fresh plugin and add it, through @IntoSet, to one
 * Set<ApplicationPlugin> that the graph can inject. To add a plugin, add one more method like
 * these.
 */
package com.telberix.stock.di.plugin;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Contributes each plugin to the set of application plugins.
 */
@Module
public final class ApplicationPluginModule {
    /**
     * None of these methods has a scope annotation, so each request for the set calls them again
     * and produces new plugin objects.
     */
    @IntoSet
    @Provides
    @NotNull
    public final ApplicationPlugin provideEnvironmentPlugin() {
        return new EnvironmentPlugin();
    }

    @IntoSet
    @Provides
    @NotNull
    public final ApplicationPlugin provideExceptionCatchPlugin() {
        return new ExceptionCatchPlugin();
    }

    @IntoSet
    @Provides
    @NotNull
    public final ApplicationPlugin provideARouterPlugin() {
        return new ARouterPlugin();
    }

    @IntoSet
    @Provides
    @NotNull
    public final ApplicationPlugin provideMQTTPlugin() {
        return new MQTTPlugin();
    }
}
