/*
 * Shows the self stock groups in a list. init binds the views, reads addType and an optional
 * settings bean from the fragment arguments, and then asks GoldForkPushModel for the groups,
 * passing itself as the callback. onSelfGroups builds a MyOptionalAdapter from the result and sets
 * it on the list.
 */
package com.telberix.stock.module.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.teltarex.security.modle.setting.SigPushBean;

import java.util.List;

public class MyOptionalFragment extends BaseFragment implements GoldForkPushModel.SelfGroupCallback {
    @Bind(R.id.listView)
    ListView listView;
    /**
     * This stays 1 only when there are no arguments at all. If a bundle exists but lacks
     * "addType", getInt returns 0.
     */
    private int addType = 1;
    private SigPushBean.SigBean settings;

    private GoldForkPushModel presenter;

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            addType = arguments.getInt("addType");
            // The containsKey guard leaves settings null when no bean was passed, so onSelfGroups
            // picks the adapter's shorter constructor.
            if (arguments.containsKey("settings")) {
                settings = (SigPushBean.SigBean) arguments.getSerializable("settings");
            }

        }
        presenter = new GoldForkPushModel();
        // Views are bound before the request goes out, so listView is set when the callback
        // arrives.
        presenter.getSelfStockGroups(this);
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_myoptional;
    }

    @Override
    public void onSelfGroups(List<SelfGroup> selfGroups) {
        MyOptionalAdapter adapter = null;
        if (settings != null) {
            adapter = new MyOptionalAdapter(getActivity(), selfGroups, addType, settings);
        } else {
            adapter = new MyOptionalAdapter(getActivity(), selfGroups, addType);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onFailure13() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
