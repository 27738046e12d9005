package com.teltarex.security.keyboard;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * What a custom keyboard (KeyboardPanel) does with its keys, and the confirm button's look. The
 * keyboard layouts call the click methods under their own names; each of those leads to the one
 * method a screen overrides: a key to onKeyClick, delete to onDelete (or onCancel), confirm to
 * onConfirm, the close key to onClose, onHide or onDismiss, switching keyboards to onSwitch.
 */
public interface KeyboardActions {

    void onKeyClick(View view);

    default void onKeyPressed(View view) {
        onKeyClick(view);
    }

    default void onDelete() {
        onCancel();
    }

    default void onCancel() {
    }

    default void onDeleteClick() {
        onDelete();
    }

    default void onDeletePressed() {
        onDelete();
    }

    default void onClickImage2() {
        onDelete();
    }

    default void onConfirm() {
    }

    default void onConfirmClick() {
        onConfirm();
    }

    default void onClickText1() {
        onConfirm();
    }

    default void onClickImage1() {
        onClose();
    }

    default void onClose() {
        onHide();
    }

    default void onHide() {
        onDismiss();
    }

    default void onDismiss() {
    }

    /**
     * Called when the keyboard is shown: hides the system one.
     */
    default void onHideKeyboard() {
    }

    default void onSwitch() {
    }

    default void onSwitchKeyboardClick() {
        onSwitch();
    }

    default void onExtraKey() {
    }

    default void onBuyPartIconClick() {
        onExtraKey();
    }

    default ObservableField<String> getTitle() {
        return new ObservableField<>("确定");
    }

    default ObservableField<String> getConfirmText() {
        return getTitle();
    }

    default ObservableField<String> getBuyText() {
        return getConfirmText();
    }

    default ObservableInt getTextColor() {
        return new ObservableInt(Color.parseColor("#333333"));
    }

    default ObservableInt getConfirmColor() {
        return getTextColor();
    }

    default ObservableInt getBuyColor() {
        return getConfirmColor();
    }

    default ObservableBoolean getBuyEnabled() {
        return new ObservableBoolean(true);
    }

    /**
     * Touches on the delete key: each press deletes once (the click does it).
     */
    default View.OnTouchListener getTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        };
    }

    default View.OnTouchListener getBuyPartOnTouch() {
        return getTouchListener();
    }
}
