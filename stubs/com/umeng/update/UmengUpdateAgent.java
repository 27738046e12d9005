// Stand-in for Umeng's UmengUpdateAgent (com.umeng.update, not served): the update service is not
// reached, so no update is ever found or offered.
package com.umeng.update;

import android.content.Context;

public final class UmengUpdateAgent {
    private UmengUpdateAgent() {
    }

    public static void update(Context context) {
    }
}
