/*
 * Shows saved items in two tabs whose bodies are fragments in a ViewPager, with the TabHost
 * serving only as the tab strip. onCreate loads the tab names from a string array and registers
 * one tab per name through TabPagerAdapter. The adapter listens to both the TabHost and the
 * ViewPager and keeps their selection in step. The pager and adapter are static, so selectTab can
 * change the page without an activity instance.
 */
package com.telberix.stock.view.activity;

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
import com.telberix.stock.view.fragment.CollectionArticalFragment;
import com.telberix.stock.view.fragment.CollectionAuthorFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyCollectionActivity extends BaseActivity {

    TabHost tabHost;
    /**
     * Static, so it holds the pager of whichever instance ran onCreate last.
     */
    static ViewPager pager;
    static TabPagerAdapter pagerAdapter;
    /**
     * Fragment class for each tab index; it must have at least as many entries as
     * R.array.collection, because the loop indexes it by the name count.
     */
    Class[] tabFragments = new Class[]{CollectionArticalFragment.class, CollectionAuthorFragment.class};
    private static String[] tabNames;
    TextView tabNameView;
    ActivityMyCollectionBinding binding;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        tabNames = getResources().getStringArray(R.array.collection);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabNameView = (TextView) findViewById(R.id.tv_tab_name);
        // setup() must run before any tab is added, because this TabHost is found by id rather
        // than hosted by a TabActivity.
        tabHost.setup();

        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter(this, tabHost, pager);
        for (int i = 0; i < tabNames.length; i++) {
            // Each tab's tag is the fragment's simple class name.
            pagerAdapter.addTab(
                    tabHost.newTabSpec(tabFragments[i].getSimpleName()).setIndicator(createTabView(tabNames[i])), tabFragments[i], null);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Does nothing before any onCreate has run; after a pager change, onPageSelected moves the tab
     * to match.
     */
    public static void selectTab(int index) {
        if (pager != null) {
            pager.setCurrentItem(index);
        }
    }

    private View createTabView(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_top_news, null);
        TextView tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
        tvTabName.setText(title);
        return view;
    }

    /**
     * Connects a TabHost with a ViewPager. Each tab gets an empty view as its
     * content; the pages are fragments, and tab and page changes keep each
     * other in sync.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
        private final Context context;
        private final TabHost tabHost;
        private final ViewPager viewPager;
        /**
         * Index in this list is both the page position and the tab index.
         */
        private final ArrayList<TabPagerAdapter.TabInfo> tabs = new ArrayList<TabPagerAdapter.TabInfo>();

        final class TabInfo {
            private final String tag;
            private final Class<?> clazz;
            private final Bundle args;

            TabInfo(String _tag, Class<?> _class, Bundle _args) {
                tag = _tag;
                clazz = _class;
                args = _args;
            }
        }

        /**
         * Gives each tab a zero-size empty view, so the TabHost content area shows nothing and the
         * pager shows the real content.
         */
        class DummyTabContentFactory implements TabHost.TabContentFactory {
            private final Context context;

            public DummyTabContentFactory(Context context) {
                this.context = context;
            }

            @Override
            public View createTabContent(String tag) {
                View v = new View(context);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        }

        public TabPagerAdapter(Activity activity, TabHost tabHost, ViewPager pager) {
            // The support fragment manager comes from the enclosing MyCollectionActivity, since
            // this is an inner class.
            super(getSupportFragmentManager());
            context = activity;
            this.tabHost = tabHost;
            this.viewPager = pager;
            tabHost.setOnTabChangedListener(this);
            viewPager.setAdapter(this);
            viewPager.setOnPageChangeListener(this);
        }

        public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
            // TabHost needs content for each spec, so each spec gets a dummy factory.
            tabSpec.setContent(new DummyTabContentFactory(context));
            String tag = tabSpec.getTag();

            TabInfo info = new TabInfo(tag, clss, args);
            // The tab is recorded before TabHost.addTab, because adding the first tab makes
            // TabHost select it and call onTabChanged, which moves the pager.
            tabs.add(info);
            tabHost.addTab(tabSpec);
            // The pager reads getCount again after this call, so each added tab becomes a page.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo info = tabs.get(position);
            // Creates a new fragment from its class name and args; FragmentPagerAdapter calls this
            // only when its manager does not already hold the fragment for that position.
            return Fragment.instantiate(context, info.clazz.getName(), info.args);
        }

        @Override
        public void onTabChanged(String tabId) {
            // The tab index is used rather than tabId, since tabs and pages share an index.
            int position = tabHost.getCurrentTab();
            viewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Block descendant focus while switching tabs so the TabHost
            // does not pull focus out of the ViewPager.
            TabWidget widget = tabHost.getTabWidget();
            int oldFocusability = widget.getDescendantFocusability();
            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            tabHost.setCurrentTab(position);
            // The earlier focus setting is restored right after the switch.
            widget.setDescendantFocusability(oldFocusability);

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
