/*
 * Supplies CommentFragment instances to Dagger. Every get builds a new fragment and sets the child
 * fragment injector and the ServiceHubImpl repository manager on it through the base-fragment
 * injector. create only wraps the two providers. newInstance gives a fragment with neither field
 * set.
 */
package com.telberix.moduleforums.comment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CommentFragment instances and fills their base-fragment fields before handing them out.
 */
public final class CommentFragmentFactory implements Factory<CommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public CommentFragmentFactory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Each call takes a fresh value from both providers, so two calls never hand out the same
   * fragment object.
   */
  @Override
  public CommentFragment get() {
    CommentFragment instance = new CommentFragment();
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * Takes no fragment; the providers are read lazily, only when get runs.
   */
  public static CommentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new CommentFragmentFactory(childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /** A bare fragment; its injector fields stay unset until a members injector runs on it. */
  public static CommentFragment newInstance() {
    return new CommentFragment();
  }
}
