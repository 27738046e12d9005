/*
 * Runs the trading home screen: an asset card with total assets, profit, market value, IPO amount
 * and daily income, a holdings list, and buttons that open trade tabs, settings, login or account
 * opening. On resume it fetches the fund account into AppSettings and, when logged in, calls
 * setRefreshing(false) on the HoldingPresenter; holdings come back through showPosition, which
 * fills the adapter, caches the fund totals as formatted text plus a cash baseline, and subscribes
 * to quote pushes for every held code. Each push reprices one holding and recomputes the card
 * totals from cashBalance plus price times amount over all holdings. The cached text fields are
 * shared by the eye toggle, showPosition and the socket handler, and the socket is disconnected on
 * pause and destroy.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.contract.StockPositionContract;
import com.teltarex.security.base.presenter.HoldingPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.TradeHomeBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.QuoteSocketClient;
import com.teltarex.security.modle.trade.StockHolding2Item;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.SettingFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.adapter.StockHoldingColumnAdapter;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HSlTradeFragment extends BaseFragment implements StockPositionContract.View2 {

    // ===== 资产卡片数据缓存（WebSocket 实时更新用） =====
    private String assetText = "- -";
    /**
     * Cached display strings for the card, kept so the eye toggle can restore them after hiding;
     * they start as "- -" until showPosition or a quote push fills them.
     */
    private String incomeText = "- -";
    private String marketValueText = "- -";
    private String ipoAmountText = "- -";
    private String dailyIncomeText = "- -";
    // WebSocket 增量累加器（基于页面加载时的基线累加差值）
    private double totalIncomeDelta = 0;
    /**
     * Change from the most recent quote push only: (new price minus stored last price) times the
     * pushed holding's amount.
     */
    private double dailyIncomeDelta = 0;
    /**
     * Starts at zero and grows by each push's dailyIncomeDelta; it becomes the daily income text
     * and colour after a push.
     */
    private double accumulatedDailyIncome = 0;
    /**
     * Total asset minus total market value from the latest fund totals, and 0 before showPosition
     * has run; pushes add the summed position value to it to get total assets.
     */
    private double cashBalance = 0;

    /**
     * Privacy flag: when true, every card field shows the lm_hide_assets placeholder, and the eye
     * click and the socket handler both check it before writing numbers.
     */
    private boolean assetsHidden = false;
    /**
     * Shown by restoreSavedTexts in place of freshly formatted profit and daily income.
     */
    private String savedIncomeText;
    private String savedDailyText;

    /**
     * Optional; the back image click calls it only when it is non-null.
     */
    BackListener backListener;
    LinearLayoutManager layoutManager;

    /**
     * When true, the socket handler calls restoreSavedTexts instead of writing newly formatted
     * profit and daily income.
     */
    private boolean showingSavedText = false;
    // ===== 持仓列表分页 =====
    private boolean isLastPage;
    /**
     * Paging cursor handed to the presenter through getStockCode; refresh, onResume and the
     * logged-out path set it back to null.
     */
    private String last_position_str;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_home_v2_hsl;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns a new HoldingPresenter; the casts to HoldingPresenter throughout this class
        // depend on this type.
        return newPresenter();
    }

    @Override
    protected void initEventAndData() {
        // Base setup runs first; all code below casts binding to TradeHomeBinding, so the layout
        // from getLayoutId must bind to that type.
        super.initEventAndData();

        // Nested scrolling is turned off on the list, and the header column widths are sized to
        // the screen before the adapter is attached.
        layoutManager = new LinearLayoutManager(getActivity());
        ((TradeHomeBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((TradeHomeBinding) binding).recyclerView.setNestedScrollingEnabled(false);

        // 计算表头各列宽度
        setupTabWidths(((TradeHomeBinding) binding).getRoot());

        // The adapter starts empty and must be stored in holdingAdapter here, because
        // resetAssetViews a few lines below calls setNewData on it.
        StockHoldingColumnAdapter adapter = new StockHoldingColumnAdapter(new ArrayList<>(0));
        holdingAdapter = adapter;
        ((TradeHomeBinding) binding).recyclerView.setAdapter(adapter);

        ((TradeHomeBinding) binding).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the cursor before calling the presenter; load-more calls
                // it with the cursor left as it is.
                last_position_str = null;
                ((HoldingPresenter) presenter).setRefreshing(false);
            }
        });

        ((TradeHomeBinding) binding).smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((HoldingPresenter) presenter).setRefreshing(false);
            }
        });

        // 跳转交易页第 3 个标签
        ((TradeHomeBinding) binding).linearPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkLoggedIn opens the login screen and returns false when no one is logged in,
                // so the trade tab opens only for a logged-in user.
                if (!checkLoggedIn()) return;
                // Each shortcut opens TabActivity at a fixed tab index: buy 0, sell 1, cancel 2,
                // position 3, query 4, more 5.
                TabActivity.start(getActivity(), 3);
            }
        });

        // 进入页面默认显示 --
        resetAssetViews();

        ((TradeHomeBinding) binding).linearBuy.setOnClickListener(new View.OnClickListener() {
            // Same login gate as the position shortcut, opening tab 0.
            @Override
            public void onClick(View v) {
                if (!checkLoggedIn()) return;
                TabActivity.start(getActivity(), 0);
            }
        });
        ((TradeHomeBinding) binding).linearSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLoggedIn()) return;
                TabActivity.start(getActivity(), 1);
            }
        });
        ((TradeHomeBinding) binding).linearCheDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLoggedIn()) return;
                TabActivity.start(getActivity(), 2);
            }
        });
        ((TradeHomeBinding) binding).linearQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLoggedIn()) return;
                TabActivity.start(getActivity(), 4);
            }
        });
        ((TradeHomeBinding) binding).linearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLoggedIn()) return;
                TabActivity.start(getActivity(), 5);
            }
        });

        // 隐私开关：切换显示/隐藏
        ((TradeHomeBinding) binding).imageEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before it is flipped at the end, so the first click hides.
                // Revealing writes back the cached strings, and any empty one falls back to the
                // lm_gang placeholder; text colours are not changed here.
                if (assetsHidden) {
                    ((TradeHomeBinding) binding).imageEye.setImageResource(R.drawable.lm_eyeon);
                    ((TradeHomeBinding) binding).tvTotalAssets.setText(
                            android.text.TextUtils.isEmpty(assetText) ? getString(R.string.lm_gang) : assetText);
                    ((TradeHomeBinding) binding).tvTotalProfit.setText(
                            android.text.TextUtils.isEmpty(incomeText) ? getString(R.string.lm_gang) : incomeText);
                    ((TradeHomeBinding) binding).tvTotalMarketValue.setText(
                            android.text.TextUtils.isEmpty(marketValueText) ? getString(R.string.lm_gang) : marketValueText);
                    ((TradeHomeBinding) binding).tvIpo.setText(
                            android.text.TextUtils.isEmpty(ipoAmountText) ? getString(R.string.lm_gang) : ipoAmountText);
                    ((TradeHomeBinding) binding).lmDailyIncome.setText(
                            android.text.TextUtils.isEmpty(dailyIncomeText) ? getString(R.string.lm_gang) : dailyIncomeText);
                } else {
                    ((TradeHomeBinding) binding).imageEye.setImageResource(R.drawable.lm_eyeoff);
                    ((TradeHomeBinding) binding).tvTotalAssets.setText(R.string.lm_hide_assets);
                    ((TradeHomeBinding) binding).tvTotalProfit.setText(R.string.lm_hide_assets);
                    ((TradeHomeBinding) binding).tvTotalMarketValue.setText(R.string.lm_hide_assets);
                    ((TradeHomeBinding) binding).tvIpo.setText(R.string.lm_hide_assets);
                    ((TradeHomeBinding) binding).lmDailyIncome.setText(R.string.lm_hide_assets);
                }
                // Flipped only after the views are updated so that the branch above matches the
                // state being left.
                assetsHidden = !assetsHidden;
            }
        });

        // 已登录时打开设置页，否则打开登录页
        ((TradeHomeBinding) binding).ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at click time: logged in opens SettingFragment inside
                // ContainerActivity, otherwise the login fragment.
                if (AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(mActivity, SettingFragment.class);
                } else {
                    LoginFragment.start(getActivity(), LoginFragment.class);
                }
            }
        });

        ((TradeHomeBinding) binding).imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onBack();
                }
            }
        });

        ((TradeHomeBinding) binding).tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenWebActivity.start(getActivity());
            }
        });

        ((TradeHomeBinding) binding).tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login inside ContainerActivity by simple class name; request code 1003 is
                // the one onActivityResult matches to fetch the audit note after a successful
                // login.
                Intent intent = new Intent(mActivity, ContainerActivity.class);
                intent.putExtra("class_name", LoginFragment.class.getSimpleName());
                startActivityForResult(intent, 1003);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes the back button do nothing.
     */
    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public HoldingPresenter newPresenter() {
        return new HoldingPresenter();
    }

    @Override
    public void showPosition(StockHoldingInfoPositionWarp data) {

        // Each holding is given its list index and one StockHolding2Item child with the same
        // index, and only the top-level holdings are added to the flat list passed to the adapter.
        List<MultiItemEntity> mList = new ArrayList<>(0);
        for (int i = 0; i < data.getList().size(); i++) {
            ((StockHoldingInfo) (data.getList().get(i))).setPosition(i);
            data.getList().get(i).addSubItem(new StockHolding2Item(i));
            mList.add(data.getList().get(i));
        }
        // The adapter data must be replaced before subscribeQuotes, because that method builds the
        // subscription codes from holdingAdapter.getData().
        holdingAdapter.setNewData(mList);
        subscribeQuotes();

        // Paging state comes from the page, yet load-more is then turned off whatever is_last
        // says.
        isLastPage = data.is_last();
        last_position_str = data.getLast_position_str();
        isLastPage = data.is_last();
        last_position_str = data.getLast_position_str();
        ((TradeHomeBinding) binding).smartRefreshLayout.setEnableLoadMore(false);

        // 缓存 fund_total 数据（用于 WebSocket 实时更新基线）
        StockHoldingInfoPositionWarp.FundTotal fundTotal = data.getFundTotal();
        // With no fund totals the card keeps its previous values and cashBalance keeps its
        // previous baseline.
        if (fundTotal != null) {
            // 现金余额 = 总资产 - 总市值
            this.cashBalance = Double.valueOf(fundTotal.getAsset()) - Double.valueOf(fundTotal.getMarket_value());
            // The formatted strings are cached first so the eye toggle and the hidden/visible
            // branch below both use the same values.
            this.assetText = FormatUtils.formatAmount(fundTotal.getAsset());
            this.incomeText = FormatUtils.formatAmount(fundTotal.getTotal_income_balance());
            this.marketValueText = FormatUtils.formatAmount(fundTotal.getMarket_value());
            this.ipoAmountText = FormatUtils.formatAmount(fundTotal.getLm_ipo_amount());
            this.dailyIncomeText = FormatUtils.formatAmount(fundTotal.getLm_daily_income());

            // 同步写入 UI（隐藏时显示隐藏占位）
            if (assetsHidden) {
                ((TradeHomeBinding) binding).tvTotalAssets.setText(R.string.lm_hide_assets);
                ((TradeHomeBinding) binding).tvTotalProfit.setText(R.string.lm_hide_assets);
                ((TradeHomeBinding) binding).tvTotalMarketValue.setText(R.string.lm_hide_assets);
                ((TradeHomeBinding) binding).tvIpo.setText(R.string.lm_hide_assets);
                ((TradeHomeBinding) binding).lmDailyIncome.setText(R.string.lm_hide_assets);
            } else {
                ((TradeHomeBinding) binding).tvTotalAssets.setText(android.text.TextUtils.isEmpty(assetText) ? getString(R.string.lm_gang) : assetText);
                ((TradeHomeBinding) binding).tvTotalProfit.setText(android.text.TextUtils.isEmpty(incomeText) ? getString(R.string.lm_gang) : incomeText);
                ((TradeHomeBinding) binding).tvTotalMarketValue.setText(android.text.TextUtils.isEmpty(marketValueText) ? getString(R.string.lm_gang) : marketValueText);
                ((TradeHomeBinding) binding).tvIpo.setText(android.text.TextUtils.isEmpty(ipoAmountText) ? getString(R.string.lm_gang) : ipoAmountText);
                ((TradeHomeBinding) binding).lmDailyIncome.setText(android.text.TextUtils.isEmpty(dailyIncomeText) ? getString(R.string.lm_gang) : dailyIncomeText);
            }

            // 同步设置文字与颜色
            setAmountText(((TradeHomeBinding) binding).tvTotalProfit, fundTotal.getTotal_income_balance());
            // setAmountText then rewrites profit and daily income from the raw values and colours
            // them: positive red, negative blue, zero or empty gray.
            setAmountText(((TradeHomeBinding) binding).lmDailyIncome, fundTotal.getLm_daily_income());
        }
    }

    /**
     * Ends both the refresh and load-more animations after a 200 ms delay.
     */
    @Override
    public void onHoldingEmpty() {
        ((TradeHomeBinding) binding).smartRefreshLayout.finishRefresh(200);
        ((TradeHomeBinding) binding).smartRefreshLayout.finishLoadMore(200);
    }

    @Override
    public String getStockCode() {
        // Returns the paging cursor rather than a stock code; null after a refresh or resume.
        return last_position_str;
    }

    // ===== 登录校验 =====
    private boolean checkLoggedIn() {
        // Both the login button and this gate start login with request code 1003, so a successful
        // login from either path ends in fetchFeedbackNote.
        if (!AppSettings.isMarketLogin()) {
            Intent intent = new Intent(mActivity, ContainerActivity.class);
            intent.putExtra("class_name", LoginFragment.class.getSimpleName());
            startActivityForResult(intent, 1003);
            return false;
        }
        return true;
    }

    /**
     * Set once in initEventAndData; showPosition, subscribeQuotes and resetAssetViews all read it.
     */
    StockHoldingColumnAdapter holdingAdapter;

    /**
     * 按屏幕宽度设置表头标题及各列宽度
     */
    private void setupTabWidths(View root) {
        // Splits the screen width, less 30dp of padding, into four equal columns; for example a
        // 1080 px screen at density 3 gives (1080 - 90) / 4 = 247 px by integer division. The
        // title and every child of tab_root take that width, whatever the number of children.
        View layoutTop = root.findViewById(R.id.linearStickyHeader);

        int totalWidth = getWidth();
        int tabCount = 4;
        int leftRightPadding = DisplayUtils.dipToPxIntNoContext(30.0F);
        int singleTabWidth = (totalWidth - leftRightPadding) / tabCount;

        // 设置 title 的宽度
        {
            final android.widget.TextView title = layoutTop.findViewById(R.id.headerTitle);
            title.getLayoutParams().width = singleTabWidth;
        }

        // tab_root 中各子项取相同宽度
        LinearLayout tabRoot = layoutTop.findViewById(R.id.tab_root);
        for (int i = 0; i < tabRoot.getChildCount(); i++) {
            View child = tabRoot.getChildAt(i);
            child.getLayoutParams().width = singleTabWidth;
        }
    }

    /**
     * Full display width in pixels read from the host activity's default display, so the fragment
     * must be attached when this runs.
     */
    private int getWidth() {
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Intentionally does nothing for this view.
     */
    @Override
    public void onPositionEmpty() {
    }

    @Override
    public void onResume() {
        // Clears the cursor, then starts the account fetch, which returns later. The branch below
        // uses the login state as it is now; a successful fetch later runs refreshAccountView,
        // which repeats this same branch with the updated state.
        super.onResume();
        last_position_str = null;
        // 获取资金账户信息（含 country_name/iso_code）
        fetchFundAccount();
        // Logged in: hide the top area, call the presenter and show the fund account number.
        // Logged out: show the top area, hide the account text, mark paging finished and reset the
        // card.
        if (AppSettings.isMarketLogin()) {
            ((TradeHomeBinding) binding).relativeTop.setVisibility(View.GONE);
            ((HoldingPresenter) presenter).setRefreshing(false);
            ((TradeHomeBinding) binding).txtAccount.setText("我的资金账户 " + AppSettings.getFundAccount());
        } else {
            ((TradeHomeBinding) binding).relativeTop.setVisibility(View.VISIBLE);
            ((TradeHomeBinding) binding).txtAccount.setText("");
            ((TradeHomeBinding) binding).txtAccount.setVisibility(View.GONE);
            // Default cards only, no request
            last_position_str = null;
            // Marked as the last page so no further pages are expected while logged out.
            isLastPage = true;
            // 未登录时重置资产卡片
            resetAssetViews();
        }
    }

    /**
     * 根据 AppSettings 中的登录状态刷新 UI
     */
    private void refreshAccountView() {
        // Same branching as onResume but without clearing the cursor first; it is called from
        // fetchFundAccount after a code 0 result.
        if (AppSettings.isMarketLogin()) {
            ((TradeHomeBinding) binding).relativeTop.setVisibility(View.GONE);
            ((HoldingPresenter) presenter).setRefreshing(false);
            ((TradeHomeBinding) binding).txtAccount.setText("我的资金账户 " + AppSettings.getFundAccount());
        } else {
            ((TradeHomeBinding) binding).relativeTop.setVisibility(View.VISIBLE);
            ((TradeHomeBinding) binding).txtAccount.setText("");
            ((TradeHomeBinding) binding).txtAccount.setVisibility(View.GONE);
            last_position_str = null;
            isLastPage = true;
            // 未登录时重置资产卡片
            resetAssetViews();
        }
    }

    /**
     * 获取资金账户信息并存入 AppSettings
     */
    private void fetchFundAccount() {
        // On code 0 with data it stores the account fields, marks the user logged in and resolves
        // the country; code 0 always ends in refreshAccountView; code 14 only clears the login
        // flag; other codes change nothing.
        addSubscribe(ApiClient.getInstance()
                .getAccountDataService()
                .getUserInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> result) {
                        if (result.getCode() == 0) {
                            FundAccount fundAccount = result.getData();
                            if (fundAccount != null) {
                                AppSettings.saveString("lm_fund_account", fundAccount.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy", fundAccount.getFund_account_fuzzy());
                                AppSettings.saveString("lm_phone_number", fundAccount.getMobile());
                                AppSettings.saveString("lm_market_user_id", fundAccount.getMarket_user_id());
                                AppSettings.saveString("lm_country_code", fundAccount.getCountry_code());
                                AppSettings.saveInt("lm_status", fundAccount.getStatus());
                                AppSettings.saveString("lm_avatar", fundAccount.getAvatar());
                                AppSettings.saveString("lm_name", fundAccount.getName());
                                AppSettings.saveString("lm_nick_name", fundAccount.getNickname());
                                AppSettings.saveString("lm_introduction", fundAccount.getIntroduction());
                                AppSettings.saveString("identity_type", fundAccount.getIdentity_type());
                                AppSettings.saveInt("alert_ca", fundAccount.getAlert_ca());
                                AppSettings.saveBoolean("allow_us_trade", fundAccount.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa", fundAccount.isIs_open_usa());
                                // 保存登录状态
                                AppSettings.setMarketLogin(true);

                                // 检测证件是否过期（剩余天数小于 0 时记为 0）
                                FundAccount.IdExpireInfoBean idExpireInfo = fundAccount.getId_expire_info();
                                // The need-update flag is true only when expiry info exists and
                                // says expired; the remaining days are clamped at zero, so -3 is
                                // stored as 0 and 5 as 5.
                                boolean needUpdateIdCard = idExpireInfo != null && idExpireInfo.isId_card_expire();
                                if (needUpdateIdCard) {
                                    int expireDays = idExpireInfo.getId_card_expire_days();
                                    AppSettings.saveBoolean("lm_need_update_id_card", true);
                                    AppSettings.saveInt("lm_id_card_expire_days", expireDays < 0 ? 0 : expireDays);
                                } else {
                                    // Only the flag is cleared here; any previously stored expiry
                                    // day count is left as it was.
                                    AppSettings.saveBoolean("lm_need_update_id_card", false);
                                }

                                // 根据 country_code 从 strings.xml 查找 country_name 和 iso_code（取最后一个匹配项）
                                String countryCode = fundAccount.getCountry_code();
                                // Both stay empty unless a matching entry is found, and the pair
                                // is saved only when a non-empty name was matched.
                                String countryName = "";
                                String isoCode = "";
                                // The resource holds a JSON array of entries with CountryName,
                                // CountryCode and IsoCode. The loop keeps going after a match, so
                                // the last matching entry wins; a missing key throws
                                // JSONException, which ends the loop but keeps any match found
                                // before it.
                                String jsonStr = getString(R.string.lm_json_country);
                                try {
                                    JSONArray countryArray = new JSONArray(jsonStr);
                                    for (int i = 0, len = countryArray.length(); i < len; i++) {
                                        JSONObject country = countryArray.getJSONObject(i);
                                        String name = country.getString("CountryName");
                                        String code = country.getString("CountryCode");
                                        String iso = country.getString("IsoCode");
                                        if (android.text.TextUtils.equals(countryCode, code)) {
                                            countryName = name;
                                            isoCode = iso;
                                        }
                                    }
                                } catch (org.json.JSONException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                                if (!android.text.TextUtils.isEmpty(countryName)) {
                                    AppSettings.saveString("lm_country_name", countryName);
                                    AppSettings.saveString("lm_iso_code", isoCode);
                                }
                            }
                            // Runs after the account fields are saved so the account text shows
                            // the fund account just stored.
                            refreshAccountView();
                        } else if (result.getCode() == 14) {
                            // 错误码 14 时清除登录状态
                            AppSettings.setMarketLogin(false);
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnects the shared quote socket; showPosition subscribes again when new holdings
        // arrive.
        QuoteSocketClient.Companion.getInstance().disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteSocketClient.Companion.getInstance().disconnect();
    }

    public interface BackListener {
        void onBack();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent it) {
        super.onActivityResult(i, i1, it);
        // Cancelled or failed results are ignored for every request code.
        if (i1 != Activity.RESULT_OK) return;
        switch (i) {
            // 1003 is the login request started by the login button and by checkLoggedIn.
            case 1003:
                // 登录成功后拉取审核驳回原因
                fetchFeedbackNote();
                break;
        }
    }

    /**
     * 拉取驳回审核原因
     */
    private void fetchFeedbackNote() {
        // On code 0 it always stores the note and the ever-failed flag, and shows the feedback
        // dialog only when the audit has failed before and status is between 1 and 25 inclusive;
        // status 25 shows it, status 0 or 26 does not.
        addSubscribe(ApiClient.getInstance()
                .getAccountInfoService()
                .getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<AuditInfoModel>>() {
                    @Override
                    public void onNext(BaseResult<AuditInfoModel> result) {
                        if (result.getCode() == 0) {
                            AuditInfoModel auditInfoModel = result.getData();
                            String note = auditInfoModel.getNote();
                            int status = auditInfoModel.getStatus();
                            boolean everAuditFailed = auditInfoModel.isEverAuditFailed();
                            AppSettings.saveString("lm_note", note);
                            AppSettings.saveBoolean("lm_ever_audit_failed", everAuditFailed);
                            boolean needShowNote = everAuditFailed
                                    && status > 0
                                    && status <= 25;
                            if (needShowNote) {
                                OpenFeedbackDialogFragment
                                        .newInstance(note)
                                        .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }
                        }
                    }
                }));
    }

    /**
     * 订阅 WebSocket 行情，接收实时更新资产数字（基于基线累加差值）
     * 根据推送的 code 定位当前股票，仅覆盖被推送股票的指标，其余股票保持基准值
     */
    private void subscribeQuotes() {
        // With an empty list nothing is subscribed and any existing socket is left connected.
        List<MultiItemEntity> entities = holdingAdapter.getData();
        if (entities.size() > 0) {
            // Drops the previous subscription before subscribing to the new set of codes.
            QuoteSocketClient.Companion.getInstance().disconnect();
            // Builds "stock_codes=" followed by each holding's code with ".HK" and a "|" after
            // each, for example stock_codes=A.HK|B.HK; the deleteCharAt below removes the last
            // character, the trailing "|".
            StringBuilder codes = new StringBuilder();
            codes.append("stock_codes=");
            for (MultiItemEntity item : entities) {
                if (item != null && item instanceof StockHoldingInfo) {
                    codes.append(((StockHoldingInfo) item).getStock_code());
                    codes.append(".HK");
                    codes.append("|");
                }
            }
            codes.deleteCharAt(codes.length() - 1);
            QuoteSocketClient.Companion.getInstance()
                    .subscribe(
                            codes.toString(), new Emitter.Listener() {

                                @Override
                                public void call(Object... args) {

                                    // A push carries a JSONArray of the form [code, price], where
                                    // the code includes the ".HK" suffix. If either read fails,
                                    // that value stays null and the push is ignored by the
                                    // emptiness check.
                                    JSONArray data = (JSONArray) args[0];
                                    String code = null;
                                    String price = null;
                                    try {
                                        code = data.getString(0);
                                        price = data.getString(1);
                                    } catch (Exception e) {
                                        ThrowableExtension.printStackTrace(e);
                                    }
                                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(price)) {
                                        List<MultiItemEntity> holdingList = holdingAdapter.getData();
                                        // 遍历持仓，找到被推送的那只股票，仅更新它的指标，其余股票保持基准值
                                        int pushedIndex = 0;
                                        double totalMarketVal = 0;
                                        double totalPositionVal = 0;
                                        for (int i1 = 0; i1 < holdingList.size(); i1++) {
                                            if (holdingList.get(i1) != null && holdingList.get(i1) instanceof StockHoldingInfo) {
                                                StockHoldingInfo info = (StockHoldingInfo) holdingList.get(i1);
                                                String stockCode = info.getStock_code() + ".HK";
                                                if (stockCode.equals(code)) {
                                                    // 找到被推送的股票，用增量更新它的指标
                                                    dailyIncomeDelta = (FormatUtils.getDouble(price) - FormatUtils.getDouble(info.getLast_price()))
                                                            * FormatUtils.getDouble(info.getCurrent_amount());
                                                    // The new price is stored before the recomputation,
                                                    // so income uses it; for example price 10.5, cost 9
                                                    // and amount 200 give market value 2100 and income
                                                    // 300. Both are recomputed only when the amount is
                                                    // non-zero.
                                                    info.setLast_price(price);
                                                    if (Double.parseDouble(info.getCurrent_amount()) != 0) {
                                                        info.setMarket_value(String.valueOf(
                                                                FormatUtils.getDouble(price) * FormatUtils.getDouble(info.getCurrent_amount())));
                                                        info.setIncome_balance(String.valueOf(
                                                                (FormatUtils.getDouble(info.getLast_price()) - FormatUtils.getDouble(info.getKeep_cost_price()))
                                                                        * FormatUtils.getDouble(info.getCurrent_amount())));
                                                    }
                                                    pushedIndex = i1;
                                                }
                                                // 汇总所有股票的持仓价值（现价 × 数量）与市值
                                                totalPositionVal += FormatUtils.getDouble(info.getLast_price()) * FormatUtils.getDouble(info.getCurrent_amount());
                                                FormatUtils.getDouble(info.getIncome_balance());
                                                totalMarketVal += FormatUtils.getDouble(info.getMarket_value());
                                            }
                                        }
                                        // 累加浮盈+日收益
                                        totalIncomeDelta += dailyIncomeDelta;
                                        accumulatedDailyIncome += dailyIncomeDelta;
                                        // The cached strings are refreshed even while hidden, so
                                        // revealing the card shows the latest values; the profit
                                        // text is built from the accumulated deltas alone.
                                        incomeText = FormatUtils.formatAmount("" + totalIncomeDelta);
                                        dailyIncomeText = FormatUtils.formatAmount("" + accumulatedDailyIncome);
                                        marketValueText = FormatUtils.formatAmount("" + totalMarketVal);
                                        // Total assets are cash plus position value; for example
                                        // cash 20000 plus a position value of 2100 gives 22100.
                                        assetText = FormatUtils.formatAmount("" + (cashBalance + totalPositionVal));

                                        // 总资产 = 现金 + 持仓价值
                                        double totalAssets = cashBalance + totalPositionVal;
                                        // Copied into finals so the UI runnable can capture them.
                                        final int pushedIndexFinal = pushedIndex;
                                        final double totalAssetsFinal = totalAssets;
                                        final double totalMarketValFinal = totalMarketVal;
                                        // View updates are posted to the main thread through the
                                        // host activity.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Redraws only the pushed holding's row, reusing the
                                                // object already changed above.
                                                holdingAdapter.setData(pushedIndexFinal, holdingList.get(pushedIndexFinal));
                                                // 隐私模式：更新缓存文本但维持隐藏显示
                                                if (assetsHidden) {
                                                    ((TradeHomeBinding) binding).tvTotalAssets.setText(R.string.lm_hide_assets);
                                                    ((TradeHomeBinding) binding).tvTotalMarketValue.setText(R.string.lm_hide_assets);
                                                    ((TradeHomeBinding) binding).tvTotalProfit.setText(R.string.lm_hide_assets);
                                                    ((TradeHomeBinding) binding).lmDailyIncome.setText(R.string.lm_hide_assets);
                                                    ((TradeHomeBinding) binding).tvTotalProfit.setTextColor(getResources().getColor(R.color.trade_323232));
                                                    ((TradeHomeBinding) binding).lmDailyIncome.setTextColor(getResources().getColor(R.color.trade_323232));
                                                } else if (showingSavedText) {
                                                    // 显示保存的文本，不重新格式化
                                                    restoreSavedTexts();
                                                } else {
                                                    // 正常模式：更新缓存文本并显示
                                                    ((TradeHomeBinding) binding).tvTotalAssets.setText(
                                                            (android.text.TextUtils.isEmpty(FormatUtils.formatAmount("" + totalAssetsFinal))
                                                                    || totalAssetsFinal == 0
                                                                    ? getString(R.string.lm_gang) : FormatUtils.formatAmount("" + totalAssetsFinal)));
                                                    ((TradeHomeBinding) binding).tvTotalMarketValue.setText(
                                                            (android.text.TextUtils.isEmpty("" + totalMarketValFinal)
                                                                    || totalMarketValFinal == 0
                                                                    ? getString(R.string.lm_gang) : FormatUtils.formatAmount("" + totalMarketValFinal)));
                                                    setAmountText(((TradeHomeBinding) binding).tvTotalProfit, "" + totalIncomeDelta);
                                                    // Visible mode: total assets or market value of
                                                    // exactly 0 shows the lm_gang placeholder, and
                                                    // profit and daily income are recoloured by sign
                                                    // through setAmountText.
                                                    setAmountText(((TradeHomeBinding) binding).lmDailyIncome, "" + accumulatedDailyIncome);
                                                }
                                            }
                                        });
                                    }
                                }
                            }, getContext()
                    );
        }
    }

    /**
     * 设置金额文字及颜色
     */
    private void setAmountText(android.widget.TextView tv, String amount) {
        // Colour depends on the value: empty or zero gray, positive red, negative blue, so "-12.5"
        // turns blue; the text is the lm_gang placeholder when empty and the formatted amount
        // otherwise.
        if (android.text.TextUtils.isEmpty(amount)) {
            tv.setTextColor(getResources().getColor(R.color.trade_323232));
        } else if (FormatUtils.getDouble(amount) == 0) {
            tv.setTextColor(getResources().getColor(R.color.trade_323232));
        } else if (FormatUtils.getDouble(amount) > 0) {
            tv.setTextColor(getResources().getColor(R.color.trade_red));
        } else {
            tv.setTextColor(getResources().getColor(R.color.lm_trade_blue));
        }
        tv.setText(android.text.TextUtils.isEmpty(amount) ? getString(R.string.lm_gang) : FormatUtils.formatAmount(amount));
    }

    /**
     * 显示之前保存的浮盈与日收益文本
     */
    private void restoreSavedTexts() {
        // Writes the saved profit and daily income texts in neutral gray, only while
        // showingSavedText is true.
        if (showingSavedText) {
            ((TradeHomeBinding) binding).tvTotalProfit.setText(savedIncomeText);
            ((TradeHomeBinding) binding).lmDailyIncome.setText(savedDailyText);
            ((TradeHomeBinding) binding).tvTotalProfit.setTextColor(getResources().getColor(R.color.trade_323232));
            ((TradeHomeBinding) binding).lmDailyIncome.setTextColor(getResources().getColor(R.color.trade_323232));
        }
    }

    /**
     * 重置资产卡片显示为 --，并清空持仓列表
     */
    private void resetAssetViews() {
        // Only assetText is reset in the cache; the other cached strings keep their values while
        // every card view shows the lm_gang placeholder and profit and daily income turn gray.
        assetText = getString(R.string.lm_gang);

        ((TradeHomeBinding) binding).tvTotalAssets.setText(R.string.lm_gang);
        ((TradeHomeBinding) binding).tvTotalProfit.setText(R.string.lm_gang);
        ((TradeHomeBinding) binding).tvTotalMarketValue.setText(R.string.lm_gang);
        ((TradeHomeBinding) binding).tvIpo.setText(R.string.lm_gang);
        ((TradeHomeBinding) binding).tvTotalProfit.setTextColor(getResources().getColor(R.color.trade_323232));
        ((TradeHomeBinding) binding).lmDailyIncome.setTextColor(getResources().getColor(R.color.trade_323232));
        ((TradeHomeBinding) binding).lmDailyIncome.setText(R.string.lm_gang);
        // Passing null to setNewData empties the holdings list.
        holdingAdapter.setNewData(null);
    }

}
