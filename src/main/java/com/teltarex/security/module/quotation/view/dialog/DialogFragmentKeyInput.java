/*
 * Shows a small text-input dialog whose look and limits depend on the IntentKeys.INTENT_STRING
 * argument. "pick_condition" styles it red and can prefill a name. "income_share" enlarges the box
 * and adds a 40-character filter and a live counter. Any other value keeps the layout's defaults
 * with a 10-character limit. onCreateView reads the arguments, loads the stored condition list
 * chosen by the integer "type" argument, and wires the buttons; confirm trims the input, checks
 * its length and rejects names already used by a stored condition before passing the text to
 * OnConfirmListener, and every dismissal reaches OnDismissListener through onDismiss.
 */
package com.teltarex.security.module.quotation.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

public class DialogFragmentKeyInput extends DialogFragment {
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private TextView mTvTitle;
    private EditText mEtKey;
    private TextView limitTipView;
    private String mEtHint;
    /**
     * Holds the names that confirm checks against; it stays this empty list unless type is 0 or 1.
     */
    private ArrayList<PickStockCondition> conditions = new ArrayList<>();
    private int type ;               //0-- 个股选股  1--窝轮选股


    /**
     * Attaches an empty Bundle so getArguments() in onCreateView is non-null; with no "type" key
     * the type 0 condition list is loaded, and no mode string is present.
     */
    public static DialogFragmentKeyInput newInstance() {
        DialogFragmentKeyInput dialogFragment = new DialogFragmentKeyInput();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The bundle is read for IntentKeys.INTENT_STRING as the mode, an int "type" selecting the
     * stored condition list, and, in pick_condition mode, IntentKeys.INTENT_GROUP_NAME to prefill
     * the field.
     */
    public static DialogFragmentKeyInput newInstanceWithArgs(Bundle bundle) {
        DialogFragmentKeyInput dialogFragment = new DialogFragmentKeyInput();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    /**
     * Gets the trimmed text only after the length and duplicate checks pass; when it is null,
     * confirm just dismisses without checking anything.
     */
    private OnConfirmListener confirmListener;

    public OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialogfragment_input, null);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mEtKey = (EditText) view.findViewById(R.id.edit_input);
        limitTipView = (TextView) view.findViewById(R.id.tv_limit_tip);

        // This local mode string shadows the int field of the same name, and the confirm handler
        // captures it, so its income_share test follows the mode argument, not the list type.
        String type = getArguments().getString(IntentKeys.INTENT_STRING);
        this.type = getArguments().getInt("type");

        // Bundle.getInt returns 0 for a missing key, so type 0 is the default; any other value
        // keeps the empty list and the duplicate loop finds nothing.
        if (this.type == 0)
            conditions = QuotationSettings.getPickStockConditions();
        else if (this.type == 1)
            conditions = QuotationSettings.getWarrantPickConditions();

        if (StringUtils.equals(type, "pick_condition")) {
            mTvCancel.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red));
            mTvTitle.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red));
            mTvTitle.setText(R.string.lm_pick_stock_condotion_name);
            mEtHint = getString(R.string.lm_pick_stock_input_condition_name);
            mEtKey.setBackgroundResource(R.drawable.lm_shape_board_red);
            mEtKey.setHint(R.string.lm_pick_stock_input_condition_name);

            if (getArguments().getString(IntentKeys.INTENT_GROUP_NAME) != null) {
                mEtKey.setText(getArguments().getString(IntentKeys.INTENT_GROUP_NAME));
            }

        } else if (StringUtils.equals(type, "income_share")) {
            mTvTitle.setText(R.string.lm_edit);
            mEtHint = getString(R.string.lm_dialogFragmentKeyInput_input_limit_40);

            ViewGroup.LayoutParams layoutParams = mEtKey.getLayoutParams();
            layoutParams.width = DisplayUtils.dipToPxIntNoContext(260);
            layoutParams.height = DisplayUtils.dipToPxIntNoContext(60);
            mEtKey.setLayoutParams(layoutParams);
            limitTipView.setVisibility(View.VISIBLE);

            mEtKey.setGravity(Gravity.LEFT);
            mEtKey.setPadding(DisplayUtils.dipToPxIntNoContext(5),
                    DisplayUtils.dipToPxIntNoContext(5),
                    DisplayUtils.dipToPxIntNoContext(5),
                    DisplayUtils.dipToPxIntNoContext(5));
            mEtKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            mEtKey.setMaxLines(2);
            // Caps typing at 40 characters, the same limit confirm checks and the denominator the
            // counter shows.
            mEtKey.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
            mEtKey.setHint("");
            mEtKey.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Rewrites the counter on each change; e.g. typing "abc" shows "(3/40)". The
                    // count uses the untrimmed text, while confirm measures it trimmed.
                    limitTipView.setText(String.format("(" + s.length() + "/40)"));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } else {
            // In the default mode, this hint text becomes the toast shown when confirm finds empty
            // or over-long input.
            mEtHint = getString(R.string.lm_dialogFragmentKeyInput_input_limit);
        }

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getConfirmListener() != null) {
                    // Trimming first means input made only of spaces counts as empty and is
                    // refused; "  abc " is checked and delivered as "abc".
                    String key = mEtKey.getText().toString().trim();
                    if (StringUtils.equals(type, "income_share")) {
                        if (TextUtils.isEmpty(key) || key.length() > 40) {
                            ToastUtils.showToast(getContext(), mEtHint);
                            return;
                        }
                    } else {
                        // Outside income_share, 1 to 10 characters pass; an 11-character name
                        // shows the mode's hint as a toast and keeps the dialog open.
                        if (TextUtils.isEmpty(key) || key.length() > 10) {
                            ToastUtils.showToast(getContext(), mEtHint);
                            return;
                        }
                    }
                    if (StringUtils.sizeOf(conditions) > 0) {
                        for (int i = 0; i < conditions.size(); i++) {

                            // Any stored condition whose condition_name equals the key blocks
                            // confirm with an already-exists toast and leaves the dialog open, in
                            // every mode.
                            if (StringUtils.equals(conditions.get(i).condition_name, key)) {
                                ToastUtils.showToastResource(getContext(), R.string.lm_pick_stock_group_already_exist);
                                return;
                            }
                        }

                    }
                    getConfirmListener().onConfirm(key);
                }
                // Reached after a successful onConfirm or when no confirm listener is set; failed
                // checks return earlier and keep the dialog showing.
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both the cancel and confirm buttons dismiss, so both paths end up here.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private OnDismissListener dismissListener;

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnConfirmListener {
        void onConfirm(String confirmText);
    }
}
