package com.telberix.stock.module.mine.setting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.module.common.IntentKeys;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableDataProvider;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableSettingAdapter;

/**
 * Holds the K-line indicator areas, or the columns of one optional list when the arguments name
 * its setting type, without a view, kept across configuration changes for the list fragment.
 */
public class KLineExpandableDataProviderFragment extends Fragment {
    private ExpandableSettingAdapter dataProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        String settingType = getArguments() == null ? null : (String) getArguments().getSerializable(IntentKeys.INTENT_STRING);
        dataProvider = new ExpandableSettingAdapter(getActivity(), settingType);
    }

    public ExpandableDataProvider getDataProvider() {
        return dataProvider;
    }

    /** Back to the default K-line indicator areas. */
    public void restore() {
        dataProvider.restore();
    }

    /** Back to the default columns of the optional list, all shown. */
    public void restoreOptional() {
        dataProvider.loadOptionalGroupsFromNames();
    }
}
