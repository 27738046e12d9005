/*
 * Shows a block's intraday trend in two stacked chart views and turns touches on the upper view
 * into press-and-drag inspection. updateBlockStock gives both charts the same trend rows, field
 * layout, scale value and volume and turnover maxima, then asks each one to redraw. Touches on
 * blockDataChart go first to a GestureDetector and then to a manual long-press test. Both paths
 * share isLongPress, and once it is set, moves go to blockDataChart.move and the host is told
 * through TrendCallback to turn off its own touch handling. Titles that the chart builds are
 * copied to tvTitle and passed on to the callback.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.BlockData;
import com.telberix.stock.module.home.homepage.model.BlockStock;
import com.telberix.stock.widget.chart.HSLFsBlockChart;
import com.telberix.stock.widget.chart.HSLFsBlockDataChart;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.field.BlockTrendFieldsUtil;

import java.util.List;

public class ChartBlockTrendFragment extends BaseFragment {

    HSLFsBlockChart blockChart;
    HSLFsBlockDataChart blockDataChart;

    TextView tvTitle;

    BlockStock blockStock;

    /**
     * lastX, lastY and downTime hold the ACTION_DOWN position and time that checkLongPress
     * measures every later move against.
     */
    private float lastX;
    private float lastY;
    private long downTime;
    /**
     * In milliseconds, compared against the gap between a MotionEvent's down time and event time,
     * which both use the uptime clock.
     */
    private long longPressDuration = 100;
    /**
     * Shared by the touch listener and TrendGestureListener. onDown clears it, either
     * checkLongPress or onLongPress sets it, and it stays set until the next down.
     */
    private boolean isLongPress = false;

    GestureDetector mGestureDetector;

    UpdateListener timeListener;

    TrendCallback callback;

    public static ChartBlockTrendFragment newInstance() {
        ChartBlockTrendFragment chartFragment = new ChartBlockTrendFragment();
        return chartFragment;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_fs_block;
    }

    @Override
    public void init(View rootView) {

        blockChart = (HSLFsBlockChart) rootView.findViewById(R.id.hslTimeChart);
        blockDataChart = (HSLFsBlockDataChart) rootView.findViewById(R.id.hslTimeEmptyChart);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_titile);

        // The chart reports back through this listener; the two-click callback is left empty.
        blockDataChart.setChangeStateListener(new HSLFsBlockDataChart.ChangeStateListener() {
            @Override
            public void changeOnTwoClick() {

            }

            @Override
            public void changeKorTimeClick() {

                if (timeListener != null) {
                    timeListener.onUpdate();

                }

            }

            @Override
            public void getTopTitle(SpannableStringBuilder toptitle) {
                if (callback != null) {
                    callback.getTopTitle(toptitle);
                }
                tvTitle.setText(toptitle);
            }
        });

        this.mGestureDetector = new GestureDetector(this.getActivity(), new TrendGestureListener());
        blockDataChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector runs before the branches below, so by the time ACTION_DOWN records
                // its reference point, onDown has already cleared isLongPress and re-enabled host
                // touch.
                mGestureDetector.onTouchEvent(event);

                // When the finger lifts, the chart's inspection state ends and host touch is
                // handed back; the event is consumed either way.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getPointerCount() == 1) {
                        blockDataChart.cancle(event);
                        setEnabled(true);
                    }
                    return true;
                }

                // A cancelled gesture only re-enables host touch; the chart is not told.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    setEnabled(true);
                } else {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        lastX = event.getX();
                        lastY = event.getY();
                        downTime = event.getDownTime();
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves with more than one finger are ignored here. Once a move passes the
                        // long-press test, every later move in the same press is forwarded to
                        // blockDataChart.move. Before that, host touch stays enabled.
                        if (event.getPointerCount() == 1) {
                            if (!isLongPress) {
                                isLongPress = checkLongPress(lastX,
                                        lastY,
                                        event.getX(),
                                        event.getY(),
                                        downTime,
                                        event.getEventTime(),
                                        longPressDuration);
                            }
                            if (isLongPress) {
                                setEnabled(false);
                                blockDataChart.move(event);
                            } else {
                                setEnabled(true);
                            }
                        }
                    }
                }

                return true;
            }
        });


    }

    public void setCallback(TrendCallback trendCallback) {
        this.callback = trendCallback;
    }

    /**
     * True when the pointer stayed within 10 px of the down point on both axes and at least
     * duration ms have passed. With longPressDuration 100: a down at (100, 200) at time 0 and a
     * move to (105, 203) at time 120 give distances 5 and 3 and a gap of 120, so the result is
     * true. The same move at time 80 is false, and a 12 px drift is false at any time.
     */
    public boolean checkLongPress(float x1, float y1, float x2, float y2, long eventDownTime, long eventCurTime, long duration) {
        float xDis = Math.abs(x2 - x1);
        float yDis = Math.abs(y2 - y1);

        return (xDis <= 10 && yDis <= 10) && eventCurTime - eventDownTime >= duration;
    }

    /**
     * 清空图表
     */
    public void clearCharts() {
        // Does nothing while the fragment is detached or hidden, so a hidden chart keeps its last
        // drawing.
        if (!isAdded() || isHidden()) return;
        blockChart.clear();
        blockDataChart.clear();
    }


    public void updateBlockStock(BlockStock stock) {
        // A null stock leaves the previous data and charts untouched.
        if (stock == null)
            return;

        // Stored before the stockData check, so a stock without stock data is remembered while the
        // charts keep their old contents.
        this.blockStock = stock;

        BlockData stockData = blockStock.getStockData();
        if (stockData == null)
            return;

        List<JsonArray> datas = blockStock.getTrendData();

        // One field helper, built from the stock's field list, is shared by both charts and by the
        // loop below, so every row is read with the same column layout.
        BlockTrendFieldsUtil fieldsUtil = new BlockTrendFieldsUtil(blockStock.getFields());

        blockChart.setTrendData(datas, fieldsUtil);

        blockDataChart.setTrendData(datas, fieldsUtil);

        // Both charts get the same diffValue so their change-rate axes match.
        float diffValue = QuoteFormatUtils.maxFloat(new float[]{
                Math.abs(stockData.getMax_average_px_change_rate()),
                Math.abs(stockData.getMax_weighted_px_change_rate()),
                stockData.getMin_average_px_change_rate(),
                stockData.getMin_weighted_px_change_rate()
        });
        blockChart.setDiffValue(diffValue);
        blockDataChart.setDiffValue(diffValue);

        // 计算最大成交量与金额
        long amount = 0;
        long balance = 0;
        for (JsonArray data : datas) {
            long l_amount = fieldsUtil.getBusinessAmount(data);
            long l_balance = fieldsUtil.getBusinessBalance(data);

            if (amount == 0) {
                amount = l_amount;
            }
            if (balance == 0) {
                balance = l_balance;
            }
            if (l_amount > amount) {
                amount = l_amount;
            }
            if (l_balance > balance) {
                balance = l_balance;
            }
        }

        blockChart.setMaxBusinessAmount(amount);
        blockChart.setMaxBusinessAmountValue(balance);
        // postInvalidate schedules a redraw and may be called from any thread.
        blockChart.postInvalidate();

        blockDataChart.setMaxBusinessAmount(amount);
        blockDataChart.setMaxBusinessAmountValue(balance);
        blockDataChart.postInvalidate();

    }

    /**
     * This is not View.setEnabled. It only tells the host, through the callback, whether the
     * host's own touch handling should run; without a callback it does nothing.
     */
    public void setEnabled(boolean b) {
        if (callback != null) {
            callback.setTouchEnabled(b);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdded();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
        }
    }


    /*******
     * 手势操作
     ********/
    private class TrendGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Every new press starts as a normal touch: the long-press flag is cleared and host
            // touch is restored.
            isLongPress = false;
            setEnabled(true);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A quick tap is passed to the chart as a click.
            blockDataChart.onClick(e);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll steps are forwarded only while a single-finger long press is active.
            if (e2.getPointerCount() == 1 && isLongPress) {
                blockDataChart.move(e1);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The detector's own long-press timeout is a second way into drag mode, besides
            // checkLongPress in the move handler.
            isLongPress = true;
            setEnabled(false);

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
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
    }


    public UpdateListener getTimeListener() {
        return timeListener;
    }

    public void setTimeListener(UpdateListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, the host gets an empty title so it stops showing this
        // chart's text; tvTitle itself is left as it was.
        if (isHidden()) {
            if (callback != null) {
                callback.getTopTitle(new SpannableStringBuilder(""));
            }

        }
    }

    /**
     * Implemented by the host. getTopTitle receives each title the chart builds. setTouchEnabled
     * is called with false while a long-press drag runs and with true on down, up, cancel and
     * ordinary moves.
     */
    public interface TrendCallback {
        void getTopTitle(SpannableStringBuilder msg);

        void setTouchEnabled(boolean isEnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
