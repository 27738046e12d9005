/*
 * Dagger Factory for GroupChatViewModule: create() always returns the single stateless INSTANCE,
 * and each get() builds a new module.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.viewmodule;

import dagger.internal.Factory;

public final class GroupChatViewModule_Factory implements Factory<GroupChatViewModule> {
  private static final GroupChatViewModule_Factory INSTANCE = new GroupChatViewModule_Factory();

  @Override
  public GroupChatViewModule get() {
    return new GroupChatViewModule();
  }

  public static GroupChatViewModule_Factory create() {
    return INSTANCE;
  }
}
