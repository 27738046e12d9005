/*
 * Shows one author's profile header and a paged list of that author's articles, with a follow
 * toggle and a full-screen summary dialog that can save the author's large picture. onCreate reads
 * the AuthorInfo extra and asks AuthorPresenter for page 1. Results arrive in
 * getAuthorAriticalSuccess or getAuthorAriticalFailure, which fill the data binding and drive the
 * PullStateRefreshView. The user field is set only by a successful load, so tapping the header
 * does nothing before then. Following is applied to the binding at once in followClick and
 * reversed in followAuthorFailure, and the other AuthorView callbacks are left empty.
 */
package com.telberix.stock.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.ActivityMyAuthorArticalBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.request.HttpRequest;
import com.telberix.stock.view.adapter.AuthorArticalAdapter;
import com.telberix.stock.view.presenter.AuthorPresenter;
import com.telberix.stock.view.presenter.contract.AuthorView;
import com.telberix.stock.widget.PullStateRefreshView;
import com.telberix.stock.widget.UnListView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MyAuthorArticalActivity extends Activity implements AuthorView {

    /**
     * Profile delivered with an article page; null until getAuthorAriticalSuccess runs, which is
     * why both header click handlers check it.
     */
    User user;
    UnListView listView;
    PullStateRefreshView refreshView;
    AuthorPresenter presenter;
    AuthorArticalAdapter adapter;
    /**
     * Next page number to request; it starts at 1 and only getAuthorAriticalSuccess moves it
     * forward.
     */
    int page = 1;
    ActivityMyAuthorArticalBinding binding;
    /**
     * Supplies the id for the article request and for follow calls, and the name for the analytics
     * page label in onPause and onResume.
     */
    AuthorInfo author;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_author_artical);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header spans the screen width with a 656:750 height ratio; for example, width 1080
        // gives 1080 * 656 / 750 = 944 px, because integer division drops the .64.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PreferencesUtil.getScreenWidth(this), PreferencesUtil.getScreenWidth(this) * 656 / 750);
        binding.layoutHead.setLayoutParams(layoutParams);
        presenter = new AuthorPresenter(this, this);
        // This extra is required: if it is absent, author is null and the get_id call on the next
        // line throws.
        author = (AuthorInfo) getIntent().getSerializableExtra(IntentKeys.KEY_AUTHOR_INFO);
        // The reply is handled in getAuthorAriticalSuccess or getAuthorAriticalFailure, which use
        // listView and refreshView set up below.
        presenter.getAuthorArtical(page, author.get_id());

        binding.pullRefreshView.setRefreshListener(new AuthorArticalRefreshListener(this));
        refreshView = binding.pullRefreshView;
        // The list is inflated with no parent and then handed to the refresh view as its content.
        listView = (UnListView) LayoutInflater.from(this).inflate(R.layout.listview_no_divider, null);
        refreshView.setContainerView(listView);
        // The loading state stays until the first reply replaces it with content or the empty
        // state.
        refreshView.showLoading();
        refreshView.setIsRefresh(true);
        binding.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user != null) {
                    Dialog dialog = createSummaryDialog(user.getSummary(), user.getBig_pic());
                    dialog.show();
                }
            }
        });
        binding.tvSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null) {
                    Dialog dialog = createSummaryDialog(user.getSummary(), user.getBig_pic());
                    dialog.show();
                }
            }
        });
        // Height for the loading and empty states is the screen height minus 200 dp; for example,
        // a 1920 px screen at density 3 gives 1920 - 600 = 1320 px.
        refreshView.setStateHeight(PreferencesUtil.getScreenHeight(this) - DensityUtil.dp2px(this, 200.0F));
    }

    /**
     * Builds, but does not show, a full-screen dialog holding the summary text and the image at
     * url, sized as a square of screen width; the save button gets both the url and the dialog
     * through SaveImageClickListener.
     */
    private Dialog createSummaryDialog(String summary, String url) {
        Dialog dialog = new Dialog(this, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_anthor_summary, null);
        dialog.setContentView(view);
        // Touching outside the dialog or pressing back dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window is forced to the full screen size, so the dialog's own layout decides how its
        // content sits inside it.
        layoutParams.width = PreferencesUtil.getScreenWidth(this);
        layoutParams.height = PreferencesUtil.getScreenHeight(this);
        dialogWindow.setAttributes(layoutParams);
        TextView textView = (TextView) view.findViewById(R.id.tvSummary);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(PreferencesUtil.getScreenWidth(this), PreferencesUtil.getScreenWidth(this));
        ImageView imageView = (ImageView) view.findViewById(R.id.imageHead);
        Button btnSave = (Button) view.findViewById(R.id.btnSave);
        textView.setText(summary);
        Logger.e("big_: " + url);
        Picasso.with(dialog.getContext())
                .load(url)
                .a(R.mipmap.default_web_icon)
                .b(PreferencesUtil.getScreenWidth(this), PreferencesUtil.getScreenWidth(this)).into(imageView);
        // The image view is resized to a square of screen width, the same size requested from
        // Picasso above.
        imageView.setLayoutParams(layoutParams2);
        btnSave.setOnClickListener(new SaveImageClickListener(this, url, dialog));
        return dialog;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named after the current millisecond into the hsl_pic
     * folder under external storage. It then inserts the file into MediaStore and broadcasts a
     * media scan for it. Exceptions are printed and not rethrown, so later steps still run after a
     * failed write. Because the method is static, it needs only a Context, not this activity.
     */
    public static void saveAndScanImage(Context context, Bitmap bitmap) {
        File filePath = new File(Environment.getExternalStorageDirectory(), "hsl_pic");
        if (!filePath.exists()) {
            // mkdir creates only the last folder level, and its result is not checked.
            filePath.mkdir();
        }
        String name = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(filePath, name);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // The file is also registered in MediaStore under the file name as its title, with no
            // description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Logger.e(imageFile.getPath() + "/n" + imageFile.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getPath())));
    }

    /**
     * Does nothing until the binding holds a user, that is, until the first page has loaded. If
     * bindPushAliasIfNotLoggedIn returns false, LoginActivity is opened instead. Otherwise the
     * follow flag and fan count change at once and the request is sent; for example, 10 fans and
     * not following becomes following with 11.
     */
    public void followClick(View v) {

        if (binding.getUser() != null) {
            if (PreferencesUtil.bindPushAliasIfNotLoggedIn(this)) {
                if (binding.isFollow()) {
                    binding.setFollow(false);
                    presenter.followAuthor(author.get_id(), false);
                    User user = binding.getUser();
                    user.setFans_count(user.getFans_count() - 1);
                    // The same User object is set again so the views bound to it show the new fan
                    // count.
                    binding.setUser(user);
                } else {
                    binding.setFollow(true);
                    // The button text is set directly only when following; the unfollow branch
                    // changes the button only through setFollow.
                    binding.btnFollow.setText(getString(R.string.follow_is_add));
                    presenter.followAuthor(author.get_id(), true);
                    User user = binding.getUser();
                    user.setFans_count(user.getFans_count() + 1);
                    binding.setUser(user);
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getArticalInfoSuccess(ArticleData data) {
    }

    @Override
    public void getArticalInfoFailure(int status, String msg) {
    }

    /**
     * The current isFollow value decides which way to undo the change; for example, a failed
     * follow leaves true with 11 fans, and this sets false with 10.
     */
    @Override
    public void followAuthorFailure(int status, String msg) {
        // Roll back the optimistic change made in followClick
        if (binding.isFollow()) {
            binding.setFollow(false);
            User user = binding.getUser();
            user.setFans_count(user.getFans_count() - 1);
            binding.setUser(user);
        } else {
            binding.setFollow(true);
            binding.btnFollow.setText(getString(R.string.follow_is_add));
            User user = binding.getUser();
            user.setFans_count(user.getFans_count() + 1);
            binding.setUser(user);
        }
    }

    @Override
    public void collectArticalFailure(int status, String msg) {
    }

    @Override
    public void getCollectAriticalSuccess(boolean isLast, int page, List<Banner> banners) {

    }

    @Override
    public void getCollectAriticalFailure(int status, int page, String msg) {
    }

    @Override
    public void getFollowAuthorListSuccess(boolean isLast, int page, List<AuthorInfo> authorInfos) {

    }

    @Override
    public void getFollowAuthorListFailure(int status, int page, String msg) {
    }

    @Override
    public void getAuthorAriticalSuccess(boolean isLast, int page, User user, int total, List<Banner> banners) {
        // Kept for the summary dialog opened from the header.
        this.user = user;
        // banners must not be null, since size() is called here and below.
        Logger.e("Banner : " + banners.size());
        // Page 1 comes from the first load or a pull refresh: it replaces the header and the list
        // and sets the next request to page 2.
        if (page == 1) {
            this.page = 2;
            binding.setTotal(total);
            binding.setUser(user);

            // An empty or null summary shows the no_introduce text instead.
            if(TextUtils.isEmpty(user.getSummary())){
                binding.tvSummary.setText(getString(R.string.no_introduce));
            }else{
                binding.tvSummary.setText(user.getSummary());
            }
            binding.setFollow(user.isFollow());

            if (!TextUtils.isEmpty(user.getLogo())) {
                // The logo is requested at 80 dp square, matching the header image.
                Picasso.with(this)
                        .load(user.getLogo())
                        .b(DensityUtil.dp2px(this, 80.0F), DensityUtil.dp2px(this, 80.0F))
                        .a(R.mipmap.default_web_icon)
                        .into(binding.imageHead);
            } else {
                binding.imageHead.setImageResource(R.mipmap.default_web_icon);
            }
            // The adapter is created once and then refilled, so the list keeps one adapter.
            if (adapter == null) {
                adapter = new AuthorArticalAdapter(this, banners, NewWebActivity.TYPE_MEDIA);
                listView.setAdapter(adapter);
            } else {
                adapter.setList(banners);
            }
            // With no articles, the empty state is shown and loading is switched off; the last
            // line of this method switches it back on.
            if (banners.size() == 0) {
                refreshView.setIsFirst(true);
                refreshView.showEmpty();
                refreshView.setLoadState(false);
            } else {
                refreshView.setIsFirst(false);
                refreshView.showContent();
                refreshView.setLoadState(true);
            }
            // After a replace, the list scrolls back to the top.
            listView.setSelectionAfterHeaderView();
        } else {
            // Later pages are appended and the page counter moves forward by one.
            this.page++;
            adapter.addList(banners);
            refreshView.refreshComplete();
            refreshView.setLoadState(false);
        }
        // These two lines run after either branch, so load state always ends true here, overriding
        // the false set above.
        refreshView.setHasMore(!isLast);
        refreshView.setLoadState(true);
    }

    @Override
    public void getAuthorAriticalFailure(int status, int page, String msg) {
        // page is the page that failed: a failed page 1 ends the refresh gesture, and a later page
        // only re-enables loading.
        if (page == 1) {
            refreshView.refreshComplete();
            refreshView.setLoadState(false);
        } else {
            refreshView.setLoadState(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The label is "author : name", matching the onPageStart call in onResume so the analytics
        // page is paired.
        MobclickAgent.onPageEnd(getString(R.string.author) + " : " + author.getName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.author) + " : " + author.getName());
        MobclickAgent.onResume(this);
        // Clears the shared static HttpRequest.requestFlag each time the screen comes to the
        // front.
        HttpRequest.requestFlag = false;
    }
}
