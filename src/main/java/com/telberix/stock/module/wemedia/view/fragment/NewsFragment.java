/*
 * Hosts the news area: a tab strip above a ViewPager whose pages are child fragments chosen from
 * feature switches, plus header controls for search, calendar, a media filter popup and a
 * subscribe/find-out toggle. init builds three parallel lists (tags, titles, fragment classes)
 * that must stay aligned by index, and TabPagerAdapter turns them into tabs and pages.
 * TabPagerAdapter keeps the TabHost and ViewPager selection in step and, on each page change,
 * switches which header views are visible by the page's tag. The fields mediaType and chatType
 * hold the filter and toggle state read by updateMediaText and updateChatTabStyle. EventBus
 * delivery is enabled only between onStart and onStop.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.FeatureSwitches;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.moduleforums.postcomment.view.PostCommentDialog;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.view.activity.CalendarActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.url.Analytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment {

    /**
     * Values for mediaType: the whole media feed versus only followed accounts; passed to
     * NewsWeMediaFragment.setType.
     */
    public static final int MEDIA_ALL = 1001;
    public static final int MEDIA_MY_FOLLOW = 1002;

    /**
     * Values for chatType, passed to PlatformManager.showType and used by updateChatTabStyle to
     * pick which of the two header texts is highlighted.
     */
    public static final int CHAT_SUBSCRIBE = 1003;
    public static final int CHAT_FIND_OUT = 1004;

    public int mediaType = MEDIA_ALL;
    public int chatType = CHAT_SUBSCRIBE;

    TabHost tabHost;
    public TextView tabNameText;
    LinearLayout chatLayout;
    public TextView subscribeText;
    public TextView findOutText;
    ImageView searchButton;//搜索
    ImageView calendarImage;//日历
    PopupWindow mediaPopup;
    public TextView mediaText;//自媒体
    private ViewPager mViewPager;
    private TabPagerAdapter pagerAdapter;

    /**
     * Loaded by name with Class.forName when the live tab is wanted; if the class cannot be found
     * the exception is only printed.
     */
    public String className = "com.telberix.modulemedia.mediachat.MediaChatFragment";
    /**
     * fragmentClasses, tabTitles and tabTags are parallel: entry i of each describes tab i, and
     * onPageSelected and onResume look tags up by pager position.
     */
    ArrayList<Class> fragmentClasses = new ArrayList<>(0);
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<String> tabTags = new ArrayList<>();
    /**
     * Holds the tab titles; init falls back to built-in titles when AppConfig has none.
     */
    StartData.WemidiaConfig wemidiaConfig = null;

    public NewsFragment() throws ClassNotFoundException {

    }

    /**
     * 是否是互动平台的tab
     */
    public boolean isEhudongTab() {
        // Before init has created the pager this compares "" and so returns false.
        String thisTabTag = mViewPager != null ? tabTags.get(mViewPager.getCurrentItem()) : "";
        if (StringUtils.equals(thisTabTag, "ehudong")) {
            return true;
        }
        return false;
    }

    @Override
    public void init(View view) {
        tabHost = view.findViewById(android.R.id.tabhost);
        tabNameText = view.findViewById(R.id.tv_tab_name);
        chatLayout = view.findViewById(R.id.linearChat);
        subscribeText = view.findViewById(R.id.tvSubion);
        findOutText = view.findViewById(R.id.tvFindOut);
        calendarImage = view.findViewById(R.id.imageCalender);
        mediaText = view.findViewById(R.id.tvMedia);
        searchButton = view.findViewById(R.id.btn_search);
        // setup must run before tabs are added to a TabHost found by id.
        tabHost.setup();

        // Cleared so a repeated init does not append a second set of tabs.
        fragmentClasses.clear();
        tabTitles.clear();
        tabTags.clear();

        wemidiaConfig = AppConfig.getInstance().getWemidiaConfig();
        if (wemidiaConfig == null) {
            wemidiaConfig = new StartData.WemidiaConfig();
            wemidiaConfig.setEhudong("互动平台");
            wemidiaConfig.setWemedia("自媒体");
            wemidiaConfig.setLive("直播");
            wemidiaConfig.setForum("神盘感");
            wemidiaConfig.setNews("头条");
        }

        // With both switches on there are four tabs in the order wemedia, live, news, ehudong.
        if (FeatureSwitches.Companion.isWeMediaEnabled() && FeatureSwitches.Companion.isLiveEnabled()) {
            tabTags.add("wemedia");
            tabTags.add("live");
            tabTags.add("news");
            tabTags.add("ehudong");


            tabTitles.add(wemidiaConfig.getWemedia());
            tabTitles.add(wemidiaConfig.getLive());
            tabTitles.add(wemidiaConfig.getNews());
            tabTitles.add(wemidiaConfig.getEhudong());

            fragmentClasses.add(NewsWeMediaFragment.class);
            try {
                fragmentClasses.add(Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            fragmentClasses.add(NewsTopNewsUpdateFragment.class);
            fragmentClasses.add(NewsInteractivePlatformFragment.class);
        } else if (!FeatureSwitches.Companion.isWeMediaEnabled() && !FeatureSwitches.Companion.isLiveEnabled()) {
            fragmentClasses.add(NewsTopNewsUpdateFragment.class);
            fragmentClasses.add(NewsInteractivePlatformFragment.class);
            tabTitles.add(wemidiaConfig.getNews());
            tabTitles.add(wemidiaConfig.getEhudong());
            tabTags.add("news");
            tabTags.add("ehudong");
            tabNameText.setText(wemidiaConfig.getNews());
        } else if (FeatureSwitches.Companion.isWeMediaEnabled() && FeatureSwitches.Companion.isLiveEnabled()) {
            fragmentClasses.add(NewsTopNewsUpdateFragment.class);
            fragmentClasses.add(NewsInteractivePlatformFragment.class);//互动平台
            tabTitles.add(wemidiaConfig.getNews());
            tabTitles.add(wemidiaConfig.getEhudong());
            tabTags.add("news");
            tabTags.add("ehudong");
            tabNameText.setText(wemidiaConfig.getNews());
        } else {
            if (FeatureSwitches.Companion.isWeMediaEnabled()) {
                fragmentClasses.add(NewsWeMediaFragment.class);
                tabTags.add("wemedia");
                tabTitles.add(wemidiaConfig.getWemedia());
            }
            if (FeatureSwitches.Companion.isLiveEnabled()) {
                try {
                    // The live title and tag are added only after the class loads, so a missing
                    // class drops the whole tab and the three lists stay the same length.
                    fragmentClasses.add(Class.forName(className));
                    tabTitles.add(wemidiaConfig.getLive());
                    tabTags.add("live");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            fragmentClasses.add(NewsTopNewsUpdateFragment.class);
            fragmentClasses.add(NewsInteractivePlatformFragment.class);
            tabTitles.add(wemidiaConfig.getNews());
            tabTitles.add(wemidiaConfig.getEhudong());
            tabTags.add("news");
            tabTags.add("ehudong");
            tabNameText.setText(wemidiaConfig.getWemedia());
        }
        //初始化ViewPager
        mViewPager = view.findViewById(R.id.pager);
        //给ViewPager设置适配器
        pagerAdapter = new TabPagerAdapter(this, tabHost, mViewPager);
        //给tabhost添加tab
        for (int i = 0; i < fragmentClasses.size(); i++) {
            // Each tab's tag is the fragment's simple class name, which is not the same string as
            // the entries in tabTags.
            pagerAdapter.addTab(tabHost.newTabSpec(fragmentClasses.get(i).getSimpleName())
                    .setIndicator(createTabView(tabTitles.get(i))), fragmentClasses.get(i), null);
        }

        // Selecting "subscribe" again when it is already active does nothing; otherwise the style
        // is refreshed and the platform is told the new type.
        subscribeText.setOnClickListener(v -> {
            if (chatType != CHAT_SUBSCRIBE) {
                chatType = CHAT_SUBSCRIBE;
                updateChatTabStyle();
                PlatformManager.getInstance().showType(getActivity(), chatType);
            }
        });
        findOutText.setOnClickListener(v -> {
            showFindOut();
        });

        searchButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchStockActivity.class);
            startActivity(intent);
        });
        calendarImage.setOnClickListener(v -> {
            //点击后进入日历界面
            Intent intent = new Intent();
            intent.setClass(getActivity(), CalendarActivity.class);
            startActivity(intent);
            Analytics.onEvent(getActivity(), "media_rili");
        });
        updateChatTabStyle();

        // Does nothing when logged out. The popup exists by the time a click arrives because
        // initMediaPopup runs at the end of init. A second click while it is showing closes it.
        mediaText.setOnClickListener(v -> {
            //点击展开
            if (AppPrefs.isLogin()) {
                if (!mediaPopup.isShowing()) {
                    // Posted so the widths are read after layout. offsetX centres the popup under
                    // the label: a 200px label and a 390px popup (130dp at density 3) give (200 -
                    // 390) / 2 = -95.
                    mediaText.post(() -> {
                        int popupWidth = mediaPopup.getWidth();
                        int width = mediaText.getWidth();
                        int screenWidth = ScreenUtil.getScreenWidth();
                        int offsetX = (width - popupWidth) / 2;

                        int popupHeight = mediaPopup.getHeight();


                        mediaPopup.showAsDropDown(mediaText, offsetX, 0);
                    });
                } else {
                    mediaPopup.dismiss();
                }
            }

        });

        initMediaPopup();
        // A non-empty present list from AppConfig is stored in prefs as a Gson JSON array; null or
        // empty leaves the stored value as it was.
        List<Present> presents = AppConfig.getInstance().getPresentList();
        if (presents != null && presents.size() > 0) {
            AppPrefs.saveGift(new Gson().toJson(presents));
        }
    }

    /**
     * Also called from refreshData; unlike the subscribe click it does not check the current type,
     * so it re-notifies PlatformManager every time.
     */
    private void showFindOut() {
        chatType = CHAT_FIND_OUT;
        updateChatTabStyle();
        PlatformManager.getInstance().showType(getActivity(), chatType);
    }

    /**
     * Logged in, the label reflects mediaType and the all-media state adds a 16dp expand icon on
     * the right; logged out it shows the plain we-media text with no icon.
     */
    private void updateMediaText() {
        if (AppPrefs.isLogin()) {
            if (mediaType == MEDIA_MY_FOLLOW) {
                mediaText.setText(R.string.msg_my_follow);
            } else if (mediaType == MEDIA_ALL) {
                mediaText.setText(R.string.all_media);
                Drawable drawable = ThemeUtil.getAttrDrawable(getActivity(), R.attr.img_zhankai);
                drawable.setBounds(0, 0, DisplayUtils.dip2px(getActivity(), 16.0F), DisplayUtils.dip2px(getActivity(), 16.0F));
                mediaText.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            mediaText.setText(getString(R.string.news_we_media));
            mediaText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 自定义方法-导出tab页的view
     */
    private View createTabView(String text) {
        // Inflated with no parent, so the root's layout params are not applied; the TabHost sizes
        // it as the indicator.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_top_news, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_name);
        TextView tvNew = view.findViewById(R.id.tv_new);
        tv.setText(text);
        return view;
    }


    /**
     * Calls countFragments only when hosted by MainV2Activity; the instanceof check also rules out
     * a null activity.
     */
    private void refreshMainTab() {
        if (getActivity() instanceof MainV2Activity) {
            MainV2Activity mainActivity = (MainV2Activity) getActivity();
            if (mainActivity != null) {
                mainActivity.countFragments();
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_news;
    }

    /**
     * 内部类
     * <p>
     * FragmentPagerAdapter管理多个子Fragment
     */
    public class TabPagerAdapter extends FragmentPagerAdapter implements
            ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
        /**
         * Pages are created through the child fragment manager, so they belong to this fragment,
         * not the activity.
         */
        private Context mContext;
        private ArrayList<TabInfo> mTabs = new ArrayList<>();
        private TabHost tabHost;
        private ViewPager mViewPager;

        /**
         * Wires both directions: a tab click moves the pager through onTabChanged, and a swipe
         * moves the tab through onPageSelected.
         */
        public TabPagerAdapter(Fragment fragment, TabHost tabHost, ViewPager viewPager) {
            super(fragment.getChildFragmentManager());
            mContext = fragment.getActivity();
            this.tabHost = tabHost;
            this.mViewPager = viewPager;
            this.tabHost.setOnTabChangedListener(this);
            mViewPager.setAdapter(this);
            mViewPager.addOnPageChangeListener(this);
        }

        /**
         * 自定义方法-给ViewPager添加子Fragment
         */
        public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
            // The TabHost requires content for each tab, but the pages are shown by the ViewPager,
            // so each tab gets an empty view.
            tabSpec.setContent(new EmptyTabContentFactory(mContext));
            String tag = tabSpec.getTag();
            TabInfo info = new TabInfo(tag, clss, args);
            mTabs.add(info);
            tabHost.addTab(tabSpec);
            // Lets the ViewPager see the new page count after each added tab.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        /**
         * FragmentPagerAdapter calls this when no fragment exists yet for the position; the class
         * is created by name with the stored args, which init passes as null.
         */
        @Override
        public Fragment getItem(int position) {
            TabInfo info = mTabs.get(position);
            return Fragment.instantiate(mContext, info.fragmentClass.getName(), info.args);
        }

        @Override
        public void onTabChanged(String tabId) {
            // The tab index equals the page index, since addTab appends to both in the same order.
            int position = tabHost.getCurrentTab();

            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onPageSelected(int position) {
            TabWidget widget = tabHost.getTabWidget();
            int oldFocusability = widget.getDescendantFocusability();
            // Blocks descendant focus while the tab changes so the tab widget does not take focus
            // from the pager, then restores the previous setting. setCurrentTab fires
            // onTabChanged, which asks the pager for the page it is already on.
            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            tabHost.setCurrentTab(position);
            widget.setDescendantFocusability(oldFocusability);

            String tag = tabTags.get(position);

            // Only the we-media tab can show the filter label, and only when logged in; every
            // branch hides the subscribe/find-out layout.
            if (StringUtils.equals(tag, "wemedia")) {//自媒体
                chatLayout.setVisibility(View.GONE);
                if (AppPrefs.isLogin()) {
                    mediaText.setVisibility(View.VISIBLE);
                    tabNameText.setVisibility(View.GONE);
                } else {
                    mediaText.setVisibility(View.GONE);
                    tabNameText.setVisibility(View.VISIBLE);
                }
                tabNameText.setText(wemidiaConfig.getWemedia());
                refreshMainTab();
            } else if (StringUtils.equals(tag, "live")) {//直播
                chatLayout.setVisibility(View.GONE);
                mediaText.setVisibility(View.GONE);
                tabNameText.setVisibility(View.VISIBLE);
                tabNameText.setText(wemidiaConfig.getLive());

                // Each tab except ehudong also asks MainV2Activity to recount its fragments.
                refreshMainTab();
            } else if (StringUtils.equals(tag, "news")) {//头条
                chatLayout.setVisibility(View.GONE);
                mediaText.setVisibility(View.GONE);
                tabNameText.setVisibility(View.VISIBLE);
                tabNameText.setText(wemidiaConfig.getNews());
                refreshMainTab();
            } else if (StringUtils.equals(tag, "ehudong")) {//互动平台
                chatLayout.setVisibility(View.GONE);
                mediaText.setVisibility(View.GONE);
                tabNameText.setVisibility(View.VISIBLE);
                tabNameText.setText(wemidiaConfig.getEhudong());
            }

            // Finds the last index whose tag is "ehudong"; if none exists the index stays 0.
            int ehudongIndex = 0;
            for (int i = 0; i < tabTags.size(); i++) {
                String tag2 = tabTags.get(i);
                if (StringUtils.equals(tag2, "ehudong")) {
                    ehudongIndex = i;
                }
            }


            // tag holds a tabTags entry, so this matches only when it equals the literal text or
            // the configured ehudong title. Either way a fresh instance of the fragment class at
            // ehudongIndex is obtained from getItem and told to load platforms or close its popup.
            if (StringUtils.equals(tag, "互动平台") || StringUtils.equals(tag, wemidiaConfig.getEhudong())) {
                NewsInteractivePlatformFragment fg =
                        (NewsInteractivePlatformFragment) pagerAdapter.getItem(ehudongIndex);
                if (fg != null) {
                    fg.loadPlatforms();
                }
            } else {
                NewsInteractivePlatformFragment fg =
                        (NewsInteractivePlatformFragment) pagerAdapter.getItem(ehudongIndex);
                if (fg != null) {
                    fg.dismissPopupWindow();
                }
            }
            // equals is invoked on the stored value, so it must not be null; only that one state
            // marks the mobile as unbound.
            if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
                AppBridge.Companion.setMobileBound(false);
            } else {
                AppBridge.Companion.setMobileBound(true);
            }


        }

        /**
         * Scroll progress is not used; only the final selection matters.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * 内部类
         */
        final class TabInfo {
            private final String tag;
            private final Class<?> fragmentClass;
            private final Bundle args;

            TabInfo(String tag, Class<?> fragmentClass, Bundle args) {
                this.tag = tag;
                this.fragmentClass = fragmentClass;
                this.args = args;
            }
        }

        /**
         * 内部类
         */
        class EmptyTabContentFactory implements TabHost.TabContentFactory {
            private final Context mContext;

            public EmptyTabContentFactory(Context context) {
                mContext = context;
            }

            @Override
            public View createTabContent(String tag) {
                View view = new View(mContext);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on init having filled tabTags and created mViewPager. Unlike onPageSelected, the
        // we-media tab shows the filter label here regardless of login; updateMediaText below then
        // sets its text.
        String tag = tabTags.get(mViewPager.getCurrentItem());
        if (StringUtils.equals(tag, "wemedia")) {
            mediaText.setVisibility(View.VISIBLE);
            chatLayout.setVisibility(View.GONE);
            tabNameText.setVisibility(View.GONE);
        } else if (StringUtils.equals(tag, "live")) {
            mediaText.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
            tabNameText.setVisibility(View.VISIBLE);
        } else {
            mediaText.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
            tabNameText.setVisibility(View.VISIBLE);
        }
        // Same mobile-bound rule as in onPageSelected, reapplied each time the fragment resumes.
        if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
            AppBridge.Companion.setMobileBound(false);
        } else {
            AppBridge.Companion.setMobileBound(true);
        }

        updateMediaText();
    }

    /**
     * Builds the filter popup once; it is 130dp by 90dp, focusable and closed by touches outside
     * it. The "total" option starts checked to match the MEDIA_ALL default.
     */
    public void initMediaPopup() {
        mediaPopup = new PopupWindow();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_media, null);
        mediaPopup.setContentView(view);
        mediaPopup.setBackgroundDrawable(ResourceUtil.getDrawable(getActivity(), R.drawable.shape_bg));
        mediaPopup.setOutsideTouchable(true);
        mediaPopup.setFocusable(true);
        mediaPopup.setTouchable(true);
        mediaPopup.setWidth(DisplayUtils.dip2px(getActivity(), 130.0F));
        mediaPopup.setHeight(DisplayUtils.dip2px(getActivity(), 90.0F));

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        RadioButton totalRadio = view.findViewById(R.id.radio_total);
        RadioButton followRadio = view.findViewById(R.id.radio_follow);
        totalRadio.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing the mode that is already active just closes the popup. Otherwise
                // mediaType changes and only the first NewsWeMediaFragment among the child
                // fragments is given the new type.
                if (group.getCheckedRadioButtonId() == totalRadio.getId()) {
                    if (mediaType == MEDIA_ALL) {
                        mediaPopup.dismiss();
                        return;
                    }
                    mediaType = MEDIA_ALL;
                } else {
                    if (mediaType == MEDIA_MY_FOLLOW) {
                        mediaPopup.dismiss();
                        return;
                    }
                    mediaType = MEDIA_MY_FOLLOW;
                }
                List<Fragment> fragmentList = getChildFragmentManager().getFragments();
                if (fragmentList != null && fragmentList.size() != 0) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof NewsWeMediaFragment) {
                            ((NewsWeMediaFragment) fragment).setType(mediaType);
                            break;
                        }
                    }
                }
                updateMediaText();
                mediaPopup.dismiss();
            }
        });


    }

    /**
     * Highlights the active side with the left or right selected background and highlight colour,
     * and clears the other side; any chatType besides the two constants changes nothing.
     */
    public void updateChatTabStyle() {
        if (chatType == CHAT_SUBSCRIBE) {
            ResourceUtil.setBackgroundRes(getActivity(), subscribeText, ThemeUtil.getAttrResId(getActivity(), R.attr.media_select_left_style));
            ResourceUtil.clearBackground(findOutText);
            subscribeText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_change));
            findOutText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.toolbar_text));
        } else if (chatType == CHAT_FIND_OUT) {
            ResourceUtil.setBackgroundRes(getActivity(), findOutText, ThemeUtil.getAttrResId(getActivity(), R.attr.media_select_right_style));
            ResourceUtil.clearBackground(subscribeText);
            subscribeText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.toolbar_text));
            findOutText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_change));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed only to PostCommentDialog fragments held by the parent fragment
        // manager, not to this fragment's child fragments.
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f instanceof PostCommentDialog) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Any EventBus String event reaches this on the main thread; only the message "1" switches
        // the toggle to find-out.
        if (msg.equals("1"))
            showFindOut();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events posted while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
