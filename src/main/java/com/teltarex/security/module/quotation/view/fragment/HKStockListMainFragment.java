/*
 * Shows the Hong Kong market home list: a swipeable header of index pages with dot indicators,
 * three index cards, a rise/flat/fall bar, and an expandable list fed by DashboardAdapter.
 * initEventAndData must run first, because it builds headerView, footerView and the adapter that
 * every later method reads. Dashboard objects posted on RxBus2 flow into updateDashboard, which
 * fills both the adapter and the header views. refreshSocketSubscriptions asks SubscribeManager
 * for the push streams on pull-to-refresh, on resume and when the fragment is shown again. When
 * the market login flag is set, resume also fetches trade and account data and saves selected
 * fields in AppSettings.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.HongkongStockListBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.modle.trade.FundInfo;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.modle.trend.Dashboard;
import com.teltarex.security.module.quotation.view.adapter.DashboardAdapter;
import com.teltarex.security.module.quotation.view.adapter.PageFragmentAdapter;
import com.teltarex.security.module.trade.apiaccount.model.ApiInfoModel;
import com.teltarex.security.module.trade.apiaccount.model.ApiStockInfoModel;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.widget.BMPFooterView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page of the Hong Kong stock list
 */
@Route(path = "/live_more/hk_main")
public class HKStockListMainFragment extends DatabindingFragment<HongkongStockListBinding> implements View.OnClickListener {

    /**
     * Created once in initEventAndData with an empty Dashboard; updateDashboard hands it each
     * Dashboard that arrives over RxBus2.
     */
    private DashboardAdapter dashboardAdapter;
    /**
     * Last value from onHiddenChanged; onResume skips the delayed re-subscribe while it is true.
     * It starts false, so the first resume subscribes.
     */
    private boolean hidden;
    /**
     * Footer appended below the list; onResume sets its text and visibility on each resume.
     */
    private BMPFooterView footerView;

