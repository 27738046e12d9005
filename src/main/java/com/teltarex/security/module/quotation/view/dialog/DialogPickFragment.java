/*
 * Hosts one stock-picking condition editor in a dialog, chosen by a string key. showDialog packs
 * the title and key into the arguments and shows the dialog with the key as its tag; the
 * overridden show skips the request when a fragment with that tag is already added. onCreateView
 * maps the key to a BasePickHolder subclass and configures it with either setMinMax bounds or
 * initView. It may set an explanatory hint, then places the holder's view in the container.
 * Confirm reads the holder's Pair and description and hands them to OnResultListener when the
 * Pair's second value is non-empty, while getResult and getDescription read the same holder.
 */
package com.teltarex.security.module.quotation.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.widget.holder.picker.BasePickHolder;
import com.teltarex.security.widget.holder.picker.TradeTimeHolder;
import com.teltarex.security.widget.holder.picker.HoldDaysTrendHolder;
import com.teltarex.security.widget.holder.picker.InceptionChangeRateHolder;
import com.teltarex.security.widget.holder.picker.AverageBusinessBalanceHolder;
import com.teltarex.security.widget.holder.picker.HoldDaysTrendAltHolder;
import com.teltarex.security.widget.holder.picker.RangeHolder;
import com.teltarex.security.widget.holder.picker.CheckBoxPickHolder;
import com.teltarex.security.widget.holder.picker.RangeDayPickHolder;
import com.teltarex.security.widget.holder.picker.RangeValuePickHolder;
import com.teltarex.security.widget.holder.picker.CompareTrendPickHolder;
import com.teltarex.security.widget.holder.picker.PickInceptionDd;
import com.teltarex.security.widget.holder.picker.PickInceptionChangeRate;
import com.teltarex.security.widget.holder.picker.PickUnitRange;
import com.teltarex.security.widget.holder.picker.PickDate;
import com.teltarex.security.widget.holder.picker.PickLastMaCompare;
import com.teltarex.security.widget.holder.picker.PickLimitUpDays;
import com.teltarex.security.widget.holder.picker.PickUnitDecimalRange;
import com.teltarex.security.widget.holder.picker.PickUnitIssue;
import com.teltarex.security.widget.holder.picker.NameListPicker;
import com.teltarex.security.widget.holder.picker.RangePicker;
import com.teltarex.security.widget.holder.picker.MoneynessPicker;
import com.teltarex.security.widget.holder.picker.ResistanceLinePicker;
import com.teltarex.security.widget.holder.picker.CulminateDaysPicker;
import com.teltarex.security.widget.holder.picker.OptionTypePicker;
import com.teltarex.security.widget.holder.picker.UnitRangePicker;
import com.teltarex.security.widget.holder.picker.UpDownPicker;
import com.torvalio.lib.util.Logger;

public class DialogPickFragment extends DialogFragment {

    TextView tvTitle;
    TextView tvCancle;
    TextView tvConfirm;
    TextView tvHint;
    LinearLayout container;
    String key;
    /**
     * Built in onCreateView and shared with the confirm handler, getResult and getDescription; it
     * stays null before the view exists or when the key matches no case.
     */
    BasePickHolder holder;

    OnResultListener resultListener;

