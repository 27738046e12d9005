/*
 * Links a TabHost and a ViewPager through one adapter. initEventAndData sets up the TabHost,
 * creates TabPagerAdapter, and adds one tab per class in tabClasses, titled from the
 * ai_interactive string array. Choosing a tab moves the pager. Selecting a page either asks the
 * platform fragment to load platforms or dismisses its popup and hides an open keyboard through
 * refreshPlatformFragment. start launches the screen, and onActivityResult stores an int extra in
 * kind.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityInteractiveBinding;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.wemedia.view.fragment.NewsFragment;
import com.telberix.stock.module.wemedia.view.fragment.NewsInteractivePlatformFragment;
import com.module.common.IntentKeys;
import com.tools.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class AiInteractiveActivity extends BaseSimpleActivity<ActivityInteractiveBinding> {

    public TabHost tabHost;
    String[]tabNames;
    LayoutInflater layoutInflater;
    private ViewPager mViewPager;
    private TabPagerAdapter tabAdapter;
    private int kind = 0;
    /**
     * The array length sets the tab count. Index i is passed with tabNames when building each tab,
     * so the order here must match that array.
     */
    private Class[] tabClasses =
            {
                    NewsInteractivePlatformFragment.class
            };

    @Override
    protected void initEventAndData() {
        layoutInflater = LayoutInflater.from(this);
        tabNames = getResources().getStringArray(R.array.ai_interactive);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added to a TabHost found by findViewById.
        tabHost.setup();
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // The constructor registers the adapter as the tab listener, the page listener and the
        // pager's adapter, so it needs both views found first and must exist before the tabs are
        // added.
        tabAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabHost, mViewPager);

        for (int i = 0; i < tabClasses.length; i++) {
            // The tab tag is the fragment's simple class name. addTab also stores the class so the
            // pager can create that fragment for the same position.
            tabAdapter.addTab(tabHost.newTabSpec(tabClasses[i].getSimpleName()).setIndicator(ViewHelper.inflateTabView(layoutInflater,R.layout.item_tab_condition,tabNames,i)), tabClasses[i], null);

        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imgSetting.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AiInteractiveActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent intent){
        super.onActivityResult(requestCode,resultCode,intent);
        kind = intent.getIntExtra(IntentKeys.INTENT_INT,0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_interactive;
    }
    public class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener,TabHost.OnTabChangeListener{

        private final Context mContext;
        private ViewPager mViewPager;
        private TabHost tabHost;
        private ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();

        class TabInfo {
            private final Class<?> clss;
            private final Bundle args;

            /**
             * The tag argument is not stored; only the class and arguments are kept for getItem.
             */
            TabInfo(String _tag, Class<?> _class, Bundle _args) {
                clss = _class;
                args = _args;
            }
        }
        /**
         * Supplies a zero-size empty View for each tab, because the visible content comes from the
         * ViewPager rather than from the TabHost.
         */
        class EmptyTabContentFactory implements TabHost.TabContentFactory{
            private final Context mContext;

            public EmptyTabContentFactory(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public View createTabContent(String tag) {
                View view =new View(mContext);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        }

        public TabPagerAdapter(Context context, FragmentManager fm, TabHost tabhost, ViewPager pager) {
            super(fm);
            mContext = context;
            tabHost =tabhost;
            mViewPager = pager;
            tabHost.setOnTabChangedListener(this);
            mViewPager.setAdapter(this);
            mViewPager.addOnPageChangeListener(this);
        }

        /**
         * The content factory is set before tabHost.addTab because a TabSpec needs content. The
         * TabInfo is appended at the index the TabHost gives the tab. notifyDataSetChanged makes
         * the pager read the new count.
         */
        public void addTab (TabHost.TabSpec tabSpec, Class<?> clss, Bundle args){
            tabSpec.setContent(new EmptyTabContentFactory(mContext));
            String tag=tabSpec.getTag();
            TabInfo b1=new TabInfo(tag, clss, args);
            mTabs.add(b1);
            tabHost.addTab(tabSpec);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }
        @Override
        public Fragment getItem(int position) {
            TabInfo b1 = mTabs.get(position);
            // Creates a new instance of the stored class with the stored arguments.
            // FragmentPagerAdapter calls this only when the manager holds no fragment for that
            // position.
            return Fragment.instantiate(mContext, b1.clss.getName(), b1.args);
        }
        @Override
        public void onTabChanged(String tabId) {
            // The tab index equals the page index because tabs and TabInfo entries are added
            // together in one order.
            int position=tabHost.getCurrentTab();
            mViewPager.setCurrentItem(position);
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageSelected(int position) {
            // Position 1 dismisses the popup and then hides the keyboard through
            // refreshPlatformFragment. Position 0 calls loadPlatforms. Both cast the fragment
            // returned by getItem(0).
            if(position==1){
                NewsInteractivePlatformFragment frag = (NewsInteractivePlatformFragment)tabAdapter.getItem(0);
                if(frag!=null)
                    frag.dismissPopupWindow();
                refreshPlatformFragment();
            } else if (position == 0){
                NewsInteractivePlatformFragment frag = (NewsInteractivePlatformFragment) tabAdapter.getItem(0);
                if(frag!=null){
                    frag.loadPlatforms();
                }
            }
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }
    /**
     * Searches each NewsFragment's child fragments for the first NewsInteractivePlatformFragment
     * and hides the keyboard if that fragment's inputFocusHelper is visible. The break ends only
     * the inner search, so the outer loop still checks later NewsFragment instances.
     */
    public void refreshPlatformFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments && fragments.size() != 0) {
            for (Fragment fragment:fragments){
                if (fragment instanceof NewsFragment){
                    List<Fragment> fragments1 = fragment.getChildFragmentManager().getFragments();
                    if (null != fragments1 && fragments1.size() != 0) {
                        for (Fragment fragment1:fragments1){
                            if (fragment1 instanceof NewsInteractivePlatformFragment){
                                NewsInteractivePlatformFragment frag= (NewsInteractivePlatformFragment) fragment1;
                                if(frag.inputFocusHelper!=null&&frag.inputFocusHelper.getVisibility()==View.VISIBLE)
                                    frag.inputFocusHelper.hideKeyboard();
                                break;
                            }

                        }
                    }
                }
            }
        }
    }


}
