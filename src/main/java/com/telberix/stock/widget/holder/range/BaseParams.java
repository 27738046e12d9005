/*
 * Base for label/value cells drawn as one colored SpannableString. Subclasses collect a title and
 * a formatted value, each with one color, and pass them to the shared builder, which joins the
 * text and colors each part.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.List;

public abstract class BaseParams {
    public String title;
    public String valueString;
    public float value;

    public BaseParams(String title, float value) {
        // The trailing newline puts the value on a second line under the title.
        this.title = title+"\n";
        this.value = value;
    }

    public BaseParams(String title, String value) {
        this.title = title+"\n";
        this.valueString = value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the title as given, without the newline that the constructors append.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public abstract SpannableString getSpannableString(Context context);

    public SpannableString getSpannableString(Context context, List<String> values, List<Integer> colors) {
        if(context != null){
            ForegroundColorSpan[] colorSpans = new ForegroundColorSpan[colors.size()];
            StringBuffer buffer = new StringBuffer();
            // The loop runs over colors, so values needs at least as many entries; values past
            // colors.size() are left out of the text.
            for(int i = 0;i<colorSpans.length;i++){
                colorSpans[i] = new ForegroundColorSpan(colors.get(i));
                buffer.append(values.get(i));
            }
            SpannableString spannableString = new SpannableString(buffer);
            int length = 0;
            for(int i = 0;i<colorSpans.length;i++){
                int typeLength = values.get(i).length();
                // Each segment gets its own span at a running offset. For title "Low\n" and value
                // "3.20", the spans cover 0-4 and 4-8.
                spannableString.setSpan(colorSpans[i],length,length+typeLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                length = length+typeLength;
            }
            return spannableString;
        }
        return  null;
    }
}
