/*
 * Shows a centered, fixed-size popup with two lines of text built from an author name and a
 * seconds count, the author's round avatar and a frame animation. The popup closes itself three
 * seconds after it appears. The dialog is built once in the constructor, so its text and image are
 * fixed at construction. show skips the call when the context is an Activity that is finishing,
 * while dismiss acts only for an Activity context that is not finishing.
 */
package com.tencent.qcloud.tuikit.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

public class HonorGetDialog {
    Context context;
    Dialog dialog;
    View contentView;
    String authorName;
    String authorUrl;
    long seconds;
    public HonorGetDialog(Context context,String authorName,String authorUrl,long seconds){
        this.context = context;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.seconds = seconds;
        // Always true in the constructor, so each instance builds its dialog exactly once.
        if (dialog==null){
            dialog = createDialog(context);
        }
    }

    private Dialog createDialog(Context context){
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        // Kept in a field because show posts the delayed dismiss on this view.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_get_perm, null, false);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = DisplayUtil2.dip2px(context, 341);
        layoutParams.height = DisplayUtil2.dip2px(context, 350);
        window.setAttributes(layoutParams);
        //初始化控件
        TextView tvIntro1 = contentView.findViewById(R.id.tvIntro_1);
        TextView tvIntro2 = contentView.findViewById(R.id.tvIntro_2);
        ImageView imageHead = contentView.findViewById(R.id.imageHead);
        ImageView imageAnim = contentView.findViewById(R.id.imageAnim);
        //初始化数据

        tvIntro1.setText(String.format(context.getString(R.string.honor_get_1),authorName));
        // seconds is converted to a string first, so the format placeholder receives text; for
        // example 30 becomes "30".
        tvIntro2.setText(String.format(context.getString(R.string.honor_get_2),String.valueOf(seconds),authorName));
        ImageLoadUtil.loadCircleImage(context,authorUrl,R.drawable.meuser,imageHead);
        Drawable drawable = imageAnim.getDrawable();
        // The animation starts only when the image's drawable is an AnimationDrawable; any other
        // drawable stays static.
        if (drawable!=null&&drawable instanceof AnimationDrawable){
            ((AnimationDrawable) drawable).start();
        }

        return dialog;
    }

    public void show(){
        if (context!=null&&context instanceof Activity){
            if (((Activity) context).isFinishing()){
                return;
            }
            dialog.show();
        }else {
            dialog.show();
        }
        try {
            // Each call to show posts its own 3000 ms dismiss, so showing twice schedules two
            // dismissals.
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HonorGetDialog.this.dismiss();
                }
            },3000);
        }catch (Exception e){

        }
    }
    public void dismiss(){
        // With a non-Activity context nothing is dismissed here, so such a dialog stays up after
        // the delayed call.
        if (context!=null&&context instanceof Activity){
            if (((Activity) context).isFinishing()){
                return;
            }
            dialog.dismiss();
        }

    }
}
