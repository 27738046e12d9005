/*
 * Shows the user's stock groups as one pager page, with a title that opens a group picker and an
 * edit button for the chosen group. The selected group id is kept in AppPrefs. initTitle,
 * showSelfGroups, the picker's item click and onActivityResult each read or write that id, update
 * the title and edit button, and push the id to every child OptionStockNewsFragment. init must run
 * first: it wires the ViewPager to a hidden TabHost through TabsAdapter, builds the picker dialog
 * and creates the presenter that onResume asks to load groups.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.mine.goldfork.GoldForkSettingActivity;
import com.telberix.stock.module.mine.goldfork.MACDPushActivity;
import com.telberix.stock.module.mine.goldfork.PayServiceActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.mine.minepage.view.activity.StockPickActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.module.quotation.view.activity.EditAllGroupStockActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalAddActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalEditActivity;
import com.telberix.stock.module.quotation.view.adapter.GroupPopupAdapter;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.widget.UnScrollViewPager;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.quotation.model.HolidayMarqueeData;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.BMPHeaderView;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.ViewHelper;
import com.tools.util.url.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版条件选股
 */
public class StockConditionV2Fragment extends BaseFragment implements View.OnClickListener, SelfGroupView {
    /**
     * titleText shows the current group name and opens the picker when tapped. editButton opens
     * the group editor.
     */
    TextView titleText, editButton;
    ImageView searchButton, aiButton, selectButton, vipButton;
    private UnScrollViewPager pager;
    TabHost tabHost;
    View baseView;
    
    /**
     * The picker dialog is built once in setupOptionDialog and groupListView is its list.
     * groupAdapter is only created on the first title tap, so it stays null until then.
     */
    Dialog dialog;
    ListView groupListView;
    SelfStockPresenter presenter;
    GroupPopupAdapter groupAdapter;
    BMPHeaderView marqueeHeader;
    /**
     * This is the group the edit button acts on. The picker, showSelfGroups and the first edit tap
     * set it, and it is otherwise kept, so it can differ from the id stored in AppPrefs.
     */
    SelfGroup selectedGroup;
    /**
     * These flags are static, so requestResetOnShow can set them without an instance, and every
     * instance of this fragment shares them.
     */
    private static boolean pendingReset = false;
    private static int pendingTabIndex = -1;
    
    /**
     * This is the request code for OptionalEditActivity. onActivityResult re-reads the stored
     * group when this result carries a position.
     */
    private static final int OPTIONAL_DELETE = 1004;
    /**
     * This is the request code for the login screen started from a title tap, whose result selects
     * the first group. It is a public mutable static, so changing it elsewhere changes which
     * results are handled as logins.
     */
    public static int loginRequestCode = 10001;
    
    /**
     * These are the candidate page classes, but init only ever adds the entry at index 1.
     */
    Class[] tabFragmentClasses = new Class[]{
        StockConditionHSFragmnet.class,
        OptionStockNewsFragment.class,
            StockConditionRatingFundFragment.class
    };
    /**
     * The array is reloaded from resources in every init. Because it is static, all instances
     * share the array from the last init; init and onResume both read index 1, so it needs at
     * least two entries.
     */
    private static String[] conditionTabNames;
    
    private TabsAdapter tabsAdapter;
    
    public static StockConditionV2Fragment newInstance() {
        return new StockConditionV2Fragment();
    }
    
    @Override
    public int setContentView() {
        return R.layout.fragment_stock_condition;
    }
    
