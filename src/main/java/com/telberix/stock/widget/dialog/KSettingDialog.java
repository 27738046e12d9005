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
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;

import java.util.List;

/**
 * Colour picker of a K-line average (SettingKActivity): seven colour slots, numbered 0 to 6, each
 * showing the period of the average that holds that colour. Tapping a slot gives the edited average
 * that colour; an average already holding it takes the edited one's old colour. Confirm hands the
 * list to the listener (dialog_k_setting, as TimeLineDialog does for the time-share lines).
 */
public class KSettingDialog implements View.OnClickListener {
    private static final int[] TV_IDS = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7};
    private static final int[] IMAGE_IDS = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5, R.id.image_6, R.id.image_7};
    private final TextView[] tvs = new TextView[7];
    private final TextView[] images = new TextView[7];
    private final Dialog mDialog;
    private List<KSetting> kSettingList;
    private int mPosition;
    private NotifyListner notifyListner;

    public KSettingDialog(Context context) {
        mDialog = new Dialog(context, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_k_setting, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        for (int i = 0; i < 7; i++) {
            tvs[i] = view.findViewById(TV_IDS[i]);
            tvs[i].setTag(i);
            tvs[i].setOnClickListener(this);
            images[i] = view.findViewById(IMAGE_IDS[i]);
        }
        view.findViewById(R.id.btn_cancle).setOnClickListener(v -> cancleDialog());
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            if (notifyListner != null) {
                notifyListner.notify(kSettingList);
                cancleDialog();
            }
        });
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(context, 70);
        attributes.height = attributes.width * 398 / 584;
        window.setAttributes(attributes);
    }

    public void setNotifyListner(NotifyListner notifyListner) {
        this.notifyListner = notifyListner;
    }

    /** Index into the list given to setList of the average being edited. */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void showDialog() {
        mDialog.show();
    }

    public void cancleDialog() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int colorNum = (int) v.getTag();
        KSetting edited = kSettingList.get(mPosition);
        if (edited.getColorNum() == colorNum) {
            return;
        }
        for (KSetting setting : kSettingList) {
            if (setting.getColorNum() == colorNum) {
                setting.setColorNum(edited.getColorNum());
                break;
            }
        }
        edited.setColorNum(colorNum);
        setList(kSettingList);
    }

    /** Slots whose colour no average holds show empty. */
    public void setList(List<KSetting> kSettingList) {
        this.kSettingList = kSettingList;
        for (int i = 0; i < 7; i++) {
            tvs[i].setText("");
            images[i].setVisibility(View.GONE);
        }
        for (KSetting setting : kSettingList) {
            int colorNum = setting.getColorNum();
            if (colorNum >= 0 && colorNum < 7) {
                tvs[colorNum].setText(String.valueOf(setting.getNum()));
                images[colorNum].setVisibility(View.VISIBLE);
            }
        }
    }

    public interface NotifyListner {
        void notify(List<KSetting> kSettings);
    }
}
