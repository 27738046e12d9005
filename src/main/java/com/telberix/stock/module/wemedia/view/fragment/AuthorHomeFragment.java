/*
 * Shows one author's articles in a paged list with pull-to-refresh and load-more, and passes the
 * author's profile and counts to a callback. The author comes from the fragment arguments. The
 * presenter fetches pages by author id and reports back through getAuthorArticleSuccess or
 * getAuthorArticleFailure. pageIndex is the next page to request: it is reset to 1 on refresh and
 * advanced after each successful page, while isLast, set from each response, decides in Delay
 * whether load-more stays enabled. The root view is built once and reused when the view is
 * recreated.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.FragmentAuthorHomeBinding;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.NewsTopNewsV2Adapter;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tools.util.BitmapUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorHomeFragment extends Fragment implements AuthorArticleView {

    private FragmentAuthorHomeBinding binding;
    private WeMediaInfoPresenter presenter;
    private NewsTopNewsV2Adapter adapter;
    /**
     * Next page to request; starts at 1, is reset in onRefresh and is advanced in
     * getAuthorArticleSuccess.
     */
    private int pageIndex = 1;
    private List<Banner> list = new ArrayList<>();
    /**
     * Set from the latest page response; when true, Delay turns load-more off.
     */
    private boolean isLast;
    private View rootView;
    private AuthorInfo authorInfo;
    /**
     * Receives the author's profile and counts when the first page loads; may be null.
     */
    AuthorStatsCallback statsCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view hierarchy and its data are built only on the first call. Later calls reuse the
        // cached root, so the list and its loaded pages survive view recreation.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_author_home, container, false);
            initView();
            rootView = binding.getRoot();
        }
        // A reused root may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // The author is read from the arguments under INTENT_OBJECT; if that entry is absent,
        // getAuthorId yields an empty id.
        final Bundle bundle = getArguments();
        presenter = new WeMediaInfoPresenter(this, getActivity());
        authorInfo = (AuthorInfo) bundle.getSerializable(IntentKeys.INTENT_OBJECT);

        // Requests page 1 at once; its result is handled in getAuthorArticleSuccess or
        // getAuthorArticleFailure.
        presenter.loadAuthorArticles(1, getAuthorId());
        adapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_MEDIA);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the page held in pageIndex, and Delay schedules the indicator
                // to close after 500 ms.
                Delay();
                presenter.loadAuthorArticles(pageIndex, getAuthorId());
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Delay();
                // Refresh restarts from page 1, and that response replaces the list instead of
                // appending.
                pageIndex = 1;
                presenter.loadAuthorArticles(pageIndex, getAuthorId());
            }
        });
    }

    /**
     * Builds a full-screen dialog with the author's summary text and a square image as wide as the
     * screen; its button saves the image to the gallery.
     */
    private Dialog showSummaryDialog(String value, String url) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_fullScreen);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_anthor_summary, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        lp.width = ScreenUtil.getScreenWidth();
        lp.height = ScreenUtil.getScreenHeight();
        win.setAttributes(lp);
        final TextView summary = (TextView) view.findViewById(R.id.tvSummary);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth());
        final ImageView image = (ImageView) view.findViewById(R.id.imageHead);
        final Button button = (Button) view.findViewById(R.id.btnSave);
        summary.setText(value);
        ImageLoader2.loadImage(getActivity(), url, R.drawable.default_web_icon, image);
        image.setLayoutParams(params);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is loaded synchronously, so this runs on a separate thread. The
                // dialog is dismissed in finally whether or not loading or saving succeeds.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        try {
                            bitmap = ImageLoader2.loadBitmapSync(getActivity(), url);
                            if (bitmap != null) {
                                BitmapUtils.saveImageToGallery(getActivity(), bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            dialog.dismiss();
                        }
                    }
                }).start();
                // This toast runs as soon as the thread starts, without waiting for the save.
                ToastUtils.showToastResource(getActivity(), R.string.toast_msg_picture_save_sucess);
            }
        });
        return dialog;
    }

    public AuthorStatsCallback getStatsCallback() {
        return statsCallback;
    }

    public void setStatsCallback(AuthorStatsCallback statsCallback) {
        this.statsCallback = statsCallback;
    }

    @Override
    public void getAuthorArticleSuccess(boolean isLast, int pageIndex, User authorInfo, int articleCount, int followerCount, int followingCount, int shareCount, int visitCount, List<Banner> list) {
        // Results that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }
        // The pageIndex parameter is the page that was loaded. Page 1 replaces the list, reports
        // the stats and sets an empty view when there are no articles, while later pages are
        // appended.
        if (pageIndex == 1) {
            if (list.size() == 0) {
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_vip_empty, null);
                adapter.setEmptyView(emptyView);
            }
            if (statsCallback != null) {
                statsCallback.onStatsUpdated(authorInfo, articleCount, followerCount, followingCount, shareCount, visitCount);
            }
            adapter.setNewData(list);
            adapter.setBannerTop(NewsTopNewsV2Adapter.BANNERTOP.IS_TOP);
        } else {
            adapter.addData(list);
        }

        this.isLast = isLast;
        // Advances the field, not the parameter: after page 1 loads, the next load-more asks for
        // page 2, then 3, and so on.
        this.pageIndex++;
        // Closes the refresh or load-more indicator and applies the new isLast.
        Delay();
    }

    @Override
    public void getAuthorArticleFailure(int pageIndex, int code, String msg) {
        if (!isAdded()) {
            return;
        }
        // A failed first page shows the empty view with the network-error image and text. A failed
        // later page only closes the loading indicator and leaves pageIndex unchanged, so the next
        // load-more requests the same page.
        if (pageIndex == 1) {
            if (getActivity() == null || LayoutInflater.from(getActivity()) == null) {
                return;
            }
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_vip_empty, null);
            ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.img_net_error);
            TextView text = (TextView) emptyView.findViewById(R.id.tv_prompt);
            imgEmpty.setVisibility(View.VISIBLE);
            text.setText(getString(R.string.state_net_error));
            adapter.setEmptyView(emptyView);
        } else {
            Delay();
        }
    }

    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper. It then ends both the
     * refresh and load-more indicators and enables load-more only while isLast is false.
     */
    public void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (isLast) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }, 500);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users trigger the article info request, which is sent with an empty first
        // argument and the author id.
        if (AppPrefs.isLogin()) {
            presenter.loadArticleInfo("", getAuthorId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        statsCallback = null;
    }

    /**
     * This and the following AuthorArticleView callbacks have empty bodies, so those results are
     * ignored here.
     */
    @Override
    public void getArticleInfoSuccess(ArticleData d) {

    }

    @Override
    public void getArticleInfoFailure(int code, String msg) {

    }

    @Override
    public void getCollectArticleSuccess(boolean isLast, int pageIndex, List<Banner> list) {

    }

    @Override
    public void getCollectArticleFailure(int code, int pageIndex, String msg) {

    }

    @Override
    public void collectArticleFailure(int code, String msg) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean isLast, int pageIndex, List<AuthorInfo> list) {

    }

    @Override
    public void getFollowAuthorListFailure(int code, int pageIndex, String msg) {

    }

    @Override
    public void followAuthorFailure(int code, String msg) {

    }

    /**
     * Returns the author's id, or an empty string when no author was supplied.
     */
    private String getAuthorId() {
        if (authorInfo != null) {
            return authorInfo.get_id();
        }
        return "";
    }

    /**
     * Implemented by the host to receive the author's profile and counts taken from the first page
     * response.
     */
    public interface AuthorStatsCallback {
        void onStatsUpdated(User info, int articleCount, int followerCount, int followingCount, int shareCount, int visitCount);
    }
}
