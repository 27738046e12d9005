/*
 * Shows the stocks of one fund-flow block, taken from the intent, as a tree map whose cells open a
 * stock detail screen. Three dropdowns (day span, flow direction, and a period list whose index
 * sets how many stocks are requested) share one popup list and write into selectedIndexes.
 * refreshData turns those picks into a presenter request, and the presenter answers through
 * showStockInflow or onStockInflowError. For day index 7 with plain inflow or outflow, a range
 * seek bar picks start and end times inside the session, and requests carry the range flag. While
 * the activity is resumed, a handler polls every five seconds and refetches only when needed.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.telberix.stock.databinding.InflowStockTreeMapBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.base.view.adapter.StringArrayAdapter;
import com.telberix.stock.module.home.homepage.presenter.FundFlowPresenter;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.homepage.presenter.view.InflowStockView;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.RangeSeekBar;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.pellafen.treemap.InflowNode;
import com.pellafen.treemap.MapLayoutView;
import com.pellafen.treemap.builder.InflowTreeBuilder;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the popup list's item-click listener and as the presenter's view, so dropdown picks
 * and loaded results both arrive as callbacks on this activity.
 */
public class InflowStockTreeMapActivity extends BaseActivity implements AdapterView.OnItemClickListener, InflowStockView {

    InflowStockTreeMapBinding binding;
    FundFlowPresenter presenter;
    List<StockInflow> inflowList;
    String[] dayNames;
    String[] inflowNames;
    String[] periodNames;
    /**
     * Current picks: [0] day index, [1] direction index, [2] period index. The period index starts
     * at 1, which refreshData turns into 30 stocks; onCreate may overwrite indexes 0 and 1 from
     * the intent.
     */
    int[] selectedIndexes = {0, 0, 1};
    /**
     * Block whose stocks are shown. When the intent carries none, the title stays unset and
     * refreshData sends no request.
     */
    StockInflow stockInflow;
    /**
     * One adapter serves all three dropdowns: the first tab clicked creates it, and later clicks
     * swap in their own names and selected index.
     */
    StringArrayAdapter optionAdapter;

    //下拉标签列表
    ListView listView;

    //下拉框弹出窗口
    PopupWindow popupWindow;

    /**
     * A third of the screen width, set in onCreate and applied before each dropdown opens.
     */
    int popupWidth = 0;

    /**
     * Tells onItemClick which index a row click changes; the popup's dismiss listener sets it back
     * to NULL.
     */
    ChooseType chooseType = ChooseType.NULL;

    //下拉标签并弹出窗口后数据是否改变,点击标签时，若选中项目和之前项目未发生改变，不重新请求数据
    boolean isChange = true;

    /**
     * 是否连续内流和连续外流 0为默认值，1为连续内流，-1为连续外流
     */
    int inflowMode = 0;

    /**
     * 调用接口请求数据时是否带range参数
     */
    String rangeFlag = "";

    /**
     * rangeFlag=”range”时起止时间
     */
    String startTime = "";
    String endTime = "";

    // 可调节的seekBar
    private RangeSeekBar rangeSeekBar;
    private TextView resetButton;
    private ImageView toggleImage;
    private RelativeLayout seekBarContainer;
    /**
     * Rounded left thumb index from the last range callback, reused when the right thumb is
     * clamped.
     */
    private int leftRangeValue;
    /**
     * Counts range callbacks. The request check runs before the increment, so while the count is 0
     * a programmatic callback sends nothing; updateRangeForTime sends its own request instead.
     */
    private int changeCount;
    private int MAX = 49; // 09:25分 - 15:00
    /**
     * Highest index the right thumb may reach. During the session updateRangeForTime lowers it to
     * the index of the current time, and the listener clamps the right thumb to it.
     */
    private int rangeEnd = MAX;

    /**
     * Runs on each thumb change. It labels both thumbs with their times and pulls the right thumb
     * back past rangeEnd. Only callbacks not from the user, after the first, send a request, with
     * colons removed from both times.
     */
    RangeSeekBar.OnRangeChangedListener rangeChangedListener = new RangeSeekBar.OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            leftRangeValue = Math.round(leftValue);
            String leftTime = DateUtil.indexToTime(Math.round(leftValue));
            String rightTime = DateUtil.indexToTime(Math.round(rightValue));

