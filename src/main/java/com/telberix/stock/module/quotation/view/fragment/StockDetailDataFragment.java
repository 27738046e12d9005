/*
 * Shows a stock's analysis page inside a parent StockDetailUpdateFragment: a horizontal list of
 * dated price-change entries, three circle gauges, and a market-value rank, share and scrollable
 * chart. lazyLoad sets up the binding, default gauges, list scrolling and chart touch handling,
 * then calls onRefresh. onRefresh picks the stock from the parent, renders cached
 * StockAnalysisData or asks the presenter for it, and posts refreshRunnable to reload the market
 * value every minute. The presenter calls back into showAnalysisData and showMarketValue, and
 * renderAnalysis rebuilds the date adapter and animates the gauges from the values in
 * currentCircleModels. Tapping a date fetches the cause text for that date and shows it under the
 * list.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.cache.StockDataCache;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.databinding.ForecastOneBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.module.quotation.model.stock.ChDate;
import com.telberix.stock.module.quotation.model.system.CircleModle;
import com.telberix.stock.module.quotation.presenter.StockAnalysisPresenter;
import com.telberix.stock.module.quotation.presenter.contract.StockAnalysisView;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements StockAnalysisView so the presenter built in lazyLoad can push analysis and
 * market-value results back. All view work goes through binding, which is only assigned in
 * lazyLoad, so every method that touches it assumes lazyLoad has already run.
 */
public class StockDetailDataFragment extends DatabindingFragment<ForecastOneBinding> implements StockAnalysisView {

    /**
     * False right after onRefresh switches stocks, and true once analysis data has been shown.
     * While false, refreshRunnable reloads the market value on every tick; while true, it reloads
     * only when TimeReceiver.isRefresh allows it.
     */
    private boolean forceRefresh = false;
    ForecastAdapter forecastAdapter;

    /**
     * Code of the stock currently shown, compared with the parent's search stock to detect a
     * switch. onRefresh and onResume set it from getStock_code, while showAnalysisData sets it to
     * the stock's _id, or to null when there is no stock.
     */
    private String stockCode;

    /**
     * Latest gauge animator. It is ended before a reset or a new render, so its end listener
     * writes the final counts before the models are replaced.
     */
    private ObjectAnimator progressAnimator;
    /**
     * Item count of the current date adapter, read by the scroll listener to decide when the right
     * arrow hides.
     */
    int itemCount = 0;

    /**
     * Last data passed to renderAnalysis. It is stored even when the fragment is not added.
     */
    @NonNull
    private StockAnalysisData stockAnalysis;

    /**
     * Static, so it is shared by every instance of this fragment. It holds the list last handed to
     * the gauges, and the animation update listener reads its counts as start values.
     */
    private static List<CircleModle> currentCircleModels;

    GestureDetector mGestureDetector;
    /**
     * lastX, lastY and touchDownTime hold the position and time of ACTION_DOWN, which
     * isLongPressTriggered measures moves against.
     */
    long touchDownTime;
    float lastX, lastY;
    float pendingOffsetX = 0.f;
    float pendingOffsetY = 0.f;
    long lastEventTime;
    /**
     * Set by the detector's onLongPress or by the move check, and cleared by onDown. While it is
     * true, moves drive the chart cursor and scrolling is disabled.
     */
    private boolean isLongPress = false;

    /**
     * Milliseconds a touch must stay within 10 px of its down point before a move counts as a long
     * press.
     */
    long longPressTimeout = 100;

    StockAnalysisPresenter presenter;
    /**
     * Bound to the looper of the thread that created the fragment. It runs refreshRunnable, and
     * onDestroy clears and drops it.
     */
    public Handler handler = new Handler();


    /**
     * Copied from mBinding in lazyLoad; null until then.
     */
    ForecastOneBinding binding;

    /**
     * Horizontal manager built in lazyLoad and reattached to the list on every render.
     */
    LinearLayoutManager layoutManager;