    /**
     * Inflated header holding the page pager and the index cards; updateDashboard looks up
     * linear_base and linear_tv inside it, so it must be set before any Dashboard arrives.
     */
    private View headerView;
    /**
     * Only assigned in the branch where isHslVersion() is false; it stays null otherwise.
     */
    private HomePage3Fragment homePage3Fragment;


    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hongkong_stock_list;
    }

    /**
     * Builds the header pager and dot row for one of two layouts, attaches header, footer and
     * adapter to the expandable list, then subscribes to Dashboard events and wires
     * pull-to-refresh. The order matters: the RxBus2 subscription is added only after the adapter
     * and headerView exist, so updateDashboard never finds them null.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Both branches produce a pager with one dot ImageView per page and a listener that keeps
        // only the selected page's dot enabled; they differ in layout ids, page classes and dot
        // margins.
        if (AppBridge.Companion.isHslVersion()) {
            headerView = LayoutInflater.from(mActivity).inflate(R.layout.lm_item_hk_header_forhsl, null);
            LinearLayout linearLayout = headerView.findViewById(R.id.layout_point_hsl_hk);
            ViewPager viewPager = headerView.findViewById(R.id.viewPager_hsl_hk);


            List<Fragment> fragmentList = new ArrayList<>();
            HSLHKHomePage1Fragment firstFragment = new HSLHKHomePage1Fragment();

            HSLHKHomePage2Fragment twoFragment = new HSLHKHomePage2Fragment();

            HSLHKHomePage3Fragment threeFragment = new HSLHKHomePage3Fragment();


            fragmentList.add(firstFragment);

            fragmentList.add(twoFragment);
            if (!AppBridge.Companion.isHslVersion()) {
                fragmentList.add(threeFragment);
            }

            // The child fragment manager keeps the pages inside this fragment's lifecycle rather
            // than the activity's.
            viewPager.setAdapter(new PageFragmentAdapter<>(getChildFragmentManager(), fragmentList));
            List<ImageView> pointView = new ArrayList<>();
            // One 5dp dot per page; only the first starts enabled, and every dot after the first
            // gets a 5dp left margin, so two pages give dot, gap, dot.
            for (int i = 0; i < fragmentList.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(getActivity(), 5.0F), DisplayUtils.dipToPxInt(getActivity(), 5.0F));
                imageView.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.lm_banner_point));
                imageView.setEnabled(false);
                if (i == 0) {
                    imageView.setEnabled(true);
                } else {
                    layoutParams.setMargins(DisplayUtils.dipToPxInt(getActivity(), 5.0F), 0, 0, 0);
                }
                imageView.setLayoutParams(layoutParams);
                pointView.add(imageView);
                linearLayout.addView(imageView);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Disables every dot, then enables the one at position; position can index
                    // pointView directly because both the pager and the dots were built from the
                    // same fragmentList.
                    for (int i = 0; i < pointView.size(); i++) {
                        pointView.get(i).setEnabled(false);
                    }
                    pointView.get(position).setEnabled(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            headerView = LayoutInflater.from(mActivity).inflate(R.layout.lm_item_hk_header, null);
            LinearLayout linearLayout = headerView.findViewById(R.id.layout_point);
            ViewPager viewPager = headerView.findViewById(R.id.viewPager);


            List<Fragment> fragmentList = new ArrayList<>();
            HomePage1Fragment firstFragment = new HomePage1Fragment();

            HomePage2Fragment twoFragment = new HomePage2Fragment();

            homePage3Fragment = new HomePage3Fragment();


            fragmentList.add(firstFragment);
            // The second page and the visible dot row both depend on this base-info flag; with it
            // off the row is INVISIBLE, which still keeps its space in the layout.
            if (CacheManager.getInstance().getBaseInfo().getAnpan().getUse_lm()) {
                fragmentList.add(twoFragment);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.INVISIBLE);
            }

            // The third page is added only when isAlwaysEnabled() is true; for example, the flag
            // above off and this on gives two pages, the first and the third.
            if (AppSettings.isAlwaysEnabled()) {
                fragmentList.add(homePage3Fragment);
            }
            viewPager.setAdapter(new PageFragmentAdapter<>(getChildFragmentManager(), fragmentList));
            List<ImageView> pointView = new ArrayList<>();
            for (int i = 0; i < fragmentList.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(getActivity(), 5.0F), DisplayUtils.dipToPxInt(getActivity(), 5.0F));
                imageView.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.lm_banner_point));
                imageView.setEnabled(false);
                // Here the first two dots get a 5dp right margin instead of a left one, so with
                // three pages the gaps follow dots 0 and 1 and the last dot has no margin.
                if (i == 0 || i == 1) {
                    if (i == 0) {
                        imageView.setEnabled(true);
                    }
                    layoutParams.setMargins(0, 0, DisplayUtils.dipToPxInt(getActivity(), 5.0F), 0);
                }
                imageView.setLayoutParams(layoutParams);
                pointView.add(imageView);
                linearLayout.addView(imageView);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < pointView.size(); i++) {
                        pointView.get(i).setEnabled(false);
                    }
                    pointView.get(position).setEnabled(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


        // add head view to the list
        binding.expandedList.addHeaderView(headerView);
        // add footer view to the list
        footerView = new BMPFooterView(mActivity);
        binding.expandedList.addFooterView(footerView);
        // remove indicator
        binding.expandedList.setGroupIndicator(null);
        // view init finished, begin data init
        dashboardAdapter = new DashboardAdapter(mActivity, new Dashboard());

        binding.expandedList.setAdapter(dashboardAdapter);

        // Both scroll callbacks are empty, so this listener adds no behaviour to the list.
        binding.expandedList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Receives every Dashboard posted on RxBus2 through rxSchedulerHelper, and addSubscribe
        // ties the subscription to this fragment. Null events are dropped and errors are ignored;
        // because onError ends a Flowable subscription, no later Dashboard reaches this fragment
        // after an error.
        addSubscribe(RxBus2.getInstance().toFlowable(Dashboard.class).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<Dashboard>() {
            @Override
            public void onNext(Dashboard dashboard) {
                if (dashboard != null) {
                    updateDashboard(dashboard);

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));

        // Group count is read from the adapter while it still holds the empty Dashboard, so only
        // the groups it reports for that empty value are expanded here.
        for (int i = 0; i < dashboardAdapter.getGroupCount(); i++) {
            binding.expandedList.expandGroup(i);
        }
        // Only pull-down refresh is used: it re-sends the push subscriptions and closes the
        // spinner after 200 ms without waiting for any data.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSocketSubscriptions();
                binding.smartRefreshLayout.finishRefresh(200);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the optional-stock view id is handled; it casts the host to MainActivity, so the
        // fragment must live in that activity, and it switches to tab index 1.
        switch (v.getId()) {
            case R.id.layout_optional_stock:
                ((MainActivity) getActivity()).switchTab(1);
                break;
        }
    }

    /**
     * Passes the Dashboard to the list adapter, then fills the three header cards and, for each
     * card position, one segment of the rise/flat/fall bar. The cards come from getIndex2(), and
     * the bar from the overall hk statistics.
     */
    private void updateDashboard(Dashboard dashboard) {
        dashboardAdapter.setDashboard(dashboard);

        // Cards in linear_base and bar segments in linear_tv are addressed by child position 0, 1
        // and 2, so each layout needs at least three children.
        LinearLayout linear_base = headerView.findViewById(R.id.linear_base);
        LinearLayout linearTv = headerView.findViewById(R.id.linear_tv);//red and green bar graph

        final List<Dashboard.IndexBean> indexList = dashboard.getIndex2();
        // Needs at least three index entries and uses only the first three for cards; with fewer,
        // the header keeps its old values while the adapter still gets the new data.
        if (indexList != null && indexList.size() > 2) {
            // A one-element array serves as the loop counter; finalI copies its current value so
            // each card's listener keeps its own position, e.g. the second card opens the detail
            // screen at index 1.
            for (final int[] index = {0}; index[0] < 3; index[0]++) {//three indexes
                View inflateView = linear_base.getChildAt(index[0]);
                View linear = inflateView.findViewById(R.id.linear);
                TextView tv_title = inflateView.findViewById(R.id.tv_title);
                TextView tvPercent = inflateView.findViewById(R.id.tv_percent);
                TextView tvStockName = inflateView.findViewById(R.id.tv_stock_name);
                TextView tvStockPercent = inflateView.findViewById(R.id.tv_stock_percent);
                TextView tv_chg = inflateView.findViewById(R.id.tv_chg);
                Dashboard.IndexBean indexBean = indexList.get(index[0]);
                int finalI = index[0];
                // The listener is attached before the null check below, so a card gets it even
                // when its entry is null. On click it converts the whole index list, not just
                // three entries, into SearchStock items and opens StockHKActivity at this card's
                // position.
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SearchStock> stocks = new ArrayList<>(0);
                        for (Dashboard.IndexBean bean: indexList) {
                            SearchStock stock = new SearchStock();
                            String stockCode = bean.getProd_code();
                            String code = bean.getProd_code();
                            String stockName ;
                            // Three known codes get fixed display names whose wording depends on
                            // isHslVersion(); any other code keeps the product name from the
                            // server.
                            switch (code) {
                                case "LIHK":
                                    // HK market index
                                    stockName = AppBridge.Companion.isHslVersion()?"香港大盘指数":"远帆香港大盘指数";
                                    break;
                                case "LIZ":
                                    stockName = AppBridge.Companion.isHslVersion()?"独角兽指数":"远帆独角兽指数";
                                    break;
                                case "LIAH":
                                    stockName = AppBridge.Companion.isHslVersion()?"AH股指数":"远帆AH股指数";
                                    break;
                                default:
                                    stockName = bean.getProd_name();
                            }
                            stock.setStock_name(stockName);
                            stock.setStock_code(stockCode);
                            // Every entry gets the same market and type codes, whichever index it
                            // is.
                            stock.setFinance_mic("HK");
                            stock.setHq_type_code("XHKG-I.MRI");
                            stock.setSpecial_marker(bean.getSpecial_marker());
                            stocks.add(stock);
                        }
                        StockHKActivity.Companion.start(getContext(), stocks, finalI);
                    }
                });
                // A null entry leaves this card's texts and this pass's bar segment as they were.
                if (indexBean == null) {
                    continue;
                }
                tv_title.setText(indexBean.getProd_name()); //show the index name
                tvPercent.setText(NumberFormatUtils.formatTwoDecimals(indexBean.getLast_px())); //show the last price
                double px_change_rate = indexBean.getPx_change_rate(); //rise and fall rate
                tvStockName.setTextColor(ColorUtils.getChangeColor(mActivity, (float) px_change_rate));//set font color
                // Positive rates get an explicit plus sign; for zero and negatives the formatted
                // number is shown as is, with the minus sign coming from the number itself.
                if (px_change_rate > 0) {
                    tvStockName.setText("+" + NumberFormatUtils.formatTwoDecimals(px_change_rate) + "%");//rate of increases, add a "+"
                } else {
                    tvStockName.setText(NumberFormatUtils.formatTwoDecimals(px_change_rate) + "%");
                }
                double px_change = indexBean.getPx_change();//show the increase or decrease in value
                // The change amount colours both the change text and the last price, while the
                // change rate colours only the rate text.
                tvStockPercent.setTextColor(ColorUtils.getChangeColor(mActivity, (float) px_change));
                tvPercent.setTextColor(ColorUtils.getChangeColor(mActivity, (float) px_change));

                if (px_change > 0) {
                    tvStockPercent.setText("+" + NumberFormatUtils.formatTwoDecimals(px_change));
                } else {
                    tvStockPercent.setText(NumberFormatUtils.formatTwoDecimals(px_change));
                }

                Dashboard.StocksStatBean stocksStat = dashboard.getStocksStat();
                // Without stock statistics, neither the card's up/flat/down line nor the bar
                // segment is updated for this pass.
                if (stocksStat == null) {
                    continue;
                }
                Dashboard.StocksStatBean.HkBean hk = stocksStat.getHk();
                Dashboard.StocksStatBean.HsBean lihk = stocksStat.getLihk();
                Dashboard.StocksStatBean.HsBean hsi = stocksStat.getHsi();
                Dashboard.StocksStatBean.HsBean liz = stocksStat.getLiz();
                Dashboard.StocksStatBean.HsBean liah = stocksStat.getLiah();
                Dashboard.StocksStatBean.SoeBean soe = stocksStat.getSoe();
                Dashboard.StocksStatBean.RedchipsBean redchips = stocksStat.getRedchips();
                // The card's up/flat/down line comes from the statistics bucket that matches the
                // index code; an unlisted code or a null bucket leaves tv_chg unchanged.
                switch (indexBean.getProd_code()) {
                    case "HSI":
                        if (hsi != null) {
                            SpannableString spanText = buildChangeSpan(hsi.getUp(), hsi.getEqual(), hsi.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                    case "HZ5014":
                        if (soe != null) {
                            SpannableString spanText = buildChangeSpan(soe.getUp(), soe.getEqual(), soe.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                    case "LIHK":
                        if (lihk != null) {
                            SpannableString spanText = buildChangeSpan(lihk.getUp(), lihk.getEqual(), lihk.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                    case "LIZ":
                        if (liz != null) {
                            SpannableString spanText = buildChangeSpan(liz.getUp(), liz.getEqual(), liz.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                    case "LIAH":
                        if (liah != null) {
                            SpannableString spanText = buildChangeSpan(liah.getUp(), liah.getEqual(), liah.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                    case "HZ5015":
                        if (redchips != null) {
                            SpannableString spanText = buildChangeSpan(redchips.getUp(), redchips.getEqual(), redchips.getDown());
                            tv_chg.setText(spanText);
                        }
                        break;
                }

                // Bar segment for this loop pass: pass 0 draws the rising segment, pass 1 the flat
                // one and pass 2 the falling one, each from the overall hk counts rather than from
                // this card's index.
                if (hk != null) {//horizontal color bar for market up and down degree
                    // Starting values of 1 keep the sum above zero. A NullPointerException while
                    // reading the counts always ends with all three at 1: down is read last so it
                    // is never reached, and up and equal are reset. That gives an even split.
                    int up = 1, equal = 1, down = 1;
                    try {
                        up = hk.getUp();
                        equal = hk.getEqual();
                        down = hk.getDown();
                    } catch (NullPointerException e) {
                        equal = 1;
                        up = 1;
                    }
                    // Percent shares of the total, computed in float; e.g. up 600, equal 200 and
                    // down 200 give a sum of 1000 and shares of 60, 20 and 20.
                    float sum = up + equal + down;//sum of the number of stocks
                    float equalPercent = equal / sum * 100;//the percentage of flat stocks
                    float upPercent = up / sum * 100;//the percentage of rising stocks
                    float downPercent = down / sum * 100;//the percentage of falling stocks
                    TextView childAt = (TextView) linearTv.getChildAt(index[0]);//the column view of traffic lights (such as rise, fall, flat)
                    // The layout weight is the raw count, so segment widths follow the counts; in
                    // the example the rising segment is three times as wide as each of the other
                    // two.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    if (index[0] == 0) {// the rise and fall is set separately for each piece of data
                        childAt.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_yellow));
                        childAt.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.lm_rise_red));//背景为红色
                        params.weight = up;
                        childAt.setLayoutParams(params);
                        childAt.setText(buildChangeText(0, hk.getUp(), hk.getUp_percent()));
                    } else if (index[0] == 1) {
                        childAt.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_white));
                        childAt.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_gray));
                        params.weight = equal;
                        childAt.setLayoutParams(params);
                        childAt.setText(buildChangeText(1, hk.getEqual(), hk.getEqual_percent()));
                    } else if (index[0] == 2) {
                        childAt.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_black_white));
                        childAt.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green));
                        params.weight = down;
                        childAt.setLayoutParams(params);
                        childAt.setText(buildChangeText(2, hk.getDown(), hk.getDown_percent()));
                    }


                    // Shorter labels replace the full text when a segment is narrow: below 5% the
                    // text is blank, between 5 and 15 a single character, and between 15 and 30
                    // the character plus the count. At 30% and above, and at exactly 5 or 15, the
                    // text from buildChangeText stays. In the example, rising at 60% keeps its
                    // full text, and flat at 20% shows its label with 200.
                    if (index[0] == 0) {
                        if (upPercent < 5) {
                            childAt.setText("");
                        } else if (upPercent > 5 && upPercent < 15) {
                            childAt.setText("涨");
                        } else if (upPercent > 15 && upPercent < 30) {
                            childAt.setText("涨 " + up + "↑");
                        }
                    }
                    if (index[0] == 1) {
                        if (equalPercent < 5) {
                            childAt.setText("");
                        } else if (equalPercent > 5 && equalPercent < 15) {
                            childAt.setText("平");
                        } else if (equalPercent > 15 && equalPercent < 30) {
                            childAt.setText("平 " + equal);
                        }
                    }
                    if (index[0] == 2) {
                        if (downPercent < 5) {
                            childAt.setText("");
                        } else if (downPercent > 5 && downPercent < 15) {
                            childAt.setText("跌");
                        } else if (downPercent > 15 && downPercent < 30) {
                            childAt.setText("跌 " + down + "↓");
                        }
                    }


                }
            }
        }
    }

    /**
     * Builds the colored up / flat / down change text.
     */
    private SpannableString buildChangeSpan(int up, int equal, int down) {
        // Fills lm_chg_hs with the three counts, then colours the text by the first positions of
        // the flat and fall characters. Everything up to one character before the flat label is
        // red, the normal text colour runs from there to one character before the fall label, and
        // green runs to the end. The resource must contain both characters after its first
        // position, otherwise setSpan gets a negative or reversed range and throws.
        String description = String.format(getResources().getString(R.string.lm_chg_hs), "" + up, "" + equal, "" + down);
        SpannableString spannableString = new SpannableString(description);
        int equalIIndex = description.indexOf("平");
        int downIndex = description.indexOf("跌");
        ForegroundColorSpan redColorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red));
        spannableString.setSpan(redColorSpan, 0, equalIIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// rising part

        ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
        spannableString.setSpan(blackColorSpan, equalIIndex - 1, downIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//flat color

        ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green));
        spannableString.setSpan(greenColorSpan, downIndex - 1, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// down part color
        return spannableString;
    }

    /**
     * Picks one of three format resources by type: 0 for rising, 1 for flat, 2 for falling. It
     * fills that resource with the count and with the percent run through formatTwoDecimals and
     * followed by %; e.g. type 1 with 200 uses lm_chg_hs_s_2. Any other type returns an empty
     * string.
     */
    private String buildChangeText(int type, int count, double percent) {
        if (type == 0) {
            return String.format(getString(R.string.lm_chg_hs_s_1), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        }
        if (type == 1) {
            return String.format(getString(R.string.lm_chg_hs_s_2), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        }
        if (type == 2) {
            return String.format(getString(R.string.lm_chg_hs_s_3), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        }
        return "";
    }

    /**
     * Pausing makes the same sendDashboard call as hiding, so the dashboard stream is handled
     * alike whether the fragment leaves by pause or by hide.
     */
    @Override
    public void onPause() {
        super.onPause();
        SubscribeManager.getInstance().sendDashboard();
    }

    /**
     * Stores the flag for onResume. When the fragment is shown again, it re-subscribes at once and
     * refreshes API account data; that refresh returns early unless the market login flag is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            SubscribeManager.getInstance().sendDashboard();
        } else {
            refreshSocketSubscriptions();
            fetchApiAccount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-subscribes after a 200 ms delay, but only when not hidden. The new Handler uses the
     * calling thread's Looper, which for lifecycle callbacks is the main thread, so the runnable
     * runs there.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshSocketSubscriptions();
                }
            }, 200);
        }

        // footerView is null-checked only here; the text calls below use it directly, which
        // depends on initEventAndData having run first.
        if (footerView != null) {
            footerView.setVisibility();
        }
        // Domestic users get lm_home_level_1 in both variants, while other users get lm_home_bmp_1
        // or lm_bmp_hint depending on isHslVersion(). In the isHslVersion() variant the footer is
        // then forced visible after setVisibility().
        if (AppBridge.Companion.isHslVersion()) {
            if (UserUtils.isDomesticUser()) {
                footerView.setText(getString(R.string.lm_home_level_1));
            } else {
                footerView.setText(getString(R.string.lm_home_bmp_1));
            }
        } else {
            if (UserUtils.isDomesticUser()) {
                footerView.setText(getString(R.string.lm_home_level_1));
            } else {
                footerView.setText(getString(R.string.lm_bmp_hint));
            }
        }

        if(AppBridge.Companion.isHslVersion()){
            footerView.setVisibility(View.VISIBLE);
         }

        // The three fetches are independent subscriptions that only store their results in
        // AppSettings; none of them reads the others' values.
        if (AppSettings.isMarketLogin()) {
            fetchApiAssets();
            fetchApiAccount();
            fetchTransferBalance();
        }
    }

    /**
     * Requests stock info with false as the argument. On code 0 with data it saves the fund
     * total's asset and income text; other codes and errors change nothing.
     */
    private void fetchApiAssets() {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getApiStockInfo(false).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<ApiStockInfoModel>>() {
            @Override
            public void onNext(BaseResult<ApiStockInfoModel> apiStockInfoModel) {
                ApiStockInfoModel data = apiStockInfoModel.getData();
                if (apiStockInfoModel.getCode() == 0 && data != null) {
                    AppSettings.saveString("lm_api_account_asset", data.getFund_total().getAsset());
                    AppSettings.saveString("lm_api_account_income", data.getFund_total().getLm_total_all_income_word());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Code 0 with data saves a paid flag, the status, the two access fields and the fund account.
     * Code 13 quietly clears the same five keys. Any other code, or code 0 without data, clears
     * them and shows the server's message. Network errors leave the stored values untouched.
     */
    private void fetchApiAccount() {
        if (!AppSettings.isMarketLogin()) return;
        addSubscribe(ApiClient.getInstance().getAccountInfoService().getApiInfo().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<ApiInfoModel>>() {
            @Override
            public void onNext(BaseResult<ApiInfoModel> result) {
                int code = result.getCode();
                ApiInfoModel data = result.getData();
                if (code == 0 && data != null) {
                    AppSettings.saveBoolean("lm_api_account_is_pay", true);
                    AppSettings.saveInt("lm_api_status", data.getStatus());
                    AppSettings.saveString("lm_api_account_access_id", data.getAccess_secret());
                    AppSettings.saveString("lm_api_account_access_key", data.getAccess_key());
                    AppSettings.saveString("lm_api_fund_account", data.getFund_account());
                } else if (code == 13) {
                    AppSettings.removeKey("lm_api_account_is_pay");
                    AppSettings.removeKey("lm_api_status");
                    AppSettings.removeKey("lm_api_account_access_id");
                    AppSettings.removeKey("lm_api_account_access_key");
                    AppSettings.removeKey("lm_api_fund_account");
                } else {
                    AppSettings.removeKey("lm_api_account_is_pay");
                    AppSettings.removeKey("lm_api_status");
                    AppSettings.removeKey("lm_api_account_access_id");
                    AppSettings.removeKey("lm_api_account_access_key");
                    AppSettings.removeKey("lm_api_fund_account");
                    showErrorPrompt(result.getMsg_cn());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    public void fetchTransferBalance() {
        if (!AppSettings.isMarketLogin()) return;
        // handleResult is composed after the scheduler helper, and onNext still guards against a
        // null result and an empty fund list. The first non-null FundInfo whose money type equals
        // "2" has its transfer balance stored as a string, and the loop stops there; with no match
        // nothing is saved.
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyOutInfo().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new ViewSubscriber<BaseResult<MoneyOutInfo>>() {
            @Override
            public void onNext(BaseResult<MoneyOutInfo> result) {
                if (result == null) return;
                List<FundInfo> fundInfoList = result.getData().getFundInfoList();
                if (StringUtils.sizeOf(fundInfoList) == 0) return;
                for (FundInfo fundInfo : fundInfoList) {
                    if (fundInfo == null) continue;
                    if (!StringUtils.equals(fundInfo.getMoney_type(), "2")) {
                        continue;
                    }
                    AppSettings.saveString("lm_transfer_balance", String.valueOf(fundInfo.getTransfer_balance()));
                    return;
                }
            }
        }));
    }

    /**
     * Refresh the server push data
     */
    public void refreshSocketSubscriptions() {
        // Builds the same nine stream ids on every call and hands the whole list to
        // subscribeDashboard. It is called from pull-to-refresh, from onHiddenChanged when the
        // fragment is shown, and from the delayed post in onResume.
        List<String> subIds = new ArrayList<>();
        subIds.add("mUpData");
        subIds.add("mBalanceData");
        subIds.add("gUpData");
        subIds.add("gBalanceData");
        subIds.add("rUpData");
        subIds.add("rBalanceData");
        subIds.add("min5_chgpctData");
        subIds.add("turnover_ratioData");
        subIds.add("etfData");
        SubscribeManager.getInstance().subscribeDashboard(subIds);
    }

}
