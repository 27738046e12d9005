package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.teltarex.security.DisplayDictionary;

/**
 * TextView for figures: draws its text in the app's figure font (DisplayDictionary "dinpro", from
 * the assets). Without that asset it keeps the default font.
 */
public class FontTextView extends AppCompatTextView {

    private static Typeface figureTypeface;
    private static boolean figureTypefaceLoaded;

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
}
