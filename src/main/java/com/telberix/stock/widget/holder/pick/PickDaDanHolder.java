/*
 * Collects a numeric range for one of several keys, showing the unit beside both fields, and
 * encodes it as "low,high" where either side may be empty. initView chooses input filters, a text
 * watcher and hints according to mkey. getRetunValue validates the range and converts each side by
 * key. It then builds a description using ~, ≤ or ≥ and returns the pair, or shows a toast and
 * returns null when the input is rejected.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.MoneyTextWatcher;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class PickDaDanHolder extends StockPickHolder {

    EditText editStart;
    EditText editEnd;
    TextView tvUnit1;
    TextView tvUnit2;

    public PickDaDanHolder(Context mContext, String key, String title, String unit) {
        super(mContext, key, title, unit);
        // initView reads mView, mUnit, mkey, minValue and maxValue, which are available here once
        // the super constructor has returned.
        initView();
    }

    @Override
    public void initView() {
        tvUnit1 = mView.findViewById(R.id.tvUnit1);
        tvUnit2 = mView.findViewById(R.id.tvUnit2);
        editStart = mView.findViewById(R.id.editStart);
        editEnd = mView.findViewById(R.id.editEnd);

        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);


        // qqr, goodwill and dyr share a MoneyValueFilter with setDigits(2) plus a 20-character
        // cap, and differ only in their hints. pe_rate gets MoneyTextWatcher instead, and any
        // other key gets no extra input handling.
        if (StringUtils.equals(mkey, "qqr")) {
            editStart.setHint("低" + minValue);

            editStart.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });
            editEnd.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });
        } else if (StringUtils.equals(mkey, "goodwill")) {
            editStart.setHint("低0.0");

            editStart.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });
            editEnd.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });

        } else if (StringUtils.equals(mkey, "dyr")) {
            editStart.setHint("低" + minValue);
            editEnd.setHint("高" + maxValue);

            editStart.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });
            editEnd.setFilters(new InputFilter[]{
                    new MoneyValueFilter()
                            .setDigits(2),
                    new InputFilter.LengthFilter(20)
            });
        } else if (StringUtils.equals(mkey, "pe_rate")) {
            editStart.addTextChangedListener(new MoneyTextWatcher(editStart));
            editEnd.addTextChangedListener(new MoneyTextWatcher(editEnd));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.pick_unit;
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String editStartValue = editStart.getText().toString();
        String editEndValue = editEnd.getText().toString();

        StringBuilder stringBuilderDisplay = new StringBuilder();

        // At least one side must be filled.
        if (TextUtils.isEmpty(editStartValue)
                && TextUtils.isEmpty(editEndValue)) {

            showMessageRange();
            return null;
        }

        // Empty sides are parsed as well, but each parsed value is only used where that side's
        // text is non-empty.
        float start = com.tools.util.StringUtils.stringToFloat(editStartValue);
        float end = com.tools.util.StringUtils.stringToFloat(editEndValue);

        // Order is checked only when both sides are filled.
        if ((!TextUtils.isEmpty(editStartValue))
                && (!TextUtils.isEmpty(editEndValue))
                && end < start) {

            showMessageRange();
            return null;

        }
        // For dyr, a filled upper value above maxValue is rejected.
        if (StringUtils.equals(mkey, "dyr")) {

            if (!TextUtils.isEmpty(editEndValue) && end > maxValue) {
                showMessageRange();
                return null;
            }

        }

        StringBuilder stringBuilder = new StringBuilder();

        // 起始
        if (!TextUtils.isEmpty(editStartValue)) {

            // large_balance keeps the integer part and appends four zeros, so 12.7 becomes
            // "120000". goodwill is multiplied by 100000000 and truncated to a long, so 1.5
            // becomes "150000000". Other keys use Float.toString, so "3" becomes "3.0".
            if (StringUtils.equals(mkey, "large_balance")) {

                stringBuilder.append((int) start + "0000");

            } else if (StringUtils.equals(mkey, "goodwill")) {
                long value = (long) (start * 100000000f);
                stringBuilder.append(value);
            } else {

                stringBuilder.append(start);
            }

        }

        // The comma is always written, so a missing side leaves an empty slot; for example, only
        // an upper value of 20 for an ordinary key gives ",20.0".
        stringBuilder.append(",");


        // 结束
        if (!TextUtils.isEmpty(editEndValue)) {
            if (StringUtils.equals(mkey, "large_balance")) {

                stringBuilder.append((int) end + "0000");

            } else if (StringUtils.equals(mkey, "goodwill")) {
                long value = (long) (end * 100000000f);
                stringBuilder.append(value);
            } else {
                stringBuilder.append(end);
            }
        }

        // The description uses the entered values as floats with mUnit, not the converted ones;
        // for example, only a lower value of 5 gives "≥5.0" followed by the unit.
        if (!TextUtils.isEmpty(editStartValue) && !TextUtils.isEmpty(editEndValue)) {

            stringBuilderDisplay.append(start + mUnit);
            stringBuilderDisplay.append("~");
            stringBuilderDisplay.append(end + mUnit);
        } else {
            if (TextUtils.isEmpty(editStartValue)) {
                stringBuilderDisplay.append("≤" + end + mUnit);
            }

            if (TextUtils.isEmpty(editEndValue)) {
                stringBuilderDisplay.append("≥" + start + mUnit);
            }
        }

        setDescription(stringBuilderDisplay);
        return new Pair<>(mkey, stringBuilder.toString());
    }

    /**
     * The same toast is shown for every rejected range.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.success_quzhi_no));
    }
}
