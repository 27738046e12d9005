package com.teltarex.security.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Notice bar above the quote lists (market holidays and the like): one scrolling line of text and
 * a close button. Closing hides the bar and tells the listener.
 */
public class BMPHeaderView extends LinearLayout {

    public interface OnCloseListener {
        void onClose();
    }

    private final TextView contentView;
    private OnCloseListener onCloseListener;
    /** Set once the user closes the bar. */
    private boolean closed;

    public BMPHeaderView(Context context) {
        this(context, null);
    }

    public BMPHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        contentView = new TextView(context);
        contentView.setSingleLine(true);
        contentView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        contentView.setMarqueeRepeatLimit(-1);
        contentView.setSelected(true);
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closed = true;
                setViewVisibility(GONE);
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    /**
     * Shows the bar again unless the user has closed it (the screens call it on resume and when the
     * login state changes).
     */
    public void setVisibility() {
        setVisibility(closed ? GONE : VISIBLE);
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
