/*
 * Runs a three-tab stock screen in which a TabHost and a ViewPager are kept in step by
 * TabsAdapter, and a header title follows the selected page. On tab index 1 the title shows the
 * chosen stock group and opens a group picker dialog. The chosen group id is stored in AppPrefs.
 * It is read again on page change, in the presenter's showSelfGroups callback after each resume,
 * after login and after group edits, and each time it is passed to every OptionStockNewsFragment
 * child. Static fields let other code reach the live instance or queue a switch to tab 1, which
 * the next onResume applies. A holiday marquee is requested once in init and shown only while its
 * over time has not passed.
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

public class StockConditionFragment extends BaseFragment implements View.OnClickListener, SelfGroupView {
    /**
     * Pager pages in order. Index i is paired with tabTitles[i] in init, so the title array
     * resource may not hold more entries than this array. Index 1 is the page that the rest of
     * this class treats as the group page.
     */
    Class[] fragmentClasses = {StockConditionHSFragmnet.class,
            OptionStockNewsFragment.class, //自选
            StockConditionRatingFundFragment.class
    };

    /**
     * Request code for the login screen opened from a title click while logged out;
     * onActivityResult matches it and selects the first group.
     */
    public static int loginRequestCode = 10001;
    /**
     * Static, so init reloads it on every view creation. updateTabHeader, onResume and
     * showSelfGroups read it by pager index.
     */
    private static String[] tabTitles;
    /**
     * Request code for OptionalEditActivity, opened from the dialog's edit row; onActivityResult
     * uses it to re-derive the title from the saved id.
     */
    private static final int OPTIONAL_DELETE = 1004;

    ImageView btnSearch;
    TextView tvEdit;
    ImageView btnAi;
    ImageView btnVip;
    private TabHost tabHost;
    private TabsAdapter tabsAdapter;
    private UnScrollViewPager viewPager;
    SelfStockPresenter selfStockPresenter;
    TextView tvTabName;
    View viewBase;
    ListView groupListView;
    Dialog dialog;
    GroupPopupAdapter groupPopupAdapter;
    /**
     * Group last picked in the dialog or resolved in showSelfGroups. The edit button opens this
     * group's editor when it is set, and otherwise looks the group up from the saved id and caches
     * it here.
     */
    SelfGroup selectedGroup;
    BMPHeaderView headerView;
    ImageView ivSelect;

    // Static flag to request switching to a specific tab when the fragment next resumes
    private static boolean pendingSwitch = false;
    /**
     * Read only while pendingSwitch is set; it holds -1 until setPendingSwitch runs, and that
     * method always writes 1.
     */
    private static int pendingTabIndex = -1;

    /**
     * The fragment whose view is up, for the static refresh; null while none is.
     */
    private static StockConditionFragment current;

    /**
     * Refreshes the groups of the fragment on screen; does nothing while none is.
     */
    public static void refresh() {
        // init sets current, and onDestroyView clears it only while it still points at the dying
        // instance, so a newer view's registration survives an older view's teardown.
        if (current != null) {
            current.refreshGroups();
        }
    }

    public static StockConditionFragment newInstance() {
        return new StockConditionFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_condition;
    }

    @Override
    public void init(View rootView) {
        // Titles must be loaded before any tab is added, because updateTabHeader, fired by page
        // selection, indexes this array.
        tabTitles = getActivity().getResources().getStringArray(R.array.condition_tab);
        tabHost = (TabHost) rootView.findViewById(android.R.id.tabhost);
        // setup() has to run before addTab on a TabHost taken from a layout, or adding tabs
        // throws.
        tabHost.setup();


        selfStockPresenter = new SelfStockPresenter(this, getActivity());
        // Registers this instance as the target of the static refresh until its view is destroyed.
        current = this;
        viewBase = rootView.findViewById(R.id.view_base);
        tvTabName = (TextView) rootView.findViewById(R.id.tv_tab_name);
        tvEdit = (TextView) rootView.findViewById(R.id.tv_edit);
        btnAi = (ImageView) rootView.findViewById(R.id.btn_ai);
        ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
        // Visible at start because page 0 comes up first; onPageSelected hides it on page 1 and
        // shows it again elsewhere.
        ivSelect.setVisibility(View.VISIBLE);
        btnVip = (ImageView) rootView.findViewById(R.id.btn_vip);
        btnSearch = (ImageView) rootView.findViewById(R.id.btn_search);
        tvTabName.setOnClickListener(this);
        viewPager = (UnScrollViewPager) rootView.findViewById(R.id.pager);
        // This listener is added before TabsAdapter adds its own, so it runs first. TabsAdapter
        // then calls updateTabHeader, which may override the tvEdit visibility set here. Page 1
        // disables the pager and shows edit; other pages hide both edit and the AI button.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != 1) {
                    viewPager.setEnabled(true);
                    tvEdit.setVisibility(View.GONE);
                    btnAi.setVisibility(View.GONE);
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    viewPager.setEnabled(false);
                    tvEdit.setVisibility(View.VISIBLE);
                    ivSelect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(intent);
            }
        });
        // Overrides the adapter's empty hook, which runs after every page selection, to set the
        // title text, the drop-down icon and the edit button for page i.
        tabsAdapter = new TabsAdapter(this, tabHost, viewPager) {
            @Override
            public void updateTabHeader(int i) {
                Drawable img = ThemeUtil.getAttrDrawable(getActivity(),  R.attr.img_xiala);
                // 这一步必须要做,否则不会显示.
                int width = img.getMinimumWidth();
                int height = img.getMinimumHeight();
                img.setBounds(0, 0, width, height);

                // The group page is found by its title text rather than by index, so that string
                // resource must match the array entry for the hook to show group names.
                if (tabTitles[i].equals(getString(R.string.condition_posonsinal))) {
                    tvTabName.setCompoundDrawables(null, null, null, img);
                    List<SelfGroup> groups = AppPrefs.getSelfGroups();
                    // With no stored groups, the title falls back to the tab name and every child
                    // is told to use an empty group id.
                    if (groups == null || groups.size() == 0) {
                        tvTabName.setText(R.string.condition_posonsinal);
                        tvEdit.setVisibility(View.VISIBLE);
                        List<Fragment> list = getChildFragmentManager().getFragments();
                        if (list != null) {
                            for (int j = 0; j < list.size(); j++) {
                                Fragment fragment = list.get(j);
                                if (fragment instanceof OptionStockNewsFragment) {

                                    ((OptionStockNewsFragment) fragment).changeGroup("");

                                }
                            }
                        }
                    } else {
                        // The saved id is matched against the stored list. If nothing matches,
                        // name stays null and isSelf stays true, so the title is set to null text
                        // and edit stays visible.
                        String selectGroupId = AppPrefs.getOptionalSelectorGroupId();
                        boolean isSelf = true;
                        String name = null;
                        if (selectGroupId != null) {
                            for (int j = 0; j < groups.size(); j++) {
                                // There is no break, so if two groups share an id the last one
                                // decides the name and the edit state.
                                if (selectGroupId.equals(groups.get(j).get_id())) {
                                    name = groups.get(j).getGroup_name();
                                    isSelf = groups.get(j).isSelf();
                                }
                            }
                            List<Fragment> list = getChildFragmentManager().getFragments();
                            if (list != null) {
                                for (int j = 0; j < list.size(); j++) {
                                    Fragment fragment = list.get(j);
                                    if (fragment instanceof OptionStockNewsFragment) {
                                        ((OptionStockNewsFragment) fragment).changeGroup(selectGroupId);

                                    }
                                }
                            }
                        } else {
                            // Without a saved id, the first group labels the title and sets the
                            // edit state, but the children are not told to change group on this
                            // path.
                            name = groups.get(0).getGroup_name();
                            isSelf = groups.get(0).isSelf();
                        }
                        if (isSelf) {
                            tvEdit.setVisibility(View.VISIBLE);
                        } else {
                            tvEdit.setVisibility(View.GONE);
                        }

                        tvTabName.setText(name);
                    }

                } else {
                    tvTabName.setCompoundDrawables(null, null, null, null);
                    tvTabName.setText(tabTitles[i]);
                    tvEdit.setVisibility(View.VISIBLE);
                }
                // Whatever the branches above chose, edit is hidden off page 1; on page 1 their
                // choice stands.
                if (i != 1) {
                    tvEdit.setVisibility(View.GONE);
                }
            }
        };
        tvEdit.setOnClickListener(this);//编辑自选
        ivSelect.setOnClickListener(this);

        tvTabName.setText(tabTitles[0]);

        // Each tab's tag is its page class's simple name. The loop length comes from tabTitles,
        // and fragmentClasses is indexed in step with it.
        for (int i = 0; i < tabTitles.length; i++) {
            String s = tabTitles[i];

            tabsAdapter.addTab(tabHost.newTabSpec(fragmentClasses[i].getSimpleName()).
                            setIndicator(ViewHelper.inflateTabTitle(getActivity().getLayoutInflater(), R.layout.item_tab_condition, s)),
                    fragmentClasses[i], null);
        }
        // The dialog is built once here, because the first title click needs groupListView to
        // already exist before it sets an adapter.
        initGroupDialog(getActivity());

        viewPager.setEnabled(true);
        // The marquee header starts hidden and only appears if the response qualifies.
        loadHolidayMarquee();

    }

    /**
     * Requests switching to the 自选组 tab (display index 1). The switch is executed
     * when the fragment next resumes, so it also works before the fragment is created.
     */
    public static void setPendingSwitch() {
        pendingSwitch = true;
        pendingTabIndex = 1;
    }

    /**
     * Switches the pager back to the first tab.
     */
    public void resetToFirstTab() {
        // Both page listeners fire, so the title and buttons update as they would for a tab tap.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        if (v == tvTabName) {
            // Title clicks do something only on page 1; on the other pages they are ignored.
            if (viewPager.getCurrentItem() == 1) {
                //选择自选组
                if (AppPrefs.isLogin()) {
                    // The stored list is walked without a null check on this path, unlike
                    // updateTabHeader, which checks it.
                    List<SelfGroup> list = AppPrefs.getSelfGroups();
                    String selectGroupId = AppPrefs.getOptionalSelectorGroupId();
                    int selectPosition = -1;

                    List<SelfGroup> selfGroups = new ArrayList<>(0);
                    // Groups carrying any of these four tags are left out of the picker.
                    // showSelfGroups applies the same filter, so both lists match.
                    for (SelfGroup group : list) {
                        if (!StringUtils.equals(group.getTag(), "st_ratio")
                                && !StringUtils.equals(group.getTag(), "ht_ratio")
                                && !StringUtils.equals(group.getTag(), "resume_flag")
                                && !StringUtils.equals(group.getTag(), "hot_flag")
                        ) {
                            selfGroups.add(group);
                        }
                    }
                    // selectPosition stays -1 when the saved id is not in the filtered list, for
                    // example when the saved group has one of the excluded tags.
                    if (selfGroups != null && selfGroups.size() != 0) {
                        for (int i = 0; i < selfGroups.size(); i++) {
                            SelfGroup group = selfGroups.get(i);
                            if (group != null && StringUtils.equals(selectGroupId, group.get_id())) {
                                selectPosition = i;
                                break;
                            }
                        }
                    }


                    if (selfGroups != null) {
                        // The adapter is created on the first open and reused afterwards,
                        // receiving the fresh list and highlighted position on each open.
                        if (groupPopupAdapter == null) {
                            groupPopupAdapter = new GroupPopupAdapter(getActivity(), selfGroups, selectPosition);
                            groupListView.setAdapter(groupPopupAdapter);
                        } else {
                            groupPopupAdapter.setSelectedPosition(selfGroups, selectPosition);
                        }
                        dialog.show();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, loginRequestCode);
                }
            }
        } else if (v == tvEdit) {
            if (AppPrefs.isLogin()) {
                // With nothing cached, only a group that matches the saved id and is marked self
                // qualifies. The match is cached for later clicks; if there is none, nothing
                // opens.
                if (selectedGroup == null) {
                    String selectGroupId = AppPrefs.getOptionalSelectorGroupId();
                    List<SelfGroup> list = AppPrefs.getSelfGroups();
                    for (SelfGroup group : list) {
                        if (StringUtils.equals(selectGroupId, group.get_id()) && group.isSelf()) {
                            selectedGroup = group;
                            break;
                        }
                    }
                    if (selectedGroup != null) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), EditAllGroupStockActivity.class);
                        intent.putExtra(IntentKeys.INTENT_OBJECT, selectedGroup);
                        startActivity(intent);
                    }
                } else {
                    // A cached group is reused without checking the saved id again, and opens only
                    // if its name is non-empty.
                    if (selectedGroup != null && !TextUtils.isEmpty(selectedGroup.getGroup_name())
                    ) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), EditAllGroupStockActivity.class);
                        intent.putExtra(IntentKeys.INTENT_OBJECT, selectedGroup);
                        startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }

        } else if (v == btnAi) {
            Intent intent = new Intent();
            // The settings screen needs both login and the push service; every other case goes to
            // MACDPushActivity. The analytics event is logged in both cases.
            if (AppPrefs.isLogin() && AppPrefs.hasPushService()) {
                intent.setClass(getActivity(), GoldForkSettingActivity.class);
            } else {
                intent.setClass(getActivity(), MACDPushActivity.class);

            }
            startActivity(intent);
            Analytics.onEvent(getActivity(), "ai_push_hs");
        } else if (v == ivSelect) {
            StockPickActivity.start(getActivity());
            Analytics.onEvent(getActivity(), "ai_xuangu_hs");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check static flag for pending tab switch (set before fragment is created/selected).
        if (pendingSwitch) {
            // The flag is cleared before switching so that a later resume does not repeat the
            // switch.
            pendingSwitch = false;
            // setCurrentItem fires both page listeners, so the buttons and title header update as
            // they would for a user switch.
            viewPager.setCurrentItem(pendingTabIndex);
        }

        // When logged in, the title is set later by showSelfGroups once the presenter answers.
        // When logged out, the plain tab name is used, even on page 1.
        if (AppPrefs.isLogin()) {
            selfStockPresenter.loadSelfStockGroups();
        } else {
            tvTabName.setText(tabTitles[viewPager.getCurrentItem()]);
        }

    }

    /**
     * Returns -1 until init has found the pager.
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return -1;
    }

    private void initGroupDialog(Context context) {
        // Full-screen style dialog pinned to the top of the window; its width is taken from the
        // screen width.
        dialog = new Dialog(context, R.style.dialog_fullScreen);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_optional, null); //自定义布局
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true); //点击外部dismiss
        dialog.setCancelable(true);// false不可取消
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.TOP);
        layoutParams.width = ScreenUtil.getScreenWidth();

        // The list and button views come from the dialog's own layout, not the fragment's root
        // view.
        groupListView = (ListView) dialogView.findViewById(R.id.listView);
        ImageView iv = (ImageView) dialogView.findViewById(R.id.image_delete);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout editLayout = (RelativeLayout) dialogView.findViewById(R.id.relative_edit_group);
        RelativeLayout addLayout = (RelativeLayout) dialogView.findViewById(R.id.relative_add_group);
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OptionalEditActivity.class);
                // The dialog closes right after the editor starts; the result arrives in
                // onActivityResult under OPTIONAL_DELETE.
                startActivityForResult(intent, OPTIONAL_DELETE);
                dialog.dismiss();
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OptionalAddActivity.class);
                // The add screen gets REQUEST_CODE_ADD both as an intent extra and as its request
                // code.
                intent.putExtra(IntentKeys.INTENT_TYPE_OPTIONAL, OptionalEditActivity.REQUEST_CODE_ADD);
                startActivityForResult(intent, OptionalEditActivity.REQUEST_CODE_ADD);
                dialog.dismiss();
            }
        });
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Pressing a locked VIP group, meaning one that is not self, is VIP and is not
                // permitted, opens the pay screen and returns early. The title, the saved id and
                // the dialog are then left as they were.
                selectedGroup = groupPopupAdapter.getItem(position);
                SelfGroup item = groupPopupAdapter.getItem(position);
                boolean isSelf = item.isSelf();
                if (!isSelf) {
                    if (item.isVip() && !item.isPermitted()) {
                        PayServiceActivity.start(getActivity(), item.get_id(), item.getGroup_name(), 1);
                        return;
                    }
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvEdit.setVisibility(View.VISIBLE);
                }
                tvTabName.setText(item.getGroup_name());

                groupPopupAdapter.selectPosition(position);
                // The saved id is what updateTabHeader, showSelfGroups and the edit button read
                // later, so it must change here alongside the title.
                AppPrefs.saveOptionalSelectorGroupId(groupPopupAdapter.getItem(position).get_id());
                // Here children receive the whole group object through refreshGroup, while the
                // other paths pass only the id.
                List<Fragment> list = getChildFragmentManager().getFragments();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Fragment fragment = list.get(i);
                        if (fragment instanceof OptionStockNewsFragment) {
                            ((OptionStockNewsFragment) fragment).refreshGroup(groupPopupAdapter.getItem(position));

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
        if (requestCode == OPTIONAL_DELETE) {
            // This runs only when the editor returned a position extra other than -1. If the saved
            // group no longer exists, name stays null and id stays empty, so the title clears and
            // children get an empty id.
            if (data != null && data.getIntExtra(IntentKeys.INTENT_POSITION, -1) != -1) {
                List<SelfGroup> list = AppPrefs.getSelfGroups();
                String name = null;
                String id = "";
                for (int i = 0; i < list.size(); i++) {
                    if (AppPrefs.getOptionalSelectorGroupId().equals(list.get(i).get_id())) {
                        name = list.get(i).getGroup_name();
                        id = list.get(i).get_id();
                        break;
                    }
                }
                tvTabName.setText(name);
                List<Fragment> list1 = getChildFragmentManager().getFragments();
                if (list1 != null) {
                    for (int i = 0; i < list1.size(); i++) {
                        Fragment fragment = list1.get(i);
                        if (fragment instanceof OptionStockNewsFragment) {
                            ((OptionStockNewsFragment) fragment).setGroup_id(id);

                        }
                    }
                }
            }

        } else if (requestCode == loginRequestCode) {
            // After login the first stored group becomes the selection without checking
            // resultCode. An empty list names the tab with the default string and passes an empty
            // id.
            List<SelfGroup> groups = AppPrefs.getSelfGroups();
            String id = "";
            if (groups == null || groups.size() == 0) {
                tvTabName.setText(R.string.condition_posonsinal);
            } else {
                AppPrefs.saveOptionalSelectorGroupId(groups.get(0).get_id());
                tvTabName.setText(groups.get(0).getGroup_name());
                id = groups.get(0).get_id();
            }
            List<Fragment> list = getChildFragmentManager().getFragments();
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    Fragment fragment = list.get(j);
                    if (fragment instanceof OptionStockNewsFragment) {
                        ((OptionStockNewsFragment) fragment).setGroup_id(id);

                    }
                }
            }
        } else if (requestCode == 1) {
            if (!isHidden()) {
                selfStockPresenter.loadSelfStockGroups();
            }
        }

    }

    /**
     * Presenter callback with the fetched list. It resolves and saves the selected group, passes
     * its id to children, refreshes the picker list, and shows the group name in the title only on
     * page 1.
     */
    @Override
    public void showSelfGroups(List<SelfGroup> groups) {
        String selectGroupId = AppPrefs.getOptionalSelectorGroupId();
        String name = "";
        String id = "";

        // An empty list clears the saved id, so the next load takes the no-saved-id branch.
        if (groups.size() == 0) {
            name = getString(R.string.condition_posonsinal);
            AppPrefs.saveOptionalSelectorGroupId("");
        } else {
            // With no saved id, the first group that is self or permitted is chosen. For example,
            // [VIP not permitted, own group] selects the second group and saves its id.
            if (TextUtils.isEmpty(selectGroupId)) {
                for (SelfGroup group : groups) {
                    if (group.isSelf() || group.isPermitted()) {
                        selectedGroup = group;
                        break;
                    }
                }

                AppPrefs.saveOptionalSelectorGroupId(selectedGroup.get_id());
                tvTabName.setText(selectedGroup.getGroup_name());
                id = selectedGroup.get_id();
                name = selectedGroup.getGroup_name();
                updateEditVisibility(selectedGroup);
            } else {
                // The saved id is kept even when the list does not contain it. In that case name
                // stays empty and becomes the default string, and selectedGroup keeps its earlier
                // value.
                id = selectGroupId;
                for (int i = 0; i < groups.size(); i++) {
                    SelfGroup group = groups.get(i);
                    if (selectGroupId.equals(group.get_id())) {
                        name = group.getGroup_name();
                        selectedGroup = group;
                    }
                }

                // On page 1 this may open the pay screen if the resolved group is neither self nor
                // permitted.
                updateEditVisibility(selectedGroup);

                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.condition_posonsinal);
                }


            }

        }
        // If the fragment has been detached since the request, it stops before touching child
        // fragments; the preference writes above have already been made.
        if (!isAdded()) return;
        List<Fragment> list = getChildFragmentManager().getFragments();
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                Fragment fragment = list.get(j);
                if (fragment instanceof OptionStockNewsFragment) {
                    ((OptionStockNewsFragment) fragment).setGroup_id(id);

                }
            }
        }
        List<SelfGroup> selfGroups = new ArrayList<>(0);
        for (SelfGroup group : groups) {
            if (!StringUtils.equals(group.getTag(), "st_ratio")
                    && !StringUtils.equals(group.getTag(), "ht_ratio")
                    && !StringUtils.equals(group.getTag(), "resume_flag")
                    && !StringUtils.equals(group.getTag(), "hot_flag")
            ) {
                selfGroups.add(group);
            }
        }
        // The picker list refreshes only if the dialog has been opened once; before that, the next
        // click builds the list itself.
        if (groupPopupAdapter != null) {
            groupPopupAdapter.setList(selfGroups);
        }


        // Off page 1, the tab name replaces whatever group name was computed above, including the
        // title set in the no-saved-id branch.
        if (viewPager.getCurrentItem() == 1) {
            tvTabName.setText(name);
        } else {
            tvTabName.setText(tabTitles[viewPager.getCurrentItem()]);
        }


    }

    /**
     * This callback and the following SelfGroupView ones are left empty; the static refresh ends
     * in refreshGroups, which does nothing in this class.
     */
    @Override
    public void showOptionStock(OptionStock group, int type) {

    }

    @Override
    public void clearGroups() {

    }

    @Override
    public void refreshGroups() {

    }

    @Override
    public void showError(int errno, String errmsg) {

    }

    @Override
    public void showGroupMessage(String errno, String errmsg) {

    }

    @Override
    public void showSelfGroup(SelfGroup selfGroup) {
    }

    private void loadHolidayMarquee() {

        // The header is hidden before the request, so a failed or empty response leaves it hidden.
        headerView = (BMPHeaderView) rootView.findViewById(R.id.bMPHeaderView);
        headerView.setViewVisibility(View.GONE);
        // The type flag follows the app's alternate mode, and the date is today's, formatted as
        // yyyyMMdd.
        int type = AppBridge.Companion.isAlternateMode() ?  1 : 0;
        String dateTime = DateUtil.formatDate("yyyyMMdd", System.currentTimeMillis());
        // The subscription is handed to addSubscribe; onError is empty, so failures leave the
        // header hidden.
        addSubscribe((io.reactivex.disposables.Disposable) ApiClient.getInstance().getStockService()
                .getHolidayMarquee(dateTime, type)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseResult) o);
                    }

                    public void onResult(BaseResult<HolidayMarqueeData> holidayMarqueeDataBaseResult) {
                        // Content is set before the visibility decision, so the text is ready if
                        // the header is shown.
                        headerView.setContent(holidayMarqueeDataBaseResult.getData().getContent());

                        if (holidayMarqueeDataBaseResult.getData().isExisting()) {
                            // overTime is compared with the current time in seconds. For example,
                            // an overTime of 1000 shows the header while now is at most 1000 and
                            // hides it from 1001 on.
                            long currTime = System.currentTimeMillis() / 1000;
                            if (holidayMarqueeDataBaseResult.getOverTime() >= currTime) {
                                headerView.setViewVisibility(View.VISIBLE);
                            } else {
                                headerView.setViewVisibility(View.GONE);
                            }
                        } else {
                            headerView.setViewVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * These listener callbacks do nothing in this fragment.
     */
    @Override
    public void onStatusChanged(int value) {
    }

    @Override
    public void onMarketChanged(int value) {
    }

    @Override
    public void onSelectionChanged(int value) {
    }

    @Override
    public void onDisplayModeChanged(int value) {
    }

    @Override
    public void onSortModeChanged(int value) {
    }

    @Override
    public void onRangeChanged(int value) {
    }

    @Override
    public void onRefreshRequested(int value) {
    }

    /**
     * Off page 1, edit is hidden. On page 1, a null group leaves it unchanged; a group that is
     * neither self nor permitted opens the pay screen and returns without changing the button.
     */
    private void updateEditVisibility(SelfGroup group) {
        if (viewPager.getCurrentItem() != 1) {
            tvEdit.setVisibility(View.GONE);
        } else {
            if (group != null) {

                if (!group.isSelf()) {
                    if (!group.isPermitted()) {
                        PayServiceActivity.start(getActivity(), group.get_id(), group.getGroup_name(), 1);
                        return;
                    }
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvEdit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only when it is still this instance, so the static refresh
        // never reaches a destroyed view.
        if (current == this) {
            current = null;
        }

    }

    /**
     * Keeps TabHost and ViewPager in step: a tab change moves the pager, and a page selection sets
     * the current tab and then calls the updateTabHeader hook.
     */
    public static class TabsAdapter extends FragmentPagerAdapter
            implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
        private final Context mContext;
        private ArrayList<TabInfo> mTabs = new ArrayList<>();
        private TabHost tabHost;
        private ViewPager mViewPager;

        /**
         * Each tab gets an empty zero-size view, because the real page content lives in the pager.
         */
        static class DummyTabFactory implements TabHost.TabContentFactory {
            private final Context mContext;

            public DummyTabFactory(Context context) {
                mContext = context;
            }

            @Override
            public View createTabContent(String tag) {
                final View v = new View(mContext);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        }

        /**
         * Holds what getItem needs to build a page: its class, its arguments and its tab tag.
         */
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

        public TabsAdapter(Fragment fragment, TabHost tabHost, ViewPager pager) {
            // The child fragment manager makes the pages children of the host fragment, which is
            // how getChildFragmentManager().getFragments() finds OptionStockNewsFragment.
            super(fragment.getChildFragmentManager());
            mContext = fragment.getActivity();
            this.tabHost = tabHost;
            this.mViewPager = pager;
            // Registers both directions here, so the adapter must be constructed before any tab is
            // added or any page is selected.
            this.tabHost.setOnTabChangedListener(this);
            mViewPager.setAdapter(this);
            mViewPager.addOnPageChangeListener(this);
        }

        /**
         * notifyDataSetChanged after each add makes the pager count follow mTabs as tabs are
         * appended.
         */
        public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
            tabSpec.setContent(new DummyTabFactory(mContext));
            String tag = tabSpec.getTag();

            TabInfo info = new TabInfo(tag, clss, args);
            mTabs.add(info);
            tabHost.addTab(tabSpec);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo info = mTabs.get(position);
            // Builds a new page by class name with the stored arguments. FragmentPagerAdapter
            // calls this only when the manager has no fragment for that position yet.
            return Fragment.instantiate(mContext, info.clss.getName(), info.args);
        }

        @Override
        public void onTabChanged(String tabId) {

            // tabId is ignored; the position is read from the host, which matches the pager index
            // because tabs and pages are added in the same order.
            int position = tabHost.getCurrentTab();
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabWidget tabWidget = tabHost.getTabWidget();
            int oldFocusability = tabWidget.getDescendantFocusability();

            // Descendant focus is blocked while switching, so setCurrentTab cannot pull focus into
            // the tab widget; the old setting is restored afterwards.
            tabWidget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // This fires onTabChanged, which calls setCurrentItem with the position the pager
            // already shows.
            tabHost.setCurrentTab(position);

            tabWidget.setDescendantFocusability(oldFocusability);
            updateTabHeader(position);
        }

        /**
         * Empty by default. The fragment overrides it, and it runs after the tab host has moved.
         */
        public void updateTabHeader(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
