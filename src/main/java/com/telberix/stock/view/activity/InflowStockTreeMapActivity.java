/*
 * Shows a stock's fund-inflow treemap with three drop-down selectors for day, inflow direction and
 * period. Each selector opens a shared PopupWindow whose list gets a fresh OptionAdapter; a pick
 * updates selectedIndexes and restarts the refresh task. refreshTask calls requestData every 10
 * seconds while the screen is resumed. The presenter answers through showInflowChart or
 * onInflowError, which rebuild the chart view or show the empty and error states. shouldRefresh
 * decides whether a request first clears the chart and shows the loading state.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chart.treemap.InflowChartView;
import com.chart.treemap.data.InflowChartData;
import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.DrawableUtil;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.InflowStockTreeMapBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.StockInflow;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.InflowPresenter;
import com.telberix.stock.view.presenter.contract.InflowView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InflowStockTreeMapActivity extends BaseActivity implements AdapterView.OnItemClickListener, InflowView {
    InflowStockTreeMapBinding binding;
    PopupWindow popupWindow;
    ListView optionList;
    /**
     * Option labels loaded from string arrays. requestData parses each period label as an integer,
     * so that array must hold numbers only.
     */
    String[] dayOptions, inflowOptions, periodOptions;
    /**
     * Selected option per selector: index 0 is day, 1 is inflow direction, 2 is period. The period
     * starts on its second option.
     */
    int[] selectedIndexes = { 0, 0, 1 };
    StockInflow stockInflow;
    InflowStockTreeMapActivity.OptionAdapter optionAdapter;
    int columnWidth = 0;
    /**
     * Which selector the popup is open for. onItemClick reads it, and the popup's dismiss listener
     * sets it back to NULL.
     */
    ChooseType chooseType = ChooseType.NULL;
    InflowPresenter presenter;
    /**
     * True when the next request follows a changed selection or is the first one, so requestData
     * shows the loading state and removes the old chart. showInflowChart clears it, so the
     * 10-second polls update silently.
     */
    boolean shouldRefresh = true;
    /**
     * Handler that runs refreshTask; its callbacks are cleared in onPause and before each restart.
     */
    android.os.Handler handler = new Handler();

    /**
     * List adapter for the popup: one row per option, with the selected position drawn in red and
     * the rest in white.
     */
    public static class OptionAdapter extends BaseAdapter {
        Context context;
        String[] options;
        int selected;

        public OptionAdapter(Context context, String[] options, int selected) {
            this.context = context;
            this.options = options;
            this.selected = selected;
        }

        public void updateOptions(String[] options, int selected) {
            this.options = options;
            this.selected = selected;
            this.notifyDataSetChanged();
        }

        @Override public int getCount() {
            return options.length;
        }

        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            String option = options[position];
            TextView view = new TextView(context);
            view.setMinHeight(DensityUtil.dp2px(context, 45.0F));
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setText(option);
            if (selected == position) {
                view.setTextColor(ChartUtils.getColor(context, R.color.k_line_red));
            }
            else {
                view.setTextColor(ChartUtils.getColor(context, R.color.font_white));
            }
            return view;
        }
    }

    /**
     * NULL means no selector popup is open. It is the state after dismiss, and it resets all
     * selector highlights.
     */
    public enum ChooseType {
        DAY, PERIOD, INFLOW, NULL
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since its name is read here and its code in requestData.
        stockInflow = (StockInflow) getIntent().getSerializableExtra(IntentKeys.KEY_STOCK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inflow_stock_tree_map);
        presenter = new InflowPresenter(this, this);

        binding.stockNameText.setText(stockInflow.getProd_name());
        columnWidth = PreferencesUtil.getScreenWidth(this) / 3;
        dayOptions = getResources().getStringArray(R.array.day);
        inflowOptions = getResources().getStringArray(R.array.inflow_direction);
        periodOptions = getResources().getStringArray(R.array.period);
        initPopup();

        // Places the four legend labels. space is 3/19 of the screen width (integer division), and
        // the first label is centred on space using the width of "+5%" at 12sp. Each next label is
        // offset by space, with one larger gap of two and a third spaces between the second and
        // third. Example: width 1080 gives space 170, and a text width of 41 gives margins 150,
        // 320, 716 and 886.
        int screenWidth = PreferencesUtil.getScreenWidth(this);
        Paint paint = new Paint();
        paint.setTextSize(ChartUtils.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12.0F));
        Rect r = ChartUtils.getTextBounds("+5%", paint);
        float space = (screenWidth * 3) / 19;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.legendText1.getLayoutParams();
        params.leftMargin = (int)(space - r.width() / 2);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.legendText2.getLayoutParams();
        params2.leftMargin = (int)(params.leftMargin + space);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) binding.legendText3.getLayoutParams();
        params3.leftMargin = (int)(params2.leftMargin + space + space + space / 3f);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) binding.legendText4.getLayoutParams();
        params4.leftMargin = (int)(params3.leftMargin + space);

        // stateText shows the loading text until showInflowChart hides the state layout or
        // onInflowError replaces the image and text.
        binding.stateImage.setBackgroundResource(R.drawable.anim_loading);
        if (binding.stateImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.stateImage.getBackground()).start();
        }
        binding.stateText.setText(getString(R.string.state_loading));

        binding.dayText.setText(dayOptions[selectedIndexes[0]]);
        binding.inflowText.setText(inflowOptions[selectedIndexes[1]]);
        binding.periodText.setText(periodOptions[selectedIndexes[2]]);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        // The three selector handlers share one popup. Each sets chooseType, gives the list a new
        // adapter marking the current choice, highlights its own selector and drops the popup
        // below the tapped layout.
        binding.periodLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                chooseType = ChooseType.PERIOD;
                optionList.setAdapter(new OptionAdapter(InflowStockTreeMapActivity.this, periodOptions, selectedIndexes[2]));
                updateSelectors(chooseType);
                popupWindow.showAsDropDown(v);
            }
        });

        binding.dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                chooseType = ChooseType.DAY;
                optionList.setAdapter(new OptionAdapter(InflowStockTreeMapActivity.this, dayOptions, selectedIndexes[0]));
                updateSelectors(chooseType);
                popupWindow.showAsDropDown(v);
            }
        });

        binding.inflowLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                chooseType = ChooseType.INFLOW;
                optionList.setAdapter(new OptionAdapter(InflowStockTreeMapActivity.this, inflowOptions, selectedIndexes[1]));
                updateSelectors(chooseType);
                popupWindow.showAsDropDown(v);
            }
        });
    }

    /**
     * Requests data and then reposts itself, so it polls every 10 seconds until the handler's
     * callbacks are removed.
     */
    Runnable refreshTask = new Runnable() {
        @Override public void run() {
            requestData();
            handler.postDelayed(this, 10000);
        }
    };

    /**
     * Re-picking the current option only closes the popup and sets shouldRefresh to false, with no
     * request. A new option stores the index, updates the label and restarts polling, so data for
     * it loads at once.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (chooseType == ChooseType.PERIOD) {
            if (selectedIndexes[2] != position) {
                shouldRefresh = true;
                selectedIndexes[2] = position;
                binding.periodText.setText(periodOptions[position]);
            }else {
                shouldRefresh = false;
                popupWindow.dismiss();
                return;
            }
        }
        else if (chooseType == ChooseType.DAY) {
            if (selectedIndexes[0] != position) {
                shouldRefresh = true;
                selectedIndexes[0] = position;
                binding.dayText.setText(dayOptions[position]);
            }else{
                shouldRefresh = false;
                popupWindow.dismiss();
                return;
            }
        }
        else if (chooseType == ChooseType.INFLOW) {
            if (selectedIndexes[1] != position) {
                shouldRefresh = true;
                selectedIndexes[1] = position;
                binding.inflowText.setText(inflowOptions[position]);
            }else{
                shouldRefresh = false;
                popupWindow.dismiss();
                return;
            }
        }
        // Dismiss must come after the branches, because the dismiss listener sets chooseType to
        // NULL.
        popupWindow.dismiss();
        // Removing pending callbacks first keeps a single refreshTask chain running; otherwise
        // each pick would add another 10-second loop.
        handler.removeCallbacksAndMessages(null);
        handler.post(refreshTask);
    }

    @Override protected void onResume() {
        super.onResume();
        // Starts polling at once on each resume. onPause removes the callbacks, so no request runs
        // while the screen is hidden.
        handler.post(refreshTask);
        MobclickAgent.onPageStart(getString(R.string.track_inflow_2));
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.track_inflow_2));
        MobclickAgent.onPause(this);
        handler.removeCallbacksAndMessages(null);
    }

    public void requestData() {
        // Maps selections to request parameters: inflow index 0 gives direction 1 and any other
        // gives -1, the day is sent one-based, and the period is the numeric value of its label.
        // Example: indexes {0, 1, 1} with a period label "5" give dayIndex 1, direction -1 and
        // period 5.
        int direction = selectedIndexes[1] == 0 ? 1 : -1;
        int dayIndex = selectedIndexes[0] + 1;
        int period = Integer.parseInt(periodOptions[selectedIndexes[2]]);
        if (shouldRefresh) {
            binding.stateLayout.setVisibility(View.VISIBLE);
            clearChartViews();
        }
        presenter.loadInflow(stockInflow.getProd_code(), period, direction, dayIndex);
    }

    /**
     * Highlights the selector for type in red with the xiala_red_sel arrow and gives the others
     * white text and the xiala_red_nor arrow. NULL makes all three white.
     */
    public void updateSelectors(ChooseType type) {
        if (type == ChooseType.PERIOD) {
            binding.periodText.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));
            binding.dayText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.inflowText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            Drawable redArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable whiteArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first.
            redArrow.setBounds(0, 0, redArrow.getMinimumWidth(), redArrow.getMinimumHeight());
            whiteArrow.setBounds(0, 0, whiteArrow.getMinimumWidth(), whiteArrow.getMinimumHeight());
            binding.periodText.setCompoundDrawables(null, null, redArrow, null);
            binding.dayText.setCompoundDrawables(null, null, whiteArrow, null);
            binding.inflowText.setCompoundDrawables(null, null, whiteArrow, null);
        }
        else if (type == ChooseType.DAY) {
            binding.dayText.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));
            binding.periodText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.inflowText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            Drawable redArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable whiteArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            redArrow.setBounds(0, 0, redArrow.getMinimumWidth(), redArrow.getMinimumHeight());
            whiteArrow.setBounds(0, 0, whiteArrow.getMinimumWidth(), whiteArrow.getMinimumHeight());
            binding.dayText.setCompoundDrawables(null, null, redArrow, null);
            binding.periodText.setCompoundDrawables(null, null, whiteArrow, null);
            binding.inflowText.setCompoundDrawables(null, null, whiteArrow, null);
        }
        else if (type == ChooseType.INFLOW) {
            binding.inflowText.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));
            binding.periodText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.dayText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            Drawable redArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable whiteArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            redArrow.setBounds(0, 0, redArrow.getMinimumWidth(), redArrow.getMinimumHeight());
            whiteArrow.setBounds(0, 0, whiteArrow.getMinimumWidth(), whiteArrow.getMinimumHeight());
            binding.inflowText.setCompoundDrawables(null, null, redArrow, null);
            binding.periodText.setCompoundDrawables(null, null, whiteArrow, null);
            binding.dayText.setCompoundDrawables(null, null, whiteArrow, null);
        }
        else if (type == ChooseType.NULL) {
            binding.inflowText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.periodText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.dayText.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            Drawable redArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable whiteArrow = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            redArrow.setBounds(0, 0, redArrow.getMinimumWidth(), redArrow.getMinimumHeight());
            whiteArrow.setBounds(0, 0, whiteArrow.getMinimumWidth(), whiteArrow.getMinimumHeight());
            binding.dayText.setCompoundDrawables(null, null, whiteArrow, null);
            binding.periodText.setCompoundDrawables(null, null, whiteArrow, null);
            binding.inflowText.setCompoundDrawables(null, null, whiteArrow, null);
        }
    }

    @Override public void onInflowLoaded(List<StockInflow> inflowList) {

    }

    /**
     * Removes InflowChartView children from the chart container and leaves its other children in
     * place. It runs before each new chart is added, and when a request shows the loading state or
     * fails.
     */
    public void clearChartViews() {
        int count = binding.chartContainer.getChildCount();
        for (int x = 0; x < count; x++) {
            final View currentView = binding.chartContainer.getChildAt(x);
            if (currentView instanceof InflowChartView) {
                binding.chartContainer.removeView(currentView);
            }
        }
    }

    @Override public void onInflowFailed(int errorCode, String message) {

    }

    /**
     * Result path for a load: it ends the loading state and turns off shouldRefresh. It then shows
     * the empty layout for an empty list, or replaces the chart with a new one built from the
     * list.
     */
    @Override public void showInflowChart(List<StockInflow> inflowList) {
        shouldRefresh = false;
        binding.stateLayout.setVisibility(View.GONE);
        if (inflowList.size() == 0) {
            clearChartViews();
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.stateImage.setBackgroundResource(R.mipmap.view_net_error);
            // The empty message depends on direction: inflow index 0 uses the inflow image and
            // string, any other the outflow ones. Each is formatted with the current day label.
            if (selectedIndexes[1] == 0) {
                binding.emptyImage.setImageResource(R.mipmap.fundflow_in);
                String options = String.format(getString(R.string.fundlow_in_2), dayOptions[selectedIndexes[0]]);
                binding.emptyText.setText(options);
            }else {
                binding.emptyImage.setImageResource(R.mipmap.fundflow_out);
                String options = String.format(getString(R.string.fundlow_out_2), dayOptions[selectedIndexes[0]]);
                binding.emptyText.setText(options);
            }
        }else {
            binding.emptyLayout.setVisibility(View.GONE);
            clearChartViews();
            final InflowChartView chartView = new InflowChartView(this, new InflowChartData(inflowList).build());
            // Tapping an area of the chart opens StockDetailActivity2 with the tapped code as both
            // the stock and code extras, plus the direction.
            chartView.setClickAreaListener(new InflowChartView.SelectorAreaListener() {
                @Override
                public void selectArea(int direction, String code) {
                    Intent intent = new Intent(InflowStockTreeMapActivity.this,
                            StockDetailActivity2.class);
                    intent.putExtra(IntentKeys.KEY_STOCK, code);
                    intent.putExtra(IntentKeys.KEY_DIRECTION, direction);
                    intent.putExtra(IntentKeys.KEY_CODE, code);
                    startActivity(intent);
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The chart fills the container above linearLine.
            params.addRule(RelativeLayout.ABOVE, R.id.linearLine);
            binding.chartContainer.addView(chartView, params);
        }
    }

    /**
     * On error, the chart and empty layout go away and the state area shows the network error
     * image and text. The polling chain keeps running, so a later result can replace this.
     */
    @Override public void onInflowError(int errorCode, String message) {
        clearChartViews();
        binding.stateLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.stateImage.setBackgroundResource(R.mipmap.view_net_error);
        binding.stateText.setText(R.string.state_net_error);
    }

    /**
     * Builds the popup once: full screen width, 90dp tall, dismissed by outside touches, with this
     * activity as the list's click listener.
     */
    public void initPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_inflow, null);
        optionList = (ListView) view.findViewById(R.id.listView);
        popupWindow = new PopupWindow(view, PreferencesUtil.getScreenWidth(this), DensityUtil.dp2px(this,
                90.0F));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Resetting chooseType and the selector colours on dismiss covers both picks and outside
        // taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                chooseType = ChooseType.NULL;
                updateSelectors(chooseType);
            }
        });

        optionList.setOnItemClickListener(this);
    }
}
