/*
 * Hosts a pager with two call-auction pages: a fragment for the tab labelled "港股" and a
 * StockCallAuctionV4Fragment for the "A股" tab, which is only added when
 * AppSettings.isAlwaysEnabled() is true. initEventAndData sets things up in a fixed order: title
 * handlers, the group dialog, the pager, then the tabs. The pager step also starts loadGroups,
 * whose result fills the dialog's list. Picking a group in the dialog stores it in selectedGroup
 * and goldGroupSelected. The fragment can read these back through getGroupId, getTag and
 * hasCallAuctionAccess, and the activity asks it to refresh when the group id changes. Switching
 * tabs swaps the intro texts, the title view and the header visibility.
 */
package com.teltarex.security.module.quotation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.TextPaints;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.databinding.StockCallAuctionBinding;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.optionalstock.group.GroupBean;
import com.teltarex.security.module.quotation.view.adapter.GroupSelectAdapter;
import com.teltarex.security.module.quotation.view.adapter.PageFragmentAdapter;
import com.teltarex.security.module.quotation.view.fragment.StockCallAuctionHKFragment;
import com.teltarex.security.module.quotation.view.fragment.StockCallAuctionV4Fragment;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.ScreenUtils2;
import com.teltarex.security.utils.ViewHelper;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 集合竞价页面
 */

public class StockCallAuctionV3Activity extends DatabindingThemeActivity<StockCallAuctionBinding> {

    /**
     * Holds this activity so the anonymous listeners, the dialog and the adapter can use it as a
     * Context. It is assigned first in initEventAndData, before any of them are built.
     */
    StockCallAuctionV3Activity activity;

    /**
     * Created in initViewPager as page 0 of the pager. It stays null until then.
     */
    StockCallAuctionHKFragment hkFragment;

    /**
     * Page 1 of the pager. It is created in initViewPager, so the settings click and the group
     * picker check it for null before using it.
     */
    StockCallAuctionV4Fragment callAuctionV4Fragment;

    /**
     * Assigned in initViewPager and read by initTabs to inflate the custom tab views. initTabs
     * must therefore run after initViewPager.
     */
    LayoutInflater layoutInflater;


    /**
     * 分组选择弹窗
     */
    Dialog dialog;
    /**
     * Created in initDialog. loadGroups attaches an adapter to it only after a successful,
     * non-empty group fetch.
     */
    ListView listView;
    /**
     * Stays null until loadGroups succeeds with at least one group. Until then the dialog list has
     * nothing to click.
     */
    GroupSelectAdapter adapter;



    /**
     * The group last picked in the dialog. While it is null, getGroupId returns "" and getTag
     * returns null.
     */
    GroupBean selectedGroup;
    /**
     * Set to true only when the picked item has a non-empty id and is_self() is false. It is reset
     * to false by any other pick, and it grants access in hasCallAuctionAccess.
     */
    private boolean goldGroupSelected = false;



