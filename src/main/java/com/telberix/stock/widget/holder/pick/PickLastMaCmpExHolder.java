/*
 * Builds a stock-screening condition from up to eight comparison rows: two each for latest price,
 * highest price and lowest price, and two custom rows that pair a count with a price. initView
 * binds the inputs and makes each unit label flip between the less and more strings. getRetunValue
 * reads every row and range-checks each filled count against the inherited minValue and maxValue.
 * It joins the filled rows into a "|"-separated key string and a "且"-joined description. If any
 * check fails, it shows a toast and returns null without calling setDescription.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickLastMaCmpExHolder extends StockPickHolder {
    /**
     * The EditText fields hold the counts, and for the custom rows also the prices. Each TextView
     * with Unit in its name is the clickable comparison label for the row with the same number.
     */
    EditText etLastPx1;
    EditText etLastPx2;
    EditText etHigh1;
    EditText etHigh2;
    EditText etLow1;
    EditText etLow2;
    EditText etCustom1;
    EditText etCustom2;
    EditText etCustomPrice1;
    EditText etCustomPrice2;

    TextView tvLastPxUnit1;
    TextView tvLastPxUnit2;
    TextView tvHighUnit1;
    TextView tvHighUnit2;
    TextView tvLowUnit1;
    TextView tvLowUnit2;
    TextView tvCustomUnit1;
    TextView tvCustomUnit2;

    public PickLastMaCmpExHolder(Context context, String startVa
            , String mkey) {
        super(context, startVa, mkey);
    }

    @Override
    public void initView() {
        // Each lookup expects the layout from getLayout to contain these ids. If an id is absent,
        // findViewById returns null and the setFilters or setOnClickListener calls below would
        // throw.
        etLastPx1 = (EditText) mView.findViewById(R.id.etLastPx1);
        etLastPx2 = (EditText) mView.findViewById(R.id.etLastPx2);
        etHigh1 = (EditText) mView.findViewById(R.id.etHigh1);
        etHigh2 = (EditText) mView.findViewById(R.id.etHigh2);
        etLow1 = (EditText) mView.findViewById(R.id.etLow1);
        etLow2 = (EditText) mView.findViewById(R.id.etLow2);
        etCustom1 = (EditText) mView.findViewById(R.id.etCustom1);
        etCustom2 = (EditText) mView.findViewById(R.id.etCustom2);
        etCustomPrice1 = (EditText) mView.findViewById(R.id.etCustomPrice1);
        etCustomPrice2 = (EditText) mView.findViewById(R.id.etCustomPrice2);

        tvLastPxUnit1 = (TextView) mView.findViewById(R.id.tvLastPxUnit1);
        tvLastPxUnit2 = (TextView) mView.findViewById(R.id.tvLastPxUnit2);
        tvHighUnit1 = (TextView) mView.findViewById(R.id.tvHighUnit1);
        tvHighUnit2 = (TextView) mView.findViewById(R.id.tvHighUnit2);
        tvLowUnit1 = (TextView) mView.findViewById(R.id.tvLowUnit1);
        tvLowUnit2 = (TextView) mView.findViewById(R.id.tvLowUnit2);
        tvCustomUnit1 = (TextView) mView.findViewById(R.id.tvCustomUnit1);
        tvCustomUnit2 = (TextView) mView.findViewById(R.id.tvCustomUnit2);

        // Only the two custom price inputs get filters: a MoneyValueFilter set to 2 digits plus a
        // 20-character length cap. The count inputs get no filter here.
        etCustomPrice1.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(20)});
        etCustomPrice2.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(20)});
        // Each of the eight labels toggles only its own text. getRetunValue later compares that
        // text to decide the comparison, so the label text is the only place the chosen direction
        // is kept.
        tvLastPxUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvLastPxUnit1);
            }
        });
        tvLastPxUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvLastPxUnit2);
            }
        });

        tvHighUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvHighUnit1);
            }
        });
        tvHighUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvHighUnit2);
            }
        });
        tvLowUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvLowUnit1);
            }
        });
        tvLowUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvLowUnit2);
            }
        });
        tvCustomUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvCustomUnit1);
            }
        });
        tvCustomUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvCustomUnit2);
            }
        });
    }

    /**
     * 在“小于”和“大于”之间切换
     */
    private void changeUnit(TextView textView) {
        // Any text that is not exactly the less string becomes the less string. From then on each
        // click alternates between the two strings.
        if (textView.getText().toString().equals(mContext.getResources().getString(R.string.num_less))) {
            textView.setText(mContext.getResources().getString(R.string.num_more));
        } else {
            textView.setText(mContext.getResources().getString(R.string.num_less));
        }
    }

    /**
     * Returns mkey paired with the encoded conditions, or null after a toast when a check fails.
     */
    @Override
    public Pair<String, String> getRetunValue() {
        String lastPx1 = etLastPx1.getText().toString();
        String lastPx2 = etLastPx2.getText().toString();

        String high1 = etHigh1.getText().toString();
        String high2 = etHigh2.getText().toString();

        String low1 = etLow1.getText().toString();
        String low2 = etLow2.getText().toString();

        String custom1 = etCustom1.getText().toString();
        String custom2 = etCustom2.getText().toString();

        String customPrice1 = etCustomPrice1.getText().toString();
        String customPrice2 = etCustomPrice2.getText().toString();

        // All values are parsed up front, before any emptiness check, so stringToInt and
        // stringToFloat are also called on empty text. The parsed value of an empty field is never
        // used, because each block below first tests the raw string.
        int valueLastPx1 = StringUtils.stringToInt(lastPx1);
        int valueLastPx2 = StringUtils.stringToInt(lastPx2);

        int valueHigh1 = StringUtils.stringToInt(high1);
        int valueHigh2 = StringUtils.stringToInt(high2);

        int valuelow1 = StringUtils.stringToInt(low1);
        int valuelow2 = StringUtils.stringToInt(low2);

        int valueCustom1 = StringUtils.stringToInt(custom1);
        int valueCustom2 = StringUtils.stringToInt(custom2);

        float valueCustomPrice1 = StringUtils.stringToFloat(customPrice1);
        float valueCustomPrice2 = StringUtils.stringToFloat(customPrice2);

        // At least one of the eight count fields must be filled. The two price fields play no part
        // in this check.
        if (TextUtils.isEmpty(lastPx1) && TextUtils.isEmpty(lastPx2)
                && TextUtils.isEmpty(high1) && TextUtils.isEmpty(high2)
                && TextUtils.isEmpty(low1) && TextUtils.isEmpty(low2)
                && TextUtils.isEmpty(custom1) && TextUtils.isEmpty(custom2)) {
            showMessageRange();
            return null;
        }
        StringBuilder kStringBuilder = new StringBuilder();
        StringBuilder descStringBuilder = new StringBuilder();


        // addSign stays true until the first clause is written. This way "|" and "且" go only
        // between clauses, never before the first one.
        boolean addSign = true;
        if (!TextUtils.isEmpty(lastPx1)) {
            // A count outside minValue..maxValue (both ends inclusive) aborts the whole call.
            // Clauses already appended are simply dropped, because both builders are local.
            if (valueLastPx1 < minValue || valueLastPx1 > maxValue) {
                showMessageRange();
                return null;
            }
            addSign = false;
            // Each clause has the form category:op-price,count. Category 1 is latest price, 2
            // highest, 3 lowest and 4 custom. op is 2 when the label shows the less string and 1
            // otherwise, and price is 0 outside category 4. Example: latest 10 with less, then
            // highest 20 with more, gives "1:2-0,10|2:1-0,20".
            kStringBuilder.append("1:");
            // Any label text other than the exact less string, including empty text, is encoded as
            // op 1 with the "dayu" description.
            if (com.torvalio.lib.util.StringUtils.equals(tvLastPxUnit1.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valueLastPx1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_xiaoyu), valueLastPx1));
            } else {
                kStringBuilder.append("1-0," + valueLastPx1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_dayu), valueLastPx1));
            }
        }

        if (!TextUtils.isEmpty(lastPx2)) {
            if (valueLastPx2 < minValue || valueLastPx2 > maxValue) {
                showMessageRange();
                return null;
            }
            // Works like the first latest-price row but adds separators when a clause already
            // exists. Both rows of one category can be filled, which yields two clauses with the
            // same prefix.
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            kStringBuilder.append("1:");

            if (com.torvalio.lib.util.StringUtils.equals(tvLastPxUnit2.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valueLastPx2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_xiaoyu), valueLastPx2));
            } else {
                kStringBuilder.append("1-0," + valueLastPx2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_dayu), valueLastPx2));
            }
        }

        if (!TextUtils.isEmpty(high1)) {
            if (valueHigh1 < minValue || valueHigh1 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            // Highest-price rows use category 2. Their comparison and description handling mirror
            // the latest-price rows.
            kStringBuilder.append("2:");
            if (com.torvalio.lib.util.StringUtils.equals(tvHighUnit1.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valueHigh1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuigaojia_xiaoyu), valueHigh1));
            } else {
                kStringBuilder.append("1-0," + valueHigh1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuigaojia_dayu), valueHigh1));
            }
        }

        if (!TextUtils.isEmpty(high2)) {
            if (valueHigh2 < minValue || valueHigh2 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            kStringBuilder.append("2:");
            if (com.torvalio.lib.util.StringUtils.equals(tvHighUnit2.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valueHigh2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuigaojia_xiaoyu), valueHigh2));
            } else {
                kStringBuilder.append("1-0," + valueHigh2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuigaojia_dayu), valueHigh2));
            }
        }
        if (!TextUtils.isEmpty(low1)) {
            if (valuelow1 < minValue || valuelow1 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            // Lowest-price rows use category 3, with the same handling as the rows above.
            kStringBuilder.append("3:");

            if (com.torvalio.lib.util.StringUtils.equals(tvLowUnit1.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valuelow1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuidijia_xiaoyu), valuelow1));
            } else {
                kStringBuilder.append("1-0," + valuelow1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuidijia_dayu), valuelow1));
            }
        }

        if (!TextUtils.isEmpty(low2)) {
            if (valuelow2 < minValue || valuelow2 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            kStringBuilder.append("3:");

            if (com.torvalio.lib.util.StringUtils.equals(tvLowUnit2.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-0," + valuelow2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuidijia_xiaoyu), valuelow2));
            } else {
                kStringBuilder.append("1-0," + valuelow2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuidijia_dayu), valuelow2));
            }
        }



        // A custom row contributes only when both its count and its price are non-empty; either
        // one alone is skipped. Only the count is range-checked, not the price.
        if (!TextUtils.isEmpty(custom1)&&!TextUtils.isEmpty(customPrice1)) {
            if (valueCustom1 < minValue || valueCustom1 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            addSign = false;
            kStringBuilder.append("4:");

            if (com.torvalio.lib.util.StringUtils.equals(tvCustomUnit1.getText().toString(), mContext.getString(R.string.num_less))) {
                // The price is the parsed float concatenated as text. An entered 12.5 with count 5
                // and less yields "4:2-12.5,5", while an entered 12 that parses to 12.0 appears as
                // "12.0".
                kStringBuilder.append("2-" + valueCustomPrice1 + "," + valueCustom1);
                // The description uses the price text as typed rather than the float. Key and
                // description can therefore write the same price differently.
                descStringBuilder.append(String.format(mContext.getString(R.string.custom_xiaoyu), customPrice1, valueCustom1));
            } else {
                kStringBuilder.append("1-" + valueCustomPrice1 + "," + valueCustom1);
                descStringBuilder.append(String.format(mContext.getString(R.string.custom_dayu), customPrice1, valueCustom1));
            }
        }

        if (!TextUtils.isEmpty(custom2)&&!TextUtils.isEmpty(customPrice2)) {
            if (valueCustom2 < minValue || valueCustom2 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                kStringBuilder.append("|");
            }
            kStringBuilder.append("4:");

            if (com.torvalio.lib.util.StringUtils.equals(tvCustomUnit2.getText().toString(), mContext.getString(R.string.num_less))) {
                kStringBuilder.append("2-" + valueCustomPrice2 + "," + valueCustom2);
                descStringBuilder.append(String.format(mContext.getString(R.string.custom_xiaoyu), customPrice2, valueCustom2));
            } else {
                kStringBuilder.append("1-" + valueCustomPrice2 + "," + valueCustom2);
                descStringBuilder.append(String.format(mContext.getString(R.string.custom_dayu), customPrice2, valueCustom2));
            }
        }
        // The description is stored only here, after every filled row has passed its check.
        setDescription(descStringBuilder);
        return new Pair<>(mkey, kStringBuilder.toString());
    }

    /**
     * The toast text is the success_quzhi format with minValue and maxValue inserted as strings.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.success_quzhi), "" + minValue, "" + maxValue));
    }


    @Override
    public int getLayout() {
        // This layout must contain every id that initView looks up.
        return R.layout.pick_last_ma_cmp_ex;
    }
}
