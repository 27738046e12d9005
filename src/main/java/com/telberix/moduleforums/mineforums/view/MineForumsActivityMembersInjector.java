/*
 * Injects a MineForumsActivity in two stages. The fragment-injector fields it inherits from the
 * base activity are filled through BaseActivity_MembersInjector. Then the activity's own
 * commentFragment field gets a CommentFragment from a third provider. All three providers are
 * fixed at construction, and each is read once per injectMembers call.
 */
package com.telberix.moduleforums.mineforums.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;
import com.telberix.moduleforums.comment.view.CommentFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineForumsActivityMembersInjector implements MembersInjector<MineForumsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Source of the CommentFragment placed in the activity. It is asked only after both inherited
   * injectors are set.
   */
  private final Provider<CommentFragment> commentFragmentProvider;

  public MineForumsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommentFragment> commentFragmentProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.commentFragmentProvider = commentFragmentProvider;
  }

  @Override
  public void injectMembers(MineForumsActivity instance) {
    injectMineForumsActivity(instance);
  }

  public static MembersInjector<MineForumsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommentFragment> commentFragmentProvider) {
    return new MineForumsActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, commentFragmentProvider);
  }

  public void injectMineForumsActivity(MineForumsActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // This comes last, so base members are in place before the subclass field is written.
    injectCommentFragment(instance, commentFragmentProvider.get());
  }

  /**
   * Assigns the field directly, so MineForumsActivity.commentFragment must stay visible within
   * this package. If it were made private, this line would stop compiling.
   */
  public static void injectCommentFragment(
      MineForumsActivity instance, CommentFragment commentFragment) {
    instance.commentFragment = commentFragment;
  }
}
