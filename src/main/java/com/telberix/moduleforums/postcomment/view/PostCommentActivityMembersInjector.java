/*
 * Injects a PostCommentActivity. The two fragment injectors it inherits are set through
 * BaseActivity_MembersInjector, and then its own mfragment field gets a PostCommentFragment from a
 * third provider. All providers are captured at construction and read once per injectMembers call.
 * PostCommentFragmentFactory in this package is one type that can supply such fragments.
 */
package com.telberix.moduleforums.postcomment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostCommentActivityMembersInjector
		implements MembersInjector<PostCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
                     supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
                     frameworkFragmentInjectorProvider;
  /**
   * Supplies the fragment placed in mfragment. If it is bound to PostCommentFragmentFactory, each
   * get() builds a new fragment that already has its base members injected.
   */
  private final Provider<PostCommentFragment>
	postCommentFragmentProvider;

  public PostCommentActivityMembersInjector(
                    Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                    Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                    Provider<PostCommentFragment>
					postCommentFragmentProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.postCommentFragmentProvider = postCommentFragmentProvider;
  }

  @Override
  public void injectMembers(PostCommentActivity instance) {
    injectPostCommentActivity(instance);
  }

  public static MembersInjector<PostCommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PostCommentFragment>
	  postCommentFragmentProvider) {
    return new PostCommentActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, postCommentFragmentProvider);
  }

  public void injectPostCommentActivity(PostCommentActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Runs after both base injectors are set, so the activity's inherited fields are ready before
    // its fragment field is filled.
    injectPostCommentFragment(instance, postCommentFragmentProvider.get());
  }

  /**
   * Writes PostCommentActivity.mfragment directly, which requires that field to remain accessible
   * from this package.
   */
  public static void injectPostCommentFragment(
      PostCommentActivity instance, PostCommentFragment postCommentFragment) {
    instance.mfragment = postCommentFragment;
  }
}
