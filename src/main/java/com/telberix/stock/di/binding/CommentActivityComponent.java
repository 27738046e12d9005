/*
 * Registers a CommentActivity injector through a generated subcomponent that has AppScope and the
 * bindings of CommentActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.comment.view.CommentActivity;
import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommentActivityComponent {
    /**
     * Do not install this with CommentActivityModule, because both bind the CommentActivity key
     * and Dagger rejects a duplicate map key.
     */
    @AppScope
    @ContributesAndroidInjector(modules = CommentActivitySubModule.class)
    public abstract CommentActivity commentActivity();
}