    /**
     * For example, showDialog(fm, title, "turnover_ratio", listener) stores both strings in the
     * arguments and sets the listener on the instance, not in the Bundle. It then calls show with
     * tag "turnover_ratio" and returns the dialog, so callers can query getResult later.
     */
    public static DialogPickFragment showDialog(FragmentManager fragmentManager, String title, String key, OnResultListener resultListener) {
        DialogPickFragment dialogPickFragment = new DialogPickFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("key", key);
        dialogPickFragment.setResultListener(resultListener);
        dialogPickFragment.setArguments(bundle);
        if (!dialogPickFragment.isAdded()) {
            dialogPickFragment.show(fragmentManager, key);
        }
        return dialogPickFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the custom
        // layout's own background shows. requestWindowFeature has to run before the dialog's
        // content is set, which DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_stock_pick, null);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvCancle = (TextView) view.findViewById(R.id.tvCancle);
        tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        tvHint = (TextView) view.findViewById(R.id.tvHint);
        this.container = (LinearLayout) view.findViewById(R.id.linearConatiner);

        String title = getArguments().getString("title");
        // key must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        key = getArguments().getString("key");
        tvTitle.setText(title);
        // Each case picks a holder class and configures it one of two ways: bounds through
        // setMinMax(min, max), or setup through initView() with no bounds. The extra string some
        // constructors take is a unit label for display. Keys not listed leave holder null.
        switch (key) {
            // RangeHolder set up by initView; large_vol, large_balance, pe_rate, dyn_pb_rate, ef
            // and pm follow the same pattern and differ only in the unit label.
            case "px_change_rate":
                holder = new RangeHolder(getActivity(), key, title, "%");
                holder.initView();
                break;
            case "turnover_ratio":
                holder = new UnitRangePicker(getActivity(), key, title, "%");
                holder.setMinMax(0, 100);
                break;
            // market_value, im, dh and cprice use PickUnitDecimalRange, and issue and
            // shares_per_hand use PickUnitIssue, all with bounds (0, 0); how a zero span is
            // handled is decided inside those holders.
            case "market_value":
                holder = new PickUnitDecimalRange(getActivity(), key, title, "亿");
                holder.setMinMax(0, 0);
                break;
            case "circulation_value":
                holder = new UnitRangePicker(getActivity(), key, title, "亿");
                holder.setMinMax(0, 100000);
                break;
            // The plain RangePicker keys differ only in bounds and hint. last_px spans 0 to 10000
            // with no hint and catch_demon spans -10000 to 10000. disk takes 0 to 10, fish 0 to 6,
            // ddx and ddy -100 to 100, and limit_gene and surged_rate 0 to 100.
            case "last_px":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(0, 10000);
                break;
            case "catch_demon":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(-10000, 10000);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_zhuoyao));
                break;
            case "disk":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(0, 10);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_kongpan));
                break;
            case "fish":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(0, 6);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_taoxin));
                break;
            case "ddx":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(-100, 100);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_ddx));
                break;
            case "ddy":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(-100, 100);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_ddy));
                break;
            // dk_type is the only key using CheckBoxPickHolder, bounded 1 to 6.
            case "dk_type":
                holder = new CheckBoxPickHolder(getActivity(), key, title);
                holder.setMinMax(1, 6);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_duokong));
                break;
            // last_ma_cmp and history_ma_cmp both take bounds 2 to 500 but use different holders
            // and hints.
            case "last_ma_cmp":
                holder = new PickLastMaCompare(getActivity(), key, title);
                holder.setMinMax(2, 500);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_jinri_junxian));
                break;
            case "history_ma_cmp":
                holder = new CompareTrendPickHolder(getActivity(), key, title);
                holder.setMinMax(2, 500);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_jinzuo_junxian));
                break;
            case "updown":
                holder = new UpDownPicker(getActivity(), key, title);
                holder.setMinMax(2, 1000);
                break;
            // inception_px_change_rate takes 2 to 500. The two inception_dd keys share
            // PickInceptionDd with bounds 2 to 250 and are told apart by the boolean argument:
            // true for inception_ddx, false for inception_ddy.
            case "inception_px_change_rate":
                holder = new PickInceptionChangeRate(getActivity(), key, title);
                holder.setMinMax(2, 500);
                break;
            case "inception_ddx":
                holder = new PickInceptionDd(getActivity(), key, title, true);
                holder.setMinMax(2, 250);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_inception_ddx));
                break;
            case "inception_ddy":
                holder = new PickInceptionDd(getActivity(), key, title, false);
                holder.setMinMax(2, 250);
                tvHint.setText(getActivity().getResources().getString(R.string.lm_xuangu_inception_ddy));
                break;
            // limit_up_days and turnover_ratio_culminate both take 1 to 20 and set their hint
            // straight from a resource id, where earlier cases fetch the string through
            // getResources().
            case "limit_up_days":
                holder = new PickLimitUpDays(getActivity(), key, title);
                holder.setMinMax(1, 20);
                tvHint.setText(R.string.lm_xuangu_limit_up_days);
                break;
            case "turnover_ratio_culminate":
                holder = new CulminateDaysPicker(getActivity(), key, title);
                holder.setMinMax(1, 20);
                tvHint.setText(R.string.lm_xuangu_turnover_ratio_culminate);
                break;
            // Holders bounded 2 to 5: ash_num, average_hold_sum, business_amount_cmp and, further
            // down, business_balance_cmp, the last two sharing TradeTimeHolder.
            case "ash_num":
                holder = new HoldDaysTrendHolder(getActivity(), key, title);
                holder.setMinMax(2, 5);
                break;
            case "average_hold_sum":
                holder = new HoldDaysTrendAltHolder(getActivity(), key, title);
                holder.setMinMax(2, 5);
                break;
            case "business_amount_cmp":
                holder = new TradeTimeHolder(getActivity(), key, title);
                holder.setMinMax(2, 5);
                break;

            case "limit_gene":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(0, 100);
                tvHint.setText(R.string.lm_xuangu_limit_gene);
                break;
            case "surged_rate":
                holder = new RangePicker(getActivity(), key, title);
                holder.setMinMax(0, 100);
                tvHint.setText(R.string.lm_xuangu_surged_rate);
                break;
            // UnitRangePicker with an empty unit label, bounded 0 to 100; st, change_price and
            // entitlement_ratio further down use the same class with 0 to 50000.
            case "st_ratio":
                holder = new UnitRangePicker(getActivity(), key, title, "");
                holder.setMinMax(0, 100);
                tvHint.setText(R.string.lm_xuangu_st_ratio);
                break;
            case "ht_ratio":
                holder = new UnitRangePicker(getActivity(), key, title, "");
                holder.setMinMax(0, 100);
                tvHint.setText(R.string.lm_xuangu_ht_ratio);
                break;
            case "large_vol":

                holder = new RangeHolder(getActivity(), key, title, "股");
                holder.initView();
                break;
            case "large_balance":

                holder = new RangeHolder(getActivity(), key, title, "万");
                holder.initView();
                break;
            // Unlike the other RangeHolder keys, qqr (0 to 10000) and payscore (0 to 5) are
            // configured through setMinMax instead of initView, and each sets a hint.
            case "qqr":
                holder = new RangeHolder(getActivity(), key, title, "");
                holder.setMinMax(0, 10000);
                tvHint.setText(R.string.lm_xuangu_qqr);
                break;
            case "payscore":
                holder = new RangeHolder(getActivity(), key, title, "");
                holder.setMinMax(0, 5);
                tvHint.setText(R.string.lm_xuangu_payscore);
                break;
            // irate and r_cprice are the only UnitRangePicker keys with a negative lower bound,
            // both -100 to 100 with a % label.
            case "irate":
                holder = new UnitRangePicker(getActivity(), key, title, "%");
                holder.setMinMax(-100,100);
                break;
            // up_px reuses CulminateDaysPicker through the constructor with an extra label and
            // calls initView, whereas turnover_ratio_culminate uses the three-argument constructor
            // with bounds.
            case "up_px":
                holder = new CulminateDaysPicker(getActivity(), key, title, "日股价");
                holder.initView();
                break;
            case "min_resistance_line_dir":
                holder = new ResistanceLinePicker(getActivity(), key, title);
                holder.initView();
                break;
            case "amplitude":
                holder = new UnitRangePicker(getActivity(), key, title, "%");
                holder.setMinMax(0, 500);
                break;
            // average_amplitude and average_business_balance each use their own holder with bounds
            // 2 to 500.
            case "average_amplitude":
                holder = new InceptionChangeRateHolder(getActivity(), key, title);
                holder.setMinMax(2,500);
                break;
            case "average_business_balance":
                holder = new AverageBusinessBalanceHolder(getActivity(), key, title);
                holder.setMinMax(2,500);
                break;
            case "pe_rate":
                holder = new RangeHolder(getActivity(), key, title, "");
                holder.initView();
                break;
            case "dyn_pb_rate":
                holder = new RangeHolder(getActivity(), key, title, "");
                holder.initView();
                break;
            case "business_balance_cmp":
                holder = new TradeTimeHolder(getActivity(), key, title);
                holder.setMinMax(2, 5);
                break;
            case "issue_date":
                holder = new PickDate(getActivity(), key, title, "天");

                holder.initView();
                break;
            // cp, nm and range_money each get a dedicated holder set up by initView alone, with no
            // bounds or hint.
            case "cp":
                holder = new OptionTypePicker(getActivity(), key, title);
                holder.initView();
                break;
            case "nm":
                holder = new NameListPicker(getActivity(), key, title);
                holder.initView();
                break;
            case "range_money":
                holder = new MoneynessPicker(getActivity(), key, title);
                holder.initView();
                break;
            case "st":
                holder = new UnitRangePicker(getActivity(), key, title, "");
                holder.setMinMax(0, 50000);
                break;
            case "change_price":
                holder = new UnitRangePicker(getActivity(), key, title, "");
                holder.setMinMax(0, 50000);
                break;
            case "entitlement_ratio":
                holder = new UnitRangePicker(getActivity(), key, title, "");
                holder.setMinMax(0, 50000);
                break;
            case "ef":
                holder = new RangeHolder(getActivity(), key, title, "");
                holder.initView();
                break;
            case "ef_per":
                holder = new RangeValuePickHolder(getActivity(), key, title);
                holder.initView();
                break;

            case "issue":
                holder = new PickUnitIssue(getActivity(), key, title, "百万");
                holder.setMinMax(0, 0);
                break;
            case "qu":
                holder = new UnitRangePicker(getActivity(), key, title, "%");
                holder.setMinMax(0, 100);
                break;
            // business_balance has the widest bound used here, 0 to 9999999.
            case "business_balance":
                holder = new UnitRangePicker(getActivity(), key, title, "万");
                holder.setMinMax(0, 9999999);
                break;
            case "im":
                holder = new PickUnitDecimalRange(getActivity(), key, title, "%");
                holder.setMinMax(0, 0);
                break;
            case "pm":
                holder = new RangeHolder(getActivity(), key, title, "%");
                holder.initView();
                break;
            // ma_d and last_day share RangeDayPickHolder with a day unit label and initView;
            // leftTradeDay instead uses PickUnitRange bounded 0 to 1000.
            case "ma_d":
                holder = new RangeDayPickHolder(getActivity(), key, title, "天");

                holder.initView();
                break;
            case "leftTradeDay":
                holder = new PickUnitRange(getActivity(), key, title, "天");
                holder.setMinMax(0, 1000);
                break;
            case "last_day":
                holder = new RangeDayPickHolder(getActivity(), key, title, "天");
                holder.initView();
                break;
            case "dh":
                holder = new PickUnitDecimalRange(getActivity(), key, title, "");
                holder.setMinMax(0, 0);
                break;
            case "cprice":
                holder = new PickUnitDecimalRange(getActivity(), key, title, "");
                holder.setMinMax(0, 0);
                break;
            case "r_cprice":
                holder = new UnitRangePicker(getActivity(), key, title, "%");
                holder.setMinMax(-100, 100);
                break;
            case "shares_per_hand":
                holder = new PickUnitIssue(getActivity(), key, title, "");
                holder.setMinMax(0, 0);
                break;
        }

        // The holder's view is centred horizontally and sized to its content inside the container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // An unmatched key leaves holder null, so nothing is added and the dialog shows only the
        // title, hint and buttons.
        if (holder != null) {
            this.container.addView(holder.getView(), layoutParams);
        }


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read from the holder at click time, so they reflect the current
                // input. A Pair whose second is "" is ignored, and the dialog stays open with no
                // message.
                Pair result = holder.getRetunValue();
                String desc = holder.getDescription();

                // second is cast to CharSequence for the emptiness test. The dialog dismisses only
                // when a listener is set; otherwise the accepted result is just logged.
                if (result != null && !TextUtils.isEmpty((CharSequence) result.second)) {
                    if (resultListener != null) {
                        resultListener.onClick(result, desc);
                        dismissAllowingStateLoss();
                    }
                    // Logs first and second of every accepted Pair, whether or not a listener
                    // received it.
                    Logger.logError("Pair : " + result.first + " :  " + result.second);
                }
            }
        });

        return view;
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Returns null until onCreateView has built a holder, or when the key matched no case;
     * otherwise it returns the holder's current Pair, which the confirm check has not necessarily
     * seen.
     */
    public Pair<String, String> getResult() {
        if (holder != null) {
            return holder.getRetunValue();
        }
        return null;
    }

    /**
     * Follows the same null rule as getResult.
     */
    public String getDescription() {
        if (holder != null) {
            return holder.getDescription();
        }
        return null;
    }

    /**
     * Since showDialog passes the key as the tag, a second request for the same key is skipped
     * while the first dialog is added. Exceptions from showing, such as an IllegalStateException
     * from committing after state is saved, are printed rather than thrown to the caller.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment == null || !fragment.isAdded()) { //该tag的fragment不存在或尚未添加时才显示
                super.show(manager, tag);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Called once per accepted confirm with the holder's Pair and description, after which the
     * dialog dismisses.
     */
    public interface OnResultListener {
        void onClick(Pair<String, String> result, String description);
    }
}
