/*
 * Supplies the HttpLoggingInterceptor binding by calling NetworkModule.provideLoggingInterceptor
 * with no arguments and rejecting null. The get method, the instance method and the static proxy
 * all reach the same module call.
 */
package com.telberix.stock.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  /**
   * OkHttpClientFactory asks its module for a client without taking this interceptor as an input,
   * so any link between the two is made inside NetworkModule.
   */
  public HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
