/*
 * Registers PostCommentActivity with Dagger's Android injection. The module declares a
 * subcomponent for the activity and binds that subcomponent's builder into the activity-keyed map
 * of injector factories. Injecting a PostCommentActivity therefore builds an AppScope subcomponent
 * whose bindings come from PostCommentActivitySubModule.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.module_base.c.AppScope;
import com.telberix.moduleforums.di.PostCommentActivitySubModule;
import com.telberix.moduleforums.postcomment.view.PostCommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * description ：发评论的module
 * 作用：注入，解决依赖，找到与依赖的删系,流程：依赖--》注明依赖--》查询依赖关系--》注入对象
 * 场景：可以理解为注册信息，注册需要谁依赖，谁依赖谁
 */
@Module(subcomponents = PostCommentActivityModule.PostCommentActivitySubcomponent.class)
public abstract class PostCommentActivityModule {
    /**
     * The class is abstract with a private constructor, so it is only read for its annotations and
     * never built.
     */
    private PostCommentActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PostCommentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindPostCommentActivity(PostCommentActivitySubcomponent.Builder builder);

    @AppScope
    @Subcomponent(modules = PostCommentActivitySubModule.class)//子装配模块
    public interface PostCommentActivitySubcomponent extends AndroidInjector<PostCommentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostCommentActivity> {
        }
    }


}
