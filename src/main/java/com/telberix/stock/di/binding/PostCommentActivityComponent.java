/*
 * Registers a PostCommentActivity injector under the PostCommentActivity key, through a generated
 * subcomponent that has AppScope and the bindings of PostCommentActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.PostCommentActivitySubModule;
import com.telberix.moduleforums.postcomment.view.PostCommentActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PostCommentActivityComponent {
    /**
     * Each injection builds a new subcomponent instance.
     */
    @AppScope
    @ContributesAndroidInjector(modules = PostCommentActivitySubModule.class)
    public abstract PostCommentActivity postCommentActivity();
}
