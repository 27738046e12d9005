package com.module.chart.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.Nullable;

/**
 * A draw whose indicator is for members only. Without permission it shows its icon and name in
 * its area instead of the lines (the subclasses then draw nothing); the host asks getPermitted to
 * show its own notice and hands taps on the notice to onClickVipIcon.
 */
public abstract class BaseVipDraw extends BaseDraw2 {
    /**
     * Drawable id of the member icon, 0 for none.
     */
    public int imageVip = 0;
    public String textVip = "";

    public BaseVipDraw() {
    }

    public BaseVipDraw(Context context) {
        super(context);
    }

    /**
     * Whether the user may see this indicator.
     */
    public abstract boolean getPermitted();

    /**
     * Opens the page where the indicator can be bought; nothing by default.
     */
    public void onClickVipIcon() {
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null || getPermitted()) {
            return;
        }
        // Centred in the area: icon, then the name to its right.
        float top = getYLocation() - getChartHeight();
        float centerY = top + getChartHeight() / 2;
        Paint paint = getTextPaint();
        float textWidth = paint.measureText(textVip == null ? "" : textVip);
        Bitmap icon = null;
        if (getContext() != null && imageVip != 0) {
            icon = BitmapFactory.decodeResource(getContext().getResources(), imageVip);
        }
        float iconWidth = icon == null ? 0 : icon.getWidth() + getTextSize() / 2;
        float left = getPadding() + (getMWidth() - 2 * getPadding() - iconWidth - textWidth) / 2;
        if (icon != null) {
            canvas.drawBitmap(icon, left, centerY - icon.getHeight() / 2f, paint);
        }
        if (textVip != null) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(textVip, left + iconWidth, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    public int getImageVip() {
        return imageVip;
    }

    public void setImageVip(int imageVip) {
        this.imageVip = imageVip;
    }

    public String getTextVip() {
        return textVip;
    }

    public void setTextVip(String textVip) {
        this.textVip = textVip;
    }
}
