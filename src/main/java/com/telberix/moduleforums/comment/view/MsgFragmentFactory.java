/*
 * Supplies MsgFragment instances to Dagger in the same way. Each get constructs a new fragment,
 * then sets its child fragment injector and ServiceHubImpl repository manager through the
 * base-fragment injector. create only wraps the two providers. newInstance returns a fragment with
 * neither field set.
 */
package com.telberix.moduleforums.comment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MsgFragment instances and fills their base-fragment fields before handing them out.
 */
public final class MsgFragmentFactory implements Factory<MsgFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public MsgFragmentFactory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Both base fields are set before the fragment leaves this method, and a new fragment is made on
   * every call.
   */
  @Override
  public MsgFragment get() {
    MsgFragment instance = new MsgFragment();
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * The providers are stored here and only read later, once per get.
   */
  public static MsgFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new MsgFragmentFactory(childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /** A bare fragment; its injector fields stay unset until a members injector runs on it. */
  public static MsgFragment newInstance() {
    return new MsgFragment();
  }
}
