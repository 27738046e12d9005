/*
 * Shows title and content pairs, each item a Gson JsonArray with the title at index 0 and the
 * content at index 1. Each row's copy button puts that row's content on the clipboard as plain
 * text labelled "data" and shows a confirmation toast.
 */
package com.teltarex.security.module.trade.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

import java.util.List;

public class ReferInfoAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item must be a JsonArray, because convert casts each one to that type.
        bindInfo(helper, (JsonArray) item);
    }

    public ReferInfoAdapter(@Nullable List data) {
        super(R.layout.lm_item_capital_refer_info, data);
    }

    protected void bindInfo(BaseViewHolder helper, JsonArray item) {
        // The array needs at least two elements; JsonArray.get throws IndexOutOfBoundsException
        // for a missing index.
        final String content = item.get(1).getAsString();
        helper.setText(R.id.tv_title, item.get(0).getAsString())
                .setText(R.id.tv_content,content);
        helper.itemView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the content captured at bind time, not the text shown in the view at the
                // moment of the tap.
                ClipboardManager clipboardManager=(ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("data",content));
                ToastUtils.showToastResource(mContext,R.string.lm_clip_success);
            }
        });
    }
}
