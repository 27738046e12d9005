/*
 * Shows a sortable list of board stock quotes that is fetched over a socket and refreshed as the
 * user scrolls. The "type" argument picks the board and the first sort field, and that choice also
 * picks which sort-key and title arrays build the header tabs. Each request sends a begin index
 * and count, worked out from the visible rows, through NettyClient. Replies come back on RxBus2 as
 * HKBoardResponse: the first reply creates the adapter, and later replies update it only if they
 * match the last request and the list is idle. Header taps and pull-to-refresh reset to the top
 * and request again, and an accepted audit-screen result loads audit info that may open a feedback
 * dialog.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.databinding.HkInfoChildBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.HKDashboardInfoMsg;
import com.teltarex.security.module.quotation.view.adapter.HKStockInfoV2Adapter;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.utils.RxUtils;
import com.model.proto.board.HKBoard;
import com.module.chart.time.HKBoardResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class HKStockListInfoChildV2Fragment extends DatabindingFragment<HkInfoChildBinding> {
    /**
     * Stays HK_M when arguments are missing or "type" is not 0, 1, 2, 3 or 8.
     */
    HKBoard.HqType hqType = HKBoard.HqType.HK_M;
    /**
     * Empty until a type case or a header tap sets it, and sent unchanged in every request.
     */
    String sortField = "";
    /**
     * Holds "-1" or "1" only; toggleSort switches it, and it starts at "-1".
     */
    String sortOrder = "-1";
    /**
     * True for types 0, 2 and 8; it picks the px sort arrays and is passed to the adapter.
     */
    boolean sortByPx;
    /**
     * Set by any vertical scroll and cleared at idle; while set, refresh, header taps and reply
     * updates are all skipped.
     */
    boolean isScrolling;
    /**
     * Parallel to sortTitles: tapping tab i sets sortField to sortKeys[i], so this array must be
     * at least as long as the titles.
     */
    private String[] sortKeys;
    private String[] sortTitles;
    private LinearLayoutManager layoutManager;
    private HKStockInfoV2Adapter adapter;
    /**
     * Full screen width in pixels; the header title, each tab and the adapter columns each get a
     * quarter of it.
     */
    private float columnWidth;

    private int firstVisiblePos = 0;
    /**
     * These defaults make the first request cover rows 0 to 29 (begin 0, count 20 - 0 + 10).
     */
    private int lastVisiblePos = 20;
    /**
     * Begin index of the last request sent, compared against each reply's begin to drop stale
     * data.
     */
    private int beginIndex = 0;//从0开始
    /**
     * Count of the last request sent, checked against the reply's count in the same way.
     */
    private int mCount = 20;




    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hk_info_child;
    }

    @Override
    protected void initEventAndData() {
        // Order matters here: the argument switch must set sortByPx before the arrays load, and
        // initHeaderView needs both sortTitles and columnWidth.
        super.initEventAndData();
        // Load-more is off because paging comes from the visible-window requests made when
        // scrolling stops.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("type");
            switch (type) {
                case 0:
                    hqType = HKBoard.HqType.HK_M;
                    sortField = "px_change_rate";
                    sortByPx = true;
                    break;
                case 1:
                    hqType = HKBoard.HqType.HK_M;
                    sortField = "business_balance";
                    break;
                case 2:
                    hqType = HKBoard.HqType.HK_G;
                    sortField = "px_change_rate";
                    sortByPx = true;
                    break;
                case 3:
                    hqType = HKBoard.HqType.HK_G;
                    sortField = "business_balance";
                    break;
                case 8:
                    hqType = HKBoard.HqType.HK_ETF;
                    sortField = "px_change_rate";
                    sortByPx = true;
                    break;
                default:
                    break;
            }
        }

        if (sortByPx) {
            sortKeys = getResources().getStringArray(R.array.lm_hk_stock_list_px);
            sortTitles = getResources().getStringArray(R.array.lm_hk_stock_list_px_title);
        } else {
            sortKeys = getResources().getStringArray(R.array.lm_hk_stock_list_business);
            sortTitles = getResources().getStringArray(R.array.lm_hk_stock_list_business_title);
        }
        columnWidth = getResources().getDisplayMetrics().widthPixels;
        initHeaderView();
        layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(layoutManager);

        configItemAnimator();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The window is read only once scrolling stops, so a fling sends one request and
                // not one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        //记录可见区域的首尾位置
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        firstVisiblePos = linearManager.findFirstVisibleItemPosition();
                        lastVisiblePos = linearManager.findLastVisibleItemPosition();
                        // Other users always get the fixed first 20 rows, so for them scrolling
                        // triggers no new request.
                        if (UserUtils.isDomesticUser()) {
                            requestStockList();
                        }
                    }
                    // Cleared after the request is sent, so its reply passes the isScrolling check
                    // if the list is still idle.
                    isScrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Horizontal-only movement does not count as scrolling.
                if (dy != 0) {
                    isScrolling = true;
                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        addSubscribe(RxBus2.getInstance().toFlowable(HKBoardResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((ResourceSubscriber)new ResourceSubscriber<HKBoardResponse>() {
                    @Override
                    public void onNext(HKBoardResponse hkBoardResponse) {
                        // Stops the refresh indicator after 200 ms on every reply, including
                        // replies that are later ignored.
                        binding.smartRefreshLayout.finishRefresh(200);
                        if (hkBoardResponse != null) {
                            int length = hkBoardResponse.getLength();
                            int itemCount = length;
                            if (!UserUtils.isDomesticUser()) {
                                // Other users get a fixed 20 rows whatever length the server
                                // reports.
                                itemCount = 20;
                            }
                            if (adapter == null) {
                                // The adapter is built only once, so its item count comes from the
                                // first reply alone.
                                adapter = new HKStockInfoV2Adapter(beginIndex, itemCount, binding.recyclerView, sortByPx, columnWidth / 4, getContext());
                                adapter.setBegin(beginIndex);
                                adapter.setValueList(hkBoardResponse.getStocks());
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                String beginStr = hkBoardResponse.getReq().getBegin();
                                // An empty begin counts as 0; the count gets no default, so it
                                // must be numeric for parseInt.
                                beginStr = beginStr.length() == 0 ? "0" : beginStr;
                                String countStr = hkBoardResponse.getReq().getCount();

                                /**
                                 * 1.请求的数据是自己要的数据
                                 * 2.判断列表状态
                                 */
                                if (beginIndex == Integer.parseInt(beginStr)
                                        && mCount == Integer.parseInt(countStr)
                                        && !isScrolling) {
                                    adapter.setBegin(beginIndex);
                                    adapter.setValueList(hkBoardResponse.getStocks());
                                    // Only the requested range is redrawn; with change animations
                                    // off this does not flicker.
                                    adapter.notifyItemRangeChanged(beginIndex, (int) mCount);
                                }
                            }
                        }
                    }
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only stop the refresh indicator; the subscription ends and no
                        // retry is made.
                        binding.smartRefreshLayout.finishRefresh(200);
                    }
                }));

        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((ResourceSubscriber)new ResourceSubscriber<EmptyQuotationMarker>() {
                    @Override
                    public void onNext(EmptyQuotationMarker emptyQuotationMarker) {
                        // Any EmptyQuotationMarker event makes the header view visible; the event
                        // carries no data used here.
                        binding.bmpHeaderView.setVisibility();
                    }
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }));
        // First request, using the defaults or the window values: begin 0 after clamping 0 - 5,
        // count 30.
        requestStockList();
    }

    /**
     * 取消item动画
     */
    public void configItemAnimator() {
        // All durations are set to zero so that frequent range updates redraw rows at once.
        binding.recyclerView.getItemAnimator().setAddDuration(0);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.getItemAnimator().setMoveDuration(0);
        binding.recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void refresh() {
        // Skipped mid-scroll; the idle handler will request the new window instead.
        if (isScrolling) {
            return;
        }
        beginIndex = 0;
        // lastVisiblePos is not reset, so the next count is lastVisiblePos + 10 even though the
        // list jumps to the top.
        firstVisiblePos = 0;
        binding.recyclerView.scrollToPosition(0);
        requestStockList();
    }

    private void requestStockList() {
        //可视区域头尾第五条
        beginIndex = (int) (firstVisiblePos - 5);
        if (beginIndex < 0) {
            beginIndex = 0;
        }
        // Ten extra rows cover the five above plus five below the visible range. Example: rows 12
        // to 20 give 20 - 12 + 10 = 18.
        mCount = (int) (lastVisiblePos - firstVisiblePos + 10);
        if (!UserUtils.isDomesticUser()) {
            mCount = 20;
            beginIndex = 0;
        }
        // Begin and count go out as decimal strings; the reply echoes them back for the match in
        // onNext.
        HKDashboardInfoMsg msg = new HKDashboardInfoMsg(hqType, sortField, beginIndex + "", mCount + "", sortOrder);
        NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        Logger.logDebugTagged("SocketDataBeginAndCount", "mBegin=" + beginIndex + "-------------mCount=" + mCount);
    }

    private void initHeaderView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.headerTitle.getLayoutParams();
        // The fixed left title column takes a quarter of the screen width, the same as each sort
        // tab.
        params.width = (int) (columnWidth / 4);
        binding.headerTitle.setLayoutParams(params);
        binding.tabRoot.removeAllViews();
        for (int i = 0; i < sortTitles.length; i++) {
            // One tab is inflated per title; the tabs are added in order, so child index i matches
            // sortKeys[i].
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.lm_stock_list_title_new_sort, null);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.relativeLayout);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            // Each tab is 35dp high and a quarter of the screen wide.
            linearParams.height = DisplayUtils.dipToPxInt(mActivity, 35);
            linearParams.width = (int) (columnWidth / 4);
            relativeLayout.setLayoutParams(linearParams);
            // A per-iteration copy so each listener keeps its own tab index.
            int index = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps during a scroll are ignored, matching refresh, so the sort state never
                    // changes mid-scroll.
                    if (isScrolling) {
                        return;
                    }
                    toggleSort(index);
                }
            });
            TextView title = (TextView) inflate.findViewById(R.id.tv_title);
            title.setText(sortTitles[i]);
            binding.tabRoot.addView(inflate);
        }
    }

    private void toggleSort(int index) {
        //正序逆序
        View branch = binding.tabRoot.getChildAt(index);
        ImageView image = branch.findViewById(R.id.image);
        ImageView image_tou = branch.findViewById(R.id.image_tou);
        // The plain image being visible means the tapped tab is not the active sort tab, so it
        // starts descending.
        boolean hasShow = false;
        if (image.getVisibility() == View.VISIBLE) {
            hasShow = true;
        }
        //重置所有状态
        for (int i = 0; i < binding.tabRoot.getChildCount(); i++) {
            View child = binding.tabRoot.getChildAt(i);
            ImageView image_sort = child.findViewById(R.id.image);
            ImageView image_tou_sort = child.findViewById(R.id.image_tou);
            image_sort.setVisibility(View.VISIBLE);
            image_tou_sort.setVisibility(View.GONE);
        }

        image.setVisibility(View.GONE);
        image_tou.setVisibility(View.VISIBLE);
        // Example: tapping a new tab gives "-1"; tapping it again gives "1"; a third tap gives
        // "-1" again.
        if (hasShow) {
            image_tou.setImageResource(R.drawable.xiajiang);
            sortOrder = "-1";
        } else if (StringUtils.equals(sortOrder, "-1")) {
            image_tou.setImageResource(R.drawable.shangsheng);
            sortOrder = "1";
        } else {
            image_tou.setImageResource(R.drawable.xiajiang);
            sortOrder = "-1";
        }
        // The new field and order take effect in the request that refresh sends.
        sortField = sortKeys[index];

        // refresh returns at the top while isScrolling is set, but the tap handler has already
        // checked that.
        refresh();
    }

    /**
     * 获取屏幕宽度
     */
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, a message built with the no-argument constructor goes to the same socket
        // channel used for list requests.
        NettyClient.Companion.sendMessage(new HKDashboardInfoMsg(), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    /**
     * 加载用户的审核资料
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 1003 loads the audit info; every other result
        // is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1003) {
                    loadAuditNote();
                }
                break;
            default:
                break;
        }
    }

    private void loadAuditNote() {
        addSubscribe(ApiClient.getInstance()
                .getAccountInfoService()
                .getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is untyped, so the reply is cast here; a non-zero code
                        // leaves the stored settings unchanged.
                        BaseResult<AuditInfoModel> response = (BaseResult<AuditInfoModel>) o;
                        if (response.getCode() == 0) {
                            AuditInfoModel auditInfoModel = response.getData();
                            String review = auditInfoModel.getNote();
                            int status = auditInfoModel.getStatus();
                            boolean ever_audit_failed = auditInfoModel.isEverAuditFailed();

                            // The note and the failed flag are saved before the dialog check, so
                            // they are stored even when no dialog is shown.
                            AppSettings.saveString("lm_note", review);
                            AppSettings.saveBoolean("lm_ever_audit_failed", ever_audit_failed);
                            // The dialog opens only if the failed flag is set and the status is
                            // from 1 to 25 inclusive; status 0 or 26 shows nothing.
                            if (ever_audit_failed && status > 0 && status <= 25) {//审核未通过
                                OpenFeedbackDialogFragment openFeedbackDialogFragment = OpenFeedbackDialogFragment.newInstance(review);
                                openFeedbackDialogFragment.show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }
                        }
                    }
                }));
    }
}
