/*
 * Shows a tabbed collection screen in which a TabHost and a ViewPager are kept on the same
 * position by the inner TabPagerAdapter. Tab titles come from a string array, and each title is
 * paired by index with a fragment class. The adapter creates that fragment by class name when the
 * pager needs it. Tapping a tab moves the pager, and swiping the pager selects the matching tab.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityMyCollectionBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.view.fragment.CollectNewsFragment;

import java.util.ArrayList;

/**
 *
 * My collection
 */

public class MyCollectionActivity extends BaseActivity {

    ActivityMyCollectionBinding binding;
    /**
     * Read with the same index as the title array, so it needs at least as many entries as
     * R.array.collection; an extra title would throw ArrayIndexOutOfBoundsException.
     */
    Class[] tabClasses = new Class[]{
            CollectNewsFragment.class
    };
    /**
     * Static, and reloaded from resources on every onCreate.
     */
    private static String[] tabNames;
    TabHost tabHost;
    TextView tvTabName;
    ViewPager mViewPager;
    TabPagerAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        tabNames = getResources().getStringArray(R.array.collection);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tvTabName = findViewById(R.id.tv_tab_name);
        // A TabHost found through findViewById must be set up before any tab is added.
        tabHost.setup();
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter's constructor attaches itself to the TabHost and the pager, so it has to be
        // built after setup and after the pager lookup.
        tabAdapter = new TabPagerAdapter(this, tabHost, mViewPager);

        for (int i = 0; i < tabNames.length; i++) {
            // Each tab's tag is the simple name of its fragment class.
            tabAdapter.addTab(tabHost.newTabSpec(tabClasses[i].getSimpleName()).setIndicator(createTabIndicator(tabNames[i])),
                    tabClasses[i], null);
        }

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private View createTabIndicator(String tabTitle) {
        // Inflated without a parent; the tab widget supplies the layout parameters when it adds
        // the view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_top_news, null);
        TextView tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
        tvTabName.setText(tabTitle);
        return view;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pager adapter that keeps the tab host and the view pager in sync
     */
    public class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener,
            TabHost.OnTabChangeListener {

        private final Context mContext;
        private final TabHost tabHost;
        private final ViewPager mViewPager;
        private final ArrayList<TabInfo> mTabs = new ArrayList<>();

        public TabPagerAdapter(Activity activity, TabHost tabHost, ViewPager pager) {
            // Uses the enclosing activity's support FragmentManager.
            super(getSupportFragmentManager());
            mContext = activity;
            this.tabHost = tabHost;
            mViewPager = pager;
            this.tabHost.setOnTabChangedListener(this);
            mViewPager.setAdapter(this);
            mViewPager.setOnPageChangeListener(this);
        }

        public void addTab(TabHost.TabSpec tabSpec, Class<?> aClass, Bundle args) {
            // Tab content is an empty placeholder because the real pages live in the ViewPager.
            tabSpec.setContent(new DummyTabContentFactory(mContext));
            String tag = tabSpec.getTag();
            TabInfo tabInfo = new TabInfo(tag, aClass, args);
            mTabs.add(tabInfo);
            tabHost.addTab(tabSpec);
            // Tells the pager the page count has changed so the new tab gets a page.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo tabInfo = mTabs.get(position);
            // Builds a new fragment from the stored class name and args. FragmentPagerAdapter
            // calls this only for positions whose fragment it does not already hold.
            return Fragment.instantiate(mContext, tabInfo.fragmentClass.getName(), tabInfo.args);
        }

        @Override
        public void onTabChanged(String tabId) {
            // Tab to page: the current tab index becomes the pager's position.
            int position = tabHost.getCurrentTab();
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabWidget widget = tabHost.getTabWidget();
            int oldFocusability = widget.getDescendantFocusability();
            // Blocks focus for the tab views while the tab changes, so the widget does not take
            // focus. The earlier focus setting is then restored.
            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            tabHost.setCurrentTab(position);
            widget.setDescendantFocusability(oldFocusability);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        final class TabInfo {
            private final String tag;
            private final Class<?> fragmentClass;
            private final Bundle args;

            TabInfo(String _tag, Class<?> _class, Bundle _args) {
                tag = _tag;
                fragmentClass = _class;
                args = _args;
            }
        }

        class DummyTabContentFactory implements TabHost.TabContentFactory {
            private final Context mContext;

            public DummyTabContentFactory(Context context) {
                mContext = context;
            }

            @Override
            public View createTabContent(String tag) {
                // A zero-size view that fills the slot TabHost requires without showing anything.
                View view = new View(mContext);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        }
    }
}
