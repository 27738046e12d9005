/*
 * Shows the call-auction stock list in a one-page ViewPager, with a dropdown dialog for narrowing
 * it to one of the user's stock groups. onCreate builds the binding, then the title bar, then the
 * dialog, then the pager. The dialog has to exist before initViews, because loadSelfGroups fills
 * its listView asynchronously. Picking an entry stores selectedGroup and restyles the title, and
 * it refreshes the V4 fragment when the group id changes. The public getGroupId, getTag and
 * isPermitted expose that choice to other code. An OK result for request code 1 reloads the group
 * list.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityStockCallAuctionV2Binding;
import com.telberix.stock.module.base.view.activity.BaseNewActivity;
import com.telberix.stock.module.base.view.adapter.FragmentPagerListAdapter;
import com.telberix.stock.module.home.homepage.view.adapter.SelfGroupAdapter;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockCallAuctionHKFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockCallAuctionV4Fragment;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.request.ApiResponse;
import com.telberix.stock.request.http.RetrofitClient;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.SelfGroupMerger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subscribers.ResourceSubscriber;

@Route(path = "/home/stockCallAuctionV2Activity")
public class StockCallAuctionV2Activity extends BaseNewActivity {
    /**
     * Full-screen group picker, built in initPopup and shown by tapping the title.
     */
    Dialog dialog;
    LayoutInflater layoutInflater;
    StockCallAuctionV4Fragment v4Fragment;
    StockCallAuctionHKFragment hkFragment;
    ActivityStockCallAuctionV2Binding binding;
    SelfGroupAdapter groupAdapter;
    ListView listView;
    /**
     * Alias for this, used as the Context inside the anonymous listeners and subscriber.
     */
    StockCallAuctionV2Activity self;
    /**
     * Null until the user picks a dropdown entry; getGroupId and getTag handle the null case.
     */
    SelfGroup selectedGroup;
    /**
     * True only while the last pick was a group whose isSelf is false; isPermitted returns it for
     * non-VIP users.
     */
    private boolean goldFont = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any of the init methods below, since they all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_call_auction_v2);
        this.self = this;
        initTitle();
        // Must run before initViews, because loadSelfGroups' callback sets an adapter on the
        // listView created here.
        initPopup();
        initViews();
        hideRefreshArea();
    }


    private void initTitle() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(StockCallAuctionV2Activity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.tvTabName.setText(getResources().getString(R.string.call_auction));
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // v4Fragment is null only before initViews. Page index 0 opens call_auction_1, 1
                // opens call_auction_2, and any other index opens call_auction_3_4.
                if (v4Fragment != null) {
                    int mBoardType = v4Fragment.getCurrentIndex();
                    if (mBoardType == 0) {
                        TargetSettingActivity.start(self, getString(R.string.stock_call_auction_1_setting), "call_auction_1");

                    } else if (mBoardType == 1) {
                        TargetSettingActivity.start(self, getString(R.string.stock_call_auction_2_setting), "call_auction_2");

                    } else {
                        TargetSettingActivity.start(self, getString(R.string.stock_call_auction_3_setting), "call_auction_3_4");
                    }
                }
            }
        });
        binding.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loadSelfGroups makes the title clickable or not depending on whether any groups
                // were loaded.
                dialog.show();
            }
        });
    }


    private void initViews() {
        layoutInflater = LayoutInflater.from(this);
        v4Fragment = new StockCallAuctionV4Fragment();
        hkFragment = new StockCallAuctionHKFragment();

        List<Fragment> list = new ArrayList<>();
        list.add(v4Fragment);
        // The pager holds only the V4 fragment.
        FragmentPagerListAdapter mAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(mAdapter);

        // Sets the call-auction intro texts, shows the settings button and shows the main title
        // rather than the HK one.
        showCallAuctionIntro();
        loadSelfGroups();
    }

    private void showCallAuctionIntro() {
        binding.txtTag1.setText(getResources().getString(R.string.stock_call_auction_intro_1));
        binding.txtTag2.setText(getResources().getString(R.string.stock_call_auction_intro_2));
        binding.tvSetting.setVisibility(View.VISIBLE);
        showCallAuctionTab();
    }

    /**
     * Switches the header to the HK texts and HK title, and hides the settings and VIP buttons.
     */
    private void showHkIntro() {
        binding.txtTag1.setText(getResources().getString(R.string.hkstock_call_auction_intro_1));
        binding.txtTag2.setText(getResources().getString(R.string.hkstock_call_auction_intro_2));
        binding.tvSetting.setVisibility(View.GONE);
        binding.btnVip.setVisibility(View.GONE);
        showHkTab();
    }

    private void hideRefreshArea() {
        binding.tabLayoutAh.setVisibility(View.GONE);
    }

    private void loadSelfGroups() {
        // Logged-out users get no dropdown: the arrow icon is removed and the title stops
        // responding to taps.
        if (AppPrefs.isLogin()) {
            addSubscribe(
                    RetrofitClient.getInstance().getStockApi()
                            .getSelfStockGroup(true)
                            .compose(RxHelper.rxSchedulerHelper())
                            .subscribeWith(new ResourceSubscriber<ApiResponse<List<SelfGroup>>>() {


                                public void onNext(ApiResponse<List<SelfGroup>> wrapper) {
                                    List<SelfGroup> selfGroups = wrapper.getData();
                                    // A merged list of size 0 leaves the dropdown disabled, as on
                                    // error.
                                    selfGroups = SelfGroupMerger.mergeSelfGroups(selfGroups);
                                    if (StringUtils.sizeOf(selfGroups) != 0) {
                                        // This synthetic first entry has a null id. The click
                                        // handler uses that empty id to tell it apart from real
                                        // groups. Its expiry and permission come from the response
                                        // wrapper, not from a group.
                                        SelfGroup selfCallAuction = new SelfGroup();
                                        selfCallAuction.set_id(null);
                                        selfCallAuction.setGroup_name(getString(R.string.stock_call_auction));
                                        selfCallAuction.setExpireAt(wrapper.getCallauction_expire());
                                        selfCallAuction.setPermitted(wrapper.isCallauction_permitted());
                                        selfGroups.add(0, selfCallAuction);
                                        Drawable drawable = ThemeUtil.getThemeDrawable(self, R.attr.img_xiala);
                                        // setCompoundDrawables uses the drawable's bounds, so they
                                        // are set from its minimum size first; the arrow goes
                                        // below the title text.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        binding.tvTabName.setCompoundDrawables(null, null, null, drawable);
                                        binding.tvTabName.setClickable(true);
                                        groupAdapter = new SelfGroupAdapter(self, selfGroups, 0);
                                        listView.setAdapter(groupAdapter);
                                    } else {
                                        binding.tvTabName.setCompoundDrawables(null, null, null, null);
                                        binding.tvTabName.setClickable(false);
                                    }
                                    // These two values are saved on every successful response,
                                    // whether or not any groups came back.
                                    AppPrefs.saveBoolean("callauction_permitted", wrapper.isCallauction_permitted());
                                    AppPrefs.saveFloat("callauction_expire", wrapper.getCallauction_expire());
                                }

                                @Override
                                public void onError(Throwable t) {

                                    // On failure the dropdown is disabled, but any groupAdapter
                                    // from an earlier load stays in place.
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

    private void showCallAuctionTab() {
        binding.tvTabName.setVisibility(View.VISIBLE);
        binding.tvTabNameHk.setVisibility(View.GONE);
    }

    private void showHkTab() {
        binding.tvTabName.setVisibility(View.GONE);
        binding.tvTabNameHk.setVisibility(View.VISIBLE);
    }

    private void initPopup() {
        dialog = new Dialog(self, R.style.dialog_fullScreen);
        View popView = LayoutInflater.from(self).inflate(R.layout.item_pop_auction, null);
        dialog.setContentView(popView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog sits at the top of the screen, and its width on the layout params is set to
        // the screen width.
        window.setGravity(Gravity.TOP);
        lp.width = ScreenUtil.getScreenWidth();
        listView = popView.findViewById(R.id.listView);
        ImageView iamgeDelete = popView.findViewById(R.id.image_delete);
        iamgeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // groupAdapter is assigned only in the load callback, and listView gets its
                // adapter at the same moment.
                SelfGroup selected = groupAdapter.getItem(position);
                // An empty id means the synthetic call-auction entry. Only the text is reset and
                // goldFont cleared; the title's colour and typeface are not touched.
                if (TextUtils.isEmpty(selected.get_id())) {
                    binding.tvTabName.setText(getString(R.string.call_auction));
                    goldFont = false;
                } else {
                    // Groups that are not the user's own get a gold colour and the asset font
                    // fonts/gold.ttf. The user's own groups get white text and the default
                    // typeface.
                    if (!selected.isSelf()) {
                        goldFont = true;
                        binding.tvTabName.setTextColor(Color.parseColor("#febd00"));
                        Typeface typeface = Typeface.createFromAsset(self.getAssets(), "fonts/gold.ttf");
                        binding.tvTabName.setTypeface(typeface);
                    } else {
                        goldFont = false;
                        binding.tvTabName.setTextColor(TextPaintUtil.getColor(self, R.color.white));
                        binding.tvTabName.setTypeface(Typeface.DEFAULT);
                    }
                    binding.tvTabName.setText(selected.getGroup_name());
                }
                groupAdapter.setSelectedIndex(position);
                // The fragment is refreshed only when the picked id differs from the current one,
                // so picking the same group again does not reload. selectedGroup is updated in
                // both branches.
                if (!StringUtils.equals(selected.get_id(), getGroupId())) {
                    selectedGroup = selected;
                    if (v4Fragment != null)
                        v4Fragment.refresh();
                } else {
                    selectedGroup = selected;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取选择的组id，或空
     */
    public String getGroupId() {
        // Returns an empty string both when nothing is picked and when the synthetic call-auction
        // entry with its null id is picked.
        if (selectedGroup == null)
            return "";
        else
            return selectedGroup.get_id() == null ? "" : selectedGroup.get_id();
    }

    /**
     * Returns null when no entry has been picked yet, otherwise the picked group's tag.
     */
    public String getTag() {
        if (selectedGroup == null)
            return null;
        else
            return selectedGroup.getTag();
    }

    /**
     * VIP users are always permitted. Other users are permitted only while the last picked group
     * was not one of their own.
     */
    public boolean isPermitted() {
        if (AppBridge.Companion.isVip()) {
            return true;
        } else {
            return goldFont;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the groups, which rebuilds the adapter and
        // prepends the synthetic entry again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadSelfGroups();
        }
    }
}
