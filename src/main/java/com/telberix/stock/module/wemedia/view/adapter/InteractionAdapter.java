/*
 * Binds rows that pair an asker's question with a company's answer, and colors keyword matches in
 * both texts red. The caller supplies keywords through setKeywords, which builds an Aho-Corasick
 * trie in keywordMatcher. Until then, highlightKeywords and highlightAllMatches return the text
 * without spans. When a row names a company, the question is prefixed with "@" and the name,
 * colored red, and turned into a link that opens the stock screen for that company. The asker
 * avatar falls back to one of five drawables chosen at random on each bind.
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
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.wemedia.model.InteractionItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.StringUtils;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.PatternUtil;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class InteractionAdapter extends BaseQuickAdapter<InteractionItem, BaseViewHolder> {
    /**
     * This is null until setKeywords runs, and while it is null no highlighting is applied. Each
     * setKeywords call replaces the whole matcher, so earlier keywords are dropped.
     */
    public Trie keywordMatcher;

    public InteractionAdapter(@Nullable final List<InteractionItem> data) {
        super(R.layout.adapter_item_interaction, data);
    }

    @Override protected void convert(final BaseViewHolder helper, final InteractionItem item) {
        bindInteraction(helper, item);
    }

    protected void bindInteraction(final BaseViewHolder helper, final InteractionItem interactionItem) {
        ImageView imageAsker = (ImageView) helper.itemView.findViewById(R.id.image_asker);
        int icon;
        // A new random pick on every bind means a row's placeholder avatar can change each time it
        // is rebound, for example after scrolling back to it.
        Random random = new Random();
        int ran = random.nextInt(5);
        if (ran == 0) {
            icon = R.drawable.guyou_1;
        } else if (ran == 1) {
            icon = R.drawable.guyou_2;
        } else if (ran == 2) {
            icon = R.drawable.guyou_3;
        } else if (ran == 3) {
            icon = R.drawable.guyou_4;
        } else if (ran == 4) {
            icon = R.drawable.guyou_5;
        } else {
            icon = R.drawable.guyou_1;
        }
        ImageView imageAns = (ImageView) helper.itemView.findViewById(R.id.image_answer);
        TextView tvAsk = (TextView) helper.itemView.findViewById(R.id.tv_ask_content);
        TextView tvAns = (TextView) helper.itemView.findViewById(R.id.tv_answer_content);
        TextView tvAskTime = (TextView) helper.itemView.findViewById(R.id.tv_ask_time);
        TextView tvAnsTime = (TextView) helper.itemView.findViewById(R.id.tv_answer_time);
        TextView tvAskName = (TextView) helper.itemView.findViewById(R.id.tv_asker_name);
        TextView tvAnsName = (TextView) helper.itemView.findViewById(R.id.tv_answer_name);
        int kind = interactionItem.getKind();
        String company_code = interactionItem.getCompany_code();
        String company_logo = interactionItem.getCompany_logo();
        String question = interactionItem.getQuestion();
        long ask_date = interactionItem.getAsk_date();
        String ask_name = interactionItem.getAsk_name();
        String company_name = interactionItem.getCompany_name();
        String ask_logo = interactionItem.getAsk_logo();
        String answer = interactionItem.getAnswer();
        long ans_date = interactionItem.getAns_date();
        // A non-empty company name selects the linked "@name" form of the question. An empty or
        // null name shows the plain question with keyword highlights only.
        if (!TextUtils.isEmpty(company_name)) {
            SearchStock searchStock = new SearchStock();
            // When the item has no company code, the first code extracted from the company name is
            // used instead.
            searchStock.setStock_code(
                    company_code == null ? PatternUtil.extractStockCodes(company_name).get(0).toString() : company_code);
            searchStock.setStock_name(company_name);
            // No separator is inserted between the name and the question, so name "ABC" and
            // question "Q" give "@ABCQ".
            String mConcatString = "@" + company_name + question;
            // This is the length of the "@" and name prefix. For "ABC" it is 4, covering indices 0
            // to 3. It is the exclusive end of both the red color span and the link span.
            int start = company_name.length() + 1;
            SpannableString ss =
                    StringUtils.foregroundSpan(mConcatString, 0, start, mContext.getResources().getColor(R.color.main_color_red));
            // 此处要展示文字高亮
            highlightAllMatches(ss);// 高亮搜索关键词
            // highlightAllMatches adds its spans to ss in place, so its return value is not
            // needed. The movement method lets the ClickableSpan added next react to taps; without
            // it the prefix is only colored.
            tvAsk.setMovementMethod(LinkMovementMethod.getInstance());
            // attachStockLink also changes ss in place and returns it, laying the link over the
            // red prefix range [0, start).
            tvAsk.setText(attachStockLink(ss, start, searchStock));// 股票跳转绑定
        } else {
            tvAsk.setText(highlightKeywords(question));
        }
        tvAns.setText(highlightKeywords(answer));
        tvAskName.setText(ask_name);
        // Timestamps go through DateUtil and get " 问" or " 答" appended to mark asked and answered.
        tvAskTime.setText(DateUtil.formatTimestamp(ask_date) + " 问");
        tvAnsTime.setText(DateUtil.formatTimestamp(ans_date) + " 答");
        // The answerer's name line shows the company name, which is empty when the item has none.
        tvAnsName.setText(company_name);
        // guyou_3 is the placeholder for the company logo, while the asker logo uses the randomly
        // chosen icon.
        ImageLoader2.loadImage(mContext, company_logo, R.drawable.guyou_3, imageAns);
        ImageLoader2.loadImage(mContext, ask_logo, icon, imageAsker);
    }

    /**
     * 设置当前列表关键词
     */
    public void setKeywords(List<String> keywords) {
        // The trie is built once per keyword list, so each later highlight call scans a text in
        // one pass, however many keywords there are.
        Trie.TrieBuilder builder = Trie.builder();
        for (String k: keywords) {
            builder.addKeyword(k);
        }
        // Nothing here rebinds visible rows, so new highlights appear only on rows bound after
        // this call.
        keywordMatcher = builder.build();
    }

    /**
     * 察找关键词高亮显示
     */
    protected SpannableString highlightKeywords(final String text) {
        // This method starts from a plain String. highlightAllMatches is the counterpart for text
        // that already carries spans.
        if (keywordMatcher == null) {
            return new SpannableString(text);
        }
        Collection<Emit> collection = keywordMatcher.parseText(text);
        if (collection == null) {
            return new SpannableString(text);
        }

        Iterator<Emit> iterator = collection.iterator();
        SpannableString ss = new SpannableString(text);
        while (iterator.hasNext()) {
            Emit asResult = iterator.next();
            // Emit end indices are inclusive, so +1 turns them into the exclusive end a span
            // needs. For example, a three-character match at 5 has end 7 and gets span [5, 8).
            // Overlapping matches each get their own span.
            ss.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(mContext, R.color.main_color_red)), asResult.getStart(),
                    asResult.getEnd() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 找出文本中的所有搜索关键词并高亮
     */
    protected SpannableString highlightAllMatches(final SpannableString str) {
        // Spans are added to the passed object itself, which is then returned, so spans already on
        // it, such as the red "@name" prefix, are kept.
        String text = str.toString();
        if (keywordMatcher == null) {
            return str;
        }
        Collection<Emit> collection = keywordMatcher.parseText(text);
        if (collection == null) {
            return str;
        }
        for (Emit asResult: collection) {
            str.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(mContext, R.color.main_color_red)), asResult.getStart(),
                    asResult.getEnd() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public SpannableString attachStockLink(SpannableString spannable, int len, final SearchStock stock) {
        // This is a one-element list, and the screen is opened at index 0, on this stock.
        final List<SearchStock> listStock = new ArrayList<>(0);
        listStock.add(stock);
        spannable.setSpan(new ClickableSpan() {
            @Override public void onClick(final View widget) {
                StockHKActivity.Companion.start(mContext, listStock, 0);
            }

            // super applies the default link styling, and both color and underline are then
            // overridden so the link matches the red prefix with no underline.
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
    public static class KeywordStockSpan extends ClickableSpan {
        /**
         * These hold the keyword looked up when tapped and the color used when the span is drawn.
         */
        String string;
        Context context;
        int color;

        public KeywordStockSpan(Context context, String string, int color) {
            this.string = string;
            this.context = context;
            this.color = color;
        }

        /**
         * Each quote row found for the keyword is read by position: 0 is the code, 1 the name, 2
         * finance_mic and 3 hq_type_code. All rows go into one list, and the stock screen opens on
         * the first. An empty lookup shows a not-found toast instead.
         */
        @Override public void onClick(final View widget) {
            List<SearchStock> searchStocList = new ArrayList<>(0);
            List<JsonArray> arrays = AppConfig.getInstance().getQuoteArrays(string);
            if (arrays.size() != 0) {
                for (int i = 0; i < arrays.size(); i++) {
                    JsonArray array1 = arrays.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(array1.get(0).getAsString());
                    searchStock.setStock_name(array1.get(1).getAsString());
                    searchStock.setFinance_mic(array1.get(2).getAsString());
                    searchStock.setHq_type_code(array1.get(3).getAsString());
                    searchStocList.add(searchStock);
                }
                StockHKActivity.Companion.start(context, searchStocList, 0);
            } else {
                ToastUtils.showToastResource(MyApplication.getContext(), R.string.not_search_stock_info);
            }
        }

        /**
         * super is not called, so only the given color and the removed underline apply.
         */
        @Override public void updateDrawState(final TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
