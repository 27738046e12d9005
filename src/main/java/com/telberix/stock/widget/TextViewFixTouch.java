/*
 * Pairs a TextView with a movement method that reports back whether a touch hit a ClickableSpan.
 * The view clears linkHit and lets TextView run the movement method. When that method is
 * LocalLinkMovementMethod, the view returns only linkHit, so taps on plain text stay unconsumed
 * and reach the parent.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView with clickable spans that still lets taps outside the spans reach the list item: with
 * LocalLinkMovementMethod it consumes a touch only when a span was hit.
 */
public class TextViewFixTouch extends TextView {

    private boolean linkHit;

    public TextViewFixTouch(Context context) {
        super(context);
    }

    public TextViewFixTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before each event so the flag describes only this one.
        linkHit = false;
        boolean handled = super.onTouchEvent(event);
        return getMovementMethod() instanceof LocalLinkMovementMethod ? linkHit : handled;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {

        /**
         * One shared instance for every view, created on the first getInstance call.
         */
        private static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only down and up are checked for spans; other actions get the default
            // LinkMovementMethod handling.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return super.onTouchEvent(widget, buffer, event);
            }
            // Moves the touch position into layout coordinates: total padding is subtracted and
            // scroll is added.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length == 0) {
                return false;
            }
            // The span fires only on up, but down also returns true and sets the flag, so the
            // gesture stays with this view.
            if (action == MotionEvent.ACTION_UP) {
                spans[0].onClick(widget);
            }
            if (widget instanceof TextViewFixTouch) {
                ((TextViewFixTouch) widget).linkHit = true;
            }
            return true;
        }
    }
}
