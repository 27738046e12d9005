/*
 * Shows billboard detail lists for one stock on a chosen trading date. onResume and onRefresh read
 * the stock code from the parent StockDetailNewsFragment. When no code is held, or the parent's
 * code differs, they request that stock's list of dates. onDatesLoaded ignores replies for any
 * other code. Otherwise it sorts the dates newest first and shows the newest. It then requests
 * that date's details and builds a picker over all dates. showDragonTigerList inflates one detail
 * block per entry. The shared state joining these steps is stock_code, the year/month/day fields,
 * datesLoaded and datePicker. Tapping the date row opens the picker once dates are known, or
 * requests the dates again.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.presenter.contract.DragonTigerView;
import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;
import com.telberix.stock.module.home.homepage.presenter.BillboardPresenter;
import com.telberix.stock.module.home.homepage.view.adapter.DragonTigerDetailAdapter;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.stock.SearchStock;
import com.tools.util.DateUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContentDragonFragment extends BaseFragment implements DragonTigerView {
    BillboardPresenter presenter;
    RelativeLayout dateLayout;
    ScrollView scrollView;
    LinearLayout detailContainer;
    TextView dateText;
    ProgressBar progressBar;
    /**
     * Built in onDatesLoaded from a non-empty date list; when the list is empty the date row is
     * disabled instead, so the row click never reaches it.
     */
    OptionsPickerView datePicker;
    String stock_code;
    Toast toast;
    LayoutInflater layoutInflater;
    int action;
    /**
     * year, month and day hold the displayed date; all three are 0 until dates load, so the text
     * set in init reads with a year of 0 and both month and day padded to 00.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Set true once a date list arrives for the current code, even an empty one; a failure resets
     * it so the next tap asks again.
     */
    private boolean datesLoaded = false;

    @Override
    public int setContentView() {
        return R.layout.fragment_content_dragon;
    }

    @Override
    public void init(View rootView) {
        // One Toast is created up front and reused for every date-list failure.
        toast = Toast.makeText(getActivity(), R.string.date_list_get_failure,
                Toast.LENGTH_SHORT);
        layoutInflater = LayoutInflater.from(getActivity());
        presenter = new BillboardPresenter(this, getActivity());

        progressBar = rootView.findViewById(R.id.progressBar);
        dateLayout = rootView.findViewById(R.id.relative_date);
        detailContainer = rootView.findViewById(R.id.linear_list);
        dateText = rootView.findViewById(R.id.tv_date);
        scrollView = rootView.findViewById(R.id.scrollView);
        dateText.setText(getDate());
        progressBar.setVisibility(View.GONE);
        dateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Without loaded dates, a tap shows a loading dialog and re-requests the dates;
                // onDatesLoaded or onDatesFailed dismisses that dialog.
                if (datesLoaded) {
                    datePicker.show();
                } else {
                    showLoadingDialog(getString(R.string.dialog_title_get_time_list));
                    presenter.loadBillboardStock(stock_code);
                }
            }
        });
    }

    /**
     * Builds a zero-padded hyphenated date: month 3 and day 12 become "03" and "12", appended
     * after the unpadded year as year-03-12.
     */
    public String getDateString() {

        String dateString = String.valueOf(year) + "-";
        if (month < 10)
            dateString += "0" + String.valueOf(month) + "-";
        else
            dateString += String.valueOf(month) + "-";

        if (day < 10)
            dateString += "0" + String.valueOf(day);
        else
            dateString += String.valueOf(day);

        return dateString;
    }

    /**
     * Same padding as getDateString, but each part is followed by the CJK year, month or day
     * marker instead of a hyphen.
     */
    public String getDate() {
        String dateString = String.valueOf(year) + "年";
        if (month < 10)
            dateString += "0" + String.valueOf(month) + "月";
        else
            dateString += String.valueOf(month) + "月";

        if (day < 10)
            dateString += "0" + String.valueOf(day) + "日";
        else
            dateString += String.valueOf(day) + "日";

        return dateString;
    }

    @Override
    public void showDragonTigerList(List<DragonTigerSimple> list) {
        // An exception while building stops adding blocks; blocks already added stay visible.
        try {
            progressBar.setVisibility(View.GONE);
            // Appends to whatever is already in detailContainer, which is why each detail request
            // is preceded by removeAllViews.
            for (int i = 0, len = list.size(); i < len; i++) {
                View view = layoutInflater.inflate(R.layout.item_dragon_tiger_detail,
                        null);
                detailContainer.addView(view);
                fillDetailItem(view, list.get(i));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            // No code held yet: adopt the parent's code, show the empty-date placeholder and fetch
            // the dates.
            if (TextUtils.isEmpty(stock_code)) {
                stock_code = getCurrentSearchStock().getStock_code();
                dateText.setText(R.string.date_empty);
                presenter.loadBillboardStock(stock_code);
                dismissLoadingDialog();
            } else if (!stock_code.equals(getCurrentSearchStock().getStock_code())) {
                stock_code = getCurrentSearchStock().getStock_code();
                dismissLoadingDialog();
                presenter.loadBillboardStock(stock_code);
                dateText.setText(R.string.date_empty);
            }
        }
    }

    public void fillDetailItem(View view, DragonTigerSimple dragonTiger) {
        TextView reasonView = (TextView) view.findViewById(R.id.tv_reason);
        final RelativeLayout container = (RelativeLayout) view
                .findViewById(R.id.relative_container);
        ListView listView = (ListView) view.findViewById(R.id.listView);

        // A detached fragment has no activity to build the title row with, so the block stays
        // without a title or list.
        if (getActivity() == null)
            return;
        View tilteView = new StockListItem(getActivity())
                .getDragonTigerDeatil(StockListItem.LIST_TITLE);
        container.addView(tilteView);

        // Touches on the vertical list are also fed to the horizontal scroller inside the
        // container, so the header columns scroll sideways with the rows; returning false still
        // lets the ListView scroll itself.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                action = event.getAction();
                HorizontalScrollView scrollView = (HorizontalScrollView) container
                        .findViewById(R.id.horizontalScrollView1);
                scrollView.onTouchEvent(event);
                return false;
            }
        });

        reasonView.setText(dragonTiger.getReason());
        // The adapter receives the container so its rows can follow the same horizontal scroller
        // as the title row.
        DragonTigerDetailAdapter adapter = new DragonTigerDetailAdapter(
                getActivity(), container, dragonTiger);
        listView.setAdapter(adapter);
    }

    @Override
    public void hideProgress(int type) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDatesLoaded(List<String> dates, String code) {
        // A reply for any code other than the current stock_code is dropped, so a late answer for
        // a previous stock cannot overwrite the screen.
        if (code.equals(stock_code)) {
            dismissLoadingDialog();
            // An empty date list marks the dates as loaded but disables the row, and no detail
            // request follows.
            if (dates.size() == 0) {
                datesLoaded = true;
                dateLayout.setEnabled(false);
                return;
            }
            datesLoaded = true;
            dateLayout.setEnabled(true);
            // Returns 1 when o1 is earlier, so later dates sort first and index 0 is the newest;
            // the comparator never returns 0.
            Collections.sort(dates, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    if (DateUtil.parseDate(o1, DateUtil.DATE_PATTERN)
                            .before(DateUtil.parseDate(o2, DateUtil.DATE_PATTERN)))
                        return 1;
                    return -1;
                }
            });
            String date = dates.get(0);
            // Expects each date as three numeric parts joined by hyphens, year first, matching
            // DateUtil.DATE_PATTERN parsing above.
            String[] temp = date.split("-");
            year = Integer.parseInt(temp[0]);
            month = Integer.parseInt(temp[1]);
            day = Integer.parseInt(temp[2]);

            dateText.setText(getDate());
            progressBar.setVisibility(View.VISIBLE);
            // The old blocks are cleared before the new request, so the reply appends to an empty
            // container.
            detailContainer.removeAllViews();
            presenter.loadBillboardStockDetail(date, stock_code);

            // A fresh picker is built for every date list; options1 indexes the sorted dates, and
            // a selection repeats the same steps as the default selection above.
            datePicker = new OptionsPickerView.Builder(
                    getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1,
                                            int option2, int options3, View v) {
                    // 返回的分别是三个级别的选中位置
                    datePicker.dismiss();
                    String date = dates.get(options1);
                    String[] temp = date.split("-");
                    year = Integer.parseInt(temp[0]);
                    month = Integer.parseInt(temp[1]);
                    day = Integer.parseInt(temp[2]);
                    dateText.setText(getDate());
                    progressBar.setVisibility(View.VISIBLE);
                    detailContainer.removeAllViews();
                    presenter.loadBillboardStockDetail(date, stock_code);
                }
            }).setSubmitText("确定").setCancelText("取消")
                    .setSubmitColor(getResources().getColor(R.color.k_line_red))
                    .setCancelColor(getResources().getColor(R.color.k_line_red))
                    .build();
            datePicker.setPicker(dates);
            // Preselects index 0, the newest date, matching what is already displayed.
            datePicker.setSelectOptions(0);

        }
    }

    @Override
    public void onDatesFailed(int code) {
        // Clearing the flag makes the next tap on the date row retry the request.
        datesLoaded = false;
        dismissLoadingDialog();
        toast.show();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Same switching rule as onResume, without the isAdded check.
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getCurrentSearchStock().getStock_code();
            dateText.setText(R.string.date_empty);
            presenter.loadBillboardStock(stock_code);
            dismissLoadingDialog();
        } else if (!stock_code.equals(getCurrentSearchStock().getStock_code())) {
            stock_code = getCurrentSearchStock().getStock_code();
            dismissLoadingDialog();
            presenter.loadBillboardStock(stock_code);
            dateText.setText(R.string.date_empty);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {
        }
    }

    /**
     * Takes the stock from a StockDetailNewsFragment parent; any other parent, or none, yields
     * null.
     */
    public SearchStock getCurrentSearchStock() {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailNewsFragment) {
            return ((StockDetailNewsFragment) getParentFragment()).getSearchStock();
        }
        return null;
    }
}
