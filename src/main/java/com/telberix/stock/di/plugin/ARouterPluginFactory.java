/*
 * Produces the ARouterPlugin by calling ApplicationPluginModule.provideARouterPlugin and rejecting
 * null. The module marks that method @IntoSet, so the value becomes one member of the application
 * plugin set.
 */
package com.telberix.stock.di.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ARouterPluginFactory implements Factory<ApplicationPlugin> {
  private final ApplicationPluginModule module;

  public ARouterPluginFactory(ApplicationPluginModule module) {
    this.module = module;
  }

  @Override
  public ApplicationPlugin get() {
    return provideARouterPlugin();
  }

  /**
   * Each call runs the module method, which constructs a new ARouterPlugin every time.
   */
  public ApplicationPlugin provideARouterPlugin() {
    return Preconditions.checkNotNull(module.provideARouterPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ARouterPluginFactory create(ApplicationPluginModule module) {
    return new ARouterPluginFactory(module);
  }

  public static ApplicationPlugin proxyProvideARouterPlugin(ApplicationPluginModule instance) {
    return Preconditions.checkNotNull(instance.provideARouterPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
