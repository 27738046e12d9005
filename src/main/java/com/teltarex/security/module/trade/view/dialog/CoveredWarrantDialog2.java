/*
 * Builds and shows a modal quote card for a warrant-type instrument: the underlying's name, price
 * and change sit in a header, and a two-column grid lists the instrument's terms. Callers must
 * call show(context) first, which inflates the views and fills the grid with placeholder rows, and
 * then bindData, which replaces those rows with real values and wires the two click targets. The
 * mDataList list is shared between both steps and handed to the adapter, so rows are rebuilt by
 * clearing and refilling it. The stock_code given to the constructor picks which of the two row
 * layouts is built.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.QuanzhengModel;
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment;
import com.teltarex.security.module.trade.adapter.QuotationAdapter;
import com.teltarex.security.module.trade.model.QuatationDataModel;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class CoveredWarrantDialog2 {

    /**
     * Created in show(); stays null before then, which dismiss() and isShow() check for.
     */
    Dialog dialog;
    Context context;
    View contentView;
    TextView stockNameView;
    TextView latestPriceView;
    TextView changeRateView;
    TextView changeView;
    /**
     * Uses a two-column grid, so rows fill left to right in pairs.
     */
    RecyclerView recycerView;
    private QuotationAdapter adapter;
    /**
     * The backing list for the adapter; show() and bindData() both write into this same instance.
     */
    private List<QuatationDataModel> mDataList = new ArrayList<>();

    /**
     * Only gates the detail click in bindData; a null value makes that click do nothing.
     */
    StockHKContainerFragment containerFragment;
    /**
     * The constructor's hq_type_code is the one checked for "CBBC" when warrant rows are built;
     * stock_code must parse as an int when bindData runs.
     */
    String hq_type_code, stock_code;

    public CoveredWarrantDialog2(String hq_type_code, String stock_code) {
        this.hq_type_code = hq_type_code;
        this.stock_code = stock_code;
    }

    /**
     * The dialog can be cancelled by back press or an outside touch.
     */
    public void show(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.lm_Dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        contentView = LayoutInflater.from(context).inflate(R.layout.lm_dialog_quatation_quanzheng_v2, null);
        //标题 - 标的
        stockNameView = contentView.findViewById(R.id.tv_stock_name);

        //标的最新价格
        latestPriceView = contentView.findViewById(R.id.tv_zuixinjia);

        //标的最新涨幅
        changeRateView = contentView.findViewById(R.id.tv_zhangfu);

        //标的最新涨跌
        changeView = contentView.findViewById(R.id.tv_zhangdie);

        //recycerView
        recycerView = contentView.findViewById(R.id.recycerView);
        // Declared as LinearLayoutManager, but a GridLayoutManager is created so the list shows
        // two items per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycerView.setLayoutManager(layoutManager);
        // Adds sixteen dash placeholders, eight grid rows, so the card has its height before data
        // arrives.
        for (int i = 0; i < 16; i++) {
            mDataList.add(new QuatationDataModel("- -", "- -", ThemeUtil.getAttrColor(context, R.attr.lm_text_color)));
        }

        adapter = new QuotationAdapter(mDataList);
        recycerView.setAdapter(adapter);
        dialog.setContentView(contentView);
        // Sets the window to 330dp wide with content height; this must follow setContentView so
        // the window already exists.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = DisplayUtils.dipToPxIntNoContext(330.0F);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
        dialog.show();
    }

    /**
     * Must run after show(), since it writes to views that show() looks up; a null model leaves
     * the placeholders and listeners as they are.
     */
    public void bindData(QuanzhengModel quanzhengModel, String hq_type_code) {
        if (quanzhengModel != null) {
            //标题 - 标的
            stockNameView.setText(quanzhengModel.getRelated_stock_name());

            //标的最新价格
            latestPriceView.setText(QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getRelated_last_px()));

            //标的最新涨幅
            changeRateView.setText(QuoteFormatUtils.formatSignedPercentAlt(quanzhengModel.getRelated_px_change_rate()));

            //标的最新涨跌
            String changeText =QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getRelated_px_change());
            // Only positive changes gain a "+"; zero and negative values keep the formatter's
            // text, so 1.5 gets a "+" prefix and 0 does not.
            if(quanzhengModel.getRelated_px_change()>0){
                changeText = "+"+changeText;
            }
            changeView.setText(changeText);

            //标的颜色
            stockNameView.setTextColor(QuoteFormatUtils.getColor(context, quanzhengModel.getRelated_px_change_rate()));
            // All four header texts share one colour, chosen from the change rate rather than the
            // absolute change.
            latestPriceView.setTextColor(QuoteFormatUtils.getColor(context, quanzhengModel.getRelated_px_change_rate()));
            changeRateView.setTextColor(QuoteFormatUtils.getColor(context, quanzhengModel.getRelated_px_change_rate()));
            changeView.setTextColor(QuoteFormatUtils.getColor(context, quanzhengModel.getRelated_px_change_rate()));
            {//recyclerview
                // Clears the placeholders before refilling, so rows from show() or an earlier bind
                // never remain.
                mDataList.clear();
                // Codes from 47000 to 48999 inclusive take the stock row layout, for example
                // "47500"; any other numeric code, such as "12345", takes the warrant layout. Text
                // that is not a number makes parseInt throw NumberFormatException.
                if(Integer.parseInt(stock_code) >= 47000 && Integer.parseInt(stock_code)<=48999){
                    bindStockItems(quanzhengModel);
                }
                else{
                    bindWarrantItems(quanzhengModel);
                }
            }

            //adapter
            if (adapter == null) {
                adapter = new QuotationAdapter(mDataList);
                recycerView.setAdapter(adapter);
            } else {
                // After show() the adapter already exists, so this branch hands it the refilled
                // list.
                adapter.setNewData(mDataList);
            }

            //绑定自身点击事件
            contentView.findViewById(R.id.llayout_stock_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no container fragment set, the click does nothing and the dialog stays
                    // open.
                    if(containerFragment == null) return;
                    dialog.dismiss();  //关闭当前弹窗
                    ArrayList<SearchStock> stocks = new ArrayList<>(0);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(quanzhengModel.getUn());
                    searchStock.setStock_name(quanzhengModel.getRelated_stock_name());
                    searchStock.setHq_type_code(quanzhengModel.getRelated_hq_type_code());
                    searchStock.setFinance_mic("HK");
                    stocks.add(searchStock);
                    // Opens the quote screen on a one-item list at index 0, keyed by the model's
                    // underlying code; the flags reuse an existing instance of that screen on top
                    // of the task.
                    StockHKActivity.Companion.start(context,stocks,0,Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            });

            //绑定轮证按钮事件
            contentView.findViewById(R.id.btn_turbine).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("stock_code", quanzhengModel.getUn());
                    args.putString("stock_name", quanzhengModel.getRelated_stock_name());
                    args.putString("finance_mic", "HK");
                    args.putString("hq_type_code", quanzhengModel.getRelated_hq_type_code());
                    // The cast requires the view's context to be an Activity, so the dialog should
                    // be shown with an Activity context.
                    ContainerThemeActivity.startWithExtras((Activity) v.getContext(), WarrantStockListV2Fragment.class , args);
                }
            });
        }
    }


    /**
     * Builds up to twelve rows; the last one appears only when the stored login flag is true.
     */
    private void bindStockItems(QuanzhengModel quanzhengModel){
        int v = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        mDataList.add(new QuatationDataModel("上限价", QuoteFormatUtils.formatThreeDecimalsFromString(quanzhengModel.getHigh_price()), v));
        mDataList.add(new QuatationDataModel("下限价", QuoteFormatUtils.formatThreeDecimalsFromString(quanzhengModel.getLow_price()), v));
        mDataList.add(new QuatationDataModel("最后交易日",quanzhengModel.getLast_day(),v));
        mDataList.add(new QuatationDataModel("剩余交易日",QuoteFormatUtils.formatVolume(quanzhengModel.getLeftTradeDay()),v));
        mDataList.add(new QuatationDataModel("到期日",quanzhengModel.getMa_d(),v));
        mDataList.add(new QuatationDataModel("换股比例",QuoteFormatUtils.formatTwoDecimalsFloat(quanzhengModel.getEntitlement_ratio()),v));
        mDataList.add(new QuatationDataModel("引伸波幅",quanzhengModel.getIm(),v));
        mDataList.add(new QuatationDataModel("入场起步金额",QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getAdm_price()),v));
        mDataList.add(new QuatationDataModel("街货比",QuoteFormatUtils.formatPercent(FormatUtils.getFloat(quanzhengModel.getQu())),v));
        mDataList.add(new QuatationDataModel("每手",QuoteFormatUtils.formatVolume(quanzhengModel.getShares_per_hand()),v));
        // Commas are removed before the value is parsed, and a percent sign is added after
        // formatting.
        mDataList.add(new QuatationDataModel("对冲值",QuoteFormatUtils.formatTwoDecimalsFromString(quanzhengModel.getDcz().replace(",",""))+"%",v));

        //是否登录
        MMKV share = MMKV.mmkvWithID("PublicPreferences");
        // Read from the "PublicPreferences" MMKV store; a missing key counts as logged out.
        boolean isLogin = share.getBoolean("is_login",false);

        //登录显示潜在流动性
        if (isLogin) {
            mDataList.add(new QuatationDataModel("潜在流动性", QuoteFormatUtils.formatVolume(quanzhengModel.getFlowability()), v));
        }
    }
    /**
     * The field hq_type_code containing "CBBC" switches several rows: the call price replaces the
     * breakeven distance, the value-status percent goes before the status text, effective leverage
     * is left out, and the distance to the call price replaces implied volatility.
     */
    private void bindWarrantItems(QuanzhengModel quanzhengModel){
        int v = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        mDataList.add(new QuatationDataModel("行使价", QuoteFormatUtils.formatThreeDecimalsFromString(quanzhengModel.getSt()), v));
        if (!StringUtils.containsSubstring(hq_type_code, "CBBC")) {
            // Breakeven minus the underlying's last price, for example 25.0 minus 24.2 gives 0.8
            // before formatting.
            mDataList.add(new QuatationDataModel("打和价距最新价", QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getDh() - quanzhengModel.getRelated_last_px()), v));
        }

        else {
            mDataList.add(new QuatationDataModel("收回价", QuoteFormatUtils.formatThreeDecimalsFromString(quanzhengModel.getCprice()), v));
        }
        mDataList.add(new QuatationDataModel("打和价", QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getDh()), v));

        String positive_negative_value = quanzhengModel.getPositive_negative_value();
        int c = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        // The status cell uses the red line colour when its text contains this marker and the
        // theme text colour otherwise; both layouts use this colour.
        if (StringUtils.containsSubstring(positive_negative_value, "价内")) {
            c = ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        }
        if (!StringUtils.containsSubstring(hq_type_code, "CBBC")) {
            mDataList.add(new QuatationDataModel("价内/价外", positive_negative_value, c));
        }
        else {
            // The value status is parsed to a float, formatted as a signed percent, and placed
            // directly in front of the status text without a separator.
            String v_status_str = QuoteFormatUtils.formatSignedPercentFloat(FormatUtils.getFloat(quanzhengModel.getValue_status()));
            mDataList.add(new QuatationDataModel("价内/价外", v_status_str + positive_negative_value, c));
        }

        mDataList.add(new QuatationDataModel("换股比例", QuoteFormatUtils.formatTwoDecimalsFloat(quanzhengModel.getEntitlement_ratio()), v));
        mDataList.add(new QuatationDataModel("换股值", QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getChange_price()), v));
        mDataList.add(new QuatationDataModel("最后交易日", quanzhengModel.getLast_day(), v));
        mDataList.add(new QuatationDataModel("剩余交易日", QuoteFormatUtils.formatVolume(quanzhengModel.getLeftTradeDay()), v));
        mDataList.add(new QuatationDataModel("到期日", quanzhengModel.getMa_d(), v));

        StringBuilder sb = new StringBuilder();
        // Only "Call" or "Bull" take the first label; any other value, including null, takes the
        // second. The second word depends only on whether the related type is exactly "stock".
        if (StringUtils.equals(quanzhengModel.getCp(), "Call") || StringUtils.equals(quanzhengModel.getCp(), "Bull")) {
            sb.append("看多");
        }
        else {
            sb.append("看空");
        }
        if (StringUtils.equals(quanzhengModel.getRelated_stock_type(), "stock")) {
            sb.append("正股");
        }
        else {
            sb.append("指数");
        }
        mDataList.add(new QuatationDataModel("标的类型", sb.toString(), v));

        if (!StringUtils.containsSubstring(hq_type_code, "CBBC")) {
            mDataList.add(new QuatationDataModel("实际杠杆", QuoteFormatUtils.formatTwoDecimalsFromString(quanzhengModel.getEf()), v));
        }
        mDataList.add(new QuatationDataModel("杠杆比例", QuoteFormatUtils.formatTwoDecimalsFromString(quanzhengModel.getEf_per()), v));
        mDataList.add(new QuatationDataModel("溢价", QuoteFormatUtils.formatPercent(FormatUtils.getFloat(quanzhengModel.getPm())), v));
        if (!StringUtils.containsSubstring(hq_type_code, "CBBC")) {
            // Commas are removed before the value is parsed to three decimals.
            String im_value = QuoteFormatUtils.formatThreeDecimalsFromString(quanzhengModel.getIm().replace(",", ""));
            mDataList.add(new QuatationDataModel("引伸波幅", im_value, v));
        }
        else {
            // Distances from -5 to 5 inclusive are shown in the green line colour, so 3.2 is green
            // while -6 and 5.1 use the normal text colour.
            if (quanzhengModel.getR_cprice() >= -5 && quanzhengModel.getR_cprice() <= 5) {
                int n = ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
                mDataList.add(new QuatationDataModel("距收回价", QuoteFormatUtils.formatPercent(quanzhengModel.getR_cprice()), n));
            }
            else {
                mDataList.add(new QuatationDataModel("距收回价", QuoteFormatUtils.formatPercent(quanzhengModel.getR_cprice()), v));
            }
        }

        mDataList.add(new QuatationDataModel("入场起步金额", QuoteFormatUtils.formatThreeDecimalsFloat(quanzhengModel.getAdm_price()), v));
        mDataList.add(new QuatationDataModel("每手", QuoteFormatUtils.formatVolume(quanzhengModel.getShares_per_hand()), v));
        mDataList.add(new QuatationDataModel("街货比", QuoteFormatUtils.formatPercent(FormatUtils.getFloat(quanzhengModel.getQu())), v));
        // In this layout the liquidity row depends on a non-zero value rather than on the login
        // flag.
        if (quanzhengModel.getFlowability()!=0){
            mDataList.add(new QuatationDataModel("潜在流动性", QuoteFormatUtils.formatVolume(quanzhengModel.getFlowability()), v));
        }
    }

    /**
     * Call before the user taps the detail area, because bindData's listener reads this field at
     * click time.
     */
    public void setContainerFragment(StockHKContainerFragment fragment) {
        containerFragment = fragment;
    }

    public void dismiss() {
        // Safe to call before show(); it does nothing when no dialog has been built.
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShow() {
        // Returns false before show() as well as after the dialog has been dismissed or cancelled.
        return dialog != null && dialog.isShowing();
    }


}
