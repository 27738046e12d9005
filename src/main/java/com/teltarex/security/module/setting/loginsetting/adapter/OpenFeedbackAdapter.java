/*
 * List adapter that shows each string of its list as one lm_item_open_feedback row, writing the
 * text into tv_note. convert delegates to bindNote, so a subclass can override how the text is
 * bound.
 */
package com.teltarex.security.module.setting.loginsetting.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;

import java.util.List;

public class OpenFeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OpenFeedbackAdapter(@Nullable List<String> data) {
        super(R.layout.lm_item_open_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        bindNote(baseViewHolder, s);
    }

    protected void bindNote(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_note, s);
    }

}
