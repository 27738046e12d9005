package com.telberix.stock.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.tools.util.project.ColorUtil;

import java.util.List;

/**
 * The colour picker of one K-line average (SettingKActivity): seven K-line colours (image_1..7, the
 * colour numbers 0..6); sure gives the line at the position the chosen colour and tells the listener,
 * cancel closes without a change.
 */
public class KSettingDialog {

    public interface NotifyListner {
        void notify(List<KSetting> list);
    }

    private static final int[] TEXT_IDS = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7};
    private static final int[] IMAGE_IDS = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5, R.id.image_6, R.id.image_7};

    private final Context context;
    private final Dialog dialog;
    private final View contentView;
    private List<KSetting> list;
    private int mPosition;
    private int selected;
    private NotifyListner notifyListner;

    public KSettingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog_fullScreen);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_k_setting, null, false);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            final int colorNum = i;
            View.OnClickListener pick = v -> select(colorNum);
            contentView.findViewById(IMAGE_IDS[i]).setBackgroundColor(ColorUtil.getKLineThemeColor(context, i));
            contentView.findViewById(IMAGE_IDS[i]).setOnClickListener(pick);
            contentView.findViewById(TEXT_IDS[i]).setOnClickListener(pick);
        }
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            if (list != null && mPosition >= 0 && mPosition < list.size()) {
                list.get(mPosition).setColorNum(selected);
                if (notifyListner != null) {
                    notifyListner.notify(list);
                }
            }
            dialog.dismiss();
        });
    }

    private void select(int colorNum) {
        selected = colorNum;
        for (int i = 0; i < TEXT_IDS.length; i++) {
            ((TextView) contentView.findViewById(TEXT_IDS[i])).setSelected(i == colorNum);
            contentView.findViewById(IMAGE_IDS[i]).setSelected(i == colorNum);
        }
    }

    public void setNotifyListner(NotifyListner notifyListner) {
        this.notifyListner = notifyListner;
    }

    public void setList(List<KSetting> list) {
        this.list = list;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /** Shows the picker with the line's present colour chosen. */
    public void showDialog() {
        if (list != null && mPosition >= 0 && mPosition < list.size()) {
            select(list.get(mPosition).getColorNum());
        }
        dialog.show();
    }
}