    /**
     * Acts only when the parent is a StockDetailUpdateFragment. While visible, it reloads the
     * market value, always when forceRefresh is false and only when TimeReceiver.isRefresh returns
     * true otherwise, then reschedules itself 60 000 ms later. When hidden it clears the queue,
     * which ends the loop until onRefresh or onResume posts it again.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (getParentFragment() instanceof StockDetailUpdateFragment) {
                if (isVisibleToUser) {
                    if (!forceRefresh) {
                        // Drops pending copies posted by onRefresh or onResume before reloading.
                        handler.removeCallbacksAndMessages(null);
                        presenter.loadMarketValue(stockCode);
                    } else if (TimeReceiver.isRefresh(getActivity())) {
                        handler.removeCallbacksAndMessages(null);
                        presenter.loadMarketValue(stockCode);
                    }
                    // Reschedules whether or not a reload happened, so the check repeats each
                    // minute while visible.
                    handler.postDelayed(this, 1000 * 60);
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    /**
     * Rebuilds the date list from the year stats, selects the newest date and loads its cause. It
     * then fills the gauges, with defaults or with the data's targets, and animates them over 1000
     * ms. The data is stored before the isAdded check, so it is kept even when the views cannot be
     * touched.
     */
    public void renderAnalysis(@NonNull StockAnalysisData analysisData) {
        stockAnalysis = analysisData;
        if (!isAdded()) {
            return;
        }
        //更新一年历史数据
        if (analysisData != null && analysisData.getStock() != null && analysisData.getStock().getYear_stat() != null) {
            // The last list entry is treated as the newest date and becomes the default selection.
            // For example, three dates leave index 2 selected, and later the list scrolls to
            // position 2.
            String defaultSelectDate = null;
            List<ChDate> dates = analysisData.getStock().getYear_stat().getOneYearHighSurgedDates();
            forecastAdapter = new ForecastAdapter(getActivity(), dates, stockCode);
            binding.recyclerView.setLayoutManager(layoutManager);
            forecastAdapter.setOnDateSelectListener(new ForecastAdapter.OnDateSelectListener() {
                @Override
                public void onDateSelected(String date, boolean isLimitUp) {
                    loadSurgeLimit(date, isLimitUp);
                }
            });
            int count = dates.size();
            if (count != 0) {
                defaultSelectDate = dates.get(count - 1).getDate();
            }

            if (!TextUtils.isEmpty(defaultSelectDate)) {
                forecastAdapter.setSelectedDate(defaultSelectDate);
                // The default selection is always loaded as a limit-up case, which picks the
                // limit_case format.
                loadSurgeLimit(defaultSelectDate, true);
            } else {
                forecastAdapter.setSelectedDate(null);
            }
            // An empty date list hides both the list container and the cause text.
            if (analysisData.getStock().getYear_stat().getOneYearHighSurgedDates().size() == 0) {
                binding.relativeRecycleView.setVisibility(View.GONE);
                binding.descView.setVisibility(View.GONE);
            } else {
                binding.relativeRecycleView.setVisibility(View.VISIBLE);
                binding.descView.setVisibility(View.VISIBLE);
            }
            // Stored for the scroll listener, which hides the right arrow once the last fully
            // visible item is itemCount - 1.
            itemCount = forecastAdapter.getItemCount();
            binding.recyclerView.setAdapter(forecastAdapter);
            if (itemCount != 0) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPosition(itemCount - 1);
            }

        } else {
            // Without year stats the list area is hidden, but descView keeps its current state.
            binding.relativeRecycleView.setVisibility(View.GONE);
        }
        binding.setTitleText(getActivity().getString(R.string.stock_forecast_1));//预期
        // Falls back to default gauges when there is no data, no stock, no limit gene, or no list
        // in the gauge view yet. The last check matters because updateCircleModels writes into the
        // view's existing list.
        if (analysisData == null || binding.circleView.getCircleModleList() == null || binding.circleView.getCircleModleList().size() == 0
                || analysisData.getStock() == null || analysisData.getStock().getLimitGene() == null) {
            List<CircleModle> circleModles = createDefaultCircleModels(getActivity());

            binding.circleView.setCircleModleList(circleModles);
            // Each small view gets a one-element subList view of the same list. Indices 0, 1 and 2
            // therefore always show the same objects as circleView.
            binding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));
            binding.circleViewTwo.setCircleModleList(circleModles.subList(1, 2));
            binding.circleViewOne.setCircleModleList(circleModles.subList(2, 3));

            //重新设置圆点
            currentCircleModels = circleModles;

        } else {
            //只有在数据不为空的时候才进行设置动画
            List<CircleModle> energyCircleModels = updateCircleModels(getActivity(),
                    binding.circleView.getCircleModleList(),
                    analysisData.getStock());

            // updateCircleModels returns the same model objects it was given, now holding the new
            // targets.
            binding.circleView.setCircleModleList(energyCircleModels);
            binding.circleViewThree.setCircleModleList(energyCircleModels.subList(0, 1));
            binding.circleViewTwo.setCircleModleList(energyCircleModels.subList(1, 2));
            binding.circleViewOne.setCircleModleList(energyCircleModels.subList(2, 3));

            //重新设置圆点
            currentCircleModels = energyCircleModels;

            //设置动画，置为0
            for (int i = 0; i < currentCircleModels.size(); i++) {
                currentCircleModels.get(i).setCurrentCount(0);
            }
            binding.setLimitGene(analysisData.getStock().getLimitGene());
            binding.setYearStat(analysisData.getStock().getYear_stat());
            // The month chart gets the stock's month stats together with getSse from the same
            // response.
            binding.stockTradingChart.setData(analysisData.getStock().getMonth_stat(), analysisData.getSse());
        }
        // Animates only when a limit gene is present, because both animator listeners call
        // getLimitGene without a null check.
        if (analysisData != null && analysisData.getStock() != null && analysisData.getStock().getLimitGene() != null) {
            animateCircles(binding, analysisData.getStock(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    //末尾结束动画
                    animator.end();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }, 1000);
        }
    }

    /**
     * Fetches the cause behind the price move on one date, a yyyyMMdd string taken from ChDate,
     * and writes it into descText. The loading dialog opens here and closes on completion or
     * error. The parent must be a StockDetailUpdateFragment, since the code comes from
     * getSearchStock.
     */
    public void loadSurgeLimit(String date, final boolean isLimitUp) {
        showLoadingDialog(getString(R.string.loading));
        // This local shadows the field and holds the truth code, not the displayed code.
        String stockCode = getSearchStock().getTruthCode();
        addSubscribe(
                RetrofitClient
                        .getInstance()
                        .getNewsApi()
                        .getSurgeLimitOfStock(stockCode, date)
                        .compose(RxHelper.rxSchedulerHelper())
                        .compose(RxHelper.handleResult())
                        .subscribeWith(new ResourceSubscriber() {
                            @Override
                            public void onNext(Object o) {
                                handleSurgeLimit((SurgeLimitList) o);
                            }

                            void handleSurgeLimit(SurgeLimitList result) {
                                // The fields list names the columns, so each JsonArray row can be
                                // read by name. Only the first row's cause is shown.
                                BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(result.getFields());
                                if (StringUtils.sizeOf(result.getSurgeList()) == 0) {
                                    //默认为空
                                    binding.setDescText(String.format(getString(R.string.limit_case), "- -"));
                                } else {
                                    String msg = fieldsUtil.getString((JsonArray) result.getSurgeList().get(0), "cause");
                                    // limit_case is used for limit-up dates and limit_case_open
                                    // otherwise. A missing or empty cause prints "- -" in either
                                    // format, and an empty result list always uses limit_case.
                                    String tmpFormat = getString(R.string.limit_case);
                                    if (!isLimitUp) {
                                        tmpFormat = getString(R.string.limit_case_open);
                                    }
                                    if (TextUtils.isEmpty(msg)) {
                                        binding.setDescText(String.format(tmpFormat, "- -"));
                                    } else
                                        binding.setDescText(String.format(tmpFormat, msg));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // An error only closes the dialog and leaves the previous text in
                                // place.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onComplete() {
                                dismissLoadingDialog();
                            }
                        }));
    }


    /**
     * One-time setup that must run before any other method touching binding, presenter or
     * layoutManager. It ends by enabling scrolling and calling onRefresh, which does nothing
     * without the presenter created a few lines above.
     */
    @Override
    protected void lazyLoad() {

        binding = mBinding;
        //初始化默认的统计图属性
        List<CircleModle> circleModles = createDefaultCircleModels(getActivity());
        binding.circleView.setCircleModleList(circleModles);
        binding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));
        binding.circleViewTwo.setCircleModleList(circleModles.subList(1, 2));
        binding.circleViewOne.setCircleModleList(circleModles.subList(2, 3));

        //重新设置圆点
        currentCircleModels = circleModles;

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getActivity());
        binding.recyclerView.addItemDecoration(spacesItemDecoration);
        // The arrows show that there is more to scroll. For example, with 5 items the right arrow
        // hides once item 4 is fully visible, and the left arrow hides once item 0 is.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if ((layoutManager.findLastCompletelyVisibleItemPosition()) == (itemCount - 1)) {
                    binding.imageRight.setVisibility(View.GONE);
                } else {
                    binding.imageRight.setVisibility(View.VISIBLE);
                }
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.imageLeft.setVisibility(View.GONE);
                } else {
                    binding.imageLeft.setVisibility(View.VISIBLE);
                }
            }
        });


        presenter = new StockAnalysisPresenter(this, getActivity());
        // Placeholder cause text until a date is loaded.
        binding.setDescText(String.format(getString(R.string.limit_case), "- -"));

        initTouchListener();
        setEnabled(true);
        onRefresh();
    }

    /**
     * Routes every chart touch through the gesture detector first, then handles it here. A press
     * that stays still becomes a long press: from then on moves drive the chart cursor, and
     * setEnabled(false) keeps both scroll containers from taking the gesture; up or cancel
     * restores them. Every event returns true, so the chart keeps the whole gesture.
     */
    private void initTouchListener() {
        mGestureDetector = new GestureDetector(getActivity(), new StockGestureListener());


        //设置触摸监听
        binding.stockMarketValuePieChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                // On a single-finger lift, the chart's cursor is cleared through cancle and
                // scrolling is restored.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getPointerCount() == 1) {
                        binding.stockMarketValuePieChart.cancle(event);
                        setEnabled(true);
                    }
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {//如果触发取消事件，还原scrollview移动
                    setEnabled(true);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                    touchDownTime = event.getDownTime();
                    return true;
                }
                // Multi-finger moves fall through to the final return without changing any state.
                if (event.getAction() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
                    if (!isLongPress) {
                        // Once set, isLongPress stays true until the next down, so drifting past
                        // 10 px afterwards does not cancel it.
                        isLongPress = isLongPressTriggered(lastX, lastY, event.getX(), event.getY(), touchDownTime, event.getEventTime(), longPressTimeout);
                    }
                    if (isLongPress) {
                        // The event is passed along with the container's current horizontal scroll
                        // offset.
                        binding.stockMarketValuePieChart.move(event, binding.horizontalScrollView.getScrollX());
                        setEnabled(false);
                    } else {
                        setEnabled(true);
                    }
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * Returns true when the pointer stays within 10 px on both axes and at least longPressTimeout
     * ms have passed since down. For example, down at (100,50) at 0 ms and a move at (106,48) at
     * 120 ms give diffs of 6 and 2, and 120 >= 100, so the result is true; the same move at 80 ms
     * gives false.
     */
    public boolean isLongPressTriggered(float downX, float downY, float moveX, float moveY,
                                        long downEventTime, long moveEventTime, long longPressTimeout) {
        float xDiff = Math.abs(moveX - downX);
        float yDiff = Math.abs(moveY - downY);
        long timeDiff = moveEventTime - downEventTime;
        return xDiff <= 10 && yDiff <= 10 && timeDiff >= longPressTimeout;
    }

    /**
     * Enables or disables both scroll containers together and stores the opposite value as the
     * move flag in StockCache. true means normal scrolling; false means the chart owns the
     * gesture.
     */
    private void setEnabled(boolean enabled) {
        binding.horizontalScrollView.setEnabled(enabled);
        StockCache.getInstance().setMove(!enabled);
        binding.scrollView.setEnabled(enabled);
    }


    /**
     * 创建默认的配置
     *
     * @param context
     * @return
     */
    private List<CircleModle> createDefaultCircleModels(Context context) {
        // Builds three empty gauges, each at 0 of 100, with purple, blue and red three-stop
        // gradients; only the third draws the default background. The order matters because index
        // 0 feeds circleViewThree, index 1 circleViewTwo and index 2 circleViewOne.
        int[] SECTION_COLORS1 = new int[3];
        SECTION_COLORS1[0] = TextPaintUtil.getColor(context, R.color.purple_start);
        SECTION_COLORS1[1] = TextPaintUtil.getColor(context, R.color.purple_middle);
        SECTION_COLORS1[2] = TextPaintUtil.getColor(context, R.color.purple_end);

        int[] SECTION_COLORS2 = new int[3];
        SECTION_COLORS2[0] = TextPaintUtil.getColor(context, R.color.blue_start);
        SECTION_COLORS2[1] = TextPaintUtil.getColor(context, R.color.blue_middle);
        SECTION_COLORS2[2] = TextPaintUtil.getColor(context, R.color.blue_end);

        int[] SECTION_COLORS3 = new int[3];
        SECTION_COLORS3[0] = TextPaintUtil.getColor(context, R.color.red_start);
        SECTION_COLORS3[1] = TextPaintUtil.getColor(context, R.color.red_middle);
        SECTION_COLORS3[2] = TextPaintUtil.getColor(context, R.color.red_end);

        CircleModle m1 = new CircleModle();
        m1.setSECTION_COLORS(SECTION_COLORS1);
        m1.setCurrentCount(0);
        m1.setMaxCount(100);
        m1.setIsDrawDefaultBg(false);

        CircleModle m2 = new CircleModle();
        m2.setSECTION_COLORS(SECTION_COLORS2);
        m2.setCurrentCount(0);
        m2.setMaxCount(100);
        m2.setIsDrawDefaultBg(false);

        CircleModle m3 = new CircleModle();
        m3.setSECTION_COLORS(SECTION_COLORS3);
        m3.setCurrentCount(0);
        m3.setMaxCount(100);
        m3.setIsDrawDefaultBg(true);

        List<CircleModle> circleModels = new ArrayList<>(0);
        circleModels.add(m1);
        circleModels.add(m2);
        circleModels.add(m3);
        return circleModels;
    }

    /**
     * 覆盖赋值
     *
     * @param context
     * @param circleModels
     * @param data
     * @return
     */
    private List<CircleModle> updateCircleModels(Context context, List<CircleModle> circleModels, StockAnalysisData.Stock data) {
        // Writes the targets into the given models and returns them in a new list. Index 0 gets
        // surged days over year days, or 0 of 0 without year stats. Indices 1 and 2 get the limit
        // gene's prop and limitGene, or 0 when it is missing, and keep their previous max. Any
        // index past 2 is copied unchanged.
        List<CircleModle> tmps = new ArrayList<>(0);
        for (int i = 0; i < circleModels.size(); i++) {
            CircleModle circleModle = circleModels.get(i);
            if (i == 0) {
                if (data.getYear_stat() == null) {
                    circleModle.setCurrentCount(0);
                    circleModle.setMaxCount(0);
                } else {
                    circleModle.setCurrentCount(data.getYear_stat().getOneYearSurgedDays());
                    circleModle.setMaxCount(data.getYear_stat().getOneYearDays());
                }

            } else if (i == 1) {
                if (data.getLimitGene() != null) {
                    circleModle.setCurrentCount(data.getLimitGene().getProp());
                } else {
                    circleModle.setCurrentCount(0);
                }

            } else if (i == 2) {
                if (data.getLimitGene() != null) {
                    circleModle.setCurrentCount(data.getLimitGene().getLimitGene());
                } else {
                    circleModle.setCurrentCount(0);
                }
            }
            tmps.add(circleModle);
        }
        return tmps;
    }

    //数据动画
    private void animateCircles(ForecastOneBinding binding, StockAnalysisData.Stock data, Animator.AnimatorListener animatorListener, int time) {
        // Animates circleView's progress property between 0 and 100 over time ms. On each frame,
        // the update listener moves each gauge from its start count in currentCircleModels toward
        // the data target by the animated fraction. The end listener then writes the exact
        // targets.
        progressAnimator = ObjectAnimator.ofFloat(binding.circleView, "progress", 0, 100);
        progressAnimator.setDuration(time);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact targets so the gauges finish on them rather than on the last
                // interpolated frame.
                List<CircleModle> circleModels = binding.circleView.getCircleModleList();
                for (int i = 0; i < circleModels.size(); i++) {
                    CircleModle circleModle = circleModels.get(i);
                    if (i == 0) {
                        if (data.getYear_stat() != null) {
                            circleModle.setCurrentCount(data.getYear_stat().getOneYearSurgedDays());
                            circleModle.setMaxCount(data.getYear_stat().getOneYearDays());
                        }
                    } else if (i == 1) {
                        // getLimitGene is read without a null check here; renderAnalysis only
                        // animates when it is present.
                        circleModle.setCurrentCount(data.getLimitGene().getProp());
                    } else if (i == 2) {
                        circleModle.setCurrentCount(data.getLimitGene().getLimitGene());
                    }
                }
                binding.circleView.setCircleModleList(circleModels);
                binding.circleViewThree.setCircleModleList(circleModels.subList(0, 1));
                binding.circleViewTwo.setCircleModleList(circleModels.subList(1, 2));
                binding.circleViewOne.setCircleModleList(circleModels.subList(2, 3));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The caller's listener is added after the internal one.
        if (animatorListener != null) {
            progressAnimator.addListener(animatorListener);
        }
        progressAnimator.reverse();
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                List<CircleModle> circleModels = binding.circleView.getCircleModleList();
                for (int i = 0; i < circleModels.size(); i++) {
                    CircleModle circleModle = circleModels.get(i);
                    CircleModle tmp;
                    // When no start models are stored, a new CircleModle serves as the start for
                    // every index.
                    if (currentCircleModels == null || currentCircleModels.size() == 0) {
                        tmp = new CircleModle();
                    } else {
                        tmp = currentCircleModels.get(i);
                    }
                    if (i == 0) {
                        if (data.getYear_stat() != null) {
                            // Linear interpolation from the start count to the target. For
                            // example, a start of 0, a target of 40 and an animated value of 25
                            // give 0 + 0.25 * 40 = 10.
                            circleModle.setCurrentCount(tmp.getCurrentCount() + ((float) animation.getAnimatedValue() / 100) * (float) (data.getYear_stat().getOneYearSurgedDays() - tmp.getCurrentCount()));
                            circleModle.setMaxCount(data.getYear_stat().getOneYearDays());
                        }
                    } else if (i == 1) {
                        circleModle.setCurrentCount(tmp.getCurrentCount() + ((float) animation.getAnimatedValue() / 100) * (float) (data.getLimitGene().getProp() - tmp.getCurrentCount()));
                    } else if (i == 2) {
                        circleModle.setCurrentCount(tmp.getCurrentCount() + ((float) animation.getAnimatedValue() / 100) * (float) (data.getLimitGene().getLimitGene() - tmp.getCurrentCount()));
                    }
                }
                // Re-setting the lists on each frame pushes the new counts to all four views.
                binding.circleView.setCircleModleList(circleModels);
                binding.circleViewThree.setCircleModleList(circleModels.subList(0, 1));
                binding.circleViewTwo.setCircleModleList(circleModels.subList(1, 2));
                binding.circleViewOne.setCircleModleList(circleModels.subList(2, 3));
            }
        });
        progressAnimator.start();
    }


    /**
     * Logs an analytics event while attached. Then, if the shown code is non-empty, does not start
     * with '1' or '5', and differs from the parent's stock, it resets the gauges, shows cached
     * analysis for the truth code or requests it, records the new code and restarts the refresh
     * loop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            MobclickAgent.onEvent(getActivity(), "android_trading_2");
        }
        if (!TextUtils.isEmpty(stockCode)
                && stockCode.toCharArray()[0] != '1'
                && stockCode.toCharArray()[0] != '5') {
            if (!stockCode.equals(getSearchStock().getStock_code())) {
                resetAnalysisView();
                // Here the cache and loadForecast are keyed by the truth code, whereas onRefresh
                // keys them by getStock_code.
                String shareCode = getSearchStock().getTruthCode();//真的code
                if (StockDataCache.getInstance().getAnalysisData(shareCode) != null) {
                    showAnalysisData(shareCode, StockDataCache.getInstance().getAnalysisData(shareCode));
                } else {
                    presenter.loadForecast(shareCode);
                }
                stockCode = getSearchStock().getStock_code();
                handler.post(refreshRunnable);
            }
        }
    }


    /**
     * Presenter callback, also used for cache hits. It caches the data under a SoftReference,
     * which the runtime may clear under memory pressure, then records the stock's _id, switches
     * refresh to timed mode, ends any running animation, and renders.
     */
    @Override
    public void showAnalysisData(String stockCode1, StockAnalysisData stockAnalysisData) {
        StockDataCache.getInstance().putAnalysisData(stockCode1, new SoftReference<StockAnalysisData>(stockAnalysisData));
        stockCode = stockAnalysisData.getStock() == null ? null : stockAnalysisData.getStock().get_id();
        this.forceRefresh = true;
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.end();
        }
        renderAnalysis(stockAnalysisData);
    }

    /**
     * Ends any running animation, then restores empty default gauges and clears the gene, the year
     * stats and the month chart while new data loads.
     */
    private void resetAnalysisView() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.end();
        }
        //初始化默认的统计图属性
        List<CircleModle> circleModles = createDefaultCircleModels(getActivity());
        binding.circleView.setCircleModleList(circleModles);
        binding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));
        binding.circleViewTwo.setCircleModleList(circleModles.subList(1, 2));
        binding.circleViewOne.setCircleModleList(circleModles.subList(2, 3));

        binding.setLimitGene((StockAnalysisData.LimitGene) null);
        binding.setYearStat((StockAnalysisData.Year_stat) null);
        binding.stockTradingChart.setData(null, null);
    }

    /**
     * 市值加载结束
     *
     * @param shareCode
     * @param marketValue
     */
    @Override
    public void showMarketValue(final String shareCode, final MarketValue marketValue) {
        // Presenter callback for market value. It returns early when there is no market data or
        // when the fragment is detached, because the code below needs the activity for display
        // metrics and the context for sizes.
        if (marketValue == null || marketValue.getMarket() == null) {
            return;
        }
        if (getActivity() == null || getContext() == null) {
            return;
        }
        //显示市值，排名，占比

        int rank = marketValue.getMarket().getRank();
        int num = marketValue.getMarkets().getCount();
        float marketValuePercent = marketValue.getMarket().getProp();

        binding.setMarket(marketValue.getMarket());
        binding.setMarkets(marketValue.getMarkets());
        // Makes everything between the first and last character of the rank text bold at 20sp. For
        // example, a 5-character result gets both spans over indices 1 to 3.
        String rankText = String.format(getString(R.string.stock_rank), rank);
        SpannableString sb = new SpannableString(rankText);
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        sb.setSpan(boldSpan, 1, rankText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int tmp = (int) DisplayUtils.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20,
                dm);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(tmp);
        sb.setSpan(sizeSpan, 1, rankText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRank.setText(sb);


        // All of the percentage text except the trailing '%' is bold, and the '%' alone is 15sp.
        // For example, a result of 12.34% bolds indices 0 to 4 and sizes index 5.
        String tmpText = QuoteFormatUtils.formatTwoDecimalsFloat(marketValuePercent) + "%";
        SpannableString spannableString = new SpannableString(tmpText);
        StyleSpan boldSpan1 = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, tmpText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//[a,b)（去掉%）
        int tmp1 = (int) DisplayUtils.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15,
                dm);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(tmp1);
        spannableString.setSpan(sizeSpan1, tmpText.length() - 1, tmpText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//%号
        binding.tvRadio.setText(spannableString);


        // The value text uses the same split: the number is bold and the one-character unit suffix
        // is 15sp.
        String tmpText2 = marketValue.getMarket().getValue() + "亿";
        SpannableString spannableString2 = new SpannableString(tmpText2);
        StyleSpan boldSpan2 = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString2.setSpan(boldSpan2, 0, tmpText2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int tmp2 = (int) DisplayUtils.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15,
                dm);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(tmp2);
        spannableString2.setSpan(sizeSpan2, tmpText2.length() - 1, tmpText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvValue.setText(spannableString2);

        //----------------------------市值和占比段   end-----------------------

        int dataCount = marketValue.getMarkets().getData().size();
        // A 13sp sans-serif paint measures the y-axis unit label; its width is reserved in the
        // chart width and in the right padding.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 13));
        Rect yAxisRect = TextPaintUtil.getFontRect("(亿)", paint);
        int axisPixel = yAxisRect.width();
        // One unit is a twentieth of the screen width left after 55dp and the label width, and the
        // chart is made dataCount + 4 units wide. For example, a 1080 px screen at density 3 (55dp
        // = 165 px) and a 60 px label give (1080 - 165 - 60) / 20 = 42.75, so 30 data points yield
        // (int)(42.75 * 34) = 1453 px.
        float unitPixel = (ScreenUtil.getScreenWidth() - DisplayUtils.dipToPx(getContext(), 55.0F) - axisPixel) / 20.0F;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.stockMarketValuePieChart.getLayoutParams();
        layoutParams.width = (int) (unitPixel * (dataCount + 4));
        binding.stockMarketValuePieChart.setLayoutParams(layoutParams);
        binding.stockMarketValuePieChart.setData(marketValue.getMarkets(), marketValue.getMarket().getValue());
        // The right padding grows with the measured label width on top of 15dp; the left padding
        // is a fixed 40dp.
        binding.horizontalScrollView.setPadding(DisplayUtils.dipToPxInt(getContext(), 40), 0, DisplayUtils.dipToPxInt(getContext(), 15) + axisPixel, 0);
    }


    /**
     * Does nothing until lazyLoad has created the presenter. When no code is shown yet or the
     * parent's stock has changed, it resets the view, shows cached analysis or requests it, and
     * records the new code with forceRefresh false, so the next tick reloads the market value
     * unconditionally. In either case it then posts the refresh loop.
     */
    public void onRefresh() {
        if (presenter != null) {
            Logger.logError("requestStockForecast  3");
            if (TextUtils.isEmpty(stockCode) || !stockCode.equals(getSearchStock().getStock_code())) {
                resetAnalysisView();
                String stock_code = getSearchStock().getStock_code();
                if (StockDataCache.getInstance().getAnalysisData(stock_code) != null) {
                    showAnalysisData(stock_code, StockDataCache.getInstance().getAnalysisData(stock_code));
                } else {
                    presenter.loadForecast(getSearchStock().getStock_code());
                }
                stockCode = getSearchStock().getStock_code();
                forceRefresh = false;
            }
            handler.post(refreshRunnable);
        }
    }

    /**
     * Stops the refresh loop, then drops the handler and presenter references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        presenter = null;
    }
//-----------------------------------------市值----------------------------------------------------


    public Paint getTextPaint() {
        // Same 13sp anti-aliased sans-serif fill paint that showMarketValue builds for measuring.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 13));
        return paint;
    }


    /**
     * Required by StockAnalysisView; this page ignores summary and detail results.
     */
    @Override
    public void showMarketSummary(String stockCode, int days) {

    }

    @Override
    public void showMarketDetail(String stockCode, int days) {

    }

    /**
     * Receives every chart touch from initTouchListener. onDown clears the long-press state and
     * re-enables scrolling; onLongPress sets it and disables scrolling; onScroll moves the chart
     * cursor only while a long press is active. The tap callbacks return false.
     */
    private class StockGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            if (e2.getPointerCount() == 1) {
                if (isLongPress) {//只有长按有效
                    binding.stockMarketValuePieChart.move(e1, binding.horizontalScrollView.getScrollX());
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            isLongPress = true;
            setEnabled(false);
        }


        @Override
        public boolean onDown(MotionEvent e) {
            isLongPress = false;
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float posX = e.getX();
            float posY = e.getY();
            return false;
        }

    }

    /**
     * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, to a two-line
     * weekday label. For example, a Wednesday yields 4 and the fourth branch.
     */
    public static String formatWeekday(Date time) {
        Calendar ca = java.util.Calendar.getInstance();
        ca.setTime(time);
        String weekday = String.valueOf(ca.get(java.util.Calendar.DAY_OF_WEEK));
        if ("1".equals(weekday)) {
            weekday = "星期\n日";
        } else if ("2".equals(weekday)) {
            weekday = "星期\n一";
        } else if ("3".equals(weekday)) {
            weekday = "星期\n二";
        } else if ("4".equals(weekday)) {
            weekday = "星期\n三";
        } else if ("5".equals(weekday)) {
            weekday = "星期\n四";
        } else if ("6".equals(weekday)) {
            weekday = "星期\n五";
        } else if ("7".equals(weekday)) {
            weekday = "星期\n六";
        }
        return weekday;
    }


    /**
     * Adapter over the ChDate list it is given, with one ForecastHolder per date. selectedDate
     * marks one date with the _30 variant of its colour. Clicking a different date moves the mark
     * and rebinds every item, and each click reports the date to the listener.
     */
    public static class ForecastAdapter extends RecyclerView.Adapter {
        Context mContext;
        LayoutInflater mLayoutInflater;
        List<ChDate> dates;
        /**
         * Sets the limit size: codes starting with 688 or 300 use ±20, and all others use ±10.
         */
        String mStockCode;


        //选中的日期
        String selectedDate = null;

        /**
         * isLimitUp is true only when the clicked change is exactly 10.
         */
        public interface OnDateSelectListener {
            void onDateSelected(String date, boolean isLimitUp);
        }

        public ForecastAdapter(Context context, List<ChDate> list, String stockCode) {
            mContext = context;
            dates = list;
            mLayoutInflater = LayoutInflater.from(context);
            mStockCode = stockCode;
        }

        OnDateSelectListener listener;

        public void setOnDateSelectListener(OnDateSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ForecastHolder createHolder(ViewGroup parent, int viewType) {
            return new ForecastHolder(mLayoutInflater.inflate(R.layout.forecast_item, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ForecastHolder) holder, position);
        }

        public void bindHolder(final ForecastHolder holder, final int position) {
            final ChDate chDate = dates.get(position);
            holder.bind(chDate, position);
        }


        @Override
        public int getItemCount() {
            return dates.size();
        }

        /**
         * Only stores the value and triggers no redraw; renderAnalysis calls it before attaching
         * the adapter.
         */
        public void setSelectedDate(String date) {
            selectedDate = date;
        }

        /**
         * Binds one date cell. An empty date shows dashes on the theme background. Otherwise the
         * cell shows the date and weekday, plus either a limit-up icon on pink, a limit-down icon
         * on grey, or the signed percent on grey.
         */
        class ForecastHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;
            TextView rateText;
            TextView timeText;
            TextView weekText;
            ImageView limitUpImage;
            ImageView limitDownImage;

            public ForecastHolder(View itemView) {
                super(itemView);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                weekText = (TextView) itemView.findViewById(R.id.tv_week);
                rateText = (TextView) itemView.findViewById(R.id.tv_rate);
                limitUpImage = (ImageView) itemView.findViewById(R.id.imageZhangting);
                limitDownImage = (ImageView) itemView.findViewById(R.id.imageDieTing);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.linearBase);
            }

            public void bind(final ChDate chDate, final int position) {

                if (TextUtils.isEmpty(chDate.getDate())) {
                    timeText.setText(R.string.gang1);
                    rateText.setText(R.string.gang1);
                    weekText.setVisibility(View.GONE);
                    limitUpImage.setVisibility(View.GONE);
                    limitDownImage.setVisibility(View.GONE);
                    ResourceUtil.setViewBackground(mContext, itemLayout, ThemeUtil.getAttrResId(mContext, R.attr.base_bg));
                } else {
                    weekText.setVisibility(View.VISIBLE);

                    //10 20
                    if (!mStockCode.startsWith("688") && !mStockCode.startsWith("300")) {
                        if (chDate.getChg() == 10) {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.stock_pink);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.stock_pink_30);
                            }
                            limitUpImage.setVisibility(View.VISIBLE);
                            limitDownImage.setVisibility(View.GONE);
                            rateText.setVisibility(View.GONE);
                        } else if (chDate.getChg() == -10) {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1_30);
                            }
                            limitUpImage.setVisibility(View.GONE);
                            limitDownImage.setVisibility(View.VISIBLE);
                            rateText.setVisibility(View.GONE);
                        } else {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1_30);
                            }
                            limitUpImage.setVisibility(View.GONE);
                            limitDownImage.setVisibility(View.GONE);
                            rateText.setVisibility(View.VISIBLE);
                            rateText.setText(QuoteFormatUtils.formatSignedPercentFloat(chDate.getChg()));
                        }
                    } else {
                        if (chDate.getChg() == 20) {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.stock_pink);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.stock_pink_30);
                            }
                            limitUpImage.setVisibility(View.VISIBLE);
                            limitDownImage.setVisibility(View.GONE);
                            rateText.setVisibility(View.GONE);
                        } else if (chDate.getChg() == -20) {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1_30);
                            }
                            limitUpImage.setVisibility(View.GONE);
                            limitDownImage.setVisibility(View.VISIBLE);
                            rateText.setVisibility(View.GONE);
                        } else {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1);
                            } else {
                                ResourceUtil.setViewBackground(mContext, itemLayout, R.color.gray_1_30);
                            }
                            limitUpImage.setVisibility(View.GONE);
                            limitDownImage.setVisibility(View.GONE);
                            rateText.setVisibility(View.VISIBLE);
                            rateText.setText(QuoteFormatUtils.formatSignedPercentFloat(chDate.getChg()));
                        }
                    }
                    // Dates are stored as yyyyMMdd and shown with spaces between year, month and
                    // day.
                    Date date = DateUtil.parseDate(chDate.getDate(), "yyyyMMdd");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    timeText.setText(DateUtil.formatDate(date, "yyyy MM dd"));
                    weekText.setText(formatWeekday(date));

                    // The click listener is replaced on each bind, so it always captures the
                    // holder's current ChDate.
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.equals(selectedDate, chDate.getDate())) {
                                selectedDate = chDate.getDate();
                                // notifyDataSetChanged rebinds every cell, so the previously
                                // selected cell loses its _30 colour.
                                notifyDataSetChanged();
                            }
                            if (listener != null) {
                                // Only a change of exactly 10 counts as limit-up here, whatever
                                // the code prefix, and that choice picks the limit_case text in
                                // loadSurgeLimit.
                                if (chDate.getChg() == 10) {
                                    listener.onDateSelected(chDate.getDate(), true);
                                } else
                                    listener.onDateSelected(chDate.getDate(), false);
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Gives each date cell a thin gap: 0.2dp on the left, top and bottom and 0.5dp on the right,
     * converted to pixels by DisplayUtils.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Context mContext;

        public SpacesItemDecoration(Context context) {
            mContext = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
            outRect.right = DisplayUtils.dipToPxIntFromDouble(mContext, 0.5);
            outRect.bottom = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
            outRect.top = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_forecast_one;
    }

    /**
     * Returns the parent's stock, or null when the fragment is not hosted in a
     * StockDetailUpdateFragment. Every caller in this class dereferences the result directly, so
     * this page needs that parent.
     */
    public SearchStock getSearchStock() {
        if (getParentFragment() == null || !(getParentFragment() instanceof StockDetailUpdateFragment)) {
            return null;
        }
        StockDetailUpdateFragment parentFragment = (StockDetailUpdateFragment) getParentFragment();
        return parentFragment.ensureSearchStock();
    }
}
