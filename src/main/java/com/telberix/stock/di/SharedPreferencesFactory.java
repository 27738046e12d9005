/*
 * Supplies the SharedPreferences binding by passing the MyApplication from its provider into
 * AppModule.provideAppPreferences and rejecting a null result.
 */
package com.telberix.stock.di;

import android.content.SharedPreferences;

import com.telberix.stock.MyApplication;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences>{
  private final AppModule module;

  /**
   * Typed as MyApplication, not Application, so this binding depends on the application instance
   * itself rather than on the Application binding that ApplicationFactory produces.
   */
  private final Provider<MyApplication> applicationProvider;

  public SharedPreferencesFactory(AppModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences();
  }

  public SharedPreferences provideSharedPreferences() {
    // The module method is provideAppPreferences while this method is provideSharedPreferences.
    // When renaming, both this call and the static proxy below must follow the module's name.
    return Preconditions.checkNotNull(module.provideAppPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<MyApplication> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance,
      MyApplication application) {
    return Preconditions.checkNotNull(instance.provideAppPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
