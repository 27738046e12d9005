/*
 * Turns a list of SelfGroup entries into rows that each show a group name. Tapping a name starts
 * MyOptionalActivity with the group's id under "id" and the adapter's add type under "addType". It
 * adds the settings bean under "settings" only when one was given to the constructor.
 */
package com.telberix.stock.module.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter2;
import com.telberix.stock.module.mine.MyOptionalActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.teltarex.security.modle.setting.SigPushBean;

import java.util.List;

public class MyOptionalAdapter extends BaseListAdapter2<SelfGroup> {
    private int addType;
    private SigPushBean.SigBean settings;

    public MyOptionalAdapter(Context c, List<SelfGroup> list, int addType) {
        super(c, list);
        this.addType = addType;
    }

    /**
     * The three-argument constructor leaves settings null, and a null settings means the
     * "settings" extra is left out.
     */
    public MyOptionalAdapter(Context c, List<SelfGroup> list, int addType, SigPushBean.SigBean settings) {
        super(c, list);
        this.addType = addType;
        this.settings = settings;

    }

    @Override
    public View getView(int position, View view, ViewGroup paramViewGroup) {
        ViewHolder viewHolder;
        // A null convert view means there is no row to recycle, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the tag still holds the holder made when that row
        // was first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.item_list_myoptional, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SelfGroup selfGroup = list.get(position);
        viewHolder.tv.setText(selfGroup.getGroup_name());
        final String id = selfGroup.get_id();
        // The listener is replaced on every call, so a recycled row opens the group it shows now,
        // not the group from its earlier position.
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myOptional = new Intent(MyOptionalAdapter.this.context, MyOptionalActivity.class).putExtra("id", id).putExtra("addType", addType);
                if (settings != null) {
                    myOptional.putExtra("settings", settings);
                }
                context.startActivity(myOptional);
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv)
        TextView tv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
