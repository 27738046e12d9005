/*
 * Binds question-and-answer rows from a company platform and turns keyword matches in both texts
 * into red clickable spans. Matches come from the app-wide matcher in AppConfig. Each match gets a
 * PlatformKeywordSpan that, when tapped, looks up quote rows for that keyword and opens the stock
 * screen. Taps on either avatar go through openStock, which navigates only after setStockCode has
 * supplied a non-empty code, and always uses that code. The share area forwards its click to
 * onPlatformClicked, which does nothing unless overridden.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.stock.module.wemedia.model.QAndA;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.torvalio.lib.util.CollectionUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.PatternUtil;
import com.tools.util.StringUtils;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.StockCodeUtils;

import org.ahocorasick.trie.Emit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class PlatformAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {
    /**
     * Set through setStockCode and shared by every row. openStock does nothing while this is null
     * or empty, and otherwise overwrites each stock's code with it.
     */
    private String mStockCode;

    public PlatformAdapter(@Nullable final List<Platform> data) {
        super(R.layout.item_news_platfom, data);
    }

    @Override protected void convert(final BaseViewHolder helper, final Platform item) {
        bindPlatform(helper, item);
    }

    public void setStockCode(String stockCode) {
        this.mStockCode = stockCode;
        // Rebinds all rows so that general questions pick up the new code in their stock object.
        notifyDataSetChanged();
    }

    protected void bindPlatform(final BaseViewHolder helper, final Platform platform) {
        ImageView imageAsker = (ImageView) helper.itemView.findViewById(R.id.image_asker);
        // One of five placeholder avatars is picked anew on each bind. nextInt(5) returns 0 to 4,
        // matching the five branches, so the previous image is always replaced.
        Random random = new Random();
        int ran = random.nextInt(5);
        if (ran == 0) {
            imageAsker.setImageResource(R.drawable.guyou_1);
        } else if (ran == 1) {
            imageAsker.setImageResource(R.drawable.guyou_2);
        } else if (ran == 2) {
            imageAsker.setImageResource(R.drawable.guyou_3);
        } else if (ran == 3) {
            imageAsker.setImageResource(R.drawable.guyou_4);
        } else if (ran == 4) {
            imageAsker.setImageResource(R.drawable.guyou_5);
        }
        ImageView imageAns = (ImageView) helper.itemView.findViewById(R.id.image_answer);
        TextView tvAsk = (TextView) helper.itemView.findViewById(R.id.tv_ask_content);
        TextView tvAns = (TextView) helper.itemView.findViewById(R.id.tv_answer_content);
        TextView tvAskTime = (TextView) helper.itemView.findViewById(R.id.tv_ask_time);
        TextView tvAnsTime = (TextView) helper.itemView.findViewById(R.id.tv_answer_time);
        TextView tvAnsName = (TextView) helper.itemView.findViewById(R.id.tv_answer_name);

        LinearLayout layoutShareFriend = (LinearLayout) helper.itemView.findViewById(R.id.linear_share);

        // Both parts are read without null checks, so each Platform must carry a question and an
        // answer.
        QAndA ask = platform.getQuestion();
        QAndA answer = platform.getAnswer();
        String company_name = ask.getCompany();
        SearchStock stock = new SearchStock();

        // A company name on the question selects the "@name" form with a red prefix. Otherwise the
        // question is shown as it is, and the stock takes mStockCode.
        if (!TextUtils.isEmpty(company_name)) {
            // 设置@与股票名称的红色颜色
            stock.setStock_code(answer.getCode() == null ? PatternUtil.extractStockCodes(company_name).get(0).toString() : answer.getCode());
            stock.setStock_name(answer.getName());
            // No separator is added, so company "ABC" with question "Q" gives "@ABCQ", and the red
            // span covers [0, 4).
            String mConcatString = "@" + company_name + ask.getText();
            SpannableString ss = StringUtils.foregroundSpan(mConcatString, 0, company_name.length() + 1,
                    mContext.getResources().getColor(R.color.main_color_red));
            //此处要展示文字高亮

            tvAsk.setMovementMethod(LinkMovementMethod.getInstance());
            // applyKeywordSpans adds spans to ss in place and returns it. The LinkMovementMethod
            // set just before lets the keyword spans receive taps.
            tvAsk.setText(applyKeywordSpans(ss, ThemeColors.getInstance().getRedColor()));
        } else { // 通用问题
            String question = ask.getText();
            //此处要展示文字高亮
            stock.setStock_name(answer.getName());
            // This may still be null at bind time, but openStock reads mStockCode again when an
            // avatar is tapped.
            stock.setStock_code(mStockCode);
            tvAsk.setText(applyKeywordSpans(new SpannableString(question), ThemeColors.getInstance().getRedColor()));
        }
        // Both avatars share the single stock object built above, so either one opens the same
        // stock.
        imageAsker.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                openStock(stock);
            }
        });
        imageAns.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                openStock(stock);
            }
        });

        //此处要展示文字高亮
        tvAns.setText(applyKeywordSpans((new SpannableString(answer.getText())), ThemeColors.getInstance().getRedColor()));// 应该作高亮

        String txtAskDate = ask.getDate();
        if (txtAskDate != null) {
            // Full-width parentheses and surrounding spaces are removed, so "（abc）" becomes "abc".
            // A null date stays null, and String.format then renders it as the text null.
            txtAskDate = txtAskDate.replace("（", "").replace("）", "").trim();
        }
        String txtAnsDate = answer.getDate();
        if (txtAnsDate != null) {
            txtAnsDate = txtAnsDate.replace("（", "").replace("）", "").trim();
        }
        // The cleaned dates are passed as the format arguments of the ask_s and answer_s strings.
        tvAskTime.setText(String.format(mContext.getString(R.string.ask_s), txtAskDate));
        tvAnsTime.setText(String.format(mContext.getString(R.string.answer_s), txtAnsDate));
        tvAnsName.setText(answer.getName());
        ImageLoader2.loadImage(mContext, answer.getLogo(), R.drawable.guyou_3, imageAns);
        // The share area hands the bound Platform to onPlatformClicked, which a subclass overrides
        // to act on it.
        layoutShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                onPlatformClicked(platform);
            }
        });
    }

    // 分享区域点击，默认不处理
    public void onPlatformClicked(Platform platform) {

    }

    public void openStock(SearchStock stock) {
        // No navigation happens until setStockCode has set a non-empty code. After that, the code
        // the bind put on the stock is replaced with it.
        if (TextUtils.isEmpty(mStockCode)) {
            return;
        }
        stock.setStock_code(mStockCode);
        if (TextUtils.isEmpty(stock.getStock_code())) {
            stock.setFinance_mic(StockCodeUtils.getFinance_mic(stock.getStock_code()));
        }
        // Opens the stock screen on a one-element list at index 0.
        List<SearchStock> listStock = new ArrayList<>(0);
        listStock.add(stock);
        StockHKActivity.Companion.start(mContext, listStock, 0);
    }

    /**
     * 关键字高亮
     *
     * @param color 关键字颜色
     */
    protected SpannableString applyKeywordSpans(final SpannableString str, int color) {
        String text = str.toString();
        // Matches come from AppConfig's shared matcher rather than keywords held by this adapter.
        // A null result leaves the text unchanged.
        Collection<Emit> collection = AppConfig.getInstance().searchText(text);
        if (collection == null) {
            return str;
        }
        for (Emit asResult: collection) {
            // Each match becomes a clickable span carrying the matched keyword. Emit's end is
            // inclusive and +1 makes it exclusive, so a two-character match at 3 covers [3, 5).
            str.setSpan(new PlatformKeywordSpan(mContext, asResult.getKeyword(), color), asResult.getStart(), asResult.getEnd() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public SpannableString attachStockLink(SpannableString spannable, int len, final SearchStock stock) {
        // Taps on this span over [0, len) go through openStock, so the same mStockCode rule
        // applies. The span is drawn red with no underline.
        spannable.setSpan(new ClickableSpan() {
            @Override public void onClick(final View widget) {
                openStock(stock);
            }

            @Override public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(TextPaintUtil.getColor(mContext, R.color.main_color_red));
                ds.setUnderlineText(false);
            }
        }, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 关键词点击事件
     */
    public static class PlatformKeywordSpan extends ClickableSpan {
        /**
         * These hold the keyword to look up when tapped and the color to draw it in.
         */
        String string;
        Context context;
        int color;

        public PlatformKeywordSpan(Context context, String string, int color) {
            this.string = string;
            this.context = context;
            this.color = color;
        }

        @Override public void onClick(final View widget) {
            List<SearchStock> searchStocList = new ArrayList<>(0);
            // Rows are read by position: 0 is the code, 1 the name, 2 finance_mic and 3
            // hq_type_code.
            List<JsonArray> arrays = AppConfig.getInstance().getQuoteArrays(string);
            if (arrays.size() != 0) {
                for (int i = 0; i < arrays.size(); i++) {
                    JsonArray array1 = arrays.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(array1.get(0).getAsString());
                    searchStock.setStock_name(array1.get(1).getAsString());
                    searchStock.setFinance_mic(array1.get(2).getAsString());
                    searchStock.setHq_type_code(array1.get(3).getAsString());
                    if (TextUtils.isEmpty(searchStock.getStock_code())) {
                        searchStock.setFinance_mic(StockCodeUtils.getFinance_mic(searchStock.getStock_code()));
                    }
                    // Building stops at the first row with an empty code. Rows before it are kept
                    // and later ones are dropped.
                    if (TextUtils.isEmpty(searchStock.getStock_code())) {
                        break;
                    }
                    searchStocList.add(searchStock);
                }
                // The stock screen opens only if at least one row was kept. If the first row
                // already had no code, the tap does nothing and shows no toast.
                if (CollectionUtils.sizeOf(searchStocList) != 0) {
                    StockHKActivity.Companion.start(context, searchStocList, 0);
                }
            } else {
                // The toast is shown only when the lookup returns no rows at all.
                ToastUtils.showToastResource(MyApplication.getContext(), R.string.not_search_stock_info);
            }
        }

        /**
         * super is not called, so only this color and the removed underline are applied.
         */
        @Override public void updateDrawState(final TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
