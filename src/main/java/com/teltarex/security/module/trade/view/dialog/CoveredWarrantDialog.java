/*
 * Shows a fixed-width popup with details of a Hong Kong covered warrant or callable bull/bear
 * contract (CBBC) and links to its underlying stock. The constructor's type code picks one of two
 * layouts when show() inflates the views. bindData() then fills them from a QuanzhengModel, using
 * its own type code argument to pick the labels and fields for each kind. The two click handlers
 * either hand the underlying stock to the attached StockHKContainerFragment or open the full
 * warrant list. Call show() before bindData(), because the view fields stay null until show()
 * runs.
 */
package com.teltarex.security.module.trade.view.dialog;

import static com.teltarex.security.utils.QuoteFormatUtils.formatAmount;
import static com.teltarex.security.utils.QuoteFormatUtils.formatLeverage;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPercent;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPrice;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPriceString;
import static com.teltarex.security.utils.QuoteFormatUtils.formatRatio;
import static com.teltarex.security.utils.QuoteFormatUtils.formatSignedPercent;
import static com.teltarex.security.utils.QuoteFormatUtils.getColor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.QuanzhengModel;
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 窝轮/牛熊证详情
 */

public class CoveredWarrantDialog {

    /**
     * Set in show(); bindData() reads it for theme colors, so it must not be null by then.
     */
    Context context;

    Dialog dialog;

    StockHKContainerFragment hkFragment;

    private View rootView;
    String hq_type_code;   //含CBBC时为牛熊证，否则为窝轮

    TextView stockNameText;
    TextView latestPriceText;
    TextView changeRateText;
    TextView changeText;

    TextView stPriceText;
    TextView callLatestPriceText;
    TextView callPriceText;
    TextView innerValueText;


    TextView equityRatioText; //换股比例
    TextView conversionValueText; //换股值
    TextView lastTradeDayText;//最后交易日
    TextView leftTradeDaysText;//剩余交易日
    TextView maturityDateText; //到期日
    TextView typeText; //类型
    TextView premiumText; //杠杆
    TextView settlementCurrencyText;
    TextView exercisePriceText;
    TextView strikePriceText;
    TextView sharesPerHandText; //每手股数
    TextView impliedVolatilityText; // 引伸波幅 / 距收回价
    TextView otherLabel1Text;
    TextView otherLabel2Text;

    TextView premiumRatioText; //杠杆倍率
    LinearLayout lastLinearLayout;

    private float pre_close_px;


    /**
     * Only stores the type code; the layout is chosen later, in show().
     */
    public CoveredWarrantDialog(String hq_type_code) {
        this.hq_type_code = hq_type_code;
    }

    /**
     * Each call builds a new Dialog and inflates a fresh layout, replacing the view fields, so
     * bindData() must be called again after every show().
     */
    public void show(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.lm_Dialog);
        // Codes that contain "CBBC" get the bull/bear layout, and all other codes get the warrant
        // layout, so a null or empty code also falls to the warrant layout.
        if (!StringUtils.containsSubstring(hq_type_code, "CBBC")) {
            //窝轮布局
            rootView = LayoutInflater.from(context).inflate(R.layout.lm_dialog_quatation_quanzheng, null);
        } else {
            //牛熊证布局
            rootView = LayoutInflater.from(context).inflate(R.layout.lm_dialog_quatation_quanzheng_2, null);
        }
        stockNameText = rootView.findViewById(R.id.tv_stock_name);

        latestPriceText = rootView.findViewById(R.id.tv_zuixinjia);
        changeRateText = rootView.findViewById(R.id.tv_zhangfu);
        changeText = rootView.findViewById(R.id.tv_zhangdie);

        stPriceText = rootView.findViewById(R.id.tv_xingshijia);
        callLatestPriceText = rootView.findViewById(R.id.tv_dahejia_zuixinjia);
        callPriceText = rootView.findViewById(R.id.tv_dahejia);
        innerValueText = rootView.findViewById(R.id.tv_jianei);

