/*
 * Manages a Dialog of seven slots, each a TextView whose tag holds a color number from 0 to 6,
 * plus cancel and confirm buttons. setList redraws every slot from a list of settings: a slot
 * shows the introduce text of the setting holding its color number and makes its marker view
 * visible. setmPosition picks which setting in the list a slot tap recolors. The tap gives that
 * setting the slot's color, and any setting that already held the color takes the old one in
 * exchange. Confirm hands the same list object to the NotifyListner and closes the dialog. setList
 * must come before any slot tap, because onClick reads the list.
 */
package com.telberix.stock.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TimeLineDialog implements View.OnClickListener {
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    private TextView image_1;
    private TextView image_2;
    private TextView image_3;
    private TextView image_4;
    private TextView image_5;
    private TextView image_6;
    private TextView image_7;
    private TextView btn_cancle;
    private TextView btn_sure;
    private Context mContext;
    private Dialog mDialog;
    /**
     * setList stores the caller's list without copying it, and onClick changes its elements in
     * place. Those changes stay in the caller's list even when the dialog is cancelled.
     */
    List<TimeLineSetting> timeLineSettingList;
    /**
     * This is the index of the setting being edited. It must be a valid index into the list
     * whenever a slot is tapped.
     */
    private int mPosition;
    NotifyListner notifyListner;

    public NotifyListner getNotifyListner() {
        return notifyListner;
    }

    public void setNotifyListner(NotifyListner notifyListner) {
        this.notifyListner = notifyListner;
    }


    /**
     * The dialog and all its view references are built once, here.
     */
    public TimeLineDialog(Context mContext) {
        this.mContext = mContext;
        mDialog = creatOptional(mContext);

    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }


    public void showDialog() {
        mDialog.show();
    }

    public void cancleDialog() {
        mDialog.dismiss();
    }

    /**
     * Builds the dialog and wires the seven slots and two buttons. It also sizes the window from
     * the screen width.
     */
    public Dialog creatOptional(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_k_setting, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_6 = view.findViewById(R.id.tv_6);
        tv_7 = view.findViewById(R.id.tv_7);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        tv_6.setOnClickListener(this);
        tv_7.setOnClickListener(this);

        // Each tag is the slot's color number, stored as a boxed Integer and unboxed again in
        // onClick.
        tv_1.setTag(0);
        tv_2.setTag(1);
        tv_3.setTag(2);
        tv_4.setTag(3);
        tv_5.setTag(4);
        tv_6.setTag(5);
        tv_7.setTag(6);

        image_1 = view.findViewById(R.id.image_1);
        image_2 = view.findViewById(R.id.image_2);
        image_3 = view.findViewById(R.id.image_3);
        image_4 = view.findViewById(R.id.image_4);
        image_5 = view.findViewById(R.id.image_5);
        image_6 = view.findViewById(R.id.image_6);
        image_7 = view.findViewById(R.id.image_7);

        btn_cancle = view.findViewById(R.id.btn_cancle);
        btn_sure = view.findViewById(R.id.btn_sure);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleDialog();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (notifyListner != null) {
                    notifyListner.notify(timeLineSettingList);
                    cancleDialog();
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        // The width is the screen width minus 70 dp, and the height keeps a 584:398 ratio. For
        // example, a width of 1010 px gives 1010*398/584, which integer division truncates to 688
        // px.
        attributes.width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(context, 70);           //宽高可设置具体大小
        attributes.height = attributes.width * 398 / 584;
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Worked example: the list holds A with color 0 and B with color 2, mPosition is 0, and
        // the slot tagged 2 is tapped. A does not already have 2, and the search finds B at index
        // 1. B gets 0 and A gets 2, so after the redraw slot 1 shows B and slot 3 shows A.
        int colorNum = (int) v.getTag();
        TimeLineSetting timeLineSetting = timeLineSettingList.get(mPosition);
        // Tapping the slot the setting already holds changes nothing and skips the redraw.
        if (timeLineSetting.getColorNum() == colorNum) {
            return;
        }
        // This finds the first setting that already holds the tapped color. If the current setting
        // holds it, the early return above has already handled that case.
        int id = -1;
        for (int i = 0; i < timeLineSettingList.size(); i++) {
            if (colorNum == timeLineSettingList.get(i).getColorNum()) {
                id = i;
                break;
            }
        }

        // When no setting holds the tapped color, only the current setting changes. Its old slot
        // comes out blank after the redraw.
        if (id == -1) {//无重复，直接添加
            timeLineSetting.setColorNum(colorNum);
        } else {
            // This swaps the two colors, so if the colors were distinct across the list before the
            // tap, they stay distinct.
            timeLineSettingList.get(id).setColorNum(timeLineSetting.getColorNum());
            timeLineSetting.setColorNum(colorNum);
        }
        setList(timeLineSettingList);
    }

    public void setList(List<TimeLineSetting> timeLineSettingList) {
        this.timeLineSettingList = timeLineSettingList;
        // Every slot is cleared first, so slots no longer held by any setting end up blank with
        // their marker hidden.
        image_1.setVisibility(View.GONE);
        image_2.setVisibility(View.GONE);
        image_3.setVisibility(View.GONE);
        image_4.setVisibility(View.GONE);
        image_5.setVisibility(View.GONE);
        image_6.setVisibility(View.GONE);
        image_7.setVisibility(View.GONE);

        tv_1.setText("");
        tv_2.setText("");
        tv_3.setText("");
        tv_4.setText("");
        tv_5.setText("");
        tv_6.setText("");
        tv_7.setText("");

        // Colors outside 0 to 6 are not drawn. If two settings share a color, the later one's text
        // is the one shown.
        for (int i = 0; i < timeLineSettingList.size(); i++) {
            TimeLineSetting timeLineSetting = timeLineSettingList.get(i);
            if (timeLineSetting.getColorNum() == 0) {
                tv_1.setText(timeLineSetting.getIntroduce());
                image_1.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 1) {
                tv_2.setText(timeLineSetting.getIntroduce());
                image_2.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 2) {
                tv_3.setText(timeLineSetting.getIntroduce());
                image_3.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 3) {
                tv_4.setText(timeLineSetting.getIntroduce());
                image_4.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 4) {
                tv_5.setText(timeLineSetting.getIntroduce());
                image_5.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 5) {
                tv_6.setText(timeLineSetting.getIntroduce());
                image_6.setVisibility(View.VISIBLE);
            } else if (timeLineSetting.getColorNum() == 6) {
                tv_7.setText(timeLineSetting.getIntroduce());
                image_7.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns 0 for a null or empty list. Otherwise it removes each setting's color number from
     * the set 0 to 6 and returns the first remaining number the HashSet iterator gives. It returns
     * -1 when all seven are taken.
     */
    private int getAddColorNum(List<KSetting> kSettings) {
        Set<Object> objSet = new HashSet<>(0);
        for (int i = 0; i < 7; i++) {
            objSet.add(i);
        }
        if (kSettings == null || kSettings.size() == 0) {
            return 0;
        } else {
            for (int i = 0; i < kSettings.size(); i++) {
                KSetting kSetting = kSettings.get(i);
                objSet.remove(kSetting.getColorNum());
            }
            Iterator iterator = objSet.iterator();
            while (iterator.hasNext()) {
                return Integer.parseInt(iterator.next().toString());
            }
            return -1;
        }
    }

    /**
     * Maps color numbers 0 to 6 onto the k_average_0 to k_average_6 color resources. Any other
     * number gives -1.
     */
    private int getColor(Context context, int colorNum) {
        if (colorNum == 0) {
            return TextPaintUtil.getColor(context, R.color.k_average_0);
        } else if (colorNum == 1) {
            return TextPaintUtil.getColor(context, R.color.k_average_1);
        } else if (colorNum == 2) {
            return TextPaintUtil.getColor(context, R.color.k_average_2);
        } else if (colorNum == 3) {
            return TextPaintUtil.getColor(context, R.color.k_average_3);
        } else if (colorNum == 4) {
            return TextPaintUtil.getColor(context, R.color.k_average_4);
        } else if (colorNum == 5) {
            return TextPaintUtil.getColor(context, R.color.k_average_5);
        } else if (colorNum == 6) {
            return TextPaintUtil.getColor(context, R.color.k_average_6);
        }
        return -1;
    }

    /**
     * Receives the edited list, the same object given to setList, when confirm is tapped.
     */
    public interface NotifyListner {
        void notify(List<TimeLineSetting> kSettings);
    }

}
