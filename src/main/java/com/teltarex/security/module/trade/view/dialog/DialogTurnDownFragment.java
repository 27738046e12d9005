/*
 * Shows a rejection notice built from an optional MoneyInConf stored under the "INTENT_DATA"
 * argument key. With a config, the title, button labels and message come from it, one marked
 * phrase of the message turns red, and up to two bank entries fill the two bank rows. Without one,
 * a fixed resource message is shown with a fixed red range. Tapping a bank row opens
 * MineWebActivity with a URL looked up by bank type in the map given to setMap. Confirm and cancel
 * go to an OnTurnDownListener and do not dismiss the dialog.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.modle.Info.BankMoneyInfo;
import com.teltarex.security.modle.Info.MoneyInConf;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.ImageLoader2;

import java.util.HashMap;
import java.util.List;

public class DialogTurnDownFragment extends DialogFragment {

    /**
     * While this is null, confirm and cancel taps do nothing.
     */
    private OnTurnDownListener listener;

    public void setListener(OnTurnDownListener listener) {
        this.listener = listener;
    }

    /**
     * No arguments are set here. If the caller adds none, moneyInConf stays null and the default
     * message is shown.
     */
    public static DialogTurnDownFragment newInstance() {
        DialogTurnDownFragment f = new DialogTurnDownFragment();
        return f;
    }

    /**
     * Read once in onCreateView. The bank-row click handlers read it again when tapped.
     */
    MoneyInConf moneyInConf;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_turn_down, null);

        Bundle b = getArguments();
        if (b != null) {
            moneyInConf = (MoneyInConf) b.getSerializable("INTENT_DATA");
        }

        LinearLayout layout_jianshe = view.findViewById(R.id.layout_jianshe);
        LinearLayout layout_huifeng = view.findViewById(R.id.layout_huifeng);
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvCancle = view.findViewById(R.id.tvCancle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvBankName1 = view.findViewById(R.id.tv_bank_1);
        TextView tvBankName2 = view.findViewById(R.id.tv_bank_2);
        ImageView image_bank_1 = view.findViewById(R.id.image_bank_1);
        ImageView image_bank_2 = view.findViewById(R.id.image_bank_2);

        if (moneyInConf != null) {
            tvCancle.setText(moneyInConf.getCancel_content());
            tvTitle.setText(moneyInConf.getTitle());
            tvSure.setText(moneyInConf.getConfirm_content());

            // 将内容中 mark 对应的部分标红
            String content = moneyInConf.getContent();
            String mark = moneyInConf.getMark();
            // This assumes mark occurs in content, and only its first occurrence is coloured. For
            // example, content "Please contact bank ABC" with mark "bank ABC" gives start 15 and
            // end 23.
            int start = content.indexOf(mark);
            int end = start + mark.length();
            SpannableString builder = new SpannableString(content);
            // The end index is exclusive, so characters start through end minus one take the
            // colour.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lm_trade_lifu_red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builder);
            List<BankMoneyInfo> bankMoneyInfos = moneyInConf.getData_list();
            // The first row is filled only when the list has at least one entry and the second
            // only when it has two. Entries after the second are never shown, and an unfilled row
            // keeps its layout defaults.
            if (StringUtils.sizeOf(bankMoneyInfos) != 0) {
                BankMoneyInfo bankMoneyInfo1 = bankMoneyInfos.get(0);
                tvBankName1.setText(bankMoneyInfo1.getBankInfo());
                ImageLoader2.loadImageWithoutPlaceholder(getContext(), bankMoneyInfo1.getBankLogo(), image_bank_1);

            }

            if (StringUtils.sizeOf(bankMoneyInfos) > 1) {
                BankMoneyInfo bankMoneyInfo2 = bankMoneyInfos.get(1);
                tvBankName2.setText(bankMoneyInfo2.getBankInfo());
                ImageLoader2.loadImageWithoutPlaceholder(getContext(), bankMoneyInfo2.getBankLogo(), image_bank_2);
            }
        } else {
            SpannableString builder = new SpannableString(getString(R.string.lm_capital_in_report_dialog_content));
            // These offsets are fixed positions in the resource string, with 104 exclusive, so
            // characters 69 to 103 turn red. The string must be at least 104 characters long, and
            // changing its text moves which part is coloured.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lm_trade_lifu_red)), 69, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builder);
        }

        layout_jianshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list size is checked again at tap time, so tapping a row with no matching
                // entry does nothing.
                if (moneyInConf != null && StringUtils.sizeOf(moneyInConf.getData_list()) != 0) {
                    BankMoneyInfo bankMoneyInfo = moneyInConf.getData_list().get(0);
                    Logger.logDebug("银行被驳回跳转: " + map.get(bankMoneyInfo.getBankType()));
                    // If setMap was not called, or the map has no entry for this bank type, the
                    // lookup returns null and that null is passed to MineWebActivity.
                    MineWebActivity.startWithTypeBankAndUrl(getActivity(), "bank_capital_in_intro", bankMoneyInfo.getBankName(), map.get(bankMoneyInfo.getBankType()));
                }
            }
        });
        layout_huifeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moneyInConf != null && StringUtils.sizeOf(moneyInConf.getData_list()) > 1) {
                    BankMoneyInfo bankMoneyInfo = moneyInConf.getData_list().get(1);
                    Logger.logDebug("银行被驳回跳转: " + map.get(bankMoneyInfo.getBankType()));
                    MineWebActivity.startWithTypeBankAndUrl(getActivity(), "bank_capital_in_intro", bankMoneyInfo.getBankName(), map.get(bankMoneyInfo.getBankType()));
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        return view;
    }

    /**
     * Starts as an empty map, so lookups made before setMap return null instead of throwing.
     */
    HashMap<String, String> map = new HashMap<>(0);

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }


    /**
     * Called from the confirm and cancel buttons. The dialog stays open after either call.
     */
    public interface OnTurnDownListener {
        void onConfirm();

        void onCancel();
    }


}
