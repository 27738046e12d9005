/*
 * Shows a stock's profile as three animated progress circles, a horizontal list of dates from
 * getOneYearHighSurgedDates, and rank, ratio and value figures from a market-value request.
 * onResume starts a five-second interval that loads both data sets on the first tick and
 * afterwards reloads only market value when TimeReceiver.isRefresh allows, and onPause calls
 * unSubscribe. bindAnalysisData fills the list and circles, then starts animateCircles, which
 * moves each circle from the counts held in circleModles toward its target. setEmpty resets every
 * view and must run after layoutManager and stock_code are set.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentStockLimitupGeneBinding;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.model.system.CircleModle;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockLimitUpGeneFragmentV2 extends BaseV2SimpleFragment<FragmentStockLimitupGeneBinding> {

    /**
     * Shared by the scroll listener, setEmpty and bindAnalysisData. Each new adapter is attached
     * with this same horizontal manager.
     */
    LinearLayoutManager layoutManager;
    String stock_code;
    /**
     * Adapter size recorded by setEmpty and bindAnalysisData. The scroll listener compares against
     * itemCount - 1 to decide whether the right arrow is shown.
     */
    int itemCount = 0;
    /**
     * Start values for the circle animation. bindAnalysisData stores here the list it gives to
     * circleView and zeroes each entry's current count, and the update listener in animateCircles
     * reads the entry at the same index as its starting point.
     */
    private List<CircleModle> circleModles;

    /**
     * The code travels in the arguments bundle under IntentKeys.INTENT_PROD_CODE and is read back
     * in initEventAndData.
     */
    public static StockLimitUpGeneFragmentV2 newInstance(String stock_code) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_PROD_CODE, stock_code);
        StockLimitUpGeneFragmentV2 fragment = new StockLimitUpGeneFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Relies on the arguments bundle that newInstance attaches.
        stock_code = getArguments().getString(IntentKeys.INTENT_PROD_CODE);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration(mActivity);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The arrows show whether there is more to scroll. For example, with 5 dates, the
                // right arrow hides once position 4 is fully visible, and the left arrow hides
                // while position 0 is fully visible.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                    mBinding.imageRight.setVisibility(View.GONE);
                } else {
                    mBinding.imageRight.setVisibility(View.VISIBLE);
                }
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    mBinding.imageLeft.setVisibility(View.GONE);
                } else {
                    mBinding.imageLeft.setVisibility(View.VISIBLE);
                }
            }
        });
        // Puts placeholder content in place before the first load. This uses layoutManager, so it
        // must follow its creation above.
        setEmpty();
    }

    private void loadAnalysisData() {
        // Each successful emission goes to bindAnalysisData. onError does nothing, so a failed
        // request leaves the current display as it is.
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getForecast(stock_code)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<StockAnalysisData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StockAnalysisData stockAnalysisData) {
                        bindAnalysisData(stockAnalysisData);
                    }
                }));
    }

    private void bindAnalysisData(StockAnalysisData stockAnalysisData) {
        //更新涨停基因规则和12个月内的涨停情况
        if (stockAnalysisData == null || stockAnalysisData.getStock() == null || stockAnalysisData.getStock().getYear_stat() == null || mActivity == null) {
            mBinding.relativeRecycleView.setVisibility(View.GONE);
        } else {
            StockDetailDataFragment.ForecastAdapter forecastAdapter = new StockDetailDataFragment.ForecastAdapter(mActivity, stockAnalysisData.getStock().getYear_stat().getOneYearHighSurgedDates(), stock_code);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            // An empty date list also hides the container, but the adapter is still attached, so
            // itemCount drops to 0.
            if (stockAnalysisData.getStock().getYear_stat().getOneYearHighSurgedDates().size() == 0) {
                mBinding.relativeRecycleView.setVisibility(View.GONE);
            } else {
                mBinding.relativeRecycleView.setVisibility(View.VISIBLE);
            }
            itemCount = forecastAdapter.getItemCount();
            mBinding.recyclerView.setAdapter(forecastAdapter);
            // Opens the list at its last date. The jump is skipped when the list is empty, because
            // itemCount - 1 would be -1.
            if (itemCount != 0) {
                ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPosition(itemCount - 1);
            }
            mBinding.setStockName(mContext.getString(R.string.stock_forecast_1));
        }

        // Default circles are rebuilt when there is no data, no limit gene, or circleView has no
        // circles to reuse. Otherwise buildCircles updates the existing circle objects in place.
        // In both cases the entries of circleModles are then zeroed, so the animation starts from
        // zero.
        if (stockAnalysisData == null || mBinding.circleView.getCircleModleList() == null || mBinding.circleView.getCircleModleList().size() == 0 || stockAnalysisData.getStock() == null || stockAnalysisData.getStock().getLimitGene() == null) {
            List<CircleModle> circleModles = createDefaultCircles(mContext);
            mBinding.circleView.setCircleModleList(circleModles);
            // circleViewThree gets only the first circle, as a one-element subList view of the
            // same list.
            mBinding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));

            this.circleModles = circleModles;
            for (int mm = 0; mm < this.circleModles.size(); mm++) {
                this.circleModles.get(mm).setCurrentCount(0);
            }
        } else {
            List<CircleModle> circleModles = buildCircles(mContext, mBinding.circleView.getCircleModleList(), stockAnalysisData.getStock());
            mBinding.circleView.setCircleModleList(circleModles);
            mBinding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));

            this.circleModles = circleModles;
            for (int mm = 0; mm < this.circleModles.size(); mm++) {
                this.circleModles.get(mm).setCurrentCount(0);
            }
        }

        if (stockAnalysisData != null && stockAnalysisData.getStock() != null && stockAnalysisData.getStock().getLimitGene() != null) {
            mBinding.tvLimitGene.setText(String.valueOf(stockAnalysisData.getStock().getLimitGene().getLimitGene()));
            mBinding.setYearStat(stockAnalysisData.getStock().getYear_stat());
        }
        // The animation runs only when limit gene data exists. The passed listener ends the
        // animator if it is cancelled, and 1000 is the duration in milliseconds.
        if (stockAnalysisData != null && stockAnalysisData.getStock() != null && stockAnalysisData.getStock().getLimitGene() != null) {
            animateCircles(mBinding, stockAnalysisData.getStock(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    animator.end();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }, 1000);
        }
    }


    /**
     * Returns early unless market and markets are both present, so a partial response leaves the
     * previous values on screen.
     */
    private void bindMarketValue(MarketValue marketValue) {
        if (marketValue == null) {
            return;
        }
        if (marketValue.getMarket() == null) {
            return;
        }
        if (marketValue.getMarkets() == null) {
            return;
        }
        int rank = marketValue.getMarket().getRank();
        int count = marketValue.getMarkets().getCount();
        float prop = marketValue.getMarket().getProp();
        mBinding.setMarket(marketValue.getMarket());
        mBinding.setMarkets(marketValue.getMarkets());
        // The rank spans cover indexes 1 to length - 1, so the middle of the formatted string is
        // bold at 20sp while the first and last characters stay plain. The string needs at least
        // two characters for these span bounds.
        String rankStr = String.format(getString(R.string.stock_rank), rank);
        SpannableString spannableString = new SpannableString(rankStr);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, rankStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Converts 20sp to pixels with the activity's display metrics, because AbsoluteSizeSpan
        // with one int argument takes pixels.
        int rawSize = (int) DisplayUtils.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, dm);
        spannableString.setSpan(new AbsoluteSizeSpan(rawSize), 1, rankStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvRank.setText(spannableString);

        // For example, if the formatter returns 12.35, ratio is 12.35% with 6 characters: indexes
        // 0 to 5 are bold and the trailing % gets 15sp.
        String ratio = QuoteFormatUtils.formatTwoDecimalsFloat(prop) + "%";
        SpannableString ratioSpannableString = new SpannableString(ratio);
        ratioSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, ratio.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int rawSize1 = (int) DisplayUtils.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm);
        ratioSpannableString.setSpan(new AbsoluteSizeSpan(rawSize1), ratio.length() - 1, ratio.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvRadioValue.setText(ratioSpannableString);

        // Same pattern as the ratio: the number part is bold and the final unit character is set
        // to 15sp.
        String value = marketValue.getMarket().getValue()+"亿";
        SpannableString valueSpannableString = new SpannableString(value);
        valueSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int rawSize2 = (int) DisplayUtils.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm);
        valueSpannableString.setSpan(new AbsoluteSizeSpan(rawSize2), value.length() - 1, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvValue.setText(valueSpannableString);

        marketValue.getMarkets().getData().size();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(TextPaintUtil.getRawSize(mContext, TypedValue.COMPLEX_UNIT_SP, 13));
        TextPaintUtil.getFontRect("(亿)", paint);
    }

    /**
     * The result goes to bindMarketValue, and errors leave the display unchanged.
     */
    private void loadMarketValue() {
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getMarketValue(stock_code)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<MarketValue>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MarketValue stockAnalysisData2) {
                        bindMarketValue(stockAnalysisData2);
                    }
                }));
    }

    /**
     * Kept in a field so setEmpty can end a running animation before it resets the circles.
     */
    private ObjectAnimator progressAnimator;

    /**
     * Animates circleView's progress property from 0 to 100 over time milliseconds, and each
     * update moves the circle counts: index 0 toward oneYearSurgedDays with max oneYearDays, index
     * 1 toward the limit gene prop, and index 2 toward the limit gene value. The mBinding
     * parameter shadows the field of the same name.
     */
    private void animateCircles(final FragmentStockLimitupGeneBinding mBinding, final StockAnalysisData.Stock stock, Animator.AnimatorListener listener, int time) {
        progressAnimator = ObjectAnimator.ofFloat(mBinding.circleView, "progress", 0, 100);
        progressAnimator.setDuration(time);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Writes the exact targets when the animation ends, so the final state does not
                // depend on the last interpolated frame.
                List<CircleModle> circleModleList = mBinding.circleView.getCircleModleList();
                for (int index = 0; index < circleModleList.size(); index++) {
                    CircleModle circleModle = circleModleList.get(index);
                    if (index == 0) {
                        circleModle.setCurrentCount(stock.getYear_stat().getOneYearSurgedDays());
                        circleModle.setMaxCount(stock.getYear_stat().getOneYearDays());
                    } else if (index == 1) {
                        circleModle.setCurrentCount(stock.getLimitGene().getProp());
                    } else if (index == 2) {
                        circleModle.setCurrentCount(stock.getLimitGene().getLimitGene());
                    }

                }
                mBinding.circleView.setCircleModleList(circleModleList);
                mBinding.circleViewThree.setCircleModleList(circleModleList.subList(0, 1));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The caller's listener is added after the internal one, so both receive the animation
        // callbacks.
        if (listener != null) {
            progressAnimator.addListener(listener);
        }
        progressAnimator.reverse();
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                List<CircleModle> circleModleList = mBinding.circleView.getCircleModleList();
                for (int index = 0; index < circleModleList.size(); index++) {

                    CircleModle circleModle = circleModleList.get(index);

                    CircleModle circleModle1;
                    // The start value comes from the same index of circleModles, or from a new
                    // CircleModle when that list is null or empty.
                    if (circleModles == null || circleModles.size() == 0) {
                        circleModle1 = new CircleModle();
                    } else {
                        circleModle1 = circleModles.get(index);
                    }
                    if (index == 0) {
                        // Linear interpolation: start + fraction × (target - start). For example,
                        // with start 0, a target of 8 days and an animated value of 50, the count
                        // is 0 + 0.5 × 8 = 4.
                        circleModle.setCurrentCount(circleModle1.getCurrentCount() + (float) valueAnimator.getAnimatedValue() / 100 * (stock.getYear_stat().getOneYearSurgedDays() - circleModle1.getCurrentCount()));
                        circleModle.setMaxCount(stock.getYear_stat().getOneYearDays());
                    } else if (index == 1) {
                        circleModle.setCurrentCount(circleModle1.getCurrentCount() + (float) valueAnimator.getAnimatedValue() / 100 * (stock.getLimitGene().getProp() - circleModle1.getCurrentCount()));

                    } else if (index == 2) {
                        circleModle.setCurrentCount(circleModle1.getCurrentCount() + (float) valueAnimator.getAnimatedValue() / 100 * (stock.getLimitGene().getLimitGene() - circleModle1.getCurrentCount()));
                    }

                }
                mBinding.circleView.setCircleModleList(circleModleList);
                mBinding.circleViewThree.setCircleModleList(circleModleList.subList(0, 1));
            }
        });
        progressAnimator.start();
    }

    /**
     * Builds three new circles on each call, with current count 0, max 100, and purple, blue and
     * red three-color gradients. Only the third circle draws its default background.
     */
    private List<CircleModle> createDefaultCircles(Context context) {
        final int[] COLOR_PALE_BLUE_SECTIONS1 = new int[]{
                TextPaintUtil.getColor(context, R.color.purple_start),
                TextPaintUtil.getColor(context, R.color.purple_middle),
                TextPaintUtil.getColor(context, R.color.purple_end)
        };
        final int[] COLOR_PALE_BLUE_SECTIONS2 = new int[]{
                TextPaintUtil.getColor(context, R.color.blue_start),
                TextPaintUtil.getColor(context, R.color.blue_middle),
                TextPaintUtil.getColor(context, R.color.blue_end)
        };
        final int[] COLOR_PALE_BLUE_SECTIONS = new int[]{
                TextPaintUtil.getColor(context, R.color.red_start),
                TextPaintUtil.getColor(context, R.color.red_middle),
                TextPaintUtil.getColor(context, R.color.red_end)
        };
        CircleModle circleModle1 = new CircleModle();
        circleModle1.setSECTION_COLORS(COLOR_PALE_BLUE_SECTIONS1);
        circleModle1.setCurrentCount(0);
        circleModle1.setMaxCount(100);
        circleModle1.setIsDrawDefaultBg(false);
        CircleModle circleModle2 = new CircleModle();
        circleModle2.setSECTION_COLORS(COLOR_PALE_BLUE_SECTIONS2);
        circleModle2.setCurrentCount(0);
        circleModle2.setMaxCount(100);
        circleModle2.setIsDrawDefaultBg(false);
        CircleModle circleModle3 = new CircleModle();
        circleModle3.setSECTION_COLORS(COLOR_PALE_BLUE_SECTIONS);
        circleModle3.setCurrentCount(0);
        circleModle3.setMaxCount(100);
        circleModle3.setIsDrawDefaultBg(true);
        List<CircleModle> circleModleList = new ArrayList<>(0);
        circleModleList.add(circleModle1);
        circleModleList.add(circleModle2);
        circleModleList.add(circleModle3);
        return circleModleList;
    }

    /**
     * Updates the given circle objects in place and returns a new list holding the same objects.
     * Entries past index 2 are added unchanged, and a missing limit gene sets circles 1 and 2 to
     * 0.
     */
    private List<CircleModle> buildCircles(Context context, List<CircleModle> circleModleList, StockAnalysisData.Stock stock) {

        List<CircleModle> circleModles = new ArrayList<>(0);
        for (int i = 0; i < circleModleList.size(); i++) {
            CircleModle circleModle = circleModleList.get(i);
            if (i == 0) {
                circleModle.setCurrentCount(stock.getYear_stat().getOneYearSurgedDays());
                circleModle.setMaxCount(stock.getYear_stat().getOneYearDays());
            } else if (i == 1) {
                if (stock.getLimitGene() != null) {
                    circleModle.setCurrentCount(stock.getLimitGene().getProp());
                } else {
                    circleModle.setCurrentCount(0);
                }
            } else if (i == 2) {
                if (stock.getLimitGene() != null) {
                    circleModle.setCurrentCount(stock.getLimitGene().getLimitGene());
                } else {
                    circleModle.setCurrentCount(0);
                }
            }
            circleModles.add(circleModle);
        }
        return circleModles;
    }

    /**
     * Resets everything to placeholders. It ends any running animation, restores the default
     * circles, clears the limit gene text and year stat binding, swaps in an empty date adapter so
     * itemCount becomes 0, and shows R.string.gang in the three market fields.
     */
    public void setEmpty() {
        // Ending the animation first lets its final update and end callbacks run now, rather than
        // after the defaults below are set.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.end();
        }
        List<CircleModle> circleModles = createDefaultCircles(mContext);
        mBinding.circleView.setCircleModleList(circleModles);
        mBinding.circleViewThree.setCircleModleList(circleModles.subList(0, 1));

        mBinding.tvLimitGene.setText("");
        mBinding.setYearStat((StockAnalysisData.Year_stat) null);
        StockDetailDataFragment.ForecastAdapter forecastAdapter = new StockDetailDataFragment.ForecastAdapter(mContext, new ArrayList<>(0), stock_code);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        itemCount = forecastAdapter.getItemCount();
        mBinding.recyclerView.setAdapter(forecastAdapter);
        mBinding.setMarket((MarketValue.Market) null);
        mBinding.setMarkets((MarketValue.Markets) null);
        mBinding.tvRank.setText(R.string.gang);
        mBinding.tvRadioValue.setText(R.string.gang);
        mBinding.tvValue.setText(R.string.gang);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume adds a new interval subscription each time, so this call pairs with it.
        unSubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tick 0 fires at once and loads both data sets. Later ticks come every 5000 ms and reload
        // market value only while TimeReceiver.isRefresh returns true.
        addSubscribe(Flowable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (aLong == 0) {
                            loadAnalysisData();
                            loadMarketValue();
                        } else {
                            if (TimeReceiver.isRefresh(getActivity())) {
                                loadMarketValue();
                            }
                        }
                    }
                })
        );
    }

    /**
     * Adds small margins around each date item: 0.2dp on the left, top and bottom and 0.5dp on the
     * right, converted to pixels on each call.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Context mContext;

        public SpacesItemDecoration(Context context) {
            this.mContext = context;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
            outRect.right = DisplayUtils.dipToPxIntFromDouble(mContext, 0.5);
            outRect.bottom = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
            outRect.top = DisplayUtils.dipToPxIntFromDouble(mContext, 0.2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_limitup_gene;
    }
}
