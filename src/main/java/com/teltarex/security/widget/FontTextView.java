/*
 * Sets a font, loaded once per process from the assets, on a text view, and can shrink its text to
 * fit one line. The typeface and its loaded flag are static and shared by every instance, so only
 * the first construction reads the asset, and a failed load is never retried. The fitting helper
 * is created on first request by getAutofitHelper; until then, text and size changes trigger no
 * refit.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.teltarex.security.DisplayDictionary;

/**
 * TextView for figures: draws its text in the app's figure font (DisplayDictionary "dinpro", from
 * the assets). Without that asset it keeps the default font.
 */
public class FontTextView extends AppCompatTextView {

    private static Typeface figureTypeface;
    /**
     * Set before the load is tried, so after a failure it stays true with a null typeface.
     */
    private static boolean figureTypefaceLoaded;
    private AutofitHelper autofitHelper;

    public FontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        if (!figureTypefaceLoaded) {
            figureTypefaceLoaded = true;
            try {
                // The path is DisplayDictionary's entry for "dinpro". A missing or unreadable font
                // throws a RuntimeException, which is caught below.
                figureTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                        DisplayDictionary.getInstance().getFontPath("dinpro"));
            } catch (RuntimeException e) {
                figureTypeface = null;
            }
        }
        if (figureTypeface != null) {
            setTypeface(figureTypeface);
        }
    }

    /** Shrinks the text so one line fits the width; setEnabled(false) gives back the size it had. */
    public AutofitHelper getAutofitHelper() {
        if (autofitHelper == null) {
            autofitHelper = new AutofitHelper(this);
        }
        return autofitHelper;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // TextView calls this while its own constructor sets the initial text, before this class's
        // fields are set. The null check covers that case and the case where no helper was ever
        // requested.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (autofitHelper != null) {
            autofitHelper.refit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (autofitHelper != null) {
            autofitHelper.refit();
        }
    }

    public static class AutofitHelper {
        private final FontTextView view;
        private final float maxTextSize;
        private boolean enabled = true;

        AutofitHelper(FontTextView view) {
            this.view = view;
            // The size at creation is the upper bound. The helper's own setTextSize calls leave it
            // unchanged, and a size set on the view by other code is replaced at the next refit.
            this.maxTextSize = view.getTextSize();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (enabled) {
                refit();
            } else {
                // Restores the pixel size captured when the helper was created.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
        }

        void refit() {
            int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            // The width is 0 before the first layout, so the first real fit comes from
            // onSizeChanged.
            if (!enabled || available <= 0) {
                return;
            }
            String text = view.getText().toString();
            TextPaint paint = new TextPaint(view.getPaint());
            // Shrinks in 1px steps and stops at half the size even if the text still does not fit.
            // Example: max 40px, with text measuring 250px in 200px of room. Width scales roughly
            // with size, so the loop stops near 32px. Text that would need less than 20px stays at
            // 20px.
            float minSize = maxTextSize / 2;
            float size = maxTextSize;
            paint.setTextSize(size);
            while (size > minSize && paint.measureText(text) > available) {
                size -= 1;
                paint.setTextSize(size);
            }
            // setTextSize requests a new layout, so it is skipped when the size is unchanged.
            if (size != view.getTextSize()) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
