/*
 * A dialog that explains an author's honour. Its texts are chosen from arguments that one of three
 * factory methods stores in a Bundle. onCreateView reads the name, money, seconds and type, then
 * picks string-resource templates by type and by whether money or seconds is zero, and formats
 * them. It replaces the first character of the two lower lines with a 32×32 drawable. When the
 * dialog is dismissed, the optional OnDialogListener is notified.
 */
package com.tencent.qcloud.tuikit.media.videochat.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torvalio.lib.util.NumberFormatUtils;
import com.tencent.qcloud.tuikit.R;

/**
 * 荣誉说明对话框
 */
public class DialogFragmentHonor extends DialogFragment {
    /**
     * tvDaV shows the author name, tvDaV1 the explanation, and tvDaV2 and tvDaV3 the two
     * icon-prefixed lines.
     */
    private TextView tvDaV, tvDaV1, tvDaV2, tvDaV3;
    OnDialogListener listener;

    /**
     * Stores no type, so onCreateView falls back to type 0.
     */
    public static DialogFragment newInstance(String authorName, float money, long seconds) {
        DialogFragment df = new DialogFragmentHonor();

        Bundle bundle = new Bundle();
        bundle.putString("authorName", authorName);
        bundle.putFloat("money", money);
        bundle.putLong("seconds", seconds);
        df.setArguments(bundle);
        return df;
    }

    public static DialogFragment newInstance(String authorName, float money, long seconds, int type) {
        DialogFragment df = new DialogFragmentHonor();

        Bundle bundle = new Bundle();
        bundle.putString("authorName", authorName);
        bundle.putFloat("money", money);
        bundle.putLong("seconds", seconds);
        bundle.putInt("type", type);
        df.setArguments(bundle);
        return df;
    }

    /**
     * Stores only the name; money and seconds then read as 0, so type 0 with money 0 selects the
     * default texts.
     */
    public static DialogFragment newInstance(String authorName) {
        DialogFragment df = new DialogFragmentHonor();

        Bundle bundle = new Bundle();
        bundle.putString("authorName", authorName);
        df.setArguments(bundle);
        return df;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.honor_dialog, null);
        // Every factory sets arguments, so for dialogs built through them getArguments is
        // non-null.
        String authorName = getArguments().getString("authorName");
        final float money = getArguments().getFloat("money");
        final long seconds = getArguments().getLong("seconds");
        // Defaults to 0 when the bundle has no type.
        final int type = getArguments().getInt("type", 0);
        tvDaV = view.findViewById(R.id.tvDaV);
        tvDaV1 = view.findViewById(R.id.tvDaV1);
        tvDaV2 = view.findViewById(R.id.tvDaV2);
        tvDaV3 = view.findViewById(R.id.tvDaV3);
        tvDaV.setText(authorName);
        String way = "";
        if (type == 0) {
            // Type 0: the name "操盘手" or zero money gives the default texts. Otherwise the
            // templates get the name, seconds and money, with money passed through
            // formatFloatTwoDecimals.
            if (authorName.equals("操盘手") || money == 0) {
                tvDaV1.setText(getString(R.string.honor_default_how));
                way = getString(R.string.honor_default_way_1);
            } else {
                tvDaV1.setText(String.format(getString(R.string.honor_dialog_how), authorName, seconds, authorName));
                way = String.format(getString(R.string.honor_dialog_way1), authorName, NumberFormatUtils.formatFloatTwoDecimals(money), seconds);

            }
        } else if (type == 1) {
            // Type 1: zero seconds selects the how3/way3 templates, which take no seconds.
            // Otherwise how2 is used with the way1 template that type 0 also uses.
            if (seconds == 0) {
                tvDaV1.setText(String.format(getString(R.string.honor_dialog_how3), authorName, authorName));
                way = String.format(getString(R.string.honor_dialog_way3), authorName, NumberFormatUtils.formatFloatTwoDecimals(money));
            } else {
                tvDaV1.setText(String.format(getString(R.string.honor_dialog_how2), authorName, seconds, authorName));
                way = String.format(getString(R.string.honor_dialog_way1), authorName, NumberFormatUtils.formatFloatTwoDecimals(money), seconds);
            }

        }
        // The first character of the text is covered by the image. ImageSpan draws the drawable at
        // its bounds, so setBounds gives it a 32×32 pixel size.
        SpannableString sstr = new SpannableString(way);
        Drawable drawable = getResources().getDrawable(R.drawable.yuan_1);
        drawable.setBounds(0, 0, 32, 32);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // 用图片替换首个字符
        sstr.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDaV2.setText(sstr);

        // This third line does not depend on type and puts the author name into both placeholders.
        way = String.format(getString(R.string.honor_dialog_way2), authorName,authorName);
        sstr = new SpannableString(way);
         drawable = getResources().getDrawable(R.drawable.yuan_2);
        drawable.setBounds(0, 0, 32, 32);
         imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // 用图片替换首个字符
        sstr.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvDaV3.setText(sstr);

        return view;
    }


    /**
     * The listener runs after the framework's own dismiss handling.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * The listener is kept only in a field, not in the arguments, so a recreated dialog has none
     * until it is set again.
     */
    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void onDismiss();
    }
}
