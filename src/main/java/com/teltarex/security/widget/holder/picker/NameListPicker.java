/*
 * Lets the user tick names in a four-column grid and returns them as a comma-separated condition.
 * initView first restores the last saved selection from AppSettings into selectedNames, then gives
 * CheckGridAdapter the fixed name array and that same list. The adapter's check callback adds or
 * removes names. getRetunValue joins the list, saves it under lm_warrant_stock_pick_nm, uses the
 * same text as the description and returns it with the key.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.quotation.view.adapter.CheckGridAdapter;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameListPicker extends BasePickHolder {

    RecyclerView recyclerView;
    CheckGridAdapter adapter;
    /**
     * Shared with the adapter and changed by the check listener. Its order is the restored names
     * followed by later checks, and that order carries into the returned string.
     */
    List<String> selectedNames = new ArrayList<String>();

    public NameListPicker(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_nm;
    }

    @Override
    public void initView() {
        String lastSelectedNames = AppSettings.getWarrantStockPickNm();
        if(!TextUtils.isEmpty(lastSelectedNames)){
            // Empty segments are skipped, so a saved "A,,B" restores as A and B.
            String[] names = lastSelectedNames.split(",");
            int length = names.length;
            if(length > 0){
                for(int i = 0;i < length ;i++){
                    if(TextUtils.isEmpty(names[i]))
                        continue;
                    else
                        selectedNames.add(names[i]);
                }
            }
        }
        List<String> rawList = Arrays.asList(mContext.getResources().getStringArray(R.array.lm_stock_pick_nm));
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter receives the same list instance that the listener below edits, after the
        // restored names were added to it.
        adapter = new CheckGridAdapter(rawList, selectedNames);
        recyclerView.setAdapter(adapter);
        adapter.setCheckedListener(new CheckGridAdapter.CheckListener() {
            @Override
            public void onItemChecked(boolean checked, String text) {
                if (checked) {
                    selectedNames.add(text);
                } else {
                    selectedNames.remove(text);
                }
            }
        });

    }

    @Override
    public Pair<String, String> getRetunValue() {

        // An empty selection shows a toast and returns null without touching the saved setting.
        if (StringUtils.sizeOf(selectedNames) == 0) {
            // 未选择任何内容
            ToastUtils.showToastResource(mContext, R.string.lm_toast_select_condition);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        StringBuilder sbDes = new StringBuilder();
        int length = selectedNames.size();
        // Joins without a trailing comma, so [A, B, C] gives "A,B,C"; the description and the
        // value are identical.
        for (int i = 0; i < length; i++) {
            // 最后一个item不拼接逗号
            if (i == length - 1) {
                sb.append(selectedNames.get(i));
                sbDes.append(selectedNames.get(i));
            } else {
                sb.append(selectedNames.get(i) + ",");
                sbDes.append(selectedNames.get(i) + ",");
            }
        }
        // The saved selection is overwritten only when a non-empty pick is returned.
        AppSettings.saveString("lm_warrant_stock_pick_nm",sb.toString());
        setDescription(sbDes);

        return new Pair<>(mkey, sb.toString());
    }
}
