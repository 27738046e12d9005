/*
 * Supplies the StockApi binding by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideRequestService. The API object therefore depends on whichever Retrofit
 * binding the graph holds.
 */
package com.telberix.stock.di;

import javax.inject.Provider;

import com.telberix.stock.request.http.api.StockApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RequestServiceFactory implements Factory<StockApi> {
  private final NetworkModule module;

  /**
   * Resolved only when get is called, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RequestServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockApi get() {
    return provideRequestService();
  }

  public StockApi provideRequestService() {
    // Order matters here: the Retrofit is obtained first and the module then builds the API from
    // it. A null StockApi raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRequestService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequestServiceFactory(module, retrofitProvider);
  }

  public static StockApi proxyProvideRequestService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRequestService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
