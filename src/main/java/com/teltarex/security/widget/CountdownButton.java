/*
 * Turns a button into a 60-second resend countdown: starting it disables the button, each
 * one-second tick shows the remaining seconds, and finishing or ending the countdown re-enables
 * the button with the plain resend text.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CountdownButton extends Button{

    private CountdownTicker countDownTimer = new CountdownTicker(60*1000,1000);

    class CountdownTicker extends CountDownTimer {

        public CountdownTicker(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            CountdownButton.this.setText("重新发送");
            CountdownButton.this.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CountdownButton.this.setEnabled(false);
            // Whole seconds by integer division, e.g. 59999ms shows 59.
            CountdownButton.this.setText("重新发送("+millisUntilFinished/1000+")");
        }
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(){
        countDownTimer.start();
    }

    /**
     * Calls onFinish directly to restore the enabled state and text, because cancel alone would
     * leave the countdown text showing.
     */
    public void endCountDown(){
        if(countDownTimer!=null){
            countDownTimer.onFinish();
            countDownTimer.cancel();

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endCountDown();
    }

}
