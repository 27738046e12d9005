/*
 * Records touches into one Path that grows across strokes: a down event moves the pen and each
 * move event adds a line. onDraw and getImage paint that same path with the same paint, so the
 * exported image matches the screen. The signed flag records that a stroke has begun, and clear
 * resets the path and the flag together.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws strokes; the first stroke after a clear tells the listener, and
 * getImage gives the signature on white, or null while nothing is drawn.
 */
public class SignView extends View {

    public interface SignListener {
        void onSignStart();
    }

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;
    private SignListener signListener;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 6dp, converted to pixels by the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnSignListener(SignListener listener) {
        this.signListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses getAction, not getActionMasked, so second-finger events fall to the default branch
        // and only cause a redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                if (!signed) {
                    signed = true;
                    if (signListener != null) {
                        signListener.onSignStart();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move events that follow keep arriving here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    public Bitmap getImage() {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero width
        // or height.
        if (!signed || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap starts transparent and the view draws no background, so white is filled in
        // first.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
