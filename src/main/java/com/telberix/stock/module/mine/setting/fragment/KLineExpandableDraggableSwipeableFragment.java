package com.telberix.stock.module.mine.setting.fragment;

import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableDataProvider;

/**
 * The same sortable list on the K-line indicator / optional column screen, whose provider comes from
 * KLineExpandableDataProviderFragment.
 */
public class KLineExpandableDraggableSwipeableFragment extends ExpandableDraggableSwipeableExampleFragment {

    @Override
    protected ExpandableDataProvider getDataProvider() {
        return ((TargetSettingActivity) getActivity()).getAdapter();
    }
}