            rangeSeekBar.setLeftProgressDescription(leftTime);
            rangeSeekBar.setRightProgressDescription(rightTime);

            // Example: if the right thumb reaches 40 while rangeEnd is 30, the thumbs are set to
            // (left, 30) and both labels are rewritten for the clamped values.
            if (Math.round(rightValue) > rangeEnd) {
                rangeSeekBar.setValue(leftRangeValue, ((float) rangeEnd));
                rangeSeekBar.setLeftProgressDescription(DateUtil.indexToTime(leftRangeValue));
                rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(rangeEnd));
            }

            // User drags only reveal and enable the reset button. rightValue >= 1 skips requests
            // while the right thumb sits at index 0.
            if (!isFromUser) {
                if (changeCount > 0 && rightValue >= 1) {
                    requestData(leftTime.replace(":", ""), rightTime.replace(":", ""));
                }
            } else {
                resetButton.setEnabled(true);
                resetButton.setVisibility(View.VISIBLE);
            }

            // 计数值改变
            changeCount++;
        }

        // Drag start and stop need no handling; all work happens in onRangeChanged.
        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Reads the block and the initial picks from the intent, then places the scale labels and
     * wires the three dropdowns. It applies the continuous-flow mode and sets up the seek bar,
     * which already sends the first request before onResume starts polling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockInflow = (StockInflow) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        // These intent indexes must fall within dayNames and inflowNames, since both arrays are
        // indexed with them directly below.
        selectedIndexes[0] = getIntent().getIntExtra(IntentKeys.INTENT_DAY,0);
        selectedIndexes[1] = getIntent().getIntExtra(IntentKeys.INTENT_INFLOW,0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inflow_stock_tree_map);
        presenter = new FundFlowPresenter(this, this);
        if (stockInflow != null) {
            binding.tvTabName.setText(stockInflow.getProd_name());
        }

        popupWidth = ScreenUtil.getScreenWidth() / 3;

        dayNames = getResources().getStringArray(R.array.day);
        inflowNames = getResources().getStringArray(R.array.inflow_direction);
        periodNames = getResources().getStringArray(R.array.period);

        // Must run before any tab click, since the tab listeners use listView and popupWindow.
        initPopupWindow();

        //设置5%,2%,-2,%,-5%Leftmargin
        int totalWidth = ScreenUtil.getScreenWidth();
        Paint p = new Paint();
        p.setTextSize(TextPaintUtil.getRawSize(this, TypedValue.COMPLEX_UNIT_SP, 12.0F));
        Rect rect = TextPaintUtil.getFontRect("+5%", p);
        //一个数字刻度的宽度为总宽的3/19,+5%,+2%,-2%,-5%各项都需减去占据宽度的一半2*3/38
        float oneScaleWidth = totalWidth * 3 / 19;
        RelativeLayout.LayoutParams setParams = (RelativeLayout.LayoutParams) binding.tvAdd5.getLayoutParams();
        // With a label 30 pixels wide, +5% starts at 170 - 15 = 155, and +2% sits one scale
        // further at 325.
        setParams.leftMargin = (int) (oneScaleWidth - rect.width() / 2);
        RelativeLayout.LayoutParams setParams2 = (RelativeLayout.LayoutParams) binding.tvAdd2.getLayoutParams();
        setParams2.leftMargin = (int) (setParams.leftMargin + oneScaleWidth);

        RelativeLayout.LayoutParams setParams3 = (RelativeLayout.LayoutParams) binding.tvMinus2.getLayoutParams();
        // -2% skips two scales plus a third: 325 + 170 + 170 + 56.67 = 721.67, truncated to 721.
        // -5% then lands one scale later, at 891.
        setParams3.leftMargin = (int) (setParams2.leftMargin + oneScaleWidth + oneScaleWidth + oneScaleWidth / 3f);

        RelativeLayout.LayoutParams setParams4 = (RelativeLayout.LayoutParams) binding.tvMinus5.getLayoutParams();
        setParams4.leftMargin = (int) (setParams3.leftMargin + oneScaleWidth);

        // The loading animation runs until the first result or error replaces the image
        // background.
        binding.image.setBackgroundResource(R.drawable.anim_loading);
        if (binding.image.getBackground() instanceof AnimationDrawable)
            ((AnimationDrawable) binding.image.getBackground()).start();

        binding.tvTitle.setText(getString(R.string.state_loading));

        binding.tvDay.setText(dayNames[selectedIndexes[0]]);
        binding.tvInflow.setText(inflowNames[selectedIndexes[1]]);
        binding.tvPeriod.setText(periodNames[selectedIndexes[2]]);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each tab click reuses the shared adapter and sizes the popup to its rows. Here 240 dp at
        // 30 dp per row fits eight rows, enough for day indexes 0 to 7, which refreshData and
        // requestData handle.
        binding.relativeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.DAY;
                if (optionAdapter == null) {
                    optionAdapter = new StringArrayAdapter(InflowStockTreeMapActivity.this, dayNames,
                            selectedIndexes[0]);
                    listView.setAdapter(optionAdapter);
                } else {
                    optionAdapter.setData(dayNames, selectedIndexes[0]);
                }
                optionAdapter.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 30));
                updateArrowDrawables(chooseType);//更换下拉标签的图片
                popupWindow.setWidth(popupWidth);
                popupWindow.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 240));
                popupWindow.showAsDropDown(binding.relativeDay);
            }
        });

        // 180 dp over 45 dp rows fits four rows, one per direction index 0 to 3.
        binding.relativeInflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.INFLOW;
                if (optionAdapter == null) {
                    optionAdapter = new StringArrayAdapter(InflowStockTreeMapActivity.this, inflowNames,
                            selectedIndexes[1]);
                    listView.setAdapter(optionAdapter);
                } else {
                    optionAdapter.setData(inflowNames, selectedIndexes[1]);
                }
                optionAdapter.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 45));
                updateArrowDrawables(chooseType);//更换下拉标签的图片
                popupWindow.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 180));
                popupWindow.setWidth(popupWidth);
                popupWindow.showAsDropDown(binding.relativeInflow);
            }
        });
        // 135 dp over 45 dp rows fits three rows, matching the three counts refreshData chooses
        // from.
        binding.relativePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = ChooseType.PERIOD;
                if (optionAdapter == null) {
                    optionAdapter = new StringArrayAdapter(InflowStockTreeMapActivity.this, periodNames,
                            selectedIndexes[2]);
                    listView.setAdapter(optionAdapter);
                } else {
                    optionAdapter.setData(periodNames, selectedIndexes[2]);
                }
                optionAdapter.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 45));
                updateArrowDrawables(chooseType);//更换下拉标签的图片
                popupWindow.setWidth(popupWidth);
                popupWindow.setHeight(DisplayUtils.dp2px(InflowStockTreeMapActivity.this, 135));
                popupWindow.showAsDropDown(binding.relativePeriod);
            }
        });

        // Continuous inflow (2) or outflow (3) sets inflowMode to 1 or -1, forces the day pick to
        // 0 and disables the day tab. refreshData then sends tag 0, and the tree builder gets its
        // extra flag.
        if (selectedIndexes[1] == 2) {
            // 连续内流
            inflowMode = 1;
            selectedIndexes[0] = 0;
            binding.tvDay.setText(dayNames[0]);
            binding.relativeDay.setEnabled(false);
        } else if (selectedIndexes[1] == 3) {
            // 连续外流
            inflowMode = -1;
            selectedIndexes[0] = 0;
            binding.tvDay.setText(dayNames[0]);
            binding.relativeDay.setEnabled(false);
        } else {
            inflowMode = 0;
            binding.relativeDay.setEnabled(true);
        }

        // initViews must run before updateRangeVisibility, which sets toggleImage's image and
        // would fail while toggleImage is still null.
        initViews();

        updateRangeVisibility();
    }

    /**
     * Binds the seek-bar widgets, wires the collapse arrow and reset button, and picks a divider
     * for the skin. It then sets the seek bar from the clock, which also sends a request.
     */
    private void initViews() {
        seekBarContainer = binding.relativeLayout;
        rangeSeekBar = binding.seekBar;
        toggleImage = binding.ivDown;
        resetButton = binding.tvResume;
        TextView lineBlack = binding.lineBlack;
        TextView tv = binding.lineWhite;
        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing shows the up arrow and stores false under track_seekbar_isShow;
                // expanding shows the down arrow and stores true.
                if (seekBarContainer.getVisibility() == View.VISIBLE) {
                    seekBarContainer.setVisibility(View.GONE);
                    toggleImage.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_up));
                    AppPrefs.saveBoolean("track_seekbar_isShow", false);
                } else {
                    seekBarContainer.setVisibility(View.VISIBLE);

                    toggleImage.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_down));	//提前修改箭头
                    AppPrefs.saveBoolean("track_seekbar_isShow", true);
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing changeCount makes the next programmatic range callback skip its request,
                // so updateRangeForTime's own request is the one sent. The button stays disabled
                // until the user drags again.
                changeCount = 0;
                updateRangeForTime();
                resetButton.setEnabled(false);
            }
        });

        // The white skin hides lineWhite; any other skin hides lineBlack.
        if (StringUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())){
            tv.setVisibility(View.GONE);
        }else {
            lineBlack.setVisibility(View.GONE);
        }

        rangeSeekBar.setOnRangeChangedListener(rangeChangedListener);

        updateRangeForTime();

        // The reset button starts hidden and disabled; only a user drag shows it.
        resetButton.setVisibility(View.INVISIBLE);
        resetButton.setEnabled(false);
    }

    /**
     * 判断range起止时间并联动seekBar组件
     */
    private void updateRangeForTime() {
        // Picks the range from the clock. Before 09:00 and after 15:00 it uses the full 0..MAX
        // range, 0925 to 1500. From 09:00 to 09:30 the bar is disabled in mode 1 with only a 09:25
        // label. From 09:30 to 15:00 the right end is the index of now. Every branch calls
        // requestData, even when the seek bar is null.
        if (System.currentTimeMillis() < DateUtil.todayMillis("0900")) { // 00:00 - 09:00
            if (rangeSeekBar != null) {
                rangeSeekBar.setValue(0, MAX);
                rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(MAX));
            }
            requestData("0925", "1500");
        } else if (System.currentTimeMillis() >= DateUtil.todayMillis("0900")
                && System.currentTimeMillis() < DateUtil.todayMillis("0930")) { // 09:00 - 09:30
            if (rangeSeekBar != null) {
                rangeSeekBar.setEnabled(false);
                rangeSeekBar.setSeekBarMode(1);
                rangeSeekBar.setLeftProgressDescription("09:25");
            }
            requestData("0925", "1500");
        } else if (System.currentTimeMillis() >= DateUtil.todayMillis("0930")
                && System.currentTimeMillis() <= DateUtil.todayMillis("1500")) { // 09:30 - 15:00
            // Exactly 15:00 falls in this branch because of <=. The current index also becomes
            // rangeEnd, so later drags cannot pass the present time.
            int rightMax = DateUtil.timeToIndex(System.currentTimeMillis());
            rangeEnd = rightMax;
            if (rangeSeekBar != null) {
                rangeSeekBar.setValue(0, rightMax);
                rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(rightMax));
            }
            requestData("0925", DateUtil.indexToTime(rightMax).replace(":", ""));
        } else if (System.currentTimeMillis() > DateUtil.todayMillis("1500")) { // 15:00 以后
            if (rangeSeekBar != null) {
                rangeSeekBar.setValue(0, MAX);
                rangeSeekBar.setRightProgressDescription(DateUtil.indexToTime(MAX));
            }
            requestData("0925", "1500");
        }
    }

    /**
     * 请求range数据
     */
    private void requestData(String start, String end) {
        // Stores the times for refreshData. The range flag is set only for day index 7 with
        // direction 0 or 1; other picks send the times with an empty flag. The request goes out at
        // once, without waiting for the polling check.
        startTime = start;
        endTime = end;
        if (selectedIndexes[0] == 7 && selectedIndexes[1] < 2) {
            rangeFlag = "range";
        } else {
            rangeFlag = "";
        }
        refreshData();
    }

    /**
     * 更新seekBar组件显示
     */
    private void updateRangeVisibility() {
        // The seek-bar block shows, expanded and with the down arrow, only for day index 7 with
        // plain inflow or outflow. Otherwise it is hidden and the range flag is cleared.
        if (selectedIndexes[0] == 7 && selectedIndexes[1] < 2) {
            binding.layoutSeekBar.setVisibility(View.VISIBLE);

            // 重置组件
            binding.relativeLayout.setVisibility(View.VISIBLE);
            toggleImage.setImageResource(ThemeUtil.getAttrResId(context, R.attr.track_jiantou_down));
            rangeFlag = "range";
        } else {
            binding.layoutSeekBar.setVisibility(View.GONE);
            rangeFlag = "";
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (chooseType == ChooseType.PERIOD) {
            if (selectedIndexes[2] == i) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            selectedIndexes[2] = i;
            binding.tvPeriod.setText(periodNames[i]);
        } else if (chooseType == ChooseType.DAY) {
            if (selectedIndexes[0] == i) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            // In continuous modes the day index stays 0, since the day is locked there.
            if (inflowMode == 0) {
                selectedIndexes[0] = i;
            } else {
                selectedIndexes[0] = 0;
            }
            binding.tvDay.setText(dayNames[i]);

            // 表格组件显示变化
            updateRangeVisibility();

            // 切换时间段联动seekBar组件显示
            updateRangeForTime();
        } else if (chooseType == ChooseType.INFLOW) {
            if (selectedIndexes[1] == i) {
                isChange = false;
                popupWindow.dismiss();
                return;
            }
            isChange = true;
            selectedIndexes[1] = i;
            binding.tvInflow.setText(inflowNames[i]);
            // A continuous mode locks the day to 0 and skips updateRangeForTime. Going back to 0
            // or 1 re-enables the day tab and requests again through the seek-bar range.
            if (i == 2) { // 连续内流
                inflowMode = 1;
                selectedIndexes[0] = 0;
                binding.tvDay.setText(dayNames[0]);
                binding.relativeDay.setEnabled(false);
            } else if (i == 3) { // 连续外流
                inflowMode = -1;
                selectedIndexes[0] = 0;
                binding.tvDay.setText(dayNames[0]);
                binding.relativeDay.setEnabled(false);
            } else { // 内外流
                inflowMode = 0;
                binding.relativeDay.setEnabled(true);

                // 切换时间段联动seekBar组件显示
                updateRangeForTime();
            }

            // 表格组件显示变化
            updateRangeVisibility();
        }

        popupWindow.dismiss();
        // Clearing pending callbacks before posting keeps a single polling loop and runs it now
        // instead of up to five seconds later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(runnable);
    }

    /**
     * Polling runs only between onResume and onPause; each resume starts a loop that checks at
     * once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mHandler.post(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the pending poll so no requests run while the screen is not in front.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created during activity construction, so it posts to the main thread and the poll can touch
     * views.
     */
    Handler mHandler = new Handler();

    /**
     * Refetches when TimeReceiver.isRefresh says so. Otherwise it refetches only when inflowList
     * has size 0 or a pick changed and its data has not arrived. It reschedules itself 5000 ms
     * later every time.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (TimeReceiver.isRefresh(InflowStockTreeMapActivity.this)) {
                refreshData();
            } else {
                if (StringUtils.sizeOf(inflowList) == 0) {
                    refreshData();
                } else if (isChange) {
                    refreshData();
                }
            }
            mHandler.postDelayed(this, 5 * 1000);
        }
    };

    /**
     * Turns the picks into request parameters: day index 0..6 maps to a period code, and any other
     * day index leaves period as an empty string. Direction 0 maps to 1 and any other to -1.
     * Period index 0 gives 10 stocks, 1 gives 30 and higher gives 50. Example with inflowMode 0:
     * picks {2, 1, 0} send min15, tag -1 and count 10.
     */
    public void refreshData() {
        String period = "";
        switch (selectedIndexes[0]) {
            case 0:
                period = "1";
                break;
            case 1:
                period = "min5";
                break;
            case 2:
                period = "min15";
                break;
            case 3:
                period = "min30";
                break;
            case 4:
                period = "min60";
                break;
            case 5:
                period = "2";
                break;
            case 6:
                period = "3";
                break;
        }

        int inflow = selectedIndexes[1] == 0 ? 1 : -1;// 1为内流，-1为外流

        int count = 0;
        if (selectedIndexes[2] == 0) {
            count = 10;
        } else if (selectedIndexes[2] == 1) {
            count = 30;
        } else {
            count = 50; // 最高上限
        }

        // While a pick is pending, the loading state shows and the old map is removed, so cells
        // for the previous picks are not shown during the request.
        if (isChange) {
            binding.layoutState.setVisibility(View.VISIBLE);
            clearTreeMap();
        }

        int tag = 0;
        // Continuous modes send tag 0 and carry the direction in inflowMode instead.
        if (inflowMode != 0) {
            tag = 0;
        } else {
            tag = inflow;
        }

        if (stockInflow != null)
            presenter.loadFundFlowBlockStocks(stockInflow.getProd_code(), count, tag, period, inflowMode, rangeFlag, startTime, endTime);
    }

    /**
     * Gives the open dropdown's label the selected arrow and the other labels the normal one;
     * NULL, after dismissal, makes all normal. Outside the DAY branch, the day label loses its
     * arrow for direction 2 or 3, where the day tab is disabled. setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    public void updateArrowDrawables(ChooseType chooseType) {
        if (chooseType == ChooseType.PERIOD) {
            Drawable drawable = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable drawable2 = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.tvPeriod.setCompoundDrawables(null, null, drawable, null);
            binding.tvInflow.setCompoundDrawables(null, null, drawable2, null);
            if (selectedIndexes[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, drawable2, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        } else if (chooseType == ChooseType.DAY) {
            Drawable drawable = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable drawable2 = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.tvDay.setCompoundDrawables(null, null, drawable, null);
            binding.tvPeriod.setCompoundDrawables(null, null, drawable2, null);
            binding.tvInflow.setCompoundDrawables(null, null, drawable2, null);
        } else if (chooseType == ChooseType.INFLOW) {
            Drawable drawable = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable drawable2 = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.tvInflow.setCompoundDrawables(null, null, drawable, null);
            binding.tvPeriod.setCompoundDrawables(null, null, drawable2, null);
            if (selectedIndexes[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, drawable2, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        } else if (chooseType == ChooseType.NULL) {
            Drawable drawable = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_sel);
            Drawable drawable2 = ResourceUtil.getDrawable(this, R.drawable.lm_xiala_red_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.tvPeriod.setCompoundDrawables(null, null, drawable2, null);
            binding.tvInflow.setCompoundDrawables(null, null, drawable2, null);
            if (selectedIndexes[1] < 2) {
                binding.tvDay.setCompoundDrawables(null, null, drawable2, null);
            } else {
                binding.tvDay.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Removes tree-map views from the container and leaves its other children. showStockInflow
     * calls it before adding a new map.
     */
    public void clearTreeMap() {
        int childCount = binding.ralative.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.ralative.getChildAt(i);
            if (view instanceof MapLayoutView) {
                binding.ralative.removeView(view);
            }
        }
    }

    /**
     * Block results are not used on this screen.
     */
    @Override
    public void showBlockInflow(List<StockInflow> list) {

    }

    /**
     * Stores the list, clears isChange so polling stops refetching, and hides the loading state.
     * An empty list shows a message per direction instead of a map. A non-empty one builds a
     * MapLayoutView from InflowTreeBuilder, passing true in continuous modes. The list must not be
     * null.
     */
    @Override
    public void showStockInflow(List<StockInflow> list) {
        this.inflowList = list;
        isChange = false;
        binding.layoutState.setVisibility(View.GONE);
        if (list.size() == 0) {
            clearTreeMap();
            binding.linearFudflow.setVisibility(View.VISIBLE);
            binding.image.setBackgroundResource(R.drawable.view_net_error);
            // For direction 0 or 1 the message includes the day span's name; the continuous modes
            // use fixed texts.
            if (selectedIndexes[1] == 0) { // 内流
                binding.imageFundflow.setImageResource(R.drawable.fundflow_in);
                String inflowText = String.format(getString(R.string.fundlow_in_2), dayNames[selectedIndexes[0]]);
                binding.tvFundFlow.setText(inflowText);
            } else if (selectedIndexes[1] == 1) { // 外流
                binding.imageFundflow.setImageResource(R.drawable.lm_fundflow_out);
                String inflowText = String.format(getString(R.string.fundlow_out_2), dayNames[selectedIndexes[0]]);
                binding.tvFundFlow.setText(inflowText);
            } else if (selectedIndexes[1] == 2) { // 连续内流
                binding.imageFundflow.setImageResource(R.drawable.fundflow_in);
                String inflowText = getString(R.string.rate_in);
                binding.tvFundFlow.setText(inflowText);
            } else if (selectedIndexes[1] == 3) { // 连续外流
                binding.imageFundflow.setImageResource(R.drawable.lm_fundflow_out);
                String inflowText = getString(R.string.rate_out);
                binding.tvFundFlow.setText(inflowText);
            }
        } else {
            binding.linearFudflow.setVisibility(View.GONE);
            clearTreeMap();
            MapLayoutView mapLayoutView;
            if (inflowMode == 0) {
                mapLayoutView = new MapLayoutView(this, new InflowTreeBuilder(list).getRoot());

            } else {
                mapLayoutView = new MapLayoutView(this, new InflowTreeBuilder(list, true).getRoot());
            }
            // A tap turns every node of the map, each cast to InflowNode, into a name-and-code
            // list. It opens the detail screen with that list and the tapped index.
            mapLayoutView.setClickAreaListener(new MapLayoutView.ClickAreaListener() {
                @Override
                public void onClick(a.a.a.a.e[] nodes, int index) {
                    List<SearchStock> list = new ArrayList<>();
                    for (a.a.a.a.e n : nodes){
                        StockInflow stockInflow = ((InflowNode)n).getInflow();
                        SearchStock stock = new SearchStock();
                        stock.setStockName(stockInflow.getProd_name());
                        stock.setStockCode(stockInflow.getProd_code());
                        list.add(stock);
                    }
                    StockHKActivity.Companion.start(InflowStockTreeMapActivity.this, list, index);
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Fills the container above tvIntro.
            params.addRule(RelativeLayout.ABOVE, R.id.tvIntro);
            binding.ralative.addView(mapLayoutView, params);
        }
    }

    @Override
    public void onBlockInflowError(int status, String message) {

    }

    /**
     * Clears the map and shows the network-error state. isChange and inflowList stay as they were,
     * so the poll retries every five seconds if a pick was pending or no data is held.
     */
    @Override
    public void onStockInflowError(int resId, String message) {
        clearTreeMap();
        binding.layoutState.setVisibility(View.VISIBLE);
        binding.linearFudflow.setVisibility(View.GONE);
        binding.image.setBackgroundResource(R.drawable.view_net_error);
        binding.tvTitle.setText(R.string.state_net_error);
    }

    /**
     * Builds the one popup that all three dropdowns share; each tab click replaces its initial
     * full-width, 90 dp size. With a background drawable and outside touch enabled, a touch
     * outside closes it. Closing resets chooseType and the arrows.
     */
    public void initPopupWindow() {
        View cView = LayoutInflater.from(this).inflate(R.layout.popup_window_inflow, null);
        listView = (ListView) cView.findViewById(R.id.listView);
        popupWindow = new PopupWindow(cView, ScreenUtil.getScreenWidth(), DisplayUtils.dp2px(this, 90));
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
                updateArrowDrawables(chooseType);
            }
        });

        // Row clicks go to onItemClick, which reads chooseType to know which dropdown they belong
        // to.
        listView.setOnItemClickListener(this);
        listView.setEnabled(true);
    }

    /**
     * Which dropdown is open; NULL means none.
     */
    public enum ChooseType {
        DAY, PERIOD, INFLOW, NULL
    }

}
