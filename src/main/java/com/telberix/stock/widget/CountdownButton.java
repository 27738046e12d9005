/*
 * Button that, once started, counts down 60 seconds in 1-second steps, showing the seconds left
 * and refusing clicks. When the count ends it shows a resend label, becomes clickable again and
 * turns its text white. The timer is made with the button, so each start reruns the same 60-second
 * count.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.telberix.stock.R;

/** 自定义按钮类 */
public class CountdownButton extends Button{

  // TimeCount类继承CountDownTimer，实现onTick和onFinish方法来实现持续action和结束action
  private TimeCount time = new TimeCount(60000, 1000); // 构造TimeCount对象

  public CountdownButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // 启动Button
  public void startCountDown() {
    // Starts the ticks, then greys the text until onFinish turns it white.
    time.start();
    this.setTextColor(getResources().getColor(R.color.gray_1));
  }

  // 结束Button
  public void endCountDown() {
    // Calls onFinish directly to restore the button at once, and cancel stops any further ticks.
    time.onFinish();
    time.cancel();
  }

  // 继承CountDownTimer
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);// 参数依次为总时长，和计时的时间间隔
    }

    // 在计时时点击无响应。
    @Override
    public void onFinish() {// 计时完毕时触发
      CountdownButton.this.setText("重新发送");
      CountdownButton.this.setClickable(true);// 重新获得点击
      CountdownButton.this.setTextColor(getResources().getColor(R.color.font_white));
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
      // Clicks are turned off again on every tick while the count runs.
      CountdownButton.this.setClickable(false);// 防止重复点击定义的点击事件
      // Integer division drops part-seconds, so 59400 ms shows "59s".
      CountdownButton.this.setText(millisUntilFinished / 1000 +"s");
    }
  }
}
