/*
 * Shows a tree map of fund flows per block, fetched from the stock API with parameters taken from
 * four dropdowns (day, flow direction, block, period) and, for one day choice, a time-range seek
 * bar. One popup list serves all four dropdowns: chooseType records which one is open, and
 * onItemClick updates the shared selections array, sets isChange and posts the polling runnable.
 * requestData turns selections into request values and requestInflowData sends them.
 * showBlockInflow then either adds a MapLayoutView or shows an empty-state message. While the
 * activity is resumed, the runnable repeats every five seconds but only re-requests on a refresh
 * signal, empty data or a pending change.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.InflowTreeMapBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.base.view.adapter.StringArrayAdapter;
import com.telberix.stock.module.home.TrackListActivity;
import com.telberix.stock.module.home.homepage.presenter.FundFlowPresenter;
import com.telberix.stock.module.home.homepage.presenter.view.InflowStockView;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.RangeSeekBar;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.pellafen.treemap.InflowNode;
import com.pellafen.treemap.MapLayoutView;
import com.pellafen.treemap.builder.InflowTreeBuilder;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.RxHelper;
import com.tools.util.DateUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import a.a.a.a.e;

/**
 * Inflow tree map page
 */

public class InflowTreeMapActivity extends BaseActivity implements AdapterView.OnItemClickListener, InflowStockView {
    FundFlowPresenter presenter;

    /**
     * Label arrays loaded from resources in onCreate; each is indexed by the matching slot of
     * selections.
     */
    String[] dayNames;
    String[] inflowDirections;
    String[] blockNames;
    String[] periodNames;
    /**
     * Slot 0 is the day index, 1 the flow direction, 2 the block and 3 the period; period starts
     * at 1, which requestData maps to 30 items, and slot 2 is overwritten from the intent in
     * onCreate.
     */
    int[] selections = {0, 0, 0, 1};
    /**
     * One popup window, list and adapter are shared by all four dropdowns; the click handlers
     * reload the adapter's data and resize the popup before each show.
     */
    PopupWindow popupWindow;
    ListView popupListView;
    StringArrayAdapter popupAdapter;
    /**
     * One fifth of the screen width; the direction dropdown uses twice this width.
     */
    int popupWidth = 0;
    /**
     * 0 for plain inflow/outflow, 1 when direction index 2 is picked, -1 for index 3; a nonzero
     * value is sent as px_change_rate_type and locks the day dropdown to index 0.
     */
    int inflowType = 0;
    /**
     * Set to "range" only when day index is 7 and direction is 0 or 1; only then are begin and end
     * sent with the request.
     */
    String fundflowType = "";
    /**
     * Times are kept as four-digit HHmm strings such as "0925", with the colon removed from seek
     * bar labels.
     */
    String beginTime = "";
    String endTime = "";
    /**
     * Last list received; the runnable re-requests on every tick while this is empty.
     */
    List<StockInflow> inflowList;


    /**
     * Tells onItemClick which selection slot the clicked row belongs to; reset to NULL when the
     * popup is dismissed.
     */
    ChooseType chooseType = ChooseType.NULL;

    /**
     * Drives the polling loop; all its callbacks are removed in onPause, onDestroy and before each
     * manual post in onItemClick.
     */
    Handler mHandler = new Handler();

    public enum ChooseType {
        DAY, PERIOD, BLOCK, INFLOW, NULL
    }


    InflowTreeMapBinding binding;

    /**
     * True from a new selection until a response is shown; while true, requestData shows the
     * loading state and the runnable re-requests on each tick, and showBlockInflow sets it back to
     * false.
     */
    boolean isChange = true;

