/*
 * Produces the EnvironmentPlugin contribution by calling
 * ApplicationPluginModule.provideEnvironmentPlugin and turning a null result into a
 * NullPointerException. The get method, the instance method and the static proxy all behave this
 * way.
 */
package com.telberix.stock.di.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentPluginFactory implements Factory<ApplicationPlugin> {
  private final ApplicationPluginModule module;

  public EnvironmentPluginFactory(ApplicationPluginModule module) {
    this.module = module;
  }

  @Override
  public ApplicationPlugin get() {
    return provideEnvironmentPlugin();
  }

  /**
   * Every call returns a new EnvironmentPlugin, because the module constructs one each time and
   * nothing here keeps it.
   */
  public ApplicationPlugin provideEnvironmentPlugin() {
    return Preconditions.checkNotNull(module.provideEnvironmentPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnvironmentPluginFactory create(ApplicationPluginModule module) {
    return new EnvironmentPluginFactory(module);
  }

  public static ApplicationPlugin proxyProvideEnvironmentPlugin(ApplicationPluginModule instance) {
    return Preconditions.checkNotNull(instance.provideEnvironmentPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
