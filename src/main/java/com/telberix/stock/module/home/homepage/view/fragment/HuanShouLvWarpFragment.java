/*
 * Shows a six-way breakdown of minute-by-minute counts as a line chart with a colored legend, and
 * switches between six child fragments below it. The first series comes from a presenter load;
 * later batches arrive as SirtUpDownResponse events on RxBus2 and are merged into the cached
 * `response`. A scrollable TabLayout drives a FragmentMTabHost by position, so both tab sets must
 * stay in the same order. The socket subscription is sent in onResume and withdrawn in onPause and
 * onDestroy, while the RxBus listener is added in onResume. onScrollOffset slides the top block up
 * as the host page scrolls.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.databinding.TurnoverRatioWarpBinding;
import com.telberix.stock.module.base.view.fragment.BaseSimpleFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvFiveFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvFourFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvOneFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvSixFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvThreeFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvTwoFragment;
import com.telberix.stock.module.quotation.model.stock.StockBBI;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.widget.FragmentMTabHost;
import com.telberix.stock.widget.chart.BBILineChart;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.CommonMsg;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.time.SirtUpDownResponse;
import com.tools.util.DateUtil;
import com.tools.util.field.BBIFieldsUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HuanShouLvWarpFragment extends BaseSimpleFragment {
    /**
     * Holds the six child fragments; it only changes tab when the TabLayout selects one.
     */
    FragmentMTabHost tabHost;
    View rootView;
    String[] titles = null;
    int[] tabIds = {1, 2, 3, 4, 5, 6};
    TurnoverRatioWarpBinding binding;
    /**
     * Cached, merged series. Each new socket batch is appended to it or spliced into it, and it is
     * redrawn when an empty batch arrives.
     */
    SirtUpDownResponse response;
    HSLStockPresenter presenter;
    private Class[] tabFragments = {
            HuanShouLvOneFragment.class,
            HuanShouLvTwoFragment.class,
            HuanShouLvThreeFragment.class,
            HuanShouLvFourFragment.class,
            HuanShouLvFiveFragment.class,
            HuanShouLvSixFragment.class,
    };
    /**
     * Legend text colors, filled in init; index i colors the i-th value passed to the chart
     * listener.
     */
    int[] color = new int[6];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and set up only once, so tabs, listeners and the first data load
        // are not repeated when the fragment view is recreated.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_turnover_ratio_warp, container, false);
            rootView = binding.getRoot();
            init();
        }
        // A cached view may still be attached to its old container, and Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void init() {
        // Titles must be loaded before the TabLayout loop, because createTabView compares each
        // title against this array.
        titles = getResources().getStringArray(R.array.tab_huanshoulv);
        presenter = new HSLStockPresenter(getActivity());
        tabHost = (FragmentMTabHost) binding.getRoot().findViewById(android.R.id.tabhost);
        color[0] = Color.parseColor("#ff0010");
        color[1] = Color.parseColor("#ff6600");
        color[2] = Color.parseColor("#ffc000");
        color[3] = Color.parseColor("#009904");
        color[4] = Color.parseColor("#49ce00");
        color[5] = Color.parseColor("#a5ce00");
        // The tab host must be set up with the child fragment manager and the content container
        // before any tab is added.
        tabHost.setup(getActivity(), getChildFragmentManager(), com.telberix.stock.R.id.realtabcontent);
        for (int i = 0; i < 6; i++) {
            // Each tab is keyed by the fragment's simple class name. Its indicator is a plain
            // divider view, because the visible labels come from the TabLayout instead.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabFragments[i].getSimpleName())
                    .setIndicator(createTabIndicator());
            tabHost.addTab(tabSpec, tabFragments[i], null);
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
            }
        });
        // TabLayout position i selects tab host index i, so the order of tab_huanshoulv must match
        // the order of tabFragments.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : titles) {
            View v = createTabView(title);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(v));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // The tab host switch runs 200 ms after the TabLayout selection, on a new Handler
                // bound to the calling (main) thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(position);
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadBbiData();
        binding.chartBBILine.setListener(new BBILineChart.OnListener() {
            @Override
            public void getData(long data1, long data2, long data3, long data4, long data5, long data6) {
                binding.tvDown.setText(getString(R.string.stock_up1) + data1);
                binding.tvUpDown.setText(getString(R.string.stock_up2) + data2);
                binding.tvUpDownUp.setText(getString(R.string.stock_up3) + data3);
                binding.tvUp.setText(getString(R.string.stock_up4) + data4);
                binding.tvDownUp.setText(getString(R.string.stock_up5) + data5);
                binding.tvDownUpDown.setText(getString(R.string.stock_up6) + data6);
                binding.tvDown.setTextColor(color[0]);
                binding.tvUpDown.setTextColor(color[1]);
                binding.tvUpDownUp.setTextColor(color[2]);
                binding.tvUp.setTextColor(color[3]);
                binding.tvDownUp.setTextColor(color[4]);
                binding.tvDownUpDown.setTextColor(color[5]);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event listener is registered before the server is asked to start pushing, so the
        // first pushed batch has a receiver.
        subscribeSirtUpDown();
        sendSubscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        sendUnsubscribe();
    }

    private void subscribeSirtUpDown() {
        // Each batch is delivered through rxSchedulerHelper and handed to onSirtUpDownReceived.
        // The subscription goes through addSubscribe, which ties it to the base fragment's
        // subscription handling.
        addSubscribe(RxBus2.getInstance().toFlowable(SirtUpDownResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<SirtUpDownResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SirtUpDownResponse response) {
                        if (response != null) {
                            onSirtUpDownReceived(response);
                        }
                    }
                }));
    }


    /**
     * GONE removes the block from the layout entirely, unlike INVISIBLE, which keeps its space.
     */
    public void setTopViewVisible(boolean visible) {
        if (visible) {
            binding.linearTop.setVisibility(View.VISIBLE);
        } else {
            binding.linearTop.setVisibility(View.GONE);
        }
    }

    private View createTabView(final String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_top_news, null);
        TextView tv = view.findViewById(R.id.tv_tab_name);
        ImageView imageView = view.findViewById(com.telberix.gift.R.id.image);
        imageView.setVisibility(View.GONE);
        // The first three titles get the theme red and the rest get the theme green. The titles
        // array therefore needs at least three entries.
        if (TextUtils.equals(title, titles[0]) || TextUtils.equals(title, titles[1]) || TextUtils.equals(title, titles[2])) {
            tv.setTextColor(ThemeColors.getInstance().getRedColor());
        } else {
            tv.setTextColor(ThemeColors.getInstance().getGreenColor());
        }
        tv.setText(title);

        return view;
    }

    private View createTabIndicator() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_divile, null);

        return view;
    }

    /**
     * getMinTime passes the last cached minute, or null when nothing is cached. Each row of the
     * returned table is decoded through BBIFieldsUtil, which is built from the table's field list,
     * into one SirtUpdown. The result is only drawn; `response` is not set here, so until a batch
     * starting at 0930 arrives, every later non-0930 batch takes the reload path again.
     */
    private void loadBbiData() {
        String minTime = getMinTime();
        presenter.loadBbi(minTime, new HSLStockPresenter.BbiCallback() {
            @Override
            public void onBbiLoaded(StockBBI bbi) {
                BBIFieldsUtil bbiFieldsUtil = new BBIFieldsUtil(bbi.getFields());
                List<SirtUpDownResponse.SirtUpdown> list = new ArrayList<>();
                for (int i = 0; i < bbi.getList().size(); i++) {
                    JsonArray js = bbi.getList().get(i);
                    SirtUpDownResponse.SirtUpdown updown = new SirtUpDownResponse.SirtUpdown();
                    updown.setMin_time(bbiFieldsUtil.getTime(js));
                    updown.setUp(bbiFieldsUtil.getUp(js));
                    updown.setUp_down(bbiFieldsUtil.getUpDown(js));
                    updown.setUp_down_up(bbiFieldsUtil.getUpDownUp(js));
                    updown.setDown(bbiFieldsUtil.getDown(js));
                    updown.setDown_up(bbiFieldsUtil.getDownUp(js));
                    updown.setDown_up_down(bbiFieldsUtil.getDownUpDown(js));
                    list.add(updown);
                }
                binding.chartBBILine.setData(list);

            }

            @Override
            public void onError(int status, String msg) {

            }
        });
    }

    private void onSirtUpDownReceived(SirtUpDownResponse response) {
        // An empty batch redraws the cached series if there is one, or else reloads it from the
        // presenter.
        if (response == null || response.getSirt_updown().size() == 0) {
            if (this.response != null) {

                binding.chartBBILine.setData(this.response.getSirt_updown());
            } else {
                loadBbiData();
            }
            return;
        }

        List<SirtUpDownResponse.SirtUpdown> rds = response.getSirt_updown();
        if (rds.size() != 0) {
            String firTime = rds.get(0).getMin_time();
            // Minute times are yyyyMMddHHmm strings. Only the HHmm part is checked for the
            // market-open case, while the full value is parsed as a number to compare against the
            // cached series.
            String timeH = DateUtil.formatDate(firTime, "yyyyMMddHHmm", "HHmm");
            long lastTime = Long.parseLong(firTime);
            // Data starting at market open replaces everything; otherwise it is merged into the cached data
            if (TextUtils.equals(timeH, "0930")) {
                this.response = response;
                binding.chartBBILine.setData(this.response.getSirt_updown());
            } else {
                if (this.response == null) {
                    loadBbiData();
                } else {
                    // A copy is made so the splicing below does not change the list held by the
                    // cached response.
                    CopyOnWriteArrayList<SirtUpDownResponse.SirtUpdown> data = new CopyOnWriteArrayList<>(this.response.getSirt_updown());
                    if (lastTime - Long.parseLong(data.get(data.size() - 1).getMin_time()) != 1) {
                        // Not the next minute: drop the cached entries from the last cached time on and append the new ones
                        String min_time = data.get(data.size() - 1).getMin_time();
                        int temp = -1;
                        for (int x = 0; x < data.size(); x++) {
                            if (TextUtils.equals(data.get(x).getMin_time(), min_time)) {
                                temp = x;
                                break;
                            }
                        }
                        if (temp == -1) {
                            return;
                        }
                        CopyOnWriteArrayList<SirtUpDownResponse.SirtUpdown> sirt_updown = new CopyOnWriteArrayList<>(data.subList(0, temp));
                        sirt_updown.addAll(rds);
                        // The incoming response object becomes the new cache, carrying the merged
                        // list in place of its own batch.
                        response.setSirt_updown(new ArrayList<>(sirt_updown));
                        this.response = response;
                        binding.chartBBILine.setData(this.response.getSirt_updown());
                    } else {
                        // Consecutive batch, for example a cached end of ...1030 and a new start
                        // of ...1031, where the difference is 1: the batch is appended unchanged.
                        data.addAll(response.getSirt_updown());
                        response.setSirt_updown(new ArrayList<>(data));
                        this.response = response;
                        binding.chartBBILine.setData(this.response.getSirt_updown());
                    }
                }
            }
        }
    }

    /**
     * Returns the minute of the last cached entry, or null when there is no cache or the cached
     * list is null or empty.
     */
    private String getMinTime() {

        if (response == null) {
            return null;
        }

        if (response.getSirt_updown() == null) {
            return null;
        }

        if (response.getSirt_updown().size() == 0) {
            return null;
        }

        int size = response.getSirt_updown().size();
        String minTime = response.getSirt_updown().get(size - 1).getMin_time();

        return minTime;
    }

    public void sendSubscribe() {
        // Asks the quant socket to start pushing sirt_updown batches; sendUnsubscribe sends the
        // matching "unsub" message.
        NettyClient.Companion.sendMessage(new CommonMsg("sirt_updown", "sub"), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    public void sendUnsubscribe() {
        NettyClient.Companion.sendMessage(new CommonMsg("sirt_updown", "unsub"), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        sendUnsubscribe();
    }

    /**
     * The offset last acted on or skipped; each branch of onScrollOffset compares against it.
     */
    private long lastScrollOffset = 0;

    // Moves the top view up with the scroll offset, ignoring large jumps
    public void onScrollOffset(long offset) {
        // A jump of 50 or more is only recorded and does not move the view. For example, last 0
        // then offset 100 gives no movement, and a following 115 (difference 15) moves it.
        // Differences under 10, including scrolling back, do nothing unless the offset is 0.
        if (offset - lastScrollOffset >= 50) {
            lastScrollOffset = offset;
            return;
        }
        // The negative top margin is capped at the block's height, so it can at most slide fully
        // out of view. For example, with a height of 80, an offset of 115 gives a margin of -80.
        if (offset - lastScrollOffset >= 10 && offset != 0) {
            lastScrollOffset = offset;
            long h = binding.linearTop.getHeight();
            if (offset > h) {
                offset = h;
            }
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.linearTop.getLayoutParams();
            params2.topMargin = (int) -offset;
            binding.linearTop.setLayoutParams(params2);
        }
        // Offset 0 always restores the block to its full position, whatever the previous offset
        // was.
        if (offset == 0) {
            lastScrollOffset = offset;
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.linearTop.getLayoutParams();
            params2.topMargin = 0;
            binding.linearTop.setLayoutParams(params2);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
