/*
 * Draws an EditText as a row of passwordLength boxes: a rounded border, a white inner area,
 * vertical dividers and one filled dot per character, painted on top of the EditText's own
 * drawing. The two-argument constructor reads sizes and colors from lm_Passwordinputview. Each
 * setter updates its field and the matching paint, then posts a redraw. Every text change stores
 * the text, triggers a redraw and calls the finish listener.
 */
package com.teltarex.security.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.EditText;

import com.teltarex.security.R;

@SuppressLint("AppCompatCustomView")
public class PasswordInputView extends EditText {

  private int passwordLength = 6;
  private int borderWidth = 8;
  private int borderRadius = 6;
  private int borderColor = 0xFF333333;
  private int passwordWidth = 12;
  private int passwordColor = 0xFF000000;

  private int lineWidth = 3;
  private int borderInset = 2;
  private String originText;
  private int charCount;
  private Paint borderPaint, passwordPaint;
  private OnPasswordFinishListener finishListener;

  /**
   * Only the two-argument constructor runs init, which creates the two paints that onDraw and the
   * paint setters use.
   */
  public PasswordInputView(Context context) {
    super(context);
  }

  public PasswordInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context,AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lm_Passwordinputview);
    // Any exception keeps the defaults for attributes not yet read, and finally always recycles
    // the array.
    try {
      passwordLength =
          typedArray.getInt(R.styleable.lm_Passwordinputview_lm_pivPasswordLength, passwordLength);
      borderWidth =
          typedArray.getDimensionPixelSize(R.styleable.lm_Passwordinputview_lm_pivBorderWidth,
              borderWidth);
      borderRadius =
          typedArray.getDimensionPixelSize(R.styleable.lm_Passwordinputview_lm_pivBorderRadius,
              borderRadius);
      borderColor =
          typedArray.getColor(R.styleable.lm_Passwordinputview_lm_pivBorderColor, borderColor);
      passwordWidth =
          typedArray.getDimensionPixelSize(R.styleable.lm_Passwordinputview_lm_pivPasswordWidth,
              passwordWidth);
      passwordColor =
          typedArray.getColor(R.styleable.lm_Passwordinputview_lm_pivPasswordColor,
              passwordColor);
    } catch (Exception e) {
    } finally {
      typedArray.recycle();
    }
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);
    // FILL style, so the rounded rects below are solid and the divider lines use the stroke width
    // set in onDraw.
    borderPaint.setStyle(Paint.Style.FILL);

    passwordPaint = new Paint();
    passwordPaint.setAntiAlias(true);
    passwordPaint.setColor(passwordColor);
    // passwordWidth is used as the dot radius in onDraw, not only as the stroke width.
    passwordPaint.setStrokeWidth(passwordWidth);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int actualWidth = getWidth();
    int actualHeight = getHeight();
    RectF rectF = new RectF(0, 0, actualWidth, actualHeight);

    borderPaint.setColor(borderColor);
    // The border is a solid rounded rect. The white rect drawn inset by borderInset covers it,
    // leaving a 2px rim.
    canvas.drawRoundRect(rectF, borderRadius, borderRadius, borderPaint);

    RectF innerRectF = new RectF(rectF.left + borderInset,
        rectF.top + borderInset,
        rectF.right - borderInset,
        rectF.bottom - borderInset);

    borderPaint.setColor(Color.WHITE);
    canvas.drawRoundRect(innerRectF, borderRadius, borderRadius, borderPaint);

    borderPaint.setColor(borderColor);
    // This replaces the stroke width set from borderWidth, so the dividers are always lineWidth
    // wide.
    borderPaint.setStrokeWidth(lineWidth);
    for (int i = 1; i < passwordLength; i++) {
      // Integer math runs before the float conversion. For example, width 600 with 6 boxes puts
      // dividers at x = 100, 200, 300, 400 and 500.
      float ann = actualWidth * i / passwordLength;
      canvas.drawLine(ann, 0, ann, actualHeight, borderPaint);
    }

    float centerY = actualHeight / 2;
    // Half a box width, with integer division. With width 600 and 6 boxes that is 50, so dots are
    // centered at 50, 150 and so on. passwordLength must be positive, or this line divides by
    // zero.
    float startX = actualWidth / passwordLength / 2;
    for (int i = 0; i < charCount; i++) {
      float centerX = actualWidth * i / passwordLength + startX;
      canvas.drawCircle(centerX, centerY, passwordWidth, passwordPaint);
    }
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // Keeps the number of dots equal to the current text length before the redraw.
    charCount = text.length();
    invalidate();
    notifyTextChanged(text);
  }

  /**
   * Runs on every change, not only when all boxes are filled. The listener gets no arguments and
   * can read the text through getOriginText.
   */
  public void notifyTextChanged(CharSequence text) {
    if (text != null) {
      this.originText = text.toString();
      if (null != finishListener) {
        finishListener.onPasswordFinished();
      }
    }
  }

  public int getMaxPasswordLength() {
    return passwordLength;
  }

  public String getOriginText() {
    return originText;
  }

  public void setOnFinishListener(OnPasswordFinishListener finishListener) {
    this.finishListener = finishListener;
  }

  public int getPasswordLength() {
    return passwordLength;
  }

  /**
   * The value must be at least 1, because onDraw divides by it. It changes both the divider count
   * and the dot spacing.
   */
  public void setPasswordLength(int passwordLength) {
    this.passwordLength = passwordLength;
    postInvalidate();
  }

  public void setBorderWidth(int borderWidth) {
    this.borderWidth = borderWidth;
    borderPaint.setStrokeWidth(this.borderWidth);
    postInvalidate();
  }

  /**
   * The border width and radius are stored as ints but returned as floats.
   */
  public float getBorderWidth() {
    return borderWidth;
  }

  public void setBorderRadius(int borderRadius) {
    this.borderRadius = borderRadius;
    postInvalidate();
  }

  public float getBorderRadius() {
    return borderRadius;
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    borderPaint.setColor(this.borderColor);
    postInvalidate();
  }

  public int getBorderColor() {
    return borderColor;
  }

  public void setPasswordWidth(int passwordWidth) {
    this.passwordWidth = passwordWidth;
    passwordPaint.setStrokeWidth(this.passwordWidth);
    postInvalidate();
  }

  public float getPasswordWidth() {
    return passwordWidth;
  }

  public void setPasswordColor(int passwordColor) {
    this.passwordColor = passwordColor;
    passwordPaint.setColor(this.passwordColor);
    postInvalidate();
  }

  public int getPasswordColor() {
    return passwordColor;
  }

  public interface OnPasswordFinishListener {
    void onPasswordFinished();
  }

}
