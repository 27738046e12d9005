/*
 * Dagger factory that always hands out one shared factory instance and builds a fresh
 * MediaModifyViewModule each time get is called.
 */
package com.telberix.modulemedia.mediamodify.viewmodule;

import dagger.internal.Factory;

public final class MediaModifyViewModuleFactory implements Factory<MediaModifyViewModule> {
  private static final MediaModifyViewModuleFactory INSTANCE = new MediaModifyViewModuleFactory();

  @Override
  public MediaModifyViewModule get() {
    // Nothing is cached here, so each injection receives its own module object.
    return newViewModule();
  }

  public static MediaModifyViewModuleFactory create() {
    return INSTANCE;
  }

  public MediaModifyViewModule newViewModule() {
    return new MediaModifyViewModule();
  }
}
