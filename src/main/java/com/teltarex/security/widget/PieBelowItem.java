package com.teltarex.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.module.trade.view.hkfundflow.PieBelowBean;

import java.util.List;

/**
 * The rows below the HK fund-flow pie: one line per PieBelowBean, its buy-side value on the left
 * and its sell-side value on the right. Each setPieList replaces the rows.
 */
public class PieBelowItem extends LinearLayout {

    public PieBelowItem(Context context) {
        this(context, null);
    }

    public PieBelowItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieBelowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setPieList(List<? extends PieBelowBean> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        for (PieBelowBean bean : list) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.addView(cell(bean.getFirstValue(), Gravity.START), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(cell(bean.getSecondValue(), Gravity.END), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView cell(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(gravity);
        view.setText(text);
        return view;
    }
}
