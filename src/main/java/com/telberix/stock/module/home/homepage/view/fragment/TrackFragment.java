/*
 * Builds a two-tab screen in which a FragmentMTabHost shows TrackOneFragment or TrackTwoFragment
 * as a child fragment inside the realtabcontent container. init reads the labels from the
 * tab_track string array, sets up the host, then adds one tab per entry of fragmentClasses. Each
 * tab gets a label view from createTabView. Tab i is labelled tabNames[i], so the array needs at
 * least as many entries as fragmentClasses, and layoutInflater and tabNames must be set before the
 * loop runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.widget.FragmentMTabHost;

/**
 * 跟踪Fragment
 */
public class TrackFragment extends BaseFragment {


    FragmentMTabHost tabHost;


    //Tab选项卡的文字
    String[] tabNames;

    private String[] tabTitles;

    //存放Fragment数组
    private Class fragmentClasses[] = {TrackOneFragment.class, TrackTwoFragment.class};


    LayoutInflater layoutInflater;

    @Override
    public int setContentView() {
        return R.layout.fragment_track;
    }

    @Override
    public void init(View view) {

        layoutInflater = LayoutInflater.from(getActivity());
        tabNames = getResources().getStringArray(R.array.tab_track);
        tabHost = (FragmentMTabHost) view.findViewById(android.R.id.tabhost);
        tabTitles = getResources().getStringArray(R.array.tab_track);
        // setup has to run before any addTab call, because it gives the host the child fragment
        // manager and the container that tab fragments are placed in.
        tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);


        for (int i = 0; i < fragmentClasses.length; i++) {
            // Each tab's tag is the fragment's simple class name, for example "TrackOneFragment".
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(fragmentClasses[i].getSimpleName()).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
            // Zero is LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between the tab
            // labels.
            tabHost.getTabWidget().setShowDividers(0);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

            }
        });
    }

    /**
     * 给TabHost设置Tab选项卡
     * @param position 第几个Tab
     * @return Tab选项卡
     */
    private View createTabView(int position) {
        View view = layoutInflater.inflate(R.layout.item_tab_condition, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_name);
        textView.setText(tabNames[position]);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The body is empty, so this fragment writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
