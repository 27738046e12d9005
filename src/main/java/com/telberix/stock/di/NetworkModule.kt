package com.telberix.stock.di

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.telberix.stock.MyApplication
import com.telberix.stock.request.http.api.StockApi
import com.telberix.stock.request.http.interceptor.ChannelApiSignInterceptor
import dagger.Module
import dagger.Provides
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Provides the app-wide Retrofit on MyApplication.PACK_URL. Its client goes through
 * RetrofitUrlManager, so a service method can switch to another domain registered by
 * EnvironmentPlugin ("stock", "wemedia", "goserver", ...).
 */
@Module
class NetworkModule {

    /**
     * Built on first use, which is after the plugins have chosen the environment.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
                .client(provideOkHttpClient())
                .baseUrl(MyApplication.PACK_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(provideLoggingInterceptor())
                .addInterceptor(ChannelApiSignInterceptor())
                .build()
    }

    /**
     * Bodies are logged only when MyApplication.loggable is on.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (MyApplication.loggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideRequestService(retrofit: Retrofit): StockApi = retrofit.create(StockApi::class.java)
}
