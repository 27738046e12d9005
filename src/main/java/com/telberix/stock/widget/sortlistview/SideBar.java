/*
 * Draws a vertical index of 27 symbols, A to Z then #, and turns touches on it into letter picks.
 * Each constructor rotates the symbols by a random offset into the static codeList, which every
 * SideBar and getCodeString share. onDraw fixes the bar height and draws one letter per equal
 * slot; dispatchTouchEvent maps the touch y through that same height to a slot, highlights it,
 * shows the letter in an optional TextView and reports it to the listener.
 */
package com.telberix.stock.widget.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class SideBar extends View {

    public static String[] b = { "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P","Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#" };

    public static List<String> codeList = new ArrayList<>();

    private int choose = -1;// 选中
    private Paint paint = new Paint();

    private TextView mTextDialog;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context) {
        super(context);
        getBStr();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBStr();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getBStr();
    }

    public void getBStr() {
        codeList.clear();
        codeList = Arrays.asList(b);
        List<String> list = new ArrayList<String>();
        Random rand = new Random();
        // number is 0 to 27; the list becomes codeList[number..26] followed by
        // codeList[0..number-1]. For example, number 3 gives D to Z, #, A, B, C, and number 0 or
        // 27 keeps the original order.
        int number = rand.nextInt(28);
        List<String> List1 = new LinkedList(codeList.subList(number, 27));
        List<String> List2 = new LinkedList(codeList.subList(0, number));
        list.addAll(List1);
        list.addAll(List2);
        codeList = list;
    }

    public static String getCodeString(){
        // Joins codeList in its current order, e.g. DEF…Z#ABC after a rotation by 3.
        StringBuffer stringBuffer = new StringBuffer();
        for(int i =0;i<codeList.size();i++){
            stringBuffer.append(codeList.get(i));
        }
        return stringBuffer.toString();
    }


    private int height;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (height <= getHeight())
            height = getHeight() - DisplayUtils.dipToPxInt(getContext(), 5);
        // The bar height comes from the screen height minus 124dp, the status bar and the
        // navigation bar; dispatchTouchEvent divides by this same value, so drawn slots and touch
        // slots line up.
        height =  ScreenUtil.getScreenHeight() - DisplayUtils.dipToPxIntNoContext(124)-ScreenUtil.getStatusBarHeight(getContext()) - ScreenUtil.getNavigationBarHeight(getContext());
        int width = getWidth(); // 获取对应宽度
        // Example: a height of 2700px with 27 letters gives 100px slots, and letter i sits on
        // baseline 100*(i+1), at the bottom of its slot.
        int singleHeight = height / codeList.size(); // 获取每一个字母的高度

        for (int i = 0; i < codeList.size(); i++) {
            paint.setColor(Color.rgb(33, 65, 98));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 13));

            if (i == choose) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float  xPos = (width / 2) - (paint.measureText(codeList.get(i)) / 2);
            float yPos = singleHeight * i + singleHeight;

            canvas.drawText(codeList.get(i), xPos, yPos, paint);
            // Resetting drops the highlight color and bold, so the paint is set up again at the
            // top of each pass.
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Slot under the finger: with y 250, height 2700 and 27 letters, 250/2700*27 = 2.5,
        // truncated to 2, the third letter. Indexes outside 0 to 26 are ignored below.
        final int c = (int) (y / height * codeList.size());// 点击y坐标所占总高度的比例*b数组的长度就等于点击b中的个数.

        switch (action) {
            // Lifting the finger clears the background and the highlight, and hides the letter
            // dialog.
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            // Any other action, such as down or move, shows the pressed background. The listener
            // and dialog update only when the finger enters a different, valid slot, so moving
            // within one letter fires once.
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                if (oldChoose != c) {
                    if (c >= 0 && c < codeList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(codeList.get(c));
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(codeList.get(c));// 将字母显示在对话框
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }

                break;
        }
        // Returning true makes the bar consume every touch it receives.
        return true;
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

}
