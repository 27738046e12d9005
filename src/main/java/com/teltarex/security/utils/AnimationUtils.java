/*
 * Replaces the text of a TextView or EditText and then plays a short pulse on it. The pulse is an
 * AnimationSet holding one 200 ms scale from 1.0 to 1.2 around the view's centre, with the pivot
 * at 0.5 of its own width and height. Each call builds a fresh set.
 */
package com.teltarex.security.utils;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.TextView;

public class AnimationUtils {

    public static void setTextWithAnimation(TextView view, String value){
        view.setText(value);
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        set.addAnimation(scaleAnimation);
        view.startAnimation(set);
    }

    public static void setEditTextWithAnimation(EditText editText,String txt){
        editText.setText(txt);
        try {
            // Moves the cursor to the end of the text. A null txt throws here, as does a length
            // past the stored text, and either one skips the animation.
            editText.setSelection(txt.length());

            AnimationSet set = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            scaleAnimation.setDuration(200);
            set.addAnimation(scaleAnimation);
            editText.startAnimation(set);

        }catch (Exception ignored){
        }
    }
}
