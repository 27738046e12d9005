package com.teltarex.security.module.setting.tabletitlesetting;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.module.common.IntentKeys;

/**
 * Holds, without a view and across configuration changes, the groups and items of the setting list
 * named by the tab type in the arguments (OrderSettingExpandableAdapter).
 */
public class KLineExpandableDataProviderFragment extends Fragment {
    private OrderSettingExpandableAdapter dataProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        String tabType = getArguments() == null ? null : (String) getArguments().getSerializable(IntentKeys.INTENT_STRING);
        dataProvider = new OrderSettingExpandableAdapter(getActivity(), tabType);
    }

    public ExpandableDataProvider getDataProvider() {
        return dataProvider;
    }

    /** Back to the default order of the list. */
    public void restore() {
        dataProvider.restore();
    }
}
