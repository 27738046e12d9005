/*
 * Injects a MineForumsFragment. First the fragment's inherited child-fragment injector and
 * ServiceHubImpl are set through BaseFragment_MembersInjector. Then its three MsgFragment fields
 * are filled from one shared MsgFragment provider. That provider is asked once per field, giving
 * three get() calls per injection.
 */
package com.telberix.moduleforums.mineforums.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;
import com.telberix.moduleforums.comment.view.MsgFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineForumsFragmentMembersInjector implements MembersInjector<MineForumsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;
  /**
   * Single source for all of mFragment1, mFragment2 and mFragment3. If it is bound to return one
   * shared instance, all three fields will point at the same fragment.
   */
  private final Provider<MsgFragment> msgFragmentProvider;

  public MineForumsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider,
      Provider<MsgFragment> msgFragmentProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.msgFragmentProvider = msgFragmentProvider;
  }

  @Override
  public void injectMembers(MineForumsFragment instance) {
    injectMineForumsFragment(instance);
  }

  public static MembersInjector<MineForumsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider,
      Provider<MsgFragment> msgFragmentProvider) {
    return new MineForumsFragmentMembersInjector(
        childFragmentInjectorProvider, mRepositoryManagerProvider, msgFragmentProvider);
  }

  public void injectMineForumsFragment(MineForumsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
    // The three setters each call get() separately, in order mFragment1, mFragment2, mFragment3,
    // after the base members are set.
    injectMsgFragment(instance, msgFragmentProvider.get());
    injectSecondMsgFragment(instance, msgFragmentProvider.get());
    injectThirdMsgFragment(instance, msgFragmentProvider.get());
  }

  /**
   * Like the two setters below, this writes a package-visible field of MineForumsFragment
   * directly, so that field must not become private.
   */
  public static void injectMsgFragment(MineForumsFragment instance, MsgFragment msgFragment) {
    instance.mFragment1 = msgFragment;
  }

  public static void injectSecondMsgFragment(
      MineForumsFragment instance, MsgFragment secondMsgFragment) {
    instance.mFragment2 = secondMsgFragment;
  }

  public static void injectThirdMsgFragment(
      MineForumsFragment instance, MsgFragment thirdMsgFragment) {
    instance.mFragment3 = thirdMsgFragment;
  }
}
