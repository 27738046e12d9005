/*
 * Produces the ExceptionCatchPlugin contribution to the application plugin set from
 * ApplicationPluginModule.provideExceptionCatchPlugin. It fails with NullPointerException if that
 * method returns null.
 */
package com.telberix.stock.di.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionCatchPluginFactory implements Factory<ApplicationPlugin> {
  private final ApplicationPluginModule module;

  public ExceptionCatchPluginFactory(ApplicationPluginModule module) {
    this.module = module;
  }

  @Override
  public ApplicationPlugin get() {
    return provideExceptionCatchPlugin();
  }

  public ApplicationPlugin provideExceptionCatchPlugin() {
    return Preconditions.checkNotNull(module.provideExceptionCatchPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExceptionCatchPluginFactory create(ApplicationPluginModule module) {
    return new ExceptionCatchPluginFactory(module);
  }

  /**
   * Static entry for callers that hold the module instance directly. It makes the same null check
   * as the instance path, so both fail the same way.
   */
  public static ApplicationPlugin proxyProvideExceptionCatchPlugin(
      ApplicationPluginModule instance) {
    return Preconditions.checkNotNull(instance.provideExceptionCatchPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
