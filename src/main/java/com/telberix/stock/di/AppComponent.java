/*
 * Declares the application-wide, singleton-scoped object graph that injects MyApplication. It
 * combines the Android support injection bindings, the service, network, app and plugin modules,
 * and the per-screen binding modules listed below.
 */
package com.telberix.stock.di;

import com.telberix.module_base.c.ServiceModule;
import com.telberix.stock.MyApplication;
import com.telberix.stock.di.binding.CommentActivityComponent;
import com.telberix.stock.di.binding.ForumsNotiActivityComponent;
import com.telberix.stock.di.binding.MainActivityComponent;
import com.telberix.stock.di.binding.MineForumsActivityComponent;
import com.telberix.stock.di.binding.MineForumsActivityV2Component;
import com.telberix.stock.di.binding.MyAuthorArticalComponent;
import com.telberix.stock.di.binding.NotiSetingComponent;
import com.telberix.stock.di.binding.PostCommentActivityComponent;
import com.telberix.stock.di.binding.StockHKActivityComponent;
import com.telberix.stock.di.binding.TopicDetailComponent;
import com.telberix.stock.di.binding.UserForumsActivityComponent;
import com.telberix.stock.di.plugin.ApplicationPluginModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Every class listed here adds bindings to one shared graph, so the same type bound twice across
 * them, such as two unqualified Gson providers, would stop the graph from building. To add a
 * screen, add its binding module to this list.
 */
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ServiceModule.class,
        NetworkModule.class,
        AppModule.class,
        ApplicationPluginModule.class,
        PostCommentActivityComponent.class,
        StockHKActivityComponent.class,
        CommentActivityComponent.class,
        MainActivityComponent.class,
        MineForumsActivityComponent.class,
        UserForumsActivityComponent.class,
        ForumsNotiActivityComponent.class,
        NotiSetingComponent.class,
        TopicDetailComponent.class,
        MyAuthorArticalComponent.class,
        MineForumsActivityV2Component.class
})
@Singleton
public interface AppComponent extends AndroidInjector<MyApplication> {

    // Callers get the component through this builder, which takes the MyApplication instance
    // through AndroidInjector.Builder. That makes the instance available to bindings that take a
    // Provider<MyApplication>.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MyApplication> {
    }
}
