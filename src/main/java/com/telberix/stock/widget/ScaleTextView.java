/*
 * Shrinks the text size whenever the view is drawn, so that the measured width of the whole text
 * fits inside the view's width minus its horizontal padding. Text that already fits keeps its
 * current size.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ScaleTextView extends AppCompatTextView {
    private Paint mTextPaint;
    // 默认文字大小
    private float mTextSize;

    private Context mContext;
    public ScaleTextView(Context context) {
        super(context);
        this.mContext =context;
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext =context;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setTextSize asks for another layout and draw when the size changes, so the size settles
        // after a few frames; it never grows back, because each pass starts from the current size.
        refitText(this.getText().toString(), this.getWidth());
    }


    /**
     * 按控件宽度缩小文字大小, 使文字完整显示
     *
     * @param text  显示的文字内容
     * @param textWidth 控件宽度
     */
    private void refitText(String text, int textWidth) {
        if (text == null || textWidth <= 0)
            return;

        mTextPaint = getPaint();
        // 获取当前字体大小
        mTextSize = getTextSize();
        // 减去该TextView的左右padding
        int availableWidth = textWidth - this.getPaddingLeft()  - this.getPaddingRight();

        float trySize = mTextSize;
        float mWidth = mTextPaint.measureText(text);
        if (mWidth > availableWidth) {
            // Example: 200 px available and text measuring 250 px at 40 px gives 40 × (200 / 250)
            // = 32 px.
            trySize = mTextSize * (availableWidth / mWidth);
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
    }
}
