/*
 * Adds nothing to CenteredImageSpan; the constructor passes the context and drawable resource id
 * through unchanged.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.Context;

import com.telberix.stock.widget.CenteredImageSpan;

/**
 * 垂直居中的图片 span (同 CenteredImageSpan)
 */
public class VerticalImageSpan extends CenteredImageSpan {

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
}