    private RelativeLayout seekBarLayout;
    private ImageView toggleArrow;
    private RangeSeekBar rangeSeekBar;
    private TextView resetButton;
    /**
     * Counts onRangeChanged calls; the reset button sets it to 0 so that a non-user change
     * reported right after updateRangeByTime, which has already requested through setTimeRange,
     * does not request a second time.
     */
    private int changeCount;
    private int leftValue;
    /**
     * Highest seek bar index, used as the full-day right end.
     */
    private int MAX = 49;
    /**
     * Highest index the right thumb may reach; lowered to the index of the current time during the
     * 09:30 to 15:00 window and enforced in onRangeChanged.
     */
    private int currentMax = MAX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the labels are set below, since the block label is taken from selections[2].
        selections[2] = getIntent().getIntExtra(IntentKeys.INTENT_BLOCK_TYPE, 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inflow_tree_map);
        presenter = new FundFlowPresenter(this, this);
        popupWidth = ScreenUtil.getScreenWidth() / 5;

        dayNames = getResources().getStringArray(R.array.day);
        inflowDirections = getResources().getStringArray(R.array.inflow_direction);
        blockNames = getResources().getStringArray(R.array.block);
        periodNames = getResources().getStringArray(R.array.period);
        // Must run before the dropdown listeners fire, because they use popupListView and
        // popupWindow.
        initPopup();