        equityRatioText = rootView.findViewById(R.id.tv_huangu_bili);
        conversionValueText = rootView.findViewById(R.id.tv_huanguzhi);
        lastTradeDayText = rootView.findViewById(R.id.tv_zuihou_jiaoyiri);
        leftTradeDaysText = rootView.findViewById(R.id.tv_shengyu_jiaoyiri);

        maturityDateText = rootView.findViewById(R.id.tv_daoqiri);
        typeText = rootView.findViewById(R.id.tv_type);
        premiumText = rootView.findViewById(R.id.tv_ganggan);

        settlementCurrencyText = rootView.findViewById(R.id.tv_jiehuobi);
        exercisePriceText = rootView.findViewById(R.id.tv_yijia);
        impliedVolatilityText = rootView.findViewById(R.id.tv_yinshen_bofu);
        strikePriceText = rootView.findViewById(R.id.tv_qibu_price);
        sharesPerHandText = rootView.findViewById(R.id.tv_meishou);

        otherLabel1Text = rootView.findViewById(R.id.tvOther1);
        otherLabel2Text = rootView.findViewById(R.id.tvOther2);

        premiumRatioText = rootView.findViewById(R.id.tv_gangganbili);
        lastLinearLayout = rootView.findViewById(R.id.linear_last);

        // The window is fixed at 300dp wide, and its height wraps the content.
        dialog.setContentView(rootView);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = DisplayUtils.dipToPxIntNoContext(300);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * True only when a dialog has been created and is currently on screen.
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing for a null model. The warrant or CBBC branch is chosen from hqTypeCode, not
     * from the code that picked the layout in show(), so both should name the same kind.
     */
    public void bindData(final QuanzhengModel model, final String hqTypeCode) {

        if (model != null) {
            stockNameText.setText(model.getRelated_stock_name());

            latestPriceText.setText(formatPrice(model.getRelated_last_px()));
            changeRateText.setText(formatSignedPercent(model.getRelated_px_change_rate()));
            // The leverage views exist in only some layouts, and findViewById returns null for ids
            // absent from the inflated layout, hence these null checks.
            if (premiumRatioText != null) {
                premiumRatioText.setText(formatLeverage(model.getEf_per()));
            }
            String change = formatPrice(model.getRelated_px_change());
            // Only a positive change gets an explicit "+"; zero and negative values go out exactly
            // as formatPrice returns them.
            if (model.getRelated_px_change() > 0) {
                change = "+" + change;
            }
            changeText.setText(change);

            // The name, price, change rate and change are all colored from the same change rate,
            // so they always share one color.
            stockNameText.setTextColor(getColor(context, model.getRelated_px_change_rate()));
            latestPriceText.setTextColor(getColor(context, model.getRelated_px_change_rate()));
            changeRateText.setTextColor(getColor(context, model.getRelated_px_change_rate()));
            changeText.setTextColor(getColor(context, model.getRelated_px_change_rate()));

            stPriceText.setText(formatPriceString(model.getSt()));
            callPriceText.setText(formatPrice(model.getDh()));

            String positive_negative_value = model.getPositive_negative_value();
            int color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);

            // When the moneyness text contains "价内", it is drawn in the theme's red; otherwise it
            // keeps the default text color.
            if (StringUtils.containsSubstring(positive_negative_value, "价内")) {
                color = ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
            }
            innerValueText.setTextColor(color);

            if (!StringUtils.containsSubstring(hqTypeCode, "CBBC")) {
                //窝轮布局
                otherLabel1Text.setText("打和价距最新价");
                otherLabel2Text.setText("引伸波幅");
                // Shows the break-even price minus the underlying's last price; for example, a
                // break-even of 25.40 and a last price of 24.10 show 1.30.
                callLatestPriceText.setText(formatPrice(model.getDh() - model.getRelated_last_px()));
                impliedVolatilityText.setText(formatPriceString(model.getIm()));
                innerValueText.setText(positive_negative_value);
                if (lastLinearLayout != null) {
                    lastLinearLayout.setVisibility(View.VISIBLE);
                }
            } else {
                //牛熊证
                otherLabel1Text.setText("收回价");
                otherLabel2Text.setText("距收回价");
                impliedVolatilityText.setText(formatPercent(model.getR_cprice()));
                //距收回价在±5%以内时高亮
                if (model.getR_cprice() >= -5 && model.getR_cprice() <= 5) {
                    impliedVolatilityText.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_line_green));
                }

