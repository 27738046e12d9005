/*
 * Supplies the Application binding by passing the MyApplication from its provider through
 * AppModule.provideApplication and rejecting a null result. The get method, provideApplication and
 * the static proxy all end in that same module call.
 */
package com.telberix.stock.di;

import android.app.Application;

import com.telberix.stock.MyApplication;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  /**
   * Read on each get, so the application instance is resolved when requested rather than at
   * construction.
   */
  private final Provider<MyApplication> applicationProvider;

  public ApplicationFactory(AppModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication();
  }

  public Application provideApplication() {
    // Throws NullPointerException with this message when AppModule returns null, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(module.provideApplication(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationFactory create(AppModule module,
      Provider<MyApplication> applicationProvider) {
    return new ApplicationFactory(module, applicationProvider);
  }

  /**
   * Static path for callers that already hold a MyApplication and do not need the Provider.
   */
  public static Application proxyProvideApplication(AppModule instance,
      MyApplication application) {
    return Preconditions.checkNotNull(instance.provideApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
