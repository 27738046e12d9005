package com.telberix.stock.module.mine.setting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telberix.stock.module.mine.setting.adapter.setting.ExampleExpandableDataProvider;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableDataProvider;

/**
 * Holds the time-sharing indicator areas (ExampleExpandableDataProvider) of the setting screen
 * without a view, kept across configuration changes for the list fragment.
 */
public class ExampleExpandableDataProviderFragment extends Fragment {
    private ExampleExpandableDataProvider dataProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        dataProvider = new ExampleExpandableDataProvider(getActivity());
    }

    public ExpandableDataProvider getAdapter() {
        return dataProvider;
    }

    /** Back to the default areas. */
    public void restore() {
        dataProvider.restore();
    }
}
