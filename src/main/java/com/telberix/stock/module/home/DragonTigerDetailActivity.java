/*
 * Shows the billboard detail rows for one stock on one trading day, starting from the DateSet
 * passed in the launching intent. init finds the views, then asks BillboardPresenter for the rows;
 * the presenter answers through the BillboardView callbacks showDragonTigerList, hideProgress,
 * showDateList and onDateListFailed. The date picker is built only after the first tap on the date
 * area fetches the dates, and picking a date rewrites year, month and day, clears the rows and
 * reloads. Each row's container is kept in itemLayouts so gestures on any row's list reach every
 * row's horizontal scroller.
 */
package com.telberix.stock.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.DateSet;
import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;
import com.telberix.stock.module.home.homepage.presenter.BillboardPresenter;
import com.telberix.stock.module.home.homepage.presenter.view.BillboardView;
import com.telberix.stock.module.home.homepage.view.adapter.DragonTigerDetailAdapter;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DragonTigerDetailActivity extends BaseActivity implements BillboardView {

    TextView tabNameText;
    ImageView backButton;
    ImageView searchButton;
    TextView dateText;
    LinearLayout listContainer;
    TextView marketText;
    ProgressBar progressBar; // 加载数据的进度条
    ScrollView scrollView;
    /**
     * Start from the DateSet and are overwritten by a picker choice; getDateString and getDate
     * both format from these three fields.
     */
    public int year, month, day;//当前年月日
    DateSet dateSet;
    BillboardPresenter presenter; // P层

    //手势判断
    GestureDetector gestureDetector;
    float lastTouchX;
    float lastTouchY;
    /**
     * One container per row, added in showDragonTigerList; the gesture listener walks all of them
     * to reach each row's horizontal scroller.
     */
    List<RelativeLayout> itemLayouts;

    LayoutInflater layoutInflater;
    /**
     * Set true when a row scroller reports a stop or a vertical drag is seen, and false while a
     * scroller reports movement.
     */
    private boolean isScrollStopped = true;

    OptionsPickerView datePicker; // 日期选择控件
    /**
     * Chooses what a tap on the date area does: true reuses the picker, false fetches the dates
     * first; set true by showDateList and reset by onDateListFailed.
     */
    private boolean datesLoaded = false; // 所有有龙虎榜数据的日期是否加载完成
    RelativeLayout dateLayout; // 点击选择日期的区域

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dragon_tiger_detail);
        init();
    }

    //初始化视图
    public void init() {
        //手势事件监听器
        itemLayouts = new ArrayList<>();
        // Fed by TouchListener, which each bound row's ListView uses.
        gestureDetector = new GestureDetector(this, new GestureListener());

        layoutInflater = LayoutInflater.from(this);
        presenter = new BillboardPresenter(this, this);

        tabNameText = (TextView) this.findViewById(R.id.tv_tab_name);
        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
        dateLayout = (RelativeLayout) this.findViewById(R.id.relative_date);
        listContainer = (LinearLayout) this.findViewById(R.id.linear_list);
        dateText = (TextView) this.findViewById(R.id.tv_date);
        backButton = (ImageView) this.findViewById(R.id.image_back);
        searchButton = (ImageView) this.findViewById(R.id.btn_search);
        marketText = (TextView) this.findViewById(R.id.tv_hangqing);
        scrollView = (ScrollView) this.findViewById(R.id.scrollView);

        Intent intent = getIntent();
        // The intent must carry a DateSet under this key, since its getters are called directly
        // below.
        dateSet = (DateSet) intent.getSerializableExtra(IntentKeys.INTENT_DATE_SET);
        year = dateSet.getYear(); // 显示年份
        month = dateSet.getMonth(); // 显示月份
        day = dateSet.getDay(); // 显示天

        tabNameText.setText(dateSet.getStock_name()); // 设置页面最上方的文字
        dateText.setText(getDate()); // 设置页面天数
        //点击选择日期
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the date list came back empty, showDateList disables this area and builds
                // no picker.
                if(datesLoaded){
                    datePicker.show(); // 显示日期选择控件
                }else{
                    showLoadingDialog(getString(R.string.dialog_title_get_time_list)); // 展示费时间的进度条
                    // The reply arrives in showDateList or onDateListFailed, and both of them
                    // dismiss this loading dialog.
                    presenter.loadBillboardStock(dateSet.getStock_code()); // 去P层拿日期数据
                }
            }
        });

        // Shown before the first request and hidden again by showDragonTigerList or hideProgress.
        progressBar.setVisibility(View.VISIBLE);

        // The first load uses the padded form from getDateString; later loads pass the picker's
        // string unchanged.
        presenter.loadBillboardStockDetail(getDateString(), dateSet.getStock_code());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DragonTigerDetailActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 股市行情点击事件，此处打开香港股市界面
         */
        marketText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SearchStock> data = new ArrayList<SearchStock>(0);
                SearchStock stock = new SearchStock();
                stock.setStockCode(dateSet.getStock_code());
                stock.setStockName(dateSet.getStock_name());
                data.add(stock);
                StockHKActivity.Companion.start(DragonTigerDetailActivity.this,
                        data,
                        0);
            }
        });
    }

    //获取日期串
    public String getDateString() {
        // Pads month and day to two digits but leaves the year as is, so month 3 and day 5 give
        // "<year>-03-05", while month 12 and day 25 give "<year>-12-25".
        String dateString = year + "-";
        if (month < 10) {
            dateString += "0" + month + "-";
        } else {
            dateString += month + "-";
        }
        if (day < 10) {
            dateString += "0" + day;
        } else {
            dateString += day;
        }
        return dateString;
    }

    // 获取日期
    public String getDate(){
        // Same padding as getDateString, with Chinese year, month and day suffixes: month 11 and
        // day 7 give "<year>年11月07日".
        String date = year + "年";
        if (month < 10) {
            date += "0" + month + "月";
        } else {
            date += month + "月";
        }

        if (day < 10) {
            date += "0" + day;
        } else {
            date += day;
        }
        date += "日";
        return date;
    }

    //展示
    @Override
    public void showDragonTigerList(List<DragonTigerSimple> list) {
        // Appends one inflated row per entry and never removes rows itself; the picker path clears
        // listContainer before reloading. The progress bar is hidden first, so it stays hidden
        // even when an exception, such as a null list, stops the loop and leaves only the rows
        // built so far.
        try {
            progressBar.setVisibility(View.GONE);
            int length = list.size();
            for (int i = 0; i < length; i++) {
                View itemView = layoutInflater.inflate(R.layout.item_dragon_tiger_detail, null);
                RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_container);
                // Registered before binding so that the gesture listener can reach this row's
                // horizontal scroller.
                itemLayouts.add(relativeLayout);
                listContainer.addView(itemView);
                bindItem(itemView, list.get(i));
            }
        } catch (Exception e) {
            // 忽略列表项创建失败
        }
    }

    //绑定Item
    public void bindItem(View itemView, DragonTigerSimple item) {
        TextView reasonText;
        RelativeLayout relativeLayout;
        ListView listView;
        reasonText = (TextView) itemView.findViewById(R.id.tv_reason);
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_container);
        listView = (ListView) itemView.findViewById(R.id.listView);

        // The header from StockListItem goes into the row container, and that same container is
        // then handed to the adapter.
        StockListItem stockListItem = new StockListItem(this);
        relativeLayout.addView(stockListItem.getDragonTigerDeatil(StockListItem.LIST_TITLE));
        // Routes this list's touches into the shared gesture detector.
        listView.setOnTouchListener(new TouchListener());
        reasonText.setText(item.getReason());
        DragonTigerDetailAdapter adapter = new DragonTigerDetailAdapter(this, relativeLayout, item);
        listView.setAdapter(adapter);
    }

    // 隐藏进度
    @Override
    public void hideProgress(int type) {
        // The type argument is ignored; every call only hides the bar.
        progressBar.setVisibility(View.GONE);
    }

    // 显示日期选择控件
    @Override
    public void showDateList(final List<String> dateList, String stockCode){
        dismissLoadingDialog(); // 关闭加载更多可用日期的进度条
        // With no dates the flag is still set, so later taps do not re-request, and the area is
        // disabled instead of showing a picker.
        if(dateList.size() == 0){ // 没有可用的日期数据可显示了
            datesLoaded = true;
            dateLayout.setEnabled(false); // 禁用
        } else{ // 展示日期选择控件
            datesLoaded = true;
            dateLayout.setEnabled(true); // 启用日期选择功能

            // 将日期数据由大到小排序。
            Collections.sort(dateList, new Comparator<String>() {
                // Returns 1 when o1 is earlier than o2 and -1 otherwise, so later dates come
                // first; both strings must parse with FORMAT_DATE_TIME_STANDARD_DIFFER.
                @Override
                public int compare(String o1, String o2) {
                    // 调用 DateUtil.stringToDate 通过字符串类型的日期生成Date。
                    // 注意！ 注意日期格式
                    if(DateUtil.stringToDate(o1, DateUtil.FORMAT_DATE_TIME_STANDARD_DIFFER)
                            .before(DateUtil.stringToDate(o2, DateUtil.FORMAT_DATE_TIME_STANDARD_DIFFER))){
                        return 1;
                    }
                    return -1;
                }
            });

            // 实例化日期选择控件，选中日期后重新加载详细列表。
            datePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    datePicker.dismiss();// 关闭日期选择控件
                    // options1 indexes the sorted dateList, since the picker was given that same
                    // list.
                    String date = dateList.get(options1); // 选中的日期字符串
                    // Expects year-month-day parts joined by '-'; "05" parses to 5, and getDate
                    // pads it back to "05"; a non-numeric part throws NumberFormatException.
                    String[] dates = date.split("-"); // 年，月，日 拆分
                    year = Integer.parseInt(dates[0]); // 年
                    month = Integer.parseInt(dates[1]); // 月
                    day = Integer.parseInt(dates[2]); // 日
                    dateText.setText(getDate()); // 显示选择后的年月日

                    // 获取详细列表---展示进度
                    progressBar.setVisibility(View.VISIBLE);
                    // Old rows must go first, because showDragonTigerList only appends and would
                    // otherwise stack the new day under the old one.
                    listContainer.removeAllViews(); // 清空
                    presenter.loadBillboardStockDetail(date, dateSet.getStock_code());
                }
            })
                    .setSubmitText("确定").setCancelText("取消")
                    .setSubmitColor(getResources().getColor(R.color.k_line_red))
                    .setCancelColor(getResources().getColor(R.color.k_line_red))
                    .build();
            datePicker.setPicker(dateList);
            // After the sort, index 0 is the newest date.
            datePicker.setSelectOptions(0); // 默认选中第一项
            datePicker.show();// 显示日期选择控件
        }
    }

    // 获取日期失败
    @Override
    public void onDateListFailed(int response_error){
        // Cleared so that the next tap on the date area retries the request.
        datesLoaded = false; // 所有可用的日期数据加载失败
        dismissLoadingDialog(); // 关闭加载更多可用日期的进度条
        ToastUtils.showToast(DragonTigerDetailActivity.this, getString(R.string.date_list_get_failure));// 展示Toast
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    //触碰监听
    class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets the ListView still handle the same event after the detector has
            // seen it.
            gestureDetector.onTouchEvent(event);
            return false;
        }
    }

    //手势监听类
    class GestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDown(MotionEvent event) {
            // Records the start point for onScroll and forwards the down event to every row's
            // scroller, giving each one a listener that updates isScrollStopped.
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            for (int i = 0; i < itemLayouts.size(); i++) {
                RelativeLayout relativeLayout = itemLayouts.get(i);
                // Every registered row must hold a MyHScrollView with this id, or the cast or the
                // call below fails.
                final MyHScrollView scrollView2 = (MyHScrollView) relativeLayout.findViewById(R.id.horizontalScrollView1);
                scrollView2.onTouchEvent(event);
                scrollView2.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                    @Override
                    public void scrollStop() {
                        isScrollStopped = true;
                    }

                    @Override
                    public void scrollMove() {
                        isScrollStopped = false;
                    }
                });
            }
            return super.onDown(event);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX, float distanceY) {
            float currentX = event.getX();
            float currentY = event.getY();
            // A drag counts as horizontal only when the x change exceeds the y change, so dx 30
            // with dy 10 is horizontal, while equal changes fall to the vertical branch.
            if (Math.abs(lastTouchX - currentX) > Math.abs(lastTouchY - currentY)) {

                //水平滑动
                if (lastTouchX < currentX) {
                    //手指向右滑动
                    for (int i = 0; i < itemLayouts.size(); i++) {
                        RelativeLayout relativeLayout = itemLayouts.get(i);
                        final MyHScrollView scrollView2 = (MyHScrollView) relativeLayout.findViewById(R.id.horizontalScrollView1);
                        scrollView2.onTouchEvent(event);
                        scrollView2.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                            @Override
                            public void scrollStop() {
                                isScrollStopped = true;
                            }

                            @Override
                            public void scrollMove() {
                                isScrollStopped = false;
                            }
                        });
                    }
                }
                if (lastTouchX > currentX) {
                    //手指向左滑动
                    for (int i = 0; i < itemLayouts.size(); i++) {
                        RelativeLayout relativeLayout = itemLayouts.get(i);
                        final MyHScrollView scrollView2 = (MyHScrollView) relativeLayout.findViewById(R.id.horizontalScrollView1);
                        scrollView2.onTouchEvent(event);
                        scrollView2.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                            @Override
                            public void scrollStop() {
                                isScrollStopped = true;
                            }

                            @Override
                            public void scrollMove() {
                                isScrollStopped = false;
                            }
                        });
                    }
                }
            } else {
                //垂直滑动
                //垂直向下滑动
                if (lastTouchY < currentY) {
                    // Vertical drags in either direction only mark scrolling as stopped; nothing
                    // is forwarded to the row scrollers.
                    isScrollStopped = true;
                }
                //垂直向上滑动
                if (lastTouchY > currentY) {
                    isScrollStopped = true;
                }
            }
            // Updated on every callback, so the next direction test compares against the previous
            // scroll event, not the down point.
            lastTouchX = currentX;
            lastTouchY = currentY;
            return super.onScroll(e1, event, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent event, float velocityX, float velocityY) {
            // Forwards the fling's final event to every row's scroller, with the same listener as
            // in onDown.
            for (int i = 0; i < itemLayouts.size(); i++) {
                RelativeLayout relativeLayout = itemLayouts.get(i);
                final MyHScrollView scrollView2 = (MyHScrollView) relativeLayout.findViewById(R.id.horizontalScrollView1);
                scrollView2.onTouchEvent(event);
                scrollView2.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                    @Override
                    public void scrollStop() {
                        isScrollStopped = true;
                    }

                    @Override
                    public void scrollMove() {
                        isScrollStopped = false;
                    }
                });
            }
            return super.onFling(e1, event, velocityX, velocityY);
        }
    }
}
