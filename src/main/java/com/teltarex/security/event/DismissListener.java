package com.teltarex.security.event;

/**
 * Called by the prompt dialogs when they close.
 */
public interface DismissListener {

    void onDismiss();
}
