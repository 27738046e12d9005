/*
 * Wraps the keyboard's input connection so that every key event the keyboard sends is reported to
 * an optional listener before it is applied. Most text-based deletions are turned into a DEL key
 * press, so the listener also sees backspace from keyboards that delete text directly.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * 监听点击del键
 */
public class HelperEditText extends AppCompatEditText {

    private OnKeyListener deleteListener;

    public HelperEditText(Context context) {
        super(context);
    }

    public HelperEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public HelperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper is mutable, and all keyboard input to this view then passes through it.
        return new DeleteKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDeleteEventListener(OnKeyListener listener) {
        deleteListener = listener;
    }

    private class DeleteKeyInputConnection extends InputConnectionWrapper {

        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The listener sees both the down and up events, and its return value is ignored, so
            // it cannot stop the event.
            if (deleteListener != null)
                deleteListener.onKey(HelperEditText.this, event.getKeyCode(), event);
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // For example, (1,0), (5,0) and (0,2) each become one DEL press, while (2,1) goes to
            // the wrapped connection unchanged.
            if (beforeLength == 1 || afterLength == 0 || beforeLength == 0) {
                // The && sends the UP event only if the DOWN event was accepted.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }

    }

}
