/*
 * Sets the injectable fields of a CommentActivity for Dagger. The two fragment injectors declared
 * by the base activity are set first, then the activity's own commentFragment. Each injectMembers
 * call takes a value from every provider at that moment. create and the static
 * injectCommentFragment let a component build this injector or set the one field directly.
 */
package com.telberix.moduleforums.comment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the base-activity fragment injectors, then the activity's own commentFragment field.
 */
public final class CommentActivityMembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * How this provider is bound decides whether each activity gets a new CommentFragment or a
   * shared one.
   */
  private final Provider<CommentFragment> commentFragmentProvider;

  public CommentActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommentFragment> commentFragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.commentFragmentProvider = commentFragmentProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommentFragment> commentFragmentProvider) {
    return new CommentActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, commentFragmentProvider);
  }

  /**
   * commentFragment is lateinit in CommentActivity, so this must run before getFragment reads it.
   * Otherwise that read throws.
   */
  @Override
  public void injectMembers(CommentActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectCommentFragment(instance, commentFragmentProvider.get());
  }

  /**
   * Writes the field directly and skips the provider. injectMembers calls it with the value it
   * took from commentFragmentProvider.
   */
  public static void injectCommentFragment(CommentActivity instance, CommentFragment commentFragment) {
    instance.commentFragment = commentFragment;
  }
}
