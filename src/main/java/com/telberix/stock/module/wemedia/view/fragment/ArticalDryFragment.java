/*
 * Shows a paged list of one author's articles, with the author read from the fragment arguments.
 * WeMediaInfoPresenter loads each page and calls back into getAuthorArticleSuccess or
 * getAuthorArticleFailure, which fill or replace the adapter's data. Pull-to-refresh resets
 * pageIndex to 1, load-more requests the current pageIndex, and every success moves pageIndex on
 * by one. Delay stops both refresh indicators after 500 ms and turns load-more on or off from
 * isLast. The first page's success also passes the author's user data and follow state to
 * authorListener.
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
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

import java.util.ArrayList;
import java.util.List;

public class ArticalDryFragment extends Fragment implements AuthorArticleView {

    private View rootView;
    private FragmentAuthorHomeBinding binding;
    private WeMediaInfoPresenter authorPresenter;
    /**
     * Next page to request; the first page is requested as 1 directly, so a successful first load
     * leaves this at 2.
     */
    private int pageIndex = 1;
    private NewsTopNewsV2Adapter articleAdapter;
    private List<Banner> list = new ArrayList<>();
    /**
     * Set from each successful page and read by Delay to decide whether load-more stays enabled.
     */
    private boolean isLast;
    private AuthorInfo authorInfo;
    AuthorListener authorListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so later onCreateView calls reuse it without running
        // initView again or reloading page 1.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_author_home, container, false);
            initView();
            rootView = binding.getRoot();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Needs arguments holding a serialized AuthorInfo under INTENT_OBJECT; it requests page 1 at
     * once and wires refresh and load-more to the presenter.
     */
    private void initView() {
        Bundle bundle = getArguments();
        authorPresenter = new WeMediaInfoPresenter(this, getActivity());
        authorInfo = (AuthorInfo) bundle.getSerializable(IntentKeys.INTENT_OBJECT);
        authorPresenter.loadAuthorUsefulArticles(1, authorInfo.get_id());
        articleAdapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_MEDIA);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(articleAdapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Delay is scheduled before the request, so the indicator stops after 500 ms even
                // if the page has not arrived yet.
                Delay();
                authorPresenter.loadAuthorUsefulArticles(pageIndex, authorInfo.get_id());
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Delay();
                pageIndex = 1;
                authorPresenter.loadAuthorUsefulArticles(pageIndex, authorInfo.get_id());
            }
        });
    }


    /**
     * 作者干货摘要对话框，点击保存按钮将图片存入相册
     */
    private Dialog createSummaryDialog(String summary, final String imageUrl) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_fullScreen);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_anthor_summary, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = ScreenUtil.getScreenWidth();
        params.height = ScreenUtil.getScreenHeight();
        window.setAttributes(params);
        TextView tvSummary = (TextView) view.findViewById(R.id.tvSummary);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth());
        ImageView imageView = (ImageView) view.findViewById(R.id.imageHead);
        Button btnSave = (Button) view.findViewById(R.id.btnSave);
        tvSummary.setText(summary);
        ImageLoader2.loadImage(getActivity(), imageUrl, R.drawable.default_web_icon, imageView);
        imageView.setLayoutParams(lp);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loadBitmapSync blocks while the image loads, so it runs on a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap image = ImageLoader2.loadBitmapSync(getActivity(), imageUrl);
                            if (image != null) {
                                BitmapUtils.saveImageToGallery(getActivity(), image);
                            }
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        } finally {
                            // Runs whether the bitmap was saved, was null, or loading threw.
                            dialog.dismiss();
                        }
                    }
                }).start();
            }
        });
        return dialog;
    }


    public interface AuthorListener {
        void onAuthorLoaded(User user, int followed);
    }

    public AuthorListener getAuthorListener() {
        return authorListener;
    }

    public void setAuthorListener(AuthorListener authorListener) {
        this.authorListener = authorListener;
    }

    @Override
    public void getFollowAuthorListSuccess(boolean isLast, int page, List<AuthorInfo> listInfo) {

    }

    @Override
    public void getFollowAuthorListFailure(int page, int code, String errorMsg) {

    }

    @Override
    public void followAuthorFailure(int code, String errorMsg) {

    }

    @Override
    public void getCollectArticleSuccess(boolean isLast, int page, List<Banner> bannerList) {

    }

    @Override
    public void getCollectArticleFailure(int page, int code, String errorMsg) {

    }

    @Override
    public void collectArticleFailure(int code, String errorMsg) {

    }

    @Override
    public void getArticleInfoSuccess(ArticleData data) {

    }

    @Override
    public void getArticleInfoFailure(int code, String errorMsg) {

    }

    @Override
    public void getAuthorArticleSuccess(boolean isLast, int page, User user, int followed, int pageSize, int pageIndex,
                                        int totalData, int totalPage, List<Banner> bannerList) {
        // Results can arrive after the fragment is detached; nothing is touched then.
        if (!isAdded()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (inflater == null) {
            return;
        }
        // Page 1 replaces the list and fires authorListener; later pages are appended. The empty
        // view is set only when page 1 has no items.
        if (page == 1) {
            if (bannerList.size() == 0) {
                View emptyView = inflater.inflate(R.layout.view_vip_empty, null);
                TextView tvPrompt = (TextView) emptyView.findViewById(R.id.tv_prompt);
                tvPrompt.setText(R.string.msg_no_article);
                articleAdapter.setEmptyView(emptyView);
            }
            if (authorListener != null) {
                authorListener.onAuthorLoaded(user, followed);
            }
            articleAdapter.setNewData(bannerList);
            articleAdapter.setBannerTop(NewsTopNewsV2Adapter.BANNERTOP.IS_TOP);
        } else {
            articleAdapter.addData(bannerList);
        }
        this.isLast = isLast;
        // Incremented after any successful page: a refresh sets it to 1, its success makes it 2,
        // and the next load-more asks for page 2.
        this.pageIndex++;
        Delay();
    }

    @Override
    public void getAuthorArticleFailure(int page, int code, String errorMsg) {
        if (!isAdded()) {
            return;

        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (inflater == null) {
            return;
        }
        // A first-page failure shows the network-error empty view. A later failure only stops the
        // indicators and leaves pageIndex unchanged, so the next load-more requests the same page
        // again.
        if (page == 1) {
            View emptyView = inflater.inflate(R.layout.view_vip_empty, null);
            ImageView im = (ImageView) emptyView.findViewById(R.id.img_net_error);
            TextView tvPrompt = (TextView) emptyView.findViewById(R.id.tv_prompt);
            im.setVisibility(View.VISIBLE);
            tvPrompt.setText(getString(R.string.state_net_error));
            articleAdapter.setEmptyView(emptyView);
        } else {
            Delay();
        }
    }

    //延迟500毫秒结束刷新和加载
    public void Delay() {

        // The Handler uses the calling thread's looper, and the runnable reads isLast only when it
        // runs 500 ms later.
        new Handler().postDelayed(new Runnable() {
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
        // Only when logged in, requests article info for this author; the result goes to
        // getArticleInfoSuccess or getArticleInfoFailure.
        if (AppPrefs.isLogin()) {
            authorPresenter.loadArticleInfo("", authorInfo.get_id());
        }
    }
}
