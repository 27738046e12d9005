// Stand-in for PictureSelector 2.x's RxBus ThreadMode (com.luck.picture, not served): the thread a
// @Subscribe method is called on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    CURRENT_THREAD, MAIN
}
