/*
 * Supplies MediaForceLineViewModule objects through Dagger's Factory interface; create() always
 * returns the one shared stateless INSTANCE, and each get() call builds a new module.
 */
package com.tencent.qcloud.tuikit.mediaforceline.viewmodule;

import dagger.internal.Factory;

public final class MediaForceLineViewModule_Factory implements Factory<MediaForceLineViewModule> {
  private static final MediaForceLineViewModule_Factory INSTANCE = new MediaForceLineViewModule_Factory();

  @Override
  public MediaForceLineViewModule get() {
    return new MediaForceLineViewModule();
  }

  public static MediaForceLineViewModule_Factory create() {
    return INSTANCE;
  }
}