                callLatestPriceText.setText(formatPriceString(model.getCprice()));
                // The formatted value status comes first, followed directly by the moneyness text,
                // in one string.
                innerValueText.setText(formatPercent(FormatUtils.getFloat(model.getValue_status())) + positive_negative_value);
                if (lastLinearLayout != null) {
                    lastLinearLayout.setVisibility(View.GONE);
                }
            }

            equityRatioText.setText(formatRatio(model.getEntitlement_ratio()));
            conversionValueText.setText(formatPrice(model.getChange_price()));
            lastTradeDayText.setText(model.getLast_day());
            leftTradeDaysText.setText(formatAmount(model.getLeftTradeDay()));

            maturityDateText.setText(model.getMa_d());
            StringBuilder signBuilder = new StringBuilder();
            // "Call" or "Bull" reads as bullish, and anything else, including null, as bearish. A
            // related type of "stock" adds the stock suffix and anything else the index suffix, so
            // "Put" on a non-stock reads "看空指数".
            if (StringUtils.equals(model.getCp(), "Call") || StringUtils.equals(model.getCp(), "Bull")) {
                signBuilder.append("看多");
            } else {
                signBuilder.append("看空");
            }

            if (StringUtils.equals(model.getRelated_stock_type(), "stock")) {
                signBuilder.append("正股");
            } else {
                signBuilder.append("指数");
            }
            typeText.setText(signBuilder.toString());
            if (premiumText != null) {
                premiumText.setText(formatLeverage(model.getEf()));
            }

            settlementCurrencyText.setText(formatPercent(FormatUtils.getFloat(model.getQu())));
            exercisePriceText.setText(formatPercent(FormatUtils.getFloat(model.getPm())));
            strikePriceText.setText(formatPrice(model.getAdm_price()));

            sharesPerHandText.setText(formatAmount(model.getShares_per_hand()));
            // Tapping the underlying row dismisses the dialog and passes a SearchStock built from
            // the underlying code, name and type code, with the market fixed to "HK".
            rootView.findViewById(R.id.llayout_stock_detail).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Without an attached fragment the tap is ignored, and the dialog stays open.
                    if (hkFragment == null) {
                        return;
                    }
                    dialog.dismiss();

                    SearchStock stock = new SearchStock();
                    stock.setStockCode(model.getUn());
                    stock.setStockName(model.getRelated_stock_name());
                    stock.setFinance_mic("HK");
                    stock.setHq_type_code(model.getRelated_hq_type_code());
                    hkFragment.showStock(stock);
                }
            });

            // The cast needs the button's context to be an Activity; any other context throws
            // ClassCastException.
            rootView.findViewById(R.id.btn_turbine).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 查看全部窝轮
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_code", model.getUn());
                    bundle.putString("stock_name", model.getRelated_stock_name());
                    bundle.putString("finance_mic", "HK");
                    bundle.putString("hq_type_code", model.getRelated_hq_type_code());
                    ContainerThemeActivity.startWithExtras((Activity) v.getContext(), WarrantStockListV2Fragment.class, bundle);
                }
            });
        }
    }

    /**
     * Optional; when it is unset, the underlying-stock tap in bindData() does nothing.
     */
    public void setHkFragment(StockHKContainerFragment fragment) {
        this.hkFragment = fragment;
    }

}