        // Loading animation stays in the state layout until showBlockInflow hides it or the error
        // handler replaces it.
        binding.image.setBackgroundResource(R.drawable.anim_loading);
        if (binding.image.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.image.getBackground()).start();
        }
        binding.tvTitle.setText(getString(R.string.state_loading));
        binding.tvDay.setText(dayNames[selections[0]]);
        binding.tvInflow.setText(inflowDirections[selections[1]]);
        binding.tvBlock.setText(blockNames[selections[2]]);
        binding.tvPeriod.setText(periodNames[selections[3]]);

        // Places the four legend labels: itemSpace is width*3/19 computed in integers, e.g. width
        // 1080 gives 3240/19 = 170. The +5% label then starts at 170 minus half its text width, +2
        // is 170 further on, -2 is 170+170+56.67 further on, and -5 is another 170 after that.
        int width = ScreenUtil.getScreenWidth();
        Paint paint = new Paint();
        paint.setTextSize(TextPaintUtil.getRawSize(this, TypedValue.COMPLEX_UNIT_SP, 12));
        Rect rect = TextPaintUtil.getFontRect("+5%", paint);
        float itemSpace = (width * 3) / (17 + 2);

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) binding.tvAdd5.getLayoutParams();
        params5.leftMargin = (int) (itemSpace - rect.width() / 2);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.tvAdd2.getLayoutParams();
        params2.leftMargin = (int) (params5.leftMargin + itemSpace);
        RelativeLayout.LayoutParams params_2 = (RelativeLayout.LayoutParams) binding.tvMinus2.getLayoutParams();
        params_2.leftMargin = (int) (params2.leftMargin + itemSpace + itemSpace + itemSpace / 3f);
        RelativeLayout.LayoutParams params_5 = (RelativeLayout.LayoutParams) binding.tvMinus5.getLayoutParams();
        params_5.leftMargin = (int) (params_2.leftMargin + itemSpace);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter is created by whichever dropdown opens first and afterwards only has its
        // data and checked index swapped; 135dp fits three 45dp rows.
        binding.relativeBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.BLOCK;
                if (popupAdapter == null) {
                    popupAdapter = new StringArrayAdapter(InflowTreeMapActivity.this, blockNames, selections[2]);
                    popupListView.setAdapter(popupAdapter);
                } else {
                    popupAdapter.setData(blockNames, selections[2]);
                }
                popupAdapter.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 45f));
                updateDropdownIcons(chooseType);
                popupWindow.setWidth(popupWidth);
                popupWindow.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 135f));
                popupWindow.showAsDropDown(binding.relativeBlock);
            }
        });
        // The day popup uses 30dp rows in a 240dp window, room for eight rows.
        binding.relativeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.DAY;
                if (popupAdapter == null) {
                    popupAdapter = new StringArrayAdapter(InflowTreeMapActivity.this, dayNames, selections[0]);
                    popupListView.setAdapter(popupAdapter);
                } else {
                    popupAdapter.setData(dayNames, selections[0]);
                }
                popupAdapter.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 30f));
                updateDropdownIcons(chooseType);
                popupWindow.setWidth(popupWidth);
                popupWindow.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 240f));
                popupWindow.showAsDropDown(binding.relativeDay);
            }
        });
        // The direction popup is twice as wide and 180dp tall, room for four 45dp rows.
        binding.relativeInflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.INFLOW;
                if (popupAdapter == null) {
                    popupAdapter = new StringArrayAdapter(InflowTreeMapActivity.this, inflowDirections, selections[1]);
                    popupListView.setAdapter(popupAdapter);
                } else {
                    popupAdapter.setData(inflowDirections, selections[1]);
                }
                popupAdapter.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 45f));
                updateDropdownIcons(chooseType);

                popupWindow.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 180f));
                popupWindow.setWidth(popupWidth * 2);
                popupWindow.showAsDropDown(binding.relativeInflow);
            }
        });
        binding.relativePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.PERIOD;
                if (popupAdapter == null) {
                    popupAdapter = new StringArrayAdapter(InflowTreeMapActivity.this, periodNames, selections[3]);
                    popupListView.setAdapter(popupAdapter);
                } else {
                    popupAdapter.setData(periodNames, selections[3]);
                }
                popupAdapter.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 45f));
                updateDropdownIcons(chooseType);
                popupWindow.setWidth(popupWidth);
                popupWindow.setHeight(DisplayUtils.dipToPxInt(InflowTreeMapActivity.this, 135f));
                popupWindow.showAsDropDown(binding.relativePeriod);
            }
        });
        // Stores the list view as the preferred home view, then replaces this screen with
        // TrackListActivity.
        binding.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.saveBoolean("home_is_map", false);
                Intent intent = new Intent();
                intent.setClass(InflowTreeMapActivity.this, TrackListActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Wires the seek bar controls and makes the first data request through updateRangeByTime.
        bindListeners();
    }

    /**
     * Caches the seek bar views, then wires the show/hide arrow, the reset button and the range
     * listener, and picks which divider line to show for the current skin.
     */
    private void bindListeners() {
        seekBarLayout = binding.relativeLayout;
        rangeSeekBar = binding.seekBar;
        toggleArrow = binding.ivDown;
        resetButton = binding.tvResume;
        final TextView  lineWhite = binding.lineWhite;
        final TextView  lineBlack = binding.lineBlack;

        toggleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the seek bar panel and saves its visibility under
                // "track_seekbar_isShow".
                if (seekBarLayout.getVisibility() == View.VISIBLE) {
                    seekBarLayout.setVisibility(View.GONE);
                    toggleArrow.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_up));
                    AppPrefs.saveBoolean("track_seekbar_isShow", false);
                } else {
                    seekBarLayout.setVisibility(View.VISIBLE);
                    int count = changeCount;
                    toggleArrow.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_down));
                    AppPrefs.saveBoolean("track_seekbar_isShow", true);
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the default range for the current time, which also sends a new request,
                // and disables the button until the user drags again.
                changeCount = 0;
                updateRangeByTime();
                resetButton.setEnabled(false);
            }
        });
        // Only one of the two divider lines stays visible: the black one is hidden on the white
        // skin and the white one otherwise.
        if(StringUtils.equals(com.teltarex.security.config.AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())){
            lineBlack.setVisibility(View.GONE);
        }else {
            lineWhite.setVisibility(View.GONE);
        }
        rangeSeekBar.setOnRangeChangedListener(rangeChangedListener);
        // The reset button stays hidden until a user drag makes it visible.
        updateRangeByTime();
        resetButton.setVisibility(View.INVISIBLE);
        resetButton.setEnabled(false);
    }

    /**
     * Picks the seek bar range from the current clock time, compared against HHmm marks converted
     * by DateUtil.timeToMillis. Each branch ends in setTimeRange, so every call also sends a
     * request; the begin time is always "0925". The instant of exactly 15:00 falls in the third
     * branch because of the <= test.
     */
    private void updateRangeByTime() {
        if (System.currentTimeMillis() < DateUtil.timeToMillis("0900")) {
            //before 9:00 AM
            rangeSeekBar.setValue(0, MAX);
            rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(MAX));
            setTimeRange("0925", "1500");
        } else if (System.currentTimeMillis() >= DateUtil.timeToMillis("0900") && System.currentTimeMillis() < DateUtil.timeToMillis("0930")) {
            //9:00 to 9:30 AM
            rangeSeekBar.setEnabled(false);
            // In this window the bar is disabled and switched to mode 1 with a fixed left label,
            // while the requested range stays the full day.
            rangeSeekBar.setSeekBarMode(1);
            rangeSeekBar.setLeftProgressDescription("09:25");
            setTimeRange("0925", "1500");
        } else if (System.currentTimeMillis() >= DateUtil.timeToMillis("0930") && System.currentTimeMillis() <= DateUtil.timeToMillis("1500")) {
            //9:30 AM to 15:00 PM
            int max = DateUtil.millisToIndex(System.currentTimeMillis());
            currentMax = max;
            rangeSeekBar.setValue(0, max);
            rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(max));
            // The seek bar label is turned into HHmm form for the request by dropping the colon.
            setTimeRange("0925", DateUtil.indexToTime(max).replace(":", ""));
        } else if (System.currentTimeMillis() > DateUtil.timeToMillis("1500")) {
            //after 15:00 PM
            rangeSeekBar.setValue(0, MAX);
            rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(MAX));
            setTimeRange("0925", "1500");
        }
    }

    /**
     * Stores the range, recomputes fundflowType by the same rule as updateRangeVisibility and
     * requests at once, apart from the polling runnable.
     */
    private void setTimeRange(String startTime, String endTime) {
        beginTime = startTime;
        this.endTime = endTime;
        if (selections[0] == 7 && selections[1] < 2) {
            fundflowType = "range";
        } else {
            fundflowType = "";
        }
        requestData();
    }

    /**
     * Rounds the float thumb positions to indices and labels them via DateUtil.indexToTime. If the
     * rounded right value exceeds currentMax, the thumb is pulled back: with currentMax 20, a drag
     * to 25.4 rounds to 25 and is reset to 20.
     */
    private RangeSeekBar.OnRangeChangedListener rangeChangedListener = new RangeSeekBar.OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
            Logger.logError("onRangeChanged====min==" + min + "----max==" + max + "----isFromUser==" + isFromUser);
            leftValue = Math.round(min);
            String lgLeft = DateUtil.indexToTime(Math.round(min));
            String lgRight = DateUtil.indexToTime(Math.round(max));
            rangeSeekBar.setLeftProgressDescription(lgLeft);
            rangeSeekBar.setRightProgressDescription(lgRight);
            if (Math.round(max) > currentMax) {
                rangeSeekBar.setValue(leftValue, currentMax);
                rangeSeekBar.setLeftProgressDescription(DateUtil.indexToTime(leftValue));
                rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(currentMax));
            }
            // Only changes not made by the user send a request, and then only after the first call
            // since a reset and when the right end is at least 1; user drags just reveal and
            // enable the reset button.
            if (!isFromUser) {
                if (changeCount > 0 && max >= 1) {
                    setTimeRange(lgLeft.replace(":", ""), lgRight.replace(":", ""));
                }
            } else {
                resetButton.setEnabled(true);
                resetButton.setVisibility(View.VISIBLE);
            }
            changeCount++;
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Picking the value already selected only closes the popup and clears isChange. Otherwise the
     * slot and label are updated, the popup is dismissed and pending polls are dropped before the
     * runnable is posted. This sends the request now and restarts the five-second cycle.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (chooseType == ChooseType.PERIOD) {
            if (selections[3] == position) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            selections[3] = position;
            binding.tvPeriod.setText(periodNames[position]);
        } else if (chooseType == ChooseType.DAY) {
            if (selections[0] == position) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            // While a rate mode is active the day slot stays at 0.
            if (inflowType == 0) {
                selections[0] = position;
            } else {
                selections[0] = 0;
            }
            binding.tvDay.setText(dayNames[position]);
            // Day changes can show or hide the range bar, and updateRangeByTime then sends a
            // request with the new range settings.
            updateRangeVisibility();
            updateRangeByTime();
        } else if (chooseType == ChooseType.INFLOW) {
            if (selections[1] == position) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            selections[1] = position;
            binding.tvInflow.setText(inflowDirections[position]);
            // Rate modes force the day to index 0 and disable the day dropdown; picking direction
            // 0 or 1 re-enables it and rebuilds the time range.
            if (position == 2) {
                // 流入率
                inflowType = 1;
                selections[0] = 0;
                binding.tvDay.setText(dayNames[0]);
                binding.relativeDay.setEnabled(false);
                binding.tvIntro.setText(getString(R.string.tree_map_intro_rate));
            } else if (position == 3) {
                // 流出率
                inflowType = -1;
                selections[0] = 0;
                binding.tvDay.setText(dayNames[0]);
                binding.relativeDay.setEnabled(false);
                binding.tvIntro.setText(getString(R.string.tree_map_intro_rate));
            } else {
                // 流入和流出
                inflowType = 0;
                binding.relativeDay.setEnabled(true);
                binding.tvIntro.setText(getString(R.string.tree_map_intro));
                updateRangeByTime();
            }
            // Runs in every branch because the range bar also depends on the direction being below
            // 2.
            updateRangeVisibility();
        } else if (chooseType == ChooseType.BLOCK) {
            if (selections[2] == position) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            selections[2] = position;
            binding.tvBlock.setText(blockNames[position]);
        }
        popupWindow.dismiss();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(runnable);
    }

    /**
     * The range bar is shown only for day index 7 with direction 0 or 1, and fundflowType is kept
     * in step so the next request carries the begin/end range.
     */
    private void updateRangeVisibility() {
        if (selections[0] == 7 && selections[1] < 2) {
            binding.layoutSeekBar.setVisibility(View.VISIBLE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            toggleArrow.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_down));
            fundflowType = "range";
        } else {
            binding.layoutSeekBar.setVisibility(View.GONE);
            fundflowType = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling at once on every resume; onPause stops it by clearing the handler.
        mHandler.post(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests when TimeReceiver reports a refresh is due, when no data is held, or when a
     * selection change is pending. It reposts itself every 5000 ms whatever happened, so polling
     * runs until the handler is cleared.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (TimeReceiver.isRefresh(InflowTreeMapActivity.this)) {
                requestData();
            } else if (StringUtils.sizeOf(inflowList) == 0) {
                requestData();
            } else if (isChange) {
                requestData();
            }
            mHandler.postDelayed(this, 5000L);
        }
    };

    /**
     * Converts selections into request values. Day indices 0 to 6 map to date_type strings; any
     * other index, including 7, leaves it empty. Direction 0 gives inflow 1 and others -1, forced
     * to 0 in rate modes so requestInflowData omits it. Block index b becomes 3 - b, e.g. 0 gives
     * 3 and 2 gives 1. Period 0 asks for 10 items, 1 for 30 and anything else for 50.
     */
    public void requestData() {
        String dateType = "";
        switch (selections[0]) {
            case 0:
                dateType = "1";
                break;
            case 1:
                dateType = "min5";
                break;
            case 2:
                dateType = "min15";
                break;
            case 3:
                dateType = "min30";
                break;
            case 4:
                dateType = "min60";
                break;
            case 5:
                dateType = "2";
                break;
            case 6:
                dateType = "3";
                break;
        }
        int inflow = selections[1] == 0 ? 1 : -1;
        if (inflowType != 0) {
            inflow = 0;
        }
        int block_type = 3 - selections[2];
        int count = selections[3] == 0 ? 10 : selections[3] == 1 ? 30 : 50;
        // Only a pending change clears the map and shows the loading state; periodic refreshes
        // keep the current map on screen until new data arrives.
        if (isChange) {
            binding.layoutState.setVisibility(View.VISIBLE);
            binding.linearFudflow.setVisibility(View.GONE);
            clearMapViews();
        }
        requestInflowData(block_type, count, inflow, dateType, inflowType, fundflowType, beginTime, endTime);
    }

    /**
     * The open dropdown gets the selected arrow and the others the normal arrow. The day arrow is
     * removed in rate modes because that dropdown is disabled there. Bounds are set first because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    public void updateDropdownIcons(ChooseType chooseType) {
        if (chooseType == ChooseType.PERIOD) {
            Drawable up = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable down = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());


            binding.tvPeriod.setCompoundDrawables(null, null, up, null);
            binding.tvBlock.setCompoundDrawables(null, null, down, null);
            binding.tvInflow.setCompoundDrawables(null, null, down, null);
            if (selections[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, down, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        } else if (chooseType == ChooseType.DAY) {
            Drawable up = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable down = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

            binding.tvDay.setCompoundDrawables(null, null, up, null);
            binding.tvBlock.setCompoundDrawables(null, null, down, null);
            binding.tvPeriod.setCompoundDrawables(null, null, down, null);
            binding.tvInflow.setCompoundDrawables(null, null, down, null);
        } else if (chooseType == ChooseType.INFLOW) {
            Drawable up = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable down = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

            binding.tvInflow.setCompoundDrawables(null, null, up, null);
            binding.tvBlock.setCompoundDrawables(null, null, down, null);
            binding.tvPeriod.setCompoundDrawables(null, null, down, null);
            if (selections[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, down, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        } else if (chooseType == ChooseType.BLOCK) {
            Drawable up = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable down = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());


            binding.tvBlock.setCompoundDrawables(null, null, up, null);
            binding.tvInflow.setCompoundDrawables(null, null, down, null);
            binding.tvPeriod.setCompoundDrawables(null, null, down, null);
            binding.tvInflow.setCompoundDrawables(null, null, down, null);
        } else if (chooseType == ChooseType.NULL) {
            Drawable up = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable down = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

            binding.tvBlock.setCompoundDrawables(null, null, down, null);
            binding.tvPeriod.setCompoundDrawables(null, null, down, null);
            binding.tvInflow.setCompoundDrawables(null, null, down, null);
            if (selections[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, down, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public void showStockInflow(List<StockInflow> list) {

    }

    @Override
    public void onStockInflowError(int state, String message) {

    }

    /**
     * Stores the list, clears isChange and hides the loading state. An empty list shows an icon
     * and message chosen by direction, with the day and block labels filled into the inflow and
     * outflow texts. A non-empty list replaces any existing map with a new MapLayoutView; in rate
     * modes the tree is built with the extra true flag.
     */
    @Override
    public void showBlockInflow(List<StockInflow> inflows) {
        inflowList = inflows;
        isChange = false;
        binding.layoutState.setVisibility(View.GONE);
        if (StringUtils.sizeOf(inflows) == 0) {
            // 没数据
            clearMapViews();
            binding.linearFudflow.setVisibility(View.VISIBLE);
            if (selections[1] == 0) {
                //资金流入
                binding.imageFundflow.setImageResource(R.drawable.fundflow_in);
                String text = String.format(getString(R.string.fundlow_in), dayNames[selections[0]], blockNames[selections[2]]);
                binding.tvFundFlow.setText(text);
            } else if (selections[1] == 1) {
                //资金流出
                binding.imageFundflow.setImageResource(R.drawable.lm_fundflow_out);
                String text = String.format(getString(R.string.fundlow_out), dayNames[selections[0]], blockNames[selections[2]]);
                binding.tvFundFlow.setText(text);
            } else if (selections[1] == 2) {
                //流入率
                binding.imageFundflow.setImageResource(R.drawable.fundflow_in);
                String text = getString(R.string.rate_in);
                binding.tvFundFlow.setText(text);
            } else if (selections[1] == 3) {
                //流出率
                binding.imageFundflow.setImageResource(R.drawable.lm_fundflow_out);
                String text = getString(R.string.rate_out);
                binding.tvFundFlow.setText(text);
            }
        } else {
            binding.linearFudflow.setVisibility(View.GONE);
            clearMapViews();
            MapLayoutView layoutView;
            if (inflowType == 0) {
                layoutView = new MapLayoutView(InflowTreeMapActivity.this, new InflowTreeBuilder(inflows).getRoot());
            } else {
                layoutView = new MapLayoutView(InflowTreeMapActivity.this, new InflowTreeBuilder(inflows, true).getRoot());
            }
            layoutView.setClickAreaListener(new MapLayoutView.ClickAreaListener() {
                @Override
                public void onClick(e[] areas, int index) {
                    // The tapped area is cast to InflowNode to get its StockInflow, which is sent
                    // on to the detail tree map with the current day and direction indices.
                    StockInflow inflow = ((InflowNode) areas[index]).getInflow();
                    Intent intent = new Intent(InflowTreeMapActivity.this, InflowStockTreeMapActivity.class);
                    intent.putExtra(IntentKeys.INTENT_OBJECT, inflow);
                    intent.putExtra(IntentKeys.INTENT_DAY, selections[0]);
                    intent.putExtra(IntentKeys.INTENT_INFLOW, selections[1]);
                    startActivity(intent);
                }
            });

            // The map fills the container above the intro text.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ABOVE, R.id.tvIntro);
            binding.ralative.addView(layoutView, params);
        }
    }

    /**
     * Removes MapLayoutView children from the container so that a new map does not stack on an old
     * one.
     */
    public void clearMapViews() {
        for (int i = 0, count = binding.ralative.getChildCount(); i < count; i++) {
            View child = binding.ralative.getChildAt(i);
            if (child instanceof MapLayoutView) {
                binding.ralative.removeView(child);
            }
        }
    }

    /**
     * Shows the network-error image and text in the state layout in place of the map and the
     * empty-state message.
     */
    @Override
    public void onBlockInflowError(int code, String message) {
        clearMapViews();
        binding.layoutState.setVisibility(View.VISIBLE);
        binding.linearFudflow.setVisibility(View.GONE);
        binding.image.setBackgroundResource(R.drawable.view_net_error);
        binding.tvTitle.setText(R.string.state_net_error);
    }

    /**
     * Builds the shared popup once; its initial full-width, 90dp size is replaced before every
     * show. Being focusable with a background drawable lets taps outside close it, and closing
     * resets chooseType and the arrows.
     */
    public void initPopup() {
        View inflowView = LayoutInflater.from(this).inflate(R.layout.popup_window_inflow, null);
        popupListView = (ListView) inflowView.findViewById(R.id.listView);
        popupWindow = new PopupWindow(inflowView, ScreenUtil.getScreenWidth(), DisplayUtils.dipToPxInt(this, 90f));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                chooseType = ChooseType.NULL;
                updateDropdownIcons(chooseType);
            }
        });
        popupListView.setOnItemClickListener(this);
        popupListView.setEnabled(true);
    }

    /**
     * Builds the query map: block_type, data_count and date_type are always sent. inflow_type and
     * px_change_rate_type are sent only when nonzero, and fundflow_type with begin and end only
     * when fundflowType is not empty. With default selections and block index 1 this sends
     * block_type 2, data_count 30, date_type "1" and inflow_type 1.
     */
    public void requestInflowData(int blockType, int count, int inflow, String dateType, int inflowType, String fundflowType, String start, String end) {
        Map<String, String> params = new HashMap<>(0);
        params.put("block_type", String.valueOf(blockType));
        params.put("data_count", String.valueOf(count));
        params.put("date_type", dateType);
        if (inflow != 0) {
            params.put("inflow_type", String.valueOf(inflow));
        }
        if (inflowType != 0) {
            params.put("px_change_rate_type", String.valueOf(inflowType));
        }
        if (!TextUtils.isEmpty(fundflowType)) {
            params.put("fundflow_type", fundflowType);
            params.put("begin", start);
            params.put("end", end);
        }
        // The subscription is registered through addSubscribe, and each response's data list goes
        // straight to showBlockInflow on the scheduler chosen by RxHelper.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getFundflowBlocks(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<List<StockInflow>>>() {
                    @Override
                    public void onNext(BaseResult<List<StockInflow>> listResult) {
                        showBlockInflow(listResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling runnable so it does not repost after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
