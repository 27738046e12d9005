/*
 * Hosts a trading screen that shows one child fragment at a time inside a single container, picked
 * by an integer trade type. At start-up the type is read from PublicPreferences (default -1).
 * switchTradeType then sets up the header controls and calls showFragmentForType, which hides
 * every child and creates or shows the matching one in one transaction. Type -1 shows a picker
 * fragment whose callback feeds the chosen id back into switchTradeType; positive types are saved
 * through AppPrefs. The refresh and back buttons branch on the shared static mTradeType. Back also
 * uses a bundle held on MyApplication to return to StockHKActivity, and onResume relies on the
 * views bound in init.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.trade.model.Security;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.trade.view.TradeHomeFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.field.ChangeFieldsUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class TradeFragment extends BaseFragment {

    ImageView imageSearch;

    /**
     * Static, so every instance of this fragment shares it and it outlives a single view. -1 means
     * the picker list is shown; a positive value selects one child fragment.
     */
    static public int mTradeType = 1;//-1 显示列表
    ImageView imageRefresh;
    FrameLayout fragmentContainer;
    ImageView bannerImage;
    TextView clickText;
    TextView tabNameText;
    ImageView imageBack;
    RelativeLayout topLayout;
    /**
     * Each child field stays null until its type is first shown. After that the same instance is
     * kept and only hidden or shown, so its state survives switching between types.
     */
    TradeXingYeFragment xingYeFragment;
    TradeHengTaiFragment hengTaiFragment;
    TradeXiNanFragment xiNanFragment;
    TradeGTJAFragment gtjaFragment;
    TradeZhongShanFragment zhongShanFragment;
    TradeWanLianFragment wanLianFragment;
    TradeTPYFragment tpyFragment;
    TradeHuaLinFragment huaLinFragment;
    TradeGuoYuanFragment guoYuanFragment;
    TradeHuaBaoFragment huaBaoFragment;
    TradeLianChuFragment lianChuFragment;
    TradeZhongTaiFragment zhongTaiFragment;
    TradeDeBangFragment deBangFragment;
    TradeAnXinFragment anXinFragment;
    TradeDongBeiFragment dongBeiFragment;
    TradeHuaTaiFragment huaTaiFragment;
    /**
     * 交易
     */
    TradeChangeFragment changeFragment;
    TradeTianFengFragment tianFengFragment;
    /**
     * Unlike the other children, this one gets a back listener when it is created, and showing it
     * hides the whole top header.
     */
    TradeHomeFragment homeFragment;
    TradeChangChengFragment changChengFragment;
    ImageView switchButton;
    RelativeLayout bottomLayout;
    ImageView deleteButton;
    TextView tradeNameText;
    TextView tabText;
    TextView tradeLevelText;
    TradeDWFragment dwFragment;
    TradeZXFragment zxFragment;
    TradeDYCYFragment dycyFragment;
    TradeXSDFragment xsdFragment;
    TradeHuaXiFragment huaXiFragment;

    @Override
    public void init(View mView) {

        // Every view must be bound before switchTradeType runs below, because that method and
        // showFragmentForType set the visibility of most of these fields.
        imageSearch = (ImageView) mView.findViewById(R.id.image_search);

        switchButton = (ImageView) mView.findViewById(R.id.image_switch);

        imageRefresh = (ImageView) mView.findViewById(R.id.image_refresh);

        bannerImage = (ImageView) mView.findViewById(R.id.imageTradeBanner);

        deleteButton = (ImageView) mView.findViewById(R.id.btn_delete);

        bottomLayout = (RelativeLayout) mView.findViewById(R.id.relative_bottom);

        fragmentContainer = (FrameLayout) mView.findViewById(R.id.fragment_container);

        tabNameText = (TextView) mView.findViewById(R.id.tv_tab_name);

        tabText = (TextView) mView.findViewById(R.id.tv_tab);

        tradeNameText = (TextView) mView.findViewById(R.id.trade_name);

        tradeLevelText = (TextView) mView.findViewById(R.id.trade_lv);

        imageBack = (ImageView) mView.findViewById(R.id.btn_houtui);

        clickText = (TextView) mView.findViewById(R.id.tvClick);

        topLayout = (RelativeLayout) mView.findViewById(R.id.relative_top);

        // With no saved value the default -1 opens the picker on first launch; a saved positive
        // value reopens the last chosen child directly.
        mTradeType = PublicPreferences.getInstance().getIntOrDefault("trade_type", -1);
        switchTradeType(mTradeType);

        // Tapping the level text opens OpenWebActivity from the host activity.
        tradeLevelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenWebActivity.start(getActivity());
            }
        });

        // Returns to the picker. switchTradeType only saves positive types, so the stored choice
        // is kept and the back button can restore it later.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTradeType(-1);
            }
        });
        // The banner fills the screen width, with its height at the 195:1242 ratio. Multiplying
        // before dividing keeps integer math from truncating: at 1080 px wide, 1080 * 195 =
        // 210600, and 210600 / 1242 gives 169, whereas 195 / 1242 alone would be 0.
        bannerImage.getLayoutParams().width = ScreenUtil.getScreenWidth();
        bannerImage.getLayoutParams().height = ScreenUtil.getScreenWidth() * 195 / 1242;
        // When no Security config is present, init ends here. None of the later click listeners
        // (search, refresh, back, and the two text views) are attached in that case.
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return;
        }
        // The helper is built from the config's field list, and each row of the security list is
        // then passed to getTitle.
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        List<JsonArray> securities = security.getList();
        String imageUrl = "";

        // The bottom layout is visible only when the list has rows and imageUrl is non-empty. Only
        // then is the banner loaded, with no placeholder image.
        if (securities != null && securities.size() != 0) {
            for (JsonArray list : securities) {
                changeFieldsUtil.getTitle(list);
            }

            if (TextUtils.isEmpty(imageUrl)) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                ImageLoader2.loadImageWithoutPlaceholder(getActivity(), imageUrl, bannerImage);
            }

        } else {

            bottomLayout.setVisibility(View.GONE);
        }


        // This check runs after the branch above, so a false isShowTrade hides the bottom layout
        // even if it was just made visible.
        if (!AppPrefs.isShowTrade())
            bottomLayout.setVisibility(View.GONE);

        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search icon opens SearchStockActivity as a new screen.
                startActivity(new Intent(getActivity(), SearchStockActivity.class));
            }
        });

        // Refresh acts on the child that matches the current mTradeType. Each branch checks for
        // null because children are only created when first shown. Most children use reloadPage;
        // type 2 uses refreshIfVisible, and types 20 and 25 use reload. Types with no branch, such
        // as -1, do nothing.
        imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mTradeType == 1) {
                    if (dwFragment != null) {
                        dwFragment.reloadPage();
                    }
                } else if (mTradeType == 2) {
                    if (zxFragment != null) {
                        zxFragment.refreshIfVisible();
                    }
                } else if (mTradeType == 3) {
                    if (dycyFragment != null) {
                        dycyFragment.reloadPage();
                    }
                } else if (mTradeType == 4) {
                    if (xsdFragment != null) {
                        xsdFragment.reloadPage();
                    }
                } else if (mTradeType == 5) {
                    if (huaXiFragment != null) {
                        huaXiFragment.reloadPage();
                    }
                } else if (mTradeType == 6) {
                    if (xingYeFragment != null) {
                        xingYeFragment.reloadPage();
                    }
                } else if (mTradeType == 8) {
                    if (hengTaiFragment != null) {
                        hengTaiFragment.reloadPage();
                    }
                } else if (mTradeType == 9) {
                    if (xiNanFragment != null) {
                        xiNanFragment.reloadPage();
                    }
                } else if (mTradeType == 10) {
                    if (gtjaFragment != null) {
                        gtjaFragment.reloadPage();
                    }
                } else if (mTradeType == 11) {
                    if (zhongShanFragment != null) {
                        zhongShanFragment.reloadPage();
                    }
                } else if (mTradeType == 12) {
                    if (wanLianFragment != null) {
                        wanLianFragment.reloadPage();
                    }
                } else if (mTradeType == 13) {
                    if (tpyFragment != null) {
                        tpyFragment.reloadPage();
                    }
                } else if (mTradeType == 14) {
                    if (guoYuanFragment != null) {
                        guoYuanFragment.reloadPage();
                    }
                } else if (mTradeType == 15) {
                    if (huaLinFragment != null) {
                        huaLinFragment.reloadPage();
                    }
                } else if (mTradeType == 16) {
                    if (huaBaoFragment != null) {
                        huaBaoFragment.reloadPage();
                    }
                } else if (mTradeType == 19) {
                    if (deBangFragment != null) {
                        deBangFragment.reloadPage();
                    }
                } else if (mTradeType == 20) {
                    if (anXinFragment != null) {
                        anXinFragment.reload();
                    }
                } else if (mTradeType == 22) {
                    if (anXinFragment != null) {
                    }
                } else if (mTradeType == 23) {
                    if (huaTaiFragment != null) {
                        huaTaiFragment.reloadPage();
                    }
                } else if (mTradeType == 25) {
                    if (changChengFragment != null) {
                        changChengFragment.reload();
                    }
                }
            }
        });

        // Back has two paths. If MyApplication holds a trade intent bundle, control returns to the
        // stock screen. Otherwise the saved trade type is restored and the visible child is asked
        // to step back.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle path runs first and returns early, so a pending bundle always wins
                // over restoring the trade type.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    // Only the first matching check hides the back button. A null child counts as
                    // not hidden, so the next one is tested.
                    if (guoYuanFragment != null && guoYuanFragment.isHidden()) {
                        imageBack.setVisibility(View.GONE);
                    } else if (gtjaFragment != null && gtjaFragment.isHidden()) {
                        imageBack.setVisibility(View.GONE);
                    } else if (xsdFragment != null && xsdFragment.isHidden()) {
                        imageBack.setVisibility(View.GONE);
                    }
                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    // The bundle is read for the stock list and the selected index, and both are
                    // passed to StockHKActivity so it reopens at the same stock.
                    List stockList = (List) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(), stockList, position);
                    // The bundle is cleared after use, so the next back press takes the normal
                    // path and onResume stops forcing the back button on.
                    MyApplication.getInstance().setTradeIntentBundle(null);
                    return;
                }

                // The type is read again from preferences rather than using mTradeType, because
                // the switch button may have set mTradeType to -1 while the saved positive type
                // remains.
                mTradeType = PublicPreferences.getInstance().getIntOrDefault("trade_type", -1);
                switchTradeType(mTradeType);


                // commitAllowingStateLoss inside switchTradeType schedules its transaction instead
                // of running it at once. These isVisible checks therefore see each child as it was
                // before that switch, and only the first visible match gets goBack.
                if (guoYuanFragment != null && guoYuanFragment.isVisible()) {
                    guoYuanFragment.goBack();
                } else if (gtjaFragment != null && gtjaFragment.isVisible()) {
                    gtjaFragment.goBack();
                } else if (xsdFragment != null && xsdFragment.isVisible()) {
                    xsdFragment.goBack();
                }
            }
        });

        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tabNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Runs on each resume to set the header buttons again. A pending trade bundle forces back
     * visible and switch hidden. Otherwise the sign of mTradeType decides, with the same rule
     * switchTradeType uses.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().getTradeIntentBundle() != null) {
            imageBack.setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
        } else {
            if (mTradeType > 0) {
                imageBack.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
            } else {
                imageBack.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Positive types are saved and get the full trading header: title, switch, refresh and search.
     * Zero or negative types get the picker header with back and the tab name only. For example,
     * switchTradeType(6) saves 6 and shows xingYeFragment, while switchTradeType(-1) saves nothing
     * and shows the picker.
     */
    private void switchTradeType(int type) {
        mTradeType = type;
        if (mTradeType > 0) {
            AppPrefs.saveInt("trade_type", mTradeType);
            imageBack.setVisibility(View.GONE);
            tabText.setText(getString(R.string.trade_info));
            tabText.setVisibility(View.VISIBLE);
            tabNameText.setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
            tradeNameText.setVisibility(View.VISIBLE);
            tradeLevelText.setVisibility(View.GONE);
            imageRefresh.setVisibility(View.VISIBLE);
            imageSearch.setVisibility(View.VISIBLE);

        } else {
            imageBack.setVisibility(View.VISIBLE);
            tabText.setVisibility(View.GONE);
            tabNameText.setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
            tradeNameText.setVisibility(View.GONE);
            tradeLevelText.setVisibility(View.GONE);
            imageRefresh.setVisibility(View.GONE);
            imageSearch.setVisibility(View.GONE);
        }
        // The fragment swap comes last, so the case for the type can override header settings made
        // above, such as hiding topLayout for type 22.
        showFragmentForType(mTradeType);
    }

    /**
     * All hides and the one show share a single transaction, so the user never sees two children
     * at once. A type with no case, such as 0 or 7, ends with every child hidden and nothing
     * shown.
     */
    private void showFragmentForType(int type) {
        //先隐藏所有
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> subFragments = fragmentManager.getFragments();
        // The hide loop runs only when sizeOf reports at least one child fragment.
        if (StringUtils.sizeOf(subFragments) != 0) {
            for (Fragment fragment : subFragments) {
                transaction.hide(fragment);
            }
        }

        // These two are reset on every call, so type 22 hiding topLayout does not carry over to
        // the next type.
        clickText.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);
        switch (type) {

            case -1: {
                showTradeChangeFragment(transaction);
                break;
            }

            // Each broker case follows the same steps: set the title, create and add the child on
            // first use, then show it. Adding only when the field is null keeps a type from being
            // added twice to the container.
            case 1: {
                tradeNameText.setText(getString(R.string.trade_dw));
                // Text size is in sp. Types 4 and 13 use 10 instead of 12.
                tradeNameText.setTextSize(12);
                if (dwFragment == null) {
                    dwFragment = new TradeDWFragment();
                    transaction.add(R.id.fragment_container, dwFragment);
                }
                transaction.show(dwFragment);
                break;
            }

            case 5: {
                tradeNameText.setText(getString(R.string.trade_huaxi));
                tradeNameText.setTextSize(12);
                if (huaXiFragment == null) {
                    huaXiFragment = new TradeHuaXiFragment();
                    transaction.add(R.id.fragment_container, huaXiFragment);
                }
                transaction.show(huaXiFragment);
                break;
            }

            case 4: {
                tradeNameText.setText(getString(R.string.trade_nt));
                tradeNameText.setTextSize(10);
                if (xsdFragment == null) {
                    xsdFragment = new TradeXSDFragment();
                    transaction.add(R.id.fragment_container, xsdFragment);
                }
                transaction.show(xsdFragment);
                break;
            }

            case 2: {
                // Type 2 requires login. When not logged in, LoginActivity is opened and no child
                // is shown. mTradeType stays 2 and is already saved, so it applies again on the
                // next switch or restore.
                if (AppPrefs.isLogin()) {
                    // This case sets no text size, so the title keeps whatever size the previous
                    // type left.
                    tradeNameText.setText(getString(R.string.trade_zx));
                    if (zxFragment == null) {
                        zxFragment = new TradeZXFragment();
                        transaction.add(R.id.fragment_container, zxFragment);
                    }
                    transaction.show(zxFragment);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            }

            case 3: {
                tradeNameText.setText(getString(R.string.trade_dycy));
                tradeNameText.setTextSize(12);
                if (dycyFragment == null) {
                    dycyFragment = new TradeDYCYFragment();
                    transaction.add(R.id.fragment_container, dycyFragment);
                }
                transaction.show(dycyFragment);
                break;
            }

            case 11: {
                tradeNameText.setText(getString(R.string.trade_zhongshan));
                tradeNameText.setTextSize(12);
                if (zhongShanFragment == null) {
                    zhongShanFragment = new TradeZhongShanFragment();
                    transaction.add(R.id.fragment_container, zhongShanFragment);
                }
                transaction.show(zhongShanFragment);
                break;
            }

            case 14: {
                tradeNameText.setText(getString(R.string.trade_guoyuan));
                tradeNameText.setTextSize(12);
                if (guoYuanFragment == null) {
                    guoYuanFragment = new TradeGuoYuanFragment();
                    transaction.add(R.id.fragment_container, guoYuanFragment);
                }
                transaction.show(guoYuanFragment);
                break;
            }

            case 15: {
                tradeNameText.setText(getString(R.string.trade_hualin));
                tradeNameText.setTextSize(12);
                if (huaLinFragment == null) {
                    huaLinFragment = new TradeHuaLinFragment();
                    transaction.add(R.id.fragment_container, huaLinFragment);
                }
                transaction.show(huaLinFragment);
                break;
            }

            case 12: {
                tradeNameText.setText(getString(R.string.trade_wanlian));
                tradeNameText.setTextSize(12);
                if (wanLianFragment == null) {
                    wanLianFragment = new TradeWanLianFragment();
                    transaction.add(R.id.fragment_container, wanLianFragment);
                }
                transaction.show(wanLianFragment);
                break;
            }

            case 8: {
                tradeNameText.setText(getString(R.string.trade_hengtai));
                tradeNameText.setTextSize(12);
                if (hengTaiFragment == null) {
                    hengTaiFragment = new TradeHengTaiFragment();
                    transaction.add(R.id.fragment_container, hengTaiFragment);
                }
                transaction.show(hengTaiFragment);
                break;
            }
            case 18: {
                tradeNameText.setText(getString(R.string.trade_zhongtai));
                tradeNameText.setTextSize(12);
                if (zhongTaiFragment == null) {
                    zhongTaiFragment = new TradeZhongTaiFragment();
                    transaction.add(R.id.fragment_container, zhongTaiFragment);
                }
                transaction.show(zhongTaiFragment);
                break;
            }
            case 13: {
                tradeNameText.setText(getString(R.string.trade_tpy));
                tradeNameText.setTextSize(10);
                if (tpyFragment == null) {
                    tpyFragment = new TradeTPYFragment();
                    transaction.add(R.id.fragment_container, tpyFragment);
                }
                transaction.show(tpyFragment);
                break;
            }
            case 6: {
                tradeNameText.setText(getString(R.string.trade_xingye));
                tradeNameText.setTextSize(12);
                if (xingYeFragment == null) {
                    xingYeFragment = new TradeXingYeFragment();
                    transaction.add(R.id.fragment_container, xingYeFragment);
                }
                transaction.show(xingYeFragment);
                break;
            }
            case 9: {
                tradeNameText.setText(getString(R.string.trade_xinan));
                tradeNameText.setTextSize(12);
                if (xiNanFragment == null) {
                    xiNanFragment = new TradeXiNanFragment();
                    transaction.add(R.id.fragment_container, xiNanFragment);
                }
                transaction.show(xiNanFragment);
                break;
            }

            case 19: {
                tradeNameText.setText(getString(R.string.trade_debang));
                tradeNameText.setTextSize(12);
                if (deBangFragment == null) {
                    deBangFragment = new TradeDeBangFragment();
                    transaction.add(R.id.fragment_container, deBangFragment);
                }
                transaction.show(deBangFragment);
                break;
            }

            case 20: {
                tradeNameText.setText(getString(R.string.trade_anxin));
                tradeNameText.setTextSize(12);
                if (anXinFragment == null) {
                    anXinFragment = new TradeAnXinFragment();
                    transaction.add(R.id.fragment_container, anXinFragment);
                }
                transaction.show(anXinFragment);
                break;
            }
            case 21: {
                tradeNameText.setText(getString(R.string.trade_dongbei));
                tradeNameText.setTextSize(12);
                if (dongBeiFragment == null) {
                    dongBeiFragment = new TradeDongBeiFragment();
                    transaction.add(R.id.fragment_container, dongBeiFragment);
                }
                transaction.show(dongBeiFragment);
                break;
            }
            // This type uses a literal label and hides the top header, so the child draws its own
            // top area. Its back listener sends control to the picker through switchTradeType(-1).
            // The listener is attached only when the child is first created.
            case 22: {
                tradeNameText.setText("星河券商");
                topLayout.setVisibility(View.GONE);
                if (homeFragment == null) {
                    homeFragment = new TradeHomeFragment();

                    homeFragment.setBackListener(new TradeHomeFragment.BackListener() {
                        @Override
                        public void onBack() {
                            switchTradeType(-1);
                        }
                    });
                    transaction.add(R.id.fragment_container, homeFragment);
                }
                transaction.show(homeFragment);
                break;
            }
            case 23: {
                tradeNameText.setText(getString(R.string.trade_huatai));
                tradeNameText.setTextSize(12);
                if (huaTaiFragment == null) {
                    huaTaiFragment = new TradeHuaTaiFragment();
                    transaction.add(R.id.fragment_container, huaTaiFragment);
                }
                transaction.show(huaTaiFragment);
                break;
            }
            case 24: {
                tradeNameText.setText(getString(R.string.trade_tianfeng));
                tradeNameText.setTextSize(12);
                if (tianFengFragment == null) {
                    tianFengFragment = new TradeTianFengFragment();
                    transaction.add(R.id.fragment_container, tianFengFragment);
                }
                transaction.show(tianFengFragment);
                break;
            }
            case 16: {
                tradeNameText.setText(getString(R.string.trade_huabao));
                tradeNameText.setTextSize(12);
                if (huaBaoFragment == null) {
                    huaBaoFragment = new TradeHuaBaoFragment();
                    transaction.add(R.id.fragment_container, huaBaoFragment);
                }
                transaction.show(huaBaoFragment);
                break;
            }
            case 17: {
                tradeNameText.setText(getString(R.string.trade_lianchu));
                tradeNameText.setTextSize(12);
                if (lianChuFragment == null) {
                    lianChuFragment = new TradeLianChuFragment();
                    transaction.add(R.id.fragment_container, lianChuFragment);
                }
                transaction.show(lianChuFragment);
                break;
            }
            case 25: {
                tradeNameText.setText(getString(R.string.trade_cczq));
                tradeNameText.setTextSize(12);
                if (changChengFragment == null) {
                    changChengFragment = new TradeChangChengFragment();
                    transaction.add(R.id.fragment_container, changChengFragment);
                }
                transaction.show(changChengFragment);
                break;
            }
        }
        // The transaction is scheduled rather than run at once. This variant does not throw if the
        // activity's state has already been saved, but the change can be lost if that state is
        // later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the picker inside the caller's transaction and never commits it, so the caller must
     * commit afterwards. The picker is created once, and its selection callback passes the picked
     * id to switchTradeType, which saves the id when it is positive.
     */
    public void showTradeChangeFragment(FragmentTransaction transaction) {
        if (changeFragment == null) {
            changeFragment = new TradeChangeFragment();
            changeFragment.setListener(new TradeChangeFragment.StockSelectListener() {
                @Override
                public void onStockPicked(int id) {
                    switchTradeType(id);
                }
            });
            transaction.add(R.id.fragment_container, changeFragment);
        }
        transaction.show(changeFragment);
    }

    /**
     * Supplies the layout for this fragment's view; init looks up every view it uses by id in this
     * layout.
     */
    @Override
    public int setContentView() {
        return R.layout.fragment_trade_hsl;
    }
}
