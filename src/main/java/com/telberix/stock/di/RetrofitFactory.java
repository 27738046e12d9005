/*
 * Supplies the Retrofit binding from NetworkModule.provideRetrofit, which takes no parameters.
 * This factory therefore does not receive the OkHttpClient or Gson bindings as inputs.
 */
package com.telberix.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  /**
   * A null Retrofit fails here at once with NullPointerException instead of being passed on to
   * RequestServiceFactory.
   */
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(NetworkModule module) {
    return new RetrofitFactory(module);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
