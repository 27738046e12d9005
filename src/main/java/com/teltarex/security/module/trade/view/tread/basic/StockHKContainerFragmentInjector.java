/*
 * Sets three members on a StockHKContainerFragment: the child fragment injector and the repository
 * manager through BaseFragment helpers, then commentFragment by direct field write. Providers are
 * stored at construction and read only inside injectMembers, once per call, so each injection may
 * get new instances if the providers are unscoped.
 */
package com.teltarex.security.module.trade.view.tread.basic;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;
import com.telberix.moduleforums.comment.view.CommentFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StockHKContainerFragmentInjector implements MembersInjector<StockHKContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  private final Provider<CommentFragment> commentFragmentProvider;

  public StockHKContainerFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider,
      Provider<CommentFragment> commentFragmentProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.commentFragmentProvider = commentFragmentProvider;
  }

  public static MembersInjector<StockHKContainerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider,
      Provider<CommentFragment> commentFragmentProvider) {
    return new StockHKContainerFragmentInjector(
        childFragmentInjectorProvider, mRepositoryManagerProvider, commentFragmentProvider);
  }

  /**
   * Base-class fields are filled before commentFragment, so code running inside these setters sees
   * commentFragment still unset.
   */
  @Override
  public void injectMembers(StockHKContainerFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(
        instance, mRepositoryManagerProvider.get());
    setCommentFragment(instance, commentFragmentProvider.get());
  }

  /**
   * Static, so it works without an injector instance. The direct write needs commentFragment to be
   * visible to this package, meaning not private.
   */
  public static void setCommentFragment(
      StockHKContainerFragment instance, CommentFragment commentFragment) {
    instance.commentFragment = commentFragment;
  }
}