    public static void start(Context context) {
        Intent intent = new Intent(context, StockCallAuctionV3Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_stock_call_auction_v2;
    }

    /**
     * The order matters: the dialog must exist before loadGroups can fill its list, and
     * initViewPager must create layoutInflater before initTabs uses it.
     */
    @Override
    protected void initEventAndData() {
        activity = this;
        initTitle();
        initDialog();
        initViewPager();
        initTabs();
    }

    /**
     * 标题栏按钮点击事件
     */
    private void initTitle() {
        // 返回
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 搜索
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(mContext);
            }
        });




        /**
         * 设置
         */
        binding.settingText.setOnClickListener(new View.OnClickListener() {
            // Chooses the settings key from the V4 fragment's selected index: 0 maps to
            // "call_auction_1", 1 to "call_auction_2", and any other index to "call_auction_3_4".
            // Nothing happens if the fragment has not been created.
            @Override
            public void onClick(View v) {
                if (callAuctionV4Fragment != null) {
                    int selectedIndex = callAuctionV4Fragment.getSelectedIndex();
                    if (selectedIndex == 0) {
                        TargetSettingActivity.startWithTitle(activity, getString(R.string.lm_stock_call_auction_1_setting), "call_auction_1");
                    } else if (selectedIndex == 1) {
                        TargetSettingActivity.startWithTitle(activity, getString(R.string.lm_stock_call_auction_2_setting), "call_auction_2");
                    } else {
                        TargetSettingActivity.startWithTitle(activity, getString(R.string.lm_stock_call_auction_3_setting), "call_auction_3_4");
                    }
                }
            }
        });

        // Opens the group picker. loadGroups makes this title unclickable when there are no groups
        // to show.
        binding.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        // Listens on RxBus2 for EmptyQuotationMarker events, delivered on the scheduler set by
        // RxUtils.rxSchedulerHelper(). Errors and completion are ignored. The subscription is
        // handed to addSubscribe.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<EmptyQuotationMarker>() {
                    @Override
                    public void onNext(EmptyQuotationMarker emptyQuotationMarker) {
                        getCallAuctionByEmptyQuotationMarker(emptyQuotationMarker);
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
     * The marker's contents are never read. Each event only calls the header view's no-argument
     * setVisibility.
     */
    private void getCallAuctionByEmptyQuotationMarker(EmptyQuotationMarker emptyQuotationMarker) {
        binding.headerView.setVisibility();
    }

    /**
     * 滑动
     */
    private void initViewPager() {

        layoutInflater = LayoutInflater.from(this);
        hkFragment = new StockCallAuctionHKFragment();
        callAuctionV4Fragment = new StockCallAuctionV4Fragment();

        // The list order fixes the page indexes: the first fragment is page 0 and the V4 fragment
        // is page 1. These match tab positions 0 and 1 in initTabs.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(hkFragment);
        fragmentList.add(callAuctionV4Fragment);
        PageFragmentAdapter<Fragment> pageFragmentAdapter =
                new PageFragmentAdapter<Fragment>(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pageFragmentAdapter);
        // Starts in the state of tab 0: the HK intro texts, the settings text hidden, and the
        // plain HK title shown instead of the group dropdown.
        showHkIntro();
        loadGroups();
    }

    /**
     * The A-share page shows the settings entry and the clickable group title, tvTabName.
     */
    private void showAShareIntro() {
        binding.tag1Text.setText(getResources().getString(R.string.lm_stock_call_auction_intro_1));
        binding.tag2Text.setText(getResources().getString(R.string.lm_stock_call_auction_intro_2));
        binding.settingText.setVisibility(View.VISIBLE);
        showAShareTitle();
    }

    /**
     * The HK page hides both the settings entry and the group title.
     */
    private void showHkIntro() {
        binding.tag1Text.setText(getResources().getString(R.string.lm_hkstock_call_auction_intro_1));
        binding.tag2Text.setText(getResources().getString(R.string.lm_hkstock_call_auction_intro_2));
        binding.settingText.setVisibility(View.GONE);
        showHkTitle();
    }

    private void initTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab 0 is always present. Tab 1 is added only under the same
        // AppSettings.isAlwaysEnabled() check that the selection listener repeats below.
        View hkTabView = ViewHelper.createTabViewFromLayout(layoutInflater, R.layout.lm_item_tab_top_news, "港股");
        TabLayout.Tab hkTab = binding.tabLayout.newTab().setCustomView(hkTabView);
        binding.tabLayout.addTab(hkTab);

        if (AppSettings.isAlwaysEnabled()) {
            View tabView = ViewHelper.createTabViewFromLayout(layoutInflater, R.layout.lm_item_tab_top_news, "A股");
            TabLayout.Tab aTab = binding.tabLayout.newTab().setCustomView(tabView);
            binding.tabLayout.addTab(aTab);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The header is shown on the HK tab and hidden on the A-share tab.
                if (position == 0) {
                    showHkIntro();
                    binding.headerView.setVisibility(View.VISIBLE);
                }
                if (position == 1 && AppSettings.isAlwaysEnabled()) {
                    showAShareIntro();
                    binding.headerView.setVisibility(View.GONE);
                }
                // The pager follows every tab selection, even one that neither branch above
                // handles.
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Fetches the user's stock groups only when AppSettings.isMarketLogin() is true. The request
     * sends the device id as "open_uuid" and "need_blocks"="true". In every other outcome (not
     * logged in, an error, or no usable groups) tvTabName loses its dropdown icon and becomes
     * unclickable.
     */
    private void loadGroups() {
        if (AppSettings.isMarketLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("open_uuid", DeviceUtils.getUtdid());
            params.put("need_blocks", "true");
            addSubscribe(ApiClient.getInstance().getStockService().fetchSelfStockGroupsRaw(params)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new ResourceSubscriber<BaseResult<List<GroupBean>>>() {
                        @Override
                        public void onNext(BaseResult<List<GroupBean>> result) {
                            onGroupsResult(result);
                        }

                        public void onGroupsResult(BaseResult<List<GroupBean>> result) {
                            List<GroupBean> list = result.getData();
                            // Drops every group whose tag is non-empty. It removes them through
                            // the iterator so the list can change while it is walked.
                            if (StringUtils.sizeOf(list) != 0) {
                                Iterator<GroupBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    GroupBean group = iterator.next();
                                    if (!TextUtils.isEmpty(group.getTag())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (StringUtils.sizeOf(list) != 0) {
                                // If any untagged groups remain, a synthetic first entry is
                                // prepended with an empty id, the call-auction label, and the
                                // permission and expiry taken from the result. For example, 3
                                // groups with 1 tagged leave 2, which become a 3-item list with
                                // the synthetic entry at index 0.
                                list.add(0, new GroupBean("",
                                        getString(R.string.lm_stock_call_auction)
                                        , "", false, false,
                                        result.isCallauction_permitted(),
                                        "" + result.getCallauction_expire(),
                                        "", "", false, false));
                                Drawable drawable = ThemeUtil.getThemeDrawable(activity,R.attr.lm_img_xiala);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvTabName.setCompoundDrawables(null, null, null, drawable);
                                binding.tvTabName.setClickable(true);
                                // The adapter starts with position 0, the synthetic entry, marked
                                // as selected.
                                adapter = new GroupSelectAdapter(activity, list, 0);
                                listView.setAdapter(adapter);
                            } else {
                                binding.tvTabName.setCompoundDrawables(null, null, null, null);
                                binding.tvTabName.setClickable(false);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            binding.tvTabName.setCompoundDrawables(null, null, null, null);
                            binding.tvTabName.setClickable(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } else {
            binding.tvTabName.setCompoundDrawables(null, null, null, null);
            binding.tvTabName.setClickable(false);
        }

    }


    private void showAShareTitle() {
        binding.tvTabName.setVisibility(View.VISIBLE);
        binding.tabNameHkText.setVisibility(View.GONE);
    }

    private void showHkTitle() {
        binding.tvTabName.setVisibility(View.GONE);
        binding.tabNameHkText.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the picker once as a full-screen-styled dialog anchored to the top of the window.
     * Touching outside the dialog or pressing back closes it.
     */
    private void initDialog() {
        dialog = new Dialog(activity, R.style.lm_dialog_fullScreen);
        //将自定义的布局设置进去
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.lm_item_pop_auction, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //获取对话框所在的窗体
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.TOP);
        lp.width = ScreenUtils2.getScreenWidth();
        listView = (ListView) dialogView.findViewById(R.id.listView);
        ImageView imageDelete = (ImageView) dialogView.findViewById(R.id.image_delete);

        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An item with an empty id (the synthetic entry) shows the A-share label and clears
        // goldGroupSelected. Other items show the group name: a group that is not the user's own
        // gets the gold colour and font and sets goldGroupSelected, while the user's own group
        // gets white text and the default font.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final GroupBean item = adapter.getItem(position);
                if (TextUtils.isEmpty(item.get_id())) {
                    binding.tvTabName.setText(getString(R.string.lm_call_auction_a));
                    goldGroupSelected = false;
                } else {
                    if (!item.is_self()) {
                        goldGroupSelected = true;
                        binding.tvTabName.setTextColor(Color.parseColor("#febd00"));
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/gold.ttf");
                        binding.tvTabName.setTypeface(typeface);
                    } else {
                        goldGroupSelected = false;
                        binding.tvTabName.setTextColor(TextPaints.getColor(activity,R.color.white));
                        binding.tvTabName.setTypeface(Typeface.DEFAULT);
                    }
                    binding.tvTabName.setText(item.getGroup_name());
                }
                adapter.setSelectedPosition(position);
                // The fragment refreshes only when the id actually changes. For example, with
                // nothing picked yet getGroupId() is "", so picking the synthetic entry (id "")
                // does not refresh, while picking a group with id "g1" does.
                if (!StringUtils.equals(item.get_id(), getGroupId())) {
                    selectedGroup = item;
                    if (callAuctionV4Fragment != null) {
                        callAuctionV4Fragment.refresh();
                    }
                } else {
                    selectedGroup = item;
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns "" rather than null before any pick, so callers can compare ids without a null
     * check.
     */
    public String getGroupId() {
        if (selectedGroup == null) {
            return "";
        }
        return selectedGroup.get_id();
    }

    public String getTag() {
        if (selectedGroup == null) {
            return null;
        }
        return selectedGroup.getTag();
    }

    /**
     * Access is granted when AppBridge reports a VIP user or when the current pick is a group that
     * is not the user's own.
     */
    public boolean hasCallAuctionAccess() {
        if (AppBridge.Companion.isVip()) {
            return true;
        } else if(goldGroupSelected){
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1 reloads the groups so the picker reflects any
        // changes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadGroups();
        }
    }
}
