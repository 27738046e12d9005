/*
 * Shows a tree-map chart of stock fund inflow, filtered by four dropdown choosers, and refreshes
 * it every minute while the screen is in the foreground. The selections array holds the chosen
 * index for each chooser. The chooser listeners open one shared PopupWindow whose ListView is
 * filled by ChoiceAdapter, and onItemClick writes the picked index back and restarts the refresh.
 * refreshTask calls loadData, which turns the indices into request parameters for InflowPresenter.
 * The presenter answers through showData or onLoadError, which swap between the loading panel, the
 * empty panel and a freshly built InflowChartView, while selectionChanged decides whether a
 * refresh blanks the chart first.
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
import com.chart.treemap.model.InflowChartData;
import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.DrawableUtil;
import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.databinding.InflowTreeMapBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.StockInflow;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.InflowPresenter;
import com.telberix.stock.view.presenter.callback.InflowView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InflowTreeMapActivity extends BaseActivity implements AdapterView.OnItemClickListener, InflowView {

    InflowTreeMapBinding binding;
    PopupWindow popupWindow;
    ListView listView;
    String[] days;
    String[] inflowDirections;
    String[] blocks;
    String[] periods;
    InflowPresenter presenter;
    ChoiceAdapter adapter;

    /**
     * Chosen index per chooser: [0] into days, [1] into inflowDirections, [2] into blocks, [3]
     * into periods. Each index must stay inside its string array, since onCreate, loadData and
     * showData read the arrays at these positions without checks; the period starts at its second
     * entry.
     */
    int[] selections = new int[]{0, 0, 0, 1};

    int itemWidth = 0;

    public enum ChooseType {
        DAY, PERIOD, BLOCK, INFLOW, NULL
    }

    /**
     * Which chooser owns the open popup, or NULL when none does. onItemClick uses it to know which
     * selection to update, and the popup's dismiss listener resets it.
     */
    ChooseType chooseType = ChooseType.NULL;

    /**
     * Main-thread handler that carries only the refreshTask chain, so
     * removeCallbacksAndMessages(null) cancels any pending refresh.
     */
    Handler handler = new Handler();

    /**
     * True makes the next loadData show the loading panel and remove the chart; showData sets it
     * back to false so timed refreshes replace the chart without blanking it.
     */
    boolean selectionChanged = true; //是否改变了条件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inflow_tree_map);
        // The presenter reports results back through this activity's InflowView callbacks, mainly
        // showData and onLoadError.
        presenter = new InflowPresenter(this, this);
        itemWidth = PreferencesUtil.getScreenWidth(this) / 5;
        days = getResources().getStringArray(R.array.day);
        inflowDirections = getResources().getStringArray(R.array.inflow_direction);
        blocks = getResources().getStringArray(R.array.block);
        periods = getResources().getStringArray(R.array.period);
        // The popup and its ListView must exist before any chooser listener below can run.
        initPopupWindow();

        // Start the loading animation; the background is cast only when it really is an
        // AnimationDrawable.
        binding.imageLoading.setBackgroundResource(R.drawable.anim_loading);
        if (binding.imageLoading.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) binding.imageLoading.getBackground();
            anim.start();
        }
        binding.textState.setText(getString(R.string.state_loading));

        // Label each chooser with its initial selection from the arrays loaded above.
        binding.textDay.setText(days[selections[0]]);
        binding.textInflow.setText(inflowDirections[selections[1]]);
        binding.textBlock.setText(blocks[selections[2]]);
        binding.textPeriod.setText(periods[selections[3]]);

        //调整文本位置
        int screenWidth = PreferencesUtil.getScreenWidth(this);
        Paint paint = new Paint();
        paint.setTextSize(ChartUtils.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
        Rect bound = ChartUtils.getTextBounds("+5%", paint);
        // Each scale step is 3/19 of the screen width, divided as int before widening: 1080 px
        // gives 3240 / 19 = 170. This local shadows the itemWidth field.
        float itemWidth = (screenWidth * 3) / 19;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.textScaleFirst.getLayoutParams();
        // Centre the first label on the end of the first step: if "+5%" measures 40 px, the margin
        // is 170 - 20 = 150.
        layoutParams.leftMargin = (int) (itemWidth - bound.width() / 2);

        RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) binding.textScaleSecond.getLayoutParams();
        // The second label sits one step further: 150 + 170 = 320.
        secondParams.leftMargin = (int) (layoutParams.leftMargin + itemWidth);

        RelativeLayout.LayoutParams thirdParams = (RelativeLayout.LayoutParams) binding.textScaleThird.getLayoutParams();
        // The third label sits two and one third steps after the second: 320 + 170 + 170 + 56.67
        // truncates to 716.
        thirdParams.leftMargin = (int) (secondParams.leftMargin + itemWidth + itemWidth + itemWidth / 3);

        RelativeLayout.LayoutParams fourthParams = (RelativeLayout.LayoutParams) binding.textScaleFourth.getLayoutParams();
        // The fourth label sits one step after the third: 716 + 170 = 886.
        fourthParams.leftMargin = (int) (thirdParams.leftMargin + itemWidth);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the chooser whose popup is open closes it instead. Otherwise the popup drops
        // below this chooser, the label is highlighted, and a fresh adapter lists the periods with
        // the current choice marked.
        binding.layoutPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener resets chooseType to NULL, so the next tap on this chooser
                // opens the popup again.
                if (chooseType == ChooseType.PERIOD) {
                    popupWindow.dismiss();
                    return;
                }
                chooseType = ChooseType.PERIOD;
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                highlightChooser(ChooseType.PERIOD);
                adapter = new ChoiceAdapter(InflowTreeMapActivity.this, periods, selections[3]);
                listView.setAdapter(adapter);
            }
        });

        // Same toggle as the period chooser, listing days with selections[0] marked.
        binding.layoutDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseType == ChooseType.DAY) {
                    popupWindow.dismiss();
                    return;
                }
                chooseType = ChooseType.DAY;
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                highlightChooser(ChooseType.DAY);
                adapter = new ChoiceAdapter(InflowTreeMapActivity.this, days, selections[0]);
                listView.setAdapter(adapter);
            }
        });

        // Same toggle as the period chooser, listing inflow directions with selections[1] marked.
        binding.layoutInflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseType == ChooseType.INFLOW) {
                    popupWindow.dismiss();
                    return;
                }
                chooseType = ChooseType.INFLOW;
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                highlightChooser(ChooseType.INFLOW);
                adapter = new ChoiceAdapter(InflowTreeMapActivity.this, inflowDirections, selections[1]);
                listView.setAdapter(adapter);
            }
        });

        // Same toggle as the period chooser, listing blocks with selections[2] marked.
        binding.layoutBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseType == ChooseType.BLOCK) {
                    popupWindow.dismiss();
                    return;
                }
                chooseType = ChooseType.BLOCK;
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                highlightChooser(ChooseType.BLOCK);
                adapter = new ChoiceAdapter(InflowTreeMapActivity.this, blocks, selections[2]);
                listView.setAdapter(adapter);
            }
        });

        // Restores the loading animation that onLoadError replaced with the error image, then
        // restarts the refresh. Clearing the handler first keeps a single periodic chain running.
        binding.layoutRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeChartViews();
                binding.layoutLoading.setVisibility(View.VISIBLE);
                binding.layoutEmpty.setVisibility(View.GONE);
                binding.imageLoading.setBackgroundResource(R.drawable.anim_loading);
                if (binding.imageLoading.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable anim = (AnimationDrawable) binding.imageLoading.getBackground();
                    anim.start();
                }
                binding.textState.setText(getString(R.string.state_loading));
                handler.removeCallbacksAndMessages(null);
                handler.post(refreshTask);
            }
        });
    }

    /**
     * Stores the tapped index for the chooser that opened the popup and refreshes at once. Picking
     * the index that is already selected only closes the popup and sets selectionChanged to false,
     * so no reload happens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (chooseType == ChooseType.PERIOD) {
            if (selections[3] == position) {
                selectionChanged = false;
                popupWindow.dismiss();
                return;
            }
            selectionChanged = true;
            selections[3] = position;
            binding.textPeriod.setText(periods[position]);
        } else if (chooseType == ChooseType.DAY) {
            if (selections[0] == position) {
                selectionChanged = false;
                popupWindow.dismiss();
                return;
            }
            selectionChanged = true;
            selections[0] = position;
            binding.textDay.setText(days[position]);
        } else if (chooseType == ChooseType.INFLOW) {
            if (selections[1] == position) {
                selectionChanged = false;
                popupWindow.dismiss();
                return;
            }
            selectionChanged = true;
            selections[1] = position;
            binding.textInflow.setText(inflowDirections[position]);
        } else if (chooseType == ChooseType.BLOCK) {
            if (selections[2] == position) {
                selectionChanged = false;
                popupWindow.dismiss();
                return;
            }
            selectionChanged = true;
            selections[2] = position;
            binding.textBlock.setText(blocks[position]);
        }

        // Dismissing fires the dismiss listener, which resets chooseType and the highlights. The
        // pending timed refresh is dropped and a new chain starts immediately with the new
        // selection.
        popupWindow.dismiss();
        handler.removeCallbacksAndMessages(null);
        handler.post(refreshTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start the refresh chain; onPause stops it, so data is polled only while the activity is
        // in the foreground.
        handler.post(refreshTask);
        MobclickAgent.onPageStart(getString(R.string.track_inflow_1));
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drop the pending refreshTask so no polling continues in the background; page tracking is
        // ended here to pair with onResume.
        handler.removeCallbacksAndMessages(null);
        MobclickAgent.onPageEnd(getString(R.string.track_inflow_1));
        MobclickAgent.onPause(this);
    }

    /**
     * Loads at once and schedules itself again 60 seconds later, giving one request per minute
     * until the handler is cleared.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadData();
            handler.postDelayed(refreshTask, 60 * 1000);
        }
    };

    /**
     * Turns the selection indices into presenter arguments. With the initial selections {0, 0, 0,
     * 1} it sends dayNum 1, direction 1, block 3 - 0 = 3, and the number written in the second
     * periods entry.
     */
    public void loadData() {
        int direction = 1;
        int dayNum = selections[0] + 1;
        // Only index 0 of inflowDirections maps to 1; every other index maps to -1.
        if (selections[1] != 0) {
            direction = -1;
        }
        // Blocks are sent in reverse order of the array: index 0 becomes 3, index 1 becomes 2, and
        // so on.
        int block = 3 - selections[2];
        // The period label itself is the request value, so each periods entry must parse as an int
        // or this throws NumberFormatException.
        int period = Integer.parseInt(periods[selections[3]]);
        Logger.e("isChange : " + selectionChanged);
        // Blank the chart only when the filter changed; timed refreshes keep the previous chart on
        // screen until new data arrives.
        if (selectionChanged) {
            binding.layoutLoading.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            removeChartViews();
        }

        presenter.loadInflow(block, period, direction, dayNum);
    }

    /**
     * Colours the given chooser's label k_line_red with the sel arrow icon, and the other labels
     * font_white with the nor icon; NULL resets them all. Each drawable needs explicit bounds
     * because setCompoundDrawables draws nothing without them.
     */
    public void highlightChooser(ChooseType chooseType) {
        if (chooseType == ChooseType.PERIOD) {
            binding.textPeriod.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.k_line_red));
            binding.textBlock.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textDay.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textInflow.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));

            Drawable red_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            red_xiala.setBounds(0, 0, red_xiala.getMinimumWidth(), red_xiala.getMinimumHeight());
            white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
            binding.textPeriod.setCompoundDrawables(null, null, red_xiala, null);
            binding.textBlock.setCompoundDrawables(null, null, white_xiala, null);
            binding.textDay.setCompoundDrawables(null, null, white_xiala, null);
            binding.textInflow.setCompoundDrawables(null, null, white_xiala, null);
        } else if (chooseType == ChooseType.DAY) {
            binding.textDay.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.k_line_red));
            binding.textBlock.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textPeriod.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textInflow.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));

            Drawable red_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            red_xiala.setBounds(0, 0, red_xiala.getMinimumWidth(), red_xiala.getMinimumHeight());
            white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
            binding.textDay.setCompoundDrawables(null, null, red_xiala, null);
            binding.textBlock.setCompoundDrawables(null, null, white_xiala, null);
            binding.textPeriod.setCompoundDrawables(null, null, white_xiala, null);
            binding.textInflow.setCompoundDrawables(null, null, white_xiala, null);
        } else if (chooseType == ChooseType.INFLOW) {
            binding.textInflow.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.k_line_red));
            binding.textBlock.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textPeriod.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textDay.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));

            Drawable red_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            red_xiala.setBounds(0, 0, red_xiala.getMinimumWidth(), red_xiala.getMinimumHeight());
            white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
            binding.textInflow.setCompoundDrawables(null, null, red_xiala, null);
            binding.textBlock.setCompoundDrawables(null, null, white_xiala, null);
            binding.textPeriod.setCompoundDrawables(null, null, white_xiala, null);
            binding.textDay.setCompoundDrawables(null, null, white_xiala, null);
        } else if (chooseType == ChooseType.BLOCK) {
            binding.textBlock.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.k_line_red));
            binding.textInflow.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textPeriod.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textDay.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));

            Drawable red_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            red_xiala.setBounds(0, 0, red_xiala.getMinimumWidth(), red_xiala.getMinimumHeight());
            white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
            binding.textBlock.setCompoundDrawables(null, null, red_xiala, null);
            binding.textInflow.setCompoundDrawables(null, null, white_xiala, null);
            binding.textPeriod.setCompoundDrawables(null, null, white_xiala, null);
            binding.textInflow.setCompoundDrawables(null, null, white_xiala, null);
        } else if (chooseType == ChooseType.NULL) {
            binding.textBlock.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textInflow.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textPeriod.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));
            binding.textDay.setTextColor(ChartUtils.getColor(InflowTreeMapActivity.this, R.color.font_white));

            Drawable red_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_sel);
            Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_red_nor);
            red_xiala.setBounds(0, 0, red_xiala.getMinimumWidth(), red_xiala.getMinimumHeight());
            white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
            binding.textBlock.setCompoundDrawables(null, null, white_xiala, null);
            binding.textDay.setCompoundDrawables(null, null, white_xiala, null);
            binding.textPeriod.setCompoundDrawables(null, null, white_xiala, null);
            binding.textInflow.setCompoundDrawables(null, null, white_xiala, null);
        }
    }

    @Override
    public void onDataLoaded(List<StockInflow> stockInflows) {

    }

    /**
     * Shows the loading panel with the network error image and text in place of the animation; the
     * retry listener restores the animation. The refresh chain keeps running, so the next timed
     * load is still attempted.
     */
    @Override
    public void onLoadError(int errorCode, String error) {
        removeChartViews();
        binding.layoutLoading.setVisibility(View.VISIBLE);
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.imageLoading.setBackgroundResource(R.mipmap.view_net_error);
        binding.textState.setText(R.string.state_net_error);
    }

    @Override
    public void onLoadFailed(int failedCode, String msg) {

    }

    /**
     * Receives the presenter's result. An empty list shows the empty panel, with an image and
     * message chosen by the inflow direction and formatted with the current day and block labels.
     * Otherwise any existing chart is replaced by a new InflowChartView built from the list.
     */
    @Override
    public void showData(List<StockInflow> stockInflows) {
        // Resetting here makes later timed refreshes replace the chart silently until the user
        // changes a filter again.
        selectionChanged = false;
        binding.layoutLoading.setVisibility(View.GONE);
        if (stockInflows.size() == 0) {
            removeChartViews();
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            if (selections[1] == 0) {
                binding.imageEmpty.setImageResource(R.mipmap.fundflow_in);
                String in = String.format(getString(R.string.fundlow_in), days[selections[0]], blocks[selections[2]]);
                binding.textEmpty.setText(in);
            } else {
                binding.imageEmpty.setImageResource(R.mipmap.fundflow_out);
                String in = String.format(getString(R.string.fundlow_out), days[selections[0]], blocks[selections[2]]);
                binding.textEmpty.setText(in);
            }
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);

            removeChartViews();

            final InflowChartData treeMapChartData = new InflowChartData(stockInflows);
            InflowChartView treeMapChartView = new InflowChartView(this, treeMapChartData.buildModel());
            // Tapping an area opens MultiStockActivity for that stock; when getItemStockInflow
            // returns null for the index, nothing happens.
            treeMapChartView.setClickAreaListener(new InflowChartView.OnClickAreaListener() {
                @Override
                public void onClickArea(int stockIndex) {
                    StockInflow inflow = treeMapChartData.getItemStockInflow(stockIndex);
                    if (inflow != null) {
                        Intent stockIntent = new Intent(InflowTreeMapActivity.this, MultiStockActivity.class);
                        String market = "";
                        // The market extra is "sz" for Shenzhen stocks and "sh" for every other
                        // stock.
                        if (inflow.isShenzhen()) {
                            market = "sz";
                        } else {
                            market = "sh";
                        }
                        stockIntent.putExtra("market", market);
                        stockIntent.putExtra("stockCode", inflow.getStockCode());
                        startActivity(stockIntent);
                    }
                }
            });

            // The chart fills the container above the view with id linearLine.
            RelativeLayout.LayoutParams oval_chart_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            oval_chart_Params.addRule(RelativeLayout.ABOVE, R.id.linearLine);
            binding.layoutChart.addView(treeMapChartView, oval_chart_Params);
        }
    }

    /**
     * Removes the InflowChartView children of layoutChart and leaves its other children in place.
     */
    public void removeChartViews() {
        int count = binding.layoutChart.getChildCount();
        for (int i = 0; i < count; i++) {
            View viewParent = binding.layoutChart.getChildAt(i);
            if (viewParent instanceof InflowChartView) {
                binding.layoutChart.removeView(viewParent);
            }
        }
    }

    /**
     * Lists one chooser's strings, colouring the row at selectedIndex k_line_red and the rest
     * font_white. getItem and getItemId carry no data, so click handling relies on the position
     * alone.
     */
    public static class ChoiceAdapter extends BaseAdapter {

        Context context;
        String[] items;
        int selectedIndex;

        public ChoiceAdapter(Context context, String[] items, int selectedIndex) {
            this.context = context;
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        /**
         * Swaps the items and the marked index on an existing adapter and redraws; the choosers in
         * this activity build a new adapter instead.
         */
        public void setData(String[] items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a new centred TextView, 45 dp tall and 15 sp text, on every call; convertView is
         * not reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = items[position];
            TextView tv = new TextView(context);
            tv.setMinHeight(DensityUtil.dip2px(context, 45));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setText(item);
            if (selectedIndex == position) {
                tv.setTextColor(ChartUtils.getColor(context, R.color.k_line_red));
            } else {
                tv.setTextColor(ChartUtils.getColor(context, R.color.font_white));
            }
            return tv;
        }
    }

    /**
     * Creates the single popup shared by all four choosers, full screen width and 90 dp tall,
     * which outside touches or Back can close. Its dismiss listener clears the highlight and
     * chooseType, and the chooser listeners rely on this to tell whether their own popup is open.
     */
    public void initPopupWindow() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_inflow, null);
        listView = (ListView) popupView.findViewById(R.id.listView);

        popupWindow = new PopupWindow(popupView, PreferencesUtil.getScreenWidth(this), DensityUtil.dip2px(this, 90));
        popupWindow.setOutsideTouchable(true);// 设置可允许在外点击消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                highlightChooser(ChooseType.NULL);
                chooseType = ChooseType.NULL;
            }
        });
        // Row taps go to this activity's onItemClick.
        listView.setOnItemClickListener(this);
    }
}
