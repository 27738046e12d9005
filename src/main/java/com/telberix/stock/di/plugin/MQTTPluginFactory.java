/*
 * Produces the MQTTPlugin contribution to the application plugin set by calling
 * ApplicationPluginModule.provideMQTTPlugin and rejecting a null result.
 */
package com.telberix.stock.di.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MQTTPluginFactory implements Factory<ApplicationPlugin> {
  private final ApplicationPluginModule module;

  public MQTTPluginFactory(ApplicationPluginModule module) {
    this.module = module;
  }

  @Override
  public ApplicationPlugin get() {
    return provideMQTTPlugin();
  }

  /**
   * The factory holds no state beyond the module, so each call returns the separate instance the
   * module constructs at that moment.
   */
  public ApplicationPlugin provideMQTTPlugin() {
    return Preconditions.checkNotNull(module.provideMQTTPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MQTTPluginFactory create(ApplicationPluginModule module) {
    return new MQTTPluginFactory(module);
  }

  public static ApplicationPlugin proxyProvideMQTTPlugin(ApplicationPluginModule instance) {
    return Preconditions.checkNotNull(instance.provideMQTTPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
