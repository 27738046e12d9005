package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.teltarex.security.DisplayDictionary;

/**
 * TextView for figures: draws its text in the app's figure font (DisplayDictionary "dinpro", from
 * the assets). Without that asset it keeps the default font. Its autofit helper shrinks the text
 * until one line fits the width (DialogShowMore turns it off for its three-line texts).
 */
public class FontTextView extends AppCompatTextView {

    private static Typeface figureTypeface;
    private static boolean figureTypefaceLoaded;
    private AutofitHelper autofitHelper;

    public FontTextView(Context context) {
        super(context);
        applyFont(context);
        autofitHelper = new AutofitHelper(this);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
        autofitHelper = new AutofitHelper(this);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
        autofitHelper = new AutofitHelper(this);
    }

    private void applyFont(Context context) {
        if (!figureTypefaceLoaded) {
            figureTypefaceLoaded = true;
            try {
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

    public AutofitHelper getAutofitHelper() {
        return autofitHelper;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (autofitHelper != null) {
            autofitHelper.refit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (autofitHelper != null) {
            autofitHelper.refit();
        }
    }

    /**
     * Shrinks a TextView's text size from its own size, one pixel at a time down to 8sp, until
     * the text fits the width on one line; turned off, the view gets its own size back.
     */
    public static class AutofitHelper {
        private final TextView view;
        private final float maxTextSize;
        private final float minTextSize;
        private boolean enabled = true;

        AutofitHelper(TextView view) {
            this.view = view;
            maxTextSize = view.getTextSize();
            minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                    view.getResources().getDisplayMetrics());
        }

        public boolean isEnabled() {
            return enabled;
        }

        public AutofitHelper setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (enabled) {
                refit();
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
            return this;
        }

        void refit() {
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            if (!enabled || width <= 0 || view.getText() == null) {
                return;
            }
            String text = view.getText().toString();
            TextPaint paint = new TextPaint(view.getPaint());
            float size = maxTextSize;
            paint.setTextSize(size);
            while (size > minTextSize && paint.measureText(text) > width) {
                size -= 1;
                paint.setTextSize(size);
            }
            if (size != view.getTextSize()) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
