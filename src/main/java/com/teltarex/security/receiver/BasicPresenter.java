/*
 * Presenter whose constructor and updateView both have empty bodies, so creating one or calling
 * updateView changes no state.
 */
package com.teltarex.security.receiver;

import android.content.Context;

public class BasicPresenter {
    Context context;
    public BasicPresenter(Context context)
    {
    }

    public void updateView() {
    }
}
