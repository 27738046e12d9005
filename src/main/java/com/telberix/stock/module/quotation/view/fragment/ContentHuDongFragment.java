/*
 * Shows a paged list of question-and-answer entries for the current stock and lets the user share
 * any entry as an image. initPresenter builds the StockInfoPresenter and wires a radio group that
 * maps to a filter string; refreshData, loadMoreData and each radio change call
 * presenter.loadInteractiveData with the shared currentPage and filterType. The presenter answers
 * through showPlatforms, which fills or extends the adapter and advances currentPage, so a
 * load-more call always asks for the page after the last one shown. Tapping an entry renders it
 * into a bitmap with buildShareBitmap and passes it to the ShareUtil created in initPresenter and
 * cleared in onDestroy.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.quotation.presenter.StockInfoPresenter;
import com.telberix.stock.module.quotation.presenter.contract.F10NewsView;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.stock.module.wemedia.model.QAndA;
import com.telberix.stock.module.wemedia.view.adapter.PlatformAdapter;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.ShareUtil;
import com.tools.util.BitmapUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.StringUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class ContentHuDongFragment extends ContentBaseListFragment implements F10NewsView {
    /**
     * Created in initPresenter, so refreshData and loadMoreData may only run after it.
     */
    StockInfoPresenter presenter;
    /**
     * Built lazily by the first page-1 result and reused afterwards.
     */
    PlatformAdapter platformAdapter;

    @Override
    public void initPresenter(View v) {
        presenter = new StockInfoPresenter(this, getActivity());
        progressBar.setVisibility(View.VISIBLE);
        // Kept until onDestroy, which clears it; the adapter's click handler shares through it.
        shareHelper = ShareUtil.Companion.create(getActivity());
        v.findViewById(R.id.radioGroup).setVisibility(View.VISIBLE);
        ((RadioGroup) v.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The three radios map to an empty string, "true" or "false", passed unchanged to
                // the presenter; the empty string matches the field's default.
                if (checkId == R.id.radioModle_1) {
                    filterType = "";
                } else if (checkId == R.id.radioModle_2) {
                    filterType = "true";
                } else if (checkId == R.id.radioModle_3) {
                    filterType = "false";
                }
                // Resetting to 1 makes showPlatforms treat the answer as a replacement rather than
                // an append.
                currentPage = 1;
                presenter.loadInteractiveData(currentPage,filterType,getCurrentSearchStock().getTruthCode());
            }
        });
    }


    @Override
    public void refreshData(SearchStock stock) {
        currentPage = 1;
        presenter.loadInteractiveData(currentPage, filterType, stock.getTruthCode());
    }


    @Override
    public void loadMoreData(SearchStock stock) {
        // Uses currentPage as already advanced by showPlatforms, so it requests the next unseen
        // page.
        presenter.loadInteractiveData(currentPage, filterType, stock.getTruthCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        isAdded();
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdded();
    }

    @Override
    public void showPlatforms(List<Platform> list, int currentPage) {
        try {
            // The parameter shadows the field: it is the page the presenter delivered, while
            // this.currentPage below is the next page to request.
            if (currentPage == 1) {
                if (platformAdapter == null) {
                    platformAdapter = new PlatformAdapter(list) {
                        @Override
                        public void onPlatformClicked(Platform platform) {
                            super.onPlatformClicked(platform);
                            // The click first runs the adapter's own handling, then shares a
                            // snapshot of the tapped entry if one could be built.
                            Bitmap map = buildShareBitmap(ContentHuDongFragment.this.getContext(), platform);
                            if (map != null) {
                                shareHelper.shareBitmap(map);
                            }
                        }
                    };
                    recyclerView.setAdapter(platformAdapter);
                } else {
                    platformAdapter.setNewData(list);
                }
            } else {
                // Requires that a page-1 result arrived first, since only that path creates the
                // adapter.
                platformAdapter.addData(list);
            }
            // Example: page 1 arrives, the field becomes 2, loadMoreData asks for 2, its items are
            // appended, and the field becomes 3.
            this.currentPage++;
            isRefresh = false;
            // Only an empty page passes false here, unlike the news list, where any page under 20
            // items does.
            if (list.size() == 0) {
                Delay(false);
            } else {
                Delay(true);
            }
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void showNewsList(List<ContentNews> list, String lastId) {

    }

    @Override
    public void showProfile(ProfileF10 profileF10) {

    }

    @Override
    public void onSortChanged(int sortType) {

    }

    @Override
    public void onFilterChanged(int filterType) {
        // Only stops the loading state; no new data is requested.
        progressBar.setVisibility(View.GONE);
        isRefresh = false;
        Delay();
    }

    @Override
    public void onPeriodChanged(int period) {

    }

    @Override
    public void onOrderChanged(int orderType) {

    }

    @Override
    public void showNewsListMore(List<ContentNews> list, String lastId) {

    }


    /**
     * Empty by default, the same value the first radio sets.
     */
    private String filterType = "";
    ShareUtil shareHelper;

    /**
     * 构建答疑截图
     */
    public Bitmap buildShareBitmap(Context context, Platform platform) {
        // Inflated with no parent and given the full screen width, so the snapshot covers the
        // screen width.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_share, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
        linearLayout.getLayoutParams().width = ScreenUtil.getScreenWidth();
        ImageView answerLogoView = (ImageView) view.findViewById(R.id.image_answer);
        TextView askContentView = (TextView) view.findViewById(R.id.tv_ask_content);
        TextView answerContentView = (TextView) view.findViewById(R.id.tv_answer_content);
        TextView askTime = (TextView) view.findViewById(R.id.tv_ask_time);
        TextView answerTime = (TextView) view.findViewById(R.id.tv_answer_time);
        TextView askName = (TextView) view.findViewById(R.id.tv_asker_name);
        TextView answerName = (TextView) view.findViewById(R.id.tv_answer_name);
        ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
        // Builds other than the main flavor swap in their own logo.
        if (!AppBridge.Companion.isMainFlavor()) {
            iv_logo.setImageResource(R.drawable.lm_logo_teltarex);
        }

        QAndA askQAndA = platform.getQuestion();
        QAndA answerQAndA = platform.getAnswer();
        // When the question names a company, the text becomes "@" plus company plus question, with
        // the first company-length-plus-one characters colored red; for company "ABC" and text
        // "Why?", "@ABCWhy?" has "@ABC" in red.
        String newsUrl = askQAndA.getCompany();
        if (!TextUtils.isEmpty(newsUrl)) {
            askContentView.setText(StringUtils.foregroundSpan("@" + newsUrl + askQAndA.getText(), 0, newsUrl.length() + 1, context.getResources().getColor(R.color.main_color_red)));
        } else {
            askContentView.setText(askQAndA.getText());
        }
        answerContentView.setText((answerQAndA.getText()));
        askTime.setText(askQAndA.getDate());
        answerTime.setText(answerQAndA.getDate());
        answerName.setText(answerQAndA.getName());
        ImageLoader2.loadImage(context, answerQAndA.getLogo(), R.drawable.guyou_3, answerLogoView);
        // Renders the filled layout into a bitmap; the click handler skips sharing when this
        // returns null.
        return BitmapUtils.convertViewToBitmap(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that happens before initPresenter set the helper.
        if (shareHelper != null) {
            shareHelper.clear();
        }
    }

}
