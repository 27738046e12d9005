/*
 * Dagger module that exposes the injected MyApplication as Application, derives Context from its
 * application context, and supplies the default SharedPreferences.
 */
package com.telberix.stock.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.telberix.stock.MyApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideApplication(application: MyApplication): Application = application


    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }


    @Singleton
    @Provides
    fun provideAppPreferences(
            application: MyApplication
    ): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }
}
