/*
 * Reads a single day count from a numeric field and returns it alone as the value for mkey, with a
 * description built from leiji_first_zhangting. getRetunValue shows a toast and returns null when
 * the text is empty or the number falls outside 2–500.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

/**
 * 首板
 */
public class PickFirstBoardHolder extends StockPickHolder {

    EditText editDay;

    public PickFirstBoardHolder(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public void initView() {
        editDay = mView.findViewById(R.id.editDay);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.hint_2_500);
    }

    @Override
    public int getLayout() {
        return R.layout.pick_first_board;
    }

    @Override
    public Pair<String, String> getRetunValue() {


        String daysString = editDay.getText().toString();
        int days = StringUtils.stringToInt(daysString);


        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDisplay = new StringBuilder();

        // The range is inclusive. For example, "30" yields the value "30", and the description is
        // formatted with the raw entered text.
        if (TextUtils.isEmpty(daysString)
                || days < 2 || days > 500) {
            ToastUtils.showToastResource(mContext, R.string.toast_input_days_2_500);

            return null;
        } else {
            stringBuilder.append(days);
            stringBuilderDisplay.append(String.format(mContext.getString(R.string.leiji_first_zhangting), daysString));
        }
        setDescription(stringBuilderDisplay);
        return new Pair<>(mkey, stringBuilder.toString());

    }
}
