/*
 * Builds a popup keyboard for one EditText lazily. The first toggle inflates the provider's
 * layout, binds the actions as the layout's event variable and wraps the root in a full-width
 * PopupWindow. Later toggles reuse that popup and alternate between showing it at the bottom of
 * the field's root view and dismissing it. The builder checks nothing, so a null field, provider
 * or actions fails at the first toggle, not at build.
 */
package com.teltarex.security.keyboard;

import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.teltarex.security.ContentKeys;
import com.teltarex.security.keyboard.provider.KeyboardProvider;

/**
 * A custom keyboard for one input field, shown in a popup along the bottom of the field's window:
 * the provider gives the keys' layout, the actions what the keys do.
 */
public class KeyboardPanel {

    private final EditText editText;
    private final KeyboardProvider provider;
    private final KeyboardActions actions;
    /**
     * Stays null until the first toggle, then is created once and kept, so the binding and actions
     * are fixed for the panel's life.
     */
    private PopupWindow popup;

    /**
     * Private, so only the builder creates panels.
     */
    private KeyboardPanel(EditText editText, KeyboardProvider provider, KeyboardActions actions) {
        this.editText = editText;
        this.provider = provider;
        this.actions = actions;
    }

    /**
     * Shows the keyboard when it is hidden and hides it when it is shown.
     */
    public void toggle() {
        // Checking first lets a second toggle hide the keyboard instead of showing it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        if (popup == null) {
            ViewDataBinding binding = provider.getBindView(LayoutInflater.from(editText.getContext()));
            // The variable is set before executePendingBindings, so the key handlers refer to
            // actions when the layout is first drawn.
            binding.setVariable(ContentKeys.event, actions);
            binding.executePendingBindings();
            popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This runs on every show, including re-shows of the kept popup, before the popup appears.
        actions.onHideKeyboard();
        popup.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        // Reads false before the first toggle, because no popup exists yet.
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // Does nothing before the first show; after a dismiss the popup is kept for reuse.
        if (popup != null) {
            popup.dismiss();
        }
    }

    public static class KeyboardPopUpBuilder {

        private EditText editText;
        private KeyboardProvider provider;
        private KeyboardActions actions;

        public KeyboardPopUpBuilder setEditText(EditText editText) {
            this.editText = editText;
            return this;
        }

        public KeyboardPopUpBuilder setKeyProvider(KeyboardProvider provider) {
            this.provider = provider;
            return this;
        }

        public KeyboardPopUpBuilder setActions(KeyboardActions actions) {
            this.actions = actions;
            return this;
        }

        public KeyboardPanel build() {
            return new KeyboardPanel(editText, provider, actions);
        }
    }
}