    @Override
    public void init(View rootView) {
        
        // This must come first, because the title and the single tab both use
        // conditionTabNames[1].
        conditionTabNames = getActivity().getResources().getStringArray(R.array.condition_tab);
        tabHost = rootView.findViewById(android.R.id.tabhost);
        // TabHost.setup is required before tabs are added when the TabHost comes from a layout
        // rather than a TabActivity, and the addTab call below depends on it.
        tabHost.setup();
        // The presenter receives this fragment as its SelfGroupView. onResume asks it to load
        // groups.
        presenter = new SelfStockPresenter(this, this.getActivity());
        baseView = rootView.findViewById(R.id.view_base);
        titleText = rootView.findViewById(R.id.tv_tab_name);
        editButton = rootView.findViewById(R.id.tv_edit);
        aiButton = rootView.findViewById(R.id.btn_ai);
        selectButton = rootView.findViewById(R.id.iv_select);
        selectButton.setVisibility(View.VISIBLE);
        vipButton = rootView.findViewById(R.id.btn_vip);
        searchButton = rootView.findViewById(R.id.btn_search);
        titleText.setOnClickListener(this);

        pager = rootView.findViewById(R.id.pager);
        
        // selectButton was made visible above and is hidden again here, so after init only the
        // edit button is shown.
        editButton.setVisibility(View.VISIBLE);
        selectButton.setVisibility(View.GONE);
        
        // This listener is registered before TabsAdapter adds its own. On each page selection it
        // resets the buttons first, then TabsAdapter syncs the tab and calls updateTitle, which
        // may hide the edit button again.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                
            }
            
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            
            }
            
            @Override
            public void onPageSelected(int arg0) {
                // The pager is kept disabled after every selection, matching the state set at the
                // end of init.
                pager.setEnabled(false);
                editButton.setVisibility(View.VISIBLE);
                selectButton.setVisibility(View.GONE);
            }
        });
        
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(intent);
            }
        });
        
        // This anonymous subclass fills the empty updateTitle hook with the same steps as
        // initTitle, so the title is recomputed after each page selection. Constructing the
        // adapter also installs it on the pager and the TabHost.
        tabsAdapter = new TabsAdapter(this, tabHost, pager) {
            @Override
            public void updateTitle(int index) {
                
                // This puts the drop-down arrow below the title text. setBounds is needed because
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws using the
                // drawable's current bounds.
                Drawable drawable = ThemeUtil.getAttrDrawable(getActivity(), R.attr.img_xiala);
                int width = drawable.getMinimumWidth();//获取图片的宽带
                int height = drawable.getMinimumHeight();//获取图片的高度
                drawable.setBounds(0, 0, width, height);
                titleText.setCompoundDrawables(null, null, null, drawable);
                
                List<SelfGroup> groups = AppPrefs.getSelfGroups();
                if (groups != null && groups.size() != 0) {
                    String groupId = AppPrefs.getOptionalSelectorGroupId();
                    String value = null;
                    boolean isSelf = true;
                    //  取对应的证券组的名称
                    if (groupId != null) {
                        // See initTitle: the last group with a matching id wins, and with no match
                        // the title is empty and the edit button stays visible.
                        for (int i = 0; i < groups.size(); i++) {
                            if (groupId.equals(groups.get(i).get_id())) {
                                value = groups.get(i).getGroup_name();
                                isSelf = groups.get(i).isSelf();
                            }
                        }
                        //    通知各Fragment刷新页面
                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        if (fragments != null) {
                            for (int i = 0; i < fragments.size(); i++) {
                                Fragment fragment = fragments.get(i);
                                if (fragment instanceof OptionStockNewsFragment) {
                                    ((OptionStockNewsFragment) fragment).changeGroup(groupId);
                                }
                            }
                        }
                    } else {
                        // With no stored id the first group's name is shown, but the children are
                        // not told about any group in this branch.
                        value = groups.get(0).getGroup_name();
                        isSelf = groups.get(0).isSelf();
                    }
                    
                    if (isSelf) {
                        editButton.setVisibility(View.VISIBLE);
                    } else {
                        editButton.setVisibility(View.GONE);
                    }
                    titleText.setText(value);
                } else {
                    // With no cached groups the default title is shown, the edit button is visible
                    // and the children are switched to the empty id.
                    titleText.setText(R.string.condition_posonsinal);
                    editButton.setVisibility(View.VISIBLE);
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    if (fragments != null) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof OptionStockNewsFragment) {
                                ((OptionStockNewsFragment) fragment).changeGroup("");
                            }
                        }
                    }
                }
            
            }
        };
        
        // initTitle runs once the adapter exists, but before any tab is added. The line just below
        // overwrites the title it sets.
        initTitle();
        editButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        // 新建标签
        titleText.setText(conditionTabNames[1]);
        
        // length - 1 is 2, but the break ends the loop after the first pass. So exactly one tab is
        // added, always using the class and title at index 1 regardless of i.
        for (int i = 0; i < tabFragmentClasses.length - 1; i++) {
            String tabTitle = conditionTabNames[1];
            // addTab gives the spec an empty content view, records the class for the pager and
            // notifies it, so the pager count becomes 1.
            tabsAdapter.addTab(tabHost.newTabSpec(
                            tabFragmentClasses[1].getSimpleName()).setIndicator(
                            ViewHelper.inflateTabTitle(getActivity().getLayoutInflater(),
                                    R.layout.item_tab_condition,
                                    tabTitle)),
                    tabFragmentClasses[1], null);
            break;
        }
        // The TabHost only keeps its tab index in step with the pager, so its tab strip is hidden.
        tabsAdapter.tabHost.getTabWidget().setVisibility(View.GONE);
        
        // This must run before any title tap, because onClick shows this dialog and attaches the
        // adapter to groupListView.
        setupOptionDialog(this.getActivity());
        pager.setEnabled(false);
    }
    
    /**
     * initTitle sets the title and edit button from the stored group id and the groups cached in
     * AppPrefs, then pushes the id to child OptionStockNewsFragments. The adapter's updateTitle in
     * init repeats these steps.
     */
    private void initTitle() {
        
        Drawable drawable = ThemeUtil.getAttrDrawable(getActivity(), R.attr.img_xiala);
        int width = drawable.getMinimumWidth();//获取图片的宽带
        int height = drawable.getMinimumHeight();//获取图片的高度
        drawable.setBounds(0, 0, width, height);
        titleText.setCompoundDrawables(null, null, null, drawable);
        
        List<SelfGroup> groups = AppPrefs.getSelfGroups();
        if (groups != null && groups.size() != 0) {
            String groupId = AppPrefs.getOptionalSelectorGroupId();
            String value = null;
            boolean isSelf = true;
            //  取对应的证券组的名称
            if (groupId != null) {
                // The loop does not stop at a match, so if ids repeat the last group wins. With no
                // match, value stays null and isSelf stays true: the title shows empty text and
                // the edit button stays visible.
                for (int i = 0; i < groups.size(); i++) {
                    if (groupId.equals(groups.get(i).get_id())) {
                        value = groups.get(i).getGroup_name();
                        isSelf = groups.get(i).isSelf();
                    }
                }
                //    通知各Fragment刷新页面
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                // Only children already added to the child FragmentManager are told. A page
                // created after this point does not receive this changeGroup call.
                if (fragments != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof OptionStockNewsFragment) {
                            ((OptionStockNewsFragment) fragment).changeGroup(groupId);
                        }
                    }
                }
            } else {
                // With no stored id the first group is displayed, but nothing is saved to AppPrefs
                // and no child is notified.
                value = groups.get(0).getGroup_name();
                isSelf = groups.get(0).isSelf();
            }
            
            if (isSelf) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
            titleText.setText(value);
        } else {
            // With no cached groups the default text is shown and children are switched to the
            // empty group id.
            titleText.setText(R.string.condition_posonsinal);
            editButton.setVisibility(View.VISIBLE);
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof OptionStockNewsFragment) {
                        ((OptionStockNewsFragment) fragment).changeGroup("");
                    }
                }
            }
        }
    }
    
    /**
     * This only sets static state and touches no view, so it can be called while no instance is on
     * screen. pendingTabIndex is always set to 1 here.
     */
    public static void requestResetOnShow() {
        pendingReset = true;
        pendingTabIndex = 1;
    }
    
    public void resetToFirstPage() {
        // With the single page added in init, index 0 is that page.
        pager.setCurrentItem(0);
    }
    
    @Override
    public void onClick(View v) {
        
        if (v == titleText) {
            
            // A logged-in user gets the picker with the current group highlighted. Otherwise login
            // starts for a result under loginRequestCode.
            if (AppPrefs.isLogin()) {
                List<SelfGroup> list = AppPrefs.getSelfGroups();
                String groupId = AppPrefs.getOptionalSelectorGroupId();
                int selectPostion = -1;
                List<SelfGroup> removedList = new ArrayList<>(0);
                // Groups tagged st_ratio, ht_ratio, resume_flag or hot_flag are left out of the
                // picker, the same filter showSelfGroups uses. removedList holds the groups that
                // are kept.
                for (SelfGroup selfGroup : list) {
                    if (StringUtils.equals(selfGroup.getTag(), "st_ratio") ||
                            StringUtils.equals(selfGroup.getTag(), "ht_ratio") || StringUtils
                            .equals(selfGroup.getTag(), "resume_flag") || StringUtils.equals(
                            selfGroup.getTag(), "hot_flag")) {
                        continue;
                    }
                    removedList.add(selfGroup);
                }
                // selectPostion is an index into the filtered list. For example, full list
                // [A(hot_flag), B, C] with C stored filters to [B, C], giving index 1. It stays -1
                // when the stored id is not among the kept groups.
                if (removedList != null && removedList.size() != 0) {
                    for (int i = 0; i < removedList.size(); i++) {
                        SelfGroup group = removedList.get(i);
                        if (group != null && StringUtils.equals(groupId, group.get_id())) {
                            selectPostion = i;
                            break;
                        }
                    }
                }
                if (removedList != null) {
                    // The adapter is created on the first tap and attached to the dialog's list.
                    // Later taps hand it the fresh filtered list and position instead.
                    if (groupAdapter == null) {
                        groupAdapter = new GroupPopupAdapter(getActivity(), removedList, selectPostion);
                        groupListView.setAdapter(groupAdapter);
                    } else {
                        groupAdapter.setSelectedPosition(removedList, selectPostion);
                    }
                    dialog.show();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                // Login is started for a result so onActivityResult's login branch can select the
                // first group.
                startActivityForResult(intent, loginRequestCode);
            }
        } else if (v == editButton) {
            if (AppPrefs.isLogin()) {
                // With no selected group yet, the stored id is looked up. The editor opens only if
                // that group's isSelf is true; a non-self match opens nothing and leaves
                // selectedGroup null, so the next tap searches again.
                if (selectedGroup == null) {
                    String groupId = AppPrefs.getOptionalSelectorGroupId();
                    List<SelfGroup> list = AppPrefs.getSelfGroups();
                    for (SelfGroup group : list) {
                        if (StringUtils.equals(groupId, group.get_id())) {
                            if (group.isSelf()) {
                                selectedGroup = group;
                                //  goto all stock page
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), EditAllGroupStockActivity.class);
                                intent.putExtra(IntentKeys.INTENT_OBJECT, selectedGroup);
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                } else {
                    // Once set, selectedGroup is used without rechecking isSelf; only an empty
                    // group name stops the editor from opening.
                    if (selectedGroup != null && !TextUtils.isEmpty(selectedGroup.getGroup_name())) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), EditAllGroupStockActivity.class);
                        intent.putExtra(IntentKeys.INTENT_OBJECT, selectedGroup);
                        startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                // Unlike the title tap, this login is not started for a result, so the login
                // branch of onActivityResult does not run afterwards.
                startActivity(intent);
            }
        } else if (v == aiButton) {
            Intent intent = new Intent();
            // Push settings open only for a logged-in user with push service; everyone else gets
            // MACDPushActivity.
            if (AppPrefs.isLogin() && AppPrefs.hasPushService()) {
                intent.setClass(getActivity(), GoldForkSettingActivity.class);
            } else {
                intent.setClass(getActivity(), MACDPushActivity.class);
            }
            
            startActivity(intent);
            Analytics.onEvent(getActivity(), "ai_push_hs");
        } else if (v == selectButton) {
            
            StockPickActivity.start(getActivity());
            
            Analytics.onEvent(getActivity(), "ai_xuangu_hs");
        }
        
    }
    
    /**
     * onResume runs on every return to the fragment, so groups are reloaded each time the user is
     * logged in. Otherwise the title falls back to tab name 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.isLogin()) {
            presenter.loadSelfStockGroups();
        } else {
            titleText.setText(conditionTabNames[1]);
        }
    }
    
    public int getCurrentItem() {
        // The result is -1 before init has assigned the pager.
        return pager != null ? pager.getCurrentItem() : -1;
    }
    
    /**
     * TabsAdapter keeps a TabHost and a ViewPager on the same index in both directions and builds
     * pages from registered classes. Its constructor installs it as the pager's adapter and as a
     * listener on both views, so constructing it completes the wiring. updateTitle is a hook
     * called after each page selection.
     */
    public static class TabsAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener,
            TabHost.OnTabChangeListener {
        private Context mContext;
        private TabHost tabHost;
        private ViewPager mViewPager;
        /**
         * addTab appends one entry per call in order, so a list index is both the tab index and
         * the page position.
         */
        private ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();
        
        public TabsAdapter(Fragment activity, TabHost tabHost, ViewPager pager) {
            // Pages are managed by the given fragment's child FragmentManager. That is the manager
            // the host's getChildFragmentManager().getFragments() loops scan.
            super(activity.getChildFragmentManager());
            mContext = activity.getActivity();
            this.tabHost = tabHost;
            mViewPager = pager;
            this.tabHost.setOnTabChangedListener(this);
            mViewPager.setAdapter(this);
            mViewPager.addOnPageChangeListener(this);
        }
        
        public void addTab(TabHost.TabSpec addtion, Class<?> clss, Bundle args) {
            // Each tab only needs a placeholder view, because the ViewPager shows the real page.
            addtion.setContent(new DummyTabFactory(mContext));
            String tag = addtion.getTag();
            
            TabInfo info = new TabInfo(tag, clss, args);
            mTabs.add(info);
            tabHost.addTab(addtion);
            // Without this notification the pager would not learn the count changed and would not
            // show the new page.
            notifyDataSetChanged();
        }
        
        public int getCount() {
            return mTabs.size();
        }
        
        public Fragment getItem(int position) {
            TabInfo info = mTabs.get(position);
            // A new instance is made by class name with the stored args. FragmentPagerAdapter
            // calls getItem only when no fragment for that position is already in the manager, so
            // the args apply only when a page is first created.
            return Fragment.instantiate(mContext, info.clss.getName(), info.args);
        }
        
        public void onTabChanged(String tabId) {
            // The tab-to-pager direction: a tab change moves the pager to the same index.
            int position = tabHost.getCurrentTab();
            mViewPager.setCurrentItem(position);
        }
        
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
        }
        
        public void onPageSelected(int position) {
            TabWidget widget = tabHost.getTabWidget();
            int oldFocusability = widget.getDescendantFocusability();
            // Blocking descendant focus while switching tabs stops the tab widget from taking
            // focus from the page. The previous setting is restored right after.
            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            tabHost.setCurrentTab(position);
            widget.setDescendantFocusability(oldFocusability);
            updateTitle(position);
        }
        
        /**
         * This is empty here; the subclass built in init overrides it to refresh the title and
         * edit button.
         */
        public void updateTitle(int postion) {
        
        }
        
        public void onPageScrollStateChanged(int state) {
        }
        
        static final class TabInfo {
            private final String tag;
            private final Class<?> clss;
            private final Bundle args;
            
            TabInfo(String _tag, Class<?> _class, Bundle _args) {
                tag = _tag;
                clss = _class;
                args = _args;
            }
        }
        
        /**
         * TabHost requires a content view for each tab, so this factory returns an empty view with
         * zero minimum size.
         */
        static class DummyTabFactory implements TabHost.TabContentFactory {
            private final Context mContext;
            
            public DummyTabFactory(Context context) {
                mContext = context;
            }
            
            public View createTabContent(String tag) {
                View v = new View(mContext);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        }
    }
    
    /**
     * setupOptionDialog builds the picker once. Its item handler reads groupAdapter, which onClick
     * creates, so the list has items only after the first title tap.
     */
    private void setupOptionDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_optional, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is anchored to the top of the screen, and the width is written to the
        // attributes object the window returns.
        window.setGravity(Gravity.TOP);
        layoutParams.width = ScreenUtil.getScreenWidth();
        groupListView = (ListView) view.findViewById(R.id.listView);
        ImageView deleteImage = (ImageView) view.findViewById(R.id.image_delete);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout relativeLayout_sort = (RelativeLayout) view.findViewById(R.id.relative_edit_group);
        RelativeLayout relativeLayout_group = (RelativeLayout) view.findViewById(R.id.relative_add_group);
        // Editing groups is started for the OPTIONAL_DELETE result, and the dialog closes right
        // after the start.
        relativeLayout_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OptionalEditActivity.class);
                startActivityForResult(intent, OPTIONAL_DELETE);
                dialog.dismiss();
            }
        });
        relativeLayout_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OptionalAddActivity.class);
                // REQUEST_CODE_ADD is passed both as the type extra and as the request code.
                intent.putExtra(IntentKeys.INTENT_TYPE_OPTIONAL, OptionalEditActivity.REQUEST_CODE_ADD);
                startActivityForResult(intent, OptionalEditActivity.REQUEST_CODE_ADD);
                dialog.dismiss();
            }
        });
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedGroup changes before the permission check, so it changes even when the
                // tap only opens the pay screen and returns.
                selectedGroup = groupAdapter.getItem(position);
                SelfGroup group = groupAdapter.getItem(position);
                
                if (group.isSelf()) {
                    editButton.setVisibility(View.VISIBLE);
                } else {
                    // A non-self VIP group without permission opens the pay screen and returns,
                    // leaving the dialog open and the title, highlight and stored id unchanged.
                    // Other non-self groups hide the edit button and go on.
                    if (group.isVip()) {
                        if (!group.isPermitted()) {
                            PayServiceActivity.start(getActivity(), group.get_id(), group.getGroup_name(), 1);
                            return;
                        }
                    }
                    editButton.setVisibility(View.GONE);
                }
                
                // The choice is committed in order: title, adapter highlight, stored id,
                // refreshGroup with the whole group on each child OptionStockNewsFragment, then
                // dismiss.
                titleText.setText(group.getGroup_name());
                groupAdapter.selectPosition(position);
                AppPrefs.saveOptionalSelectorGroupId(groupAdapter.getItem(position).get_id());
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                if (fragments != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof OptionStockNewsFragment) {
                            ((OptionStockNewsFragment) fragment).refreshGroup(groupAdapter.getItem(position));
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A position extra other than -1 after group editing triggers a fresh lookup of the stored
        // id. The position value itself is only compared with -1.
        if (requestCode == OPTIONAL_DELETE) {
            if (data != null) {
                int pos = data.getIntExtra(IntentKeys.INTENT_POSITION, -1);
                if (pos != -1) {
                    String text = null;
                    String group_id = "";
                    List<SelfGroup> list = AppPrefs.getSelfGroups();
                    // The search stops at the first match. If the stored group no longer exists,
                    // the title is set to null text and children receive the empty id.
                    for (int i = 0; i < list.size(); i++) {
                        if (AppPrefs.getOptionalSelectorGroupId().equals(list.get(i).get_id())) {
                            text = list.get(i).getGroup_name();
                            group_id = list.get(i).get_id();
                            break;
                        }
                    }
                    titleText.setText(text);
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    if (fragments != null) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof OptionStockNewsFragment) {
                                ((OptionStockNewsFragment) fragment).setGroup_id(group_id);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == loginRequestCode) {
            // This runs for any result code, including a cancelled login. The first cached group
            // becomes the selection whatever was stored before; with no groups, the default title
            // and an empty id are used.
            List<SelfGroup> list = AppPrefs.getSelfGroups();
            String group_id = "";
            if (list != null && list.size() != 0) {
                SelfGroup group = list.get(0);
                AppPrefs.saveOptionalSelectorGroupId(group.get_id());
                titleText.setText(group.getGroup_name());
                group_id = group.get_id();
            } else {
                titleText.setText(R.string.condition_posonsinal);
            }
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof OptionStockNewsFragment) {
                        ((OptionStockNewsFragment) fragment).setGroup_id(group_id);
                    }
                }
            }
        } else if (requestCode == 1 && !isHidden()) {
            // A result with request code 1 reloads groups, but only while this fragment is not
            // hidden.
            presenter.loadSelfStockGroups();
        }
    }
    
    @Override
    public void showGroupMessage(String message, String url) {
        
    }
    
    /**
     * showSelfGroups applies a group list: it picks the selected group, stores its id and applies
     * its permission. Then, only if still added, it pushes the id to children, refreshes the
     * picker list with the same tag filter as onClick, and sets the title.
     */
    @Override
    public void showSelfGroups(final List<SelfGroup> list) {
        String group_id = AppPrefs.getOptionalSelectorGroupId();
        String text = null;
        if (list.size() == 0) {
            // An empty list clears the stored id, and children will receive the empty id.
            AppPrefs.saveOptionalSelectorGroupId("");
            text = getString(R.string.condition_posonsinal);
            group_id = "";
        } else {
            // With no stored id, the first group that is self or permitted is chosen. For example,
            // [X (VIP, not permitted), Y (self)] selects Y. If none qualifies, selectedGroup keeps
            // its previous value.
            if (TextUtils.isEmpty(group_id)) {
                for (SelfGroup group : list) {
                    if (group.isSelf() || group.isPermitted()) {
                        selectedGroup = group;
                        break;
                    }
                }
                
                // The title is set here and set again to the same text at the end.
                AppPrefs.saveOptionalSelectorGroupId(selectedGroup.get_id());
                titleText.setText(selectedGroup.getGroup_name());
                group_id = selectedGroup.get_id();
                text = selectedGroup.getGroup_name();
                applyGroupPermission(selectedGroup);
            } else {
                // With a stored id, the last group whose id matches wins. With no match, value1
                // stays empty, the default title is used, and selectedGroup keeps its previous
                // value, which applyGroupPermission then re-applies.
                String value1 = "";
                for (int i = 0; i < list.size(); i++) {
                    SelfGroup group = list.get(i);
                    if (group_id.equals(group.get_id())) {
                        value1 = group.getGroup_name();
                        selectedGroup = group;
                    }
                }
                
                applyGroupPermission(selectedGroup);
                text = TextUtils.isEmpty(value1) ? getString(R.string.condition_posonsinal) : value1;
            }
        }
        
        // The selection, AppPrefs write and permission step above run even when detached. Only the
        // child fragments, adapter and final title updates are skipped.
        if (!isAdded())
            return;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof OptionStockNewsFragment) {
                    ((OptionStockNewsFragment) fragment).setGroup_id(group_id);
                }
            }
        }
        List<SelfGroup> removedList = new ArrayList<>(0);
        for (SelfGroup selfGroup : list) {
            if (StringUtils.equals(selfGroup.getTag(), "st_ratio") ||
                    StringUtils.equals(selfGroup.getTag(), "ht_ratio") || StringUtils
                    .equals(selfGroup.getTag(), "resume_flag") || StringUtils.equals(
                    selfGroup.getTag(), "hot_flag")) {
                continue;
            }
            removedList.add(selfGroup);
        }
        // Before the first title tap there is no adapter, so this filtered list is dropped;
        // onClick rebuilds it from AppPrefs instead.
        if (groupAdapter != null) {
            groupAdapter.setList(removedList);
        }
        titleText.setText(text);
        
    }

    /**
     * loadMarquee hides the header, then requests the holiday marquee for today with a VIP flag of
     * 1 or 0. Because onError is empty, a failed request leaves the header hidden.
     */
    private void loadMarquee() {
        marqueeHeader = (BMPHeaderView) rootView.findViewById(R.id.bMPHeaderView);
        marqueeHeader.setViewVisibility(View.GONE);
        int isVip = AppBridge.Companion.isVip() ? 1 : 0;
        // The date is today's device date formatted as eight digits: year, month, day.
        String date = DateUtil.format("yyyyMMdd", System.currentTimeMillis());
        addSubscribe(ApiClient.getInstance().getStockService().getHolidayMarquee(date, isVip)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<HolidayMarqueeData>>() {
                    @Override
                    public void onNext(BaseResult<HolidayMarqueeData> holidayMarqueeDataBaseResult) {
                        handleMarquee(holidayMarqueeDataBaseResult);
                    }
            
                    @Override
                    public void onError(Throwable e) {
                
                    }
            
                    @Override
                    public void onComplete() {
                
                    }
                }));
    }
    
    /**
     * The content is always set. The header becomes visible only when the data exists and
     * getOverTime, compared in seconds, has not passed: with overTime 1700, now 1699 or 1700 shows
     * it and now 1701 hides it.
     */
    private void handleMarquee(BaseResult<HolidayMarqueeData> holidayMarquee) {
        marqueeHeader.setContent(holidayMarquee.getData().getContent());
        if (holidayMarquee.getData().isExisting()) {
            long currentTims = System.currentTimeMillis() / 1000;
            if (holidayMarquee.getOverTime() >= currentTims) {
                marqueeHeader.setViewVisibility(View.VISIBLE);
            } else {
                marqueeHeader.setViewVisibility(View.GONE);
            }
        } else {
            marqueeHeader.setViewVisibility(View.GONE);
        }
    }
    
    /**
     * These SelfGroupView callbacks are empty, so presenter calls to them change nothing in this
     * fragment.
     */
    @Override
    public void showSelfGroup(SelfGroup group) {
    
    }
    
    @Override
    public void showOptionStock(OptionStock stock, int retCode) {
    
    }
    
    @Override
    public void clearGroups() {
    
    }
    
    @Override
    public void showError(int errorCode, String error) {
    
    }
    
    @Override
    public void onSortModeChanged(int mode) {
    
    }
    
    @Override
    public void onMarketChanged(int marketScope) {
    
    }
    
    @Override
    public void onRangeChanged(int rangeScope) {
    
    }
    
    @Override
    public void onStatusChanged(final int bubbleSpeedScope) {
    
    }
    
    @Override
    public void onSelectionChanged(final int stockOptionBtn) {
    
    }
    
    @Override
    public void onDisplayModeChanged(int displayMode) {
    
    }
    
    @Override
    public void onRefreshRequested(final int currentItem) {
    
    }
    
    @Override
    public void refreshGroups() {
    
    }
    
    /**
     * applyGroupPermission does nothing for null. A self group shows the edit button and a
     * permitted non-self group hides it. A non-self group without permission opens the pay screen
     * and leaves the button as it was, so a group reload through showSelfGroups can open that
     * screen without a tap.
     */
    private void applyGroupPermission(SelfGroup group) {
        if (group == null) {
            return;
        }
        if (!group.isSelf()) {
            if (group.isPermitted()) {
                editButton.setVisibility(View.GONE);
            } else {
                PayServiceActivity.start(getActivity(), group.get_id(), group.getGroup_name(), 1);
            }
        } else {
            editButton.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
}
