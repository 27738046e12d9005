/*
 * Hand-written form of the generated injector binding. It declares a CommentActivity subcomponent
 * and maps its builder, as an AndroidInjector.Factory, under the CommentActivity key so that
 * dispatching injection can find it.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.comment.view.CommentActivity;
import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentActivityModule.CommentActivitySubcomponent.class)
public abstract class CommentActivityModule {
    /**
     * Blocks instantiation, since Dagger reads only the abstract declarations.
     */
    private CommentActivityModule(){}
    @AppScope
    @Subcomponent(modules = CommentActivitySubModule.class)
    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentActivity>{}

    }
    @Binds
    @IntoMap
    @ActivityKey(CommentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindCommentActivityInjectorFactory(CommentActivitySubcomponent.Builder builder);
}
