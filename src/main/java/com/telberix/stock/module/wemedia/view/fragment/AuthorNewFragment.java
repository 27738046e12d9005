/*
 * Shows newly added authors in a RecyclerView. loadAuthors requests them through RetrofitClient,
 * and bindAuthorNew decodes the positional JSON rows into AuthorInfo objects for the
 * AuthorFollowAdapter that init creates. A row click opens the author's article page. A child
 * click toggles following through AuthorFollowPresenter, whose success callback redraws the row.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.FragmentAuthorNewBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorNew;
import com.telberix.stock.module.wemedia.presenter.AuthorFollowPresenter;
import com.telberix.stock.module.wemedia.presenter.article.FollowAuthorView;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.stock.module.wemedia.view.adapter.AuthorFollowAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthorNewFragment extends DatabindingFragment<FragmentAuthorNewBinding> implements FollowAuthorView {
    private AuthorFollowAdapter adapter;
    private AuthorFollowPresenter followPresenter;
    /**
     * Request code passed to startActivityForResult for the article page.
     */
    private static final int REQUEST_FOLLOW = 16;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_new;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // The request starts before init builds the adapter, and bindAuthorNew writes into that
        // adapter when the result comes back.
        loadAuthors();
        init();
    }

    private void init() {
        followPresenter = new AuthorFollowPresenter(this, getActivity());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; bindAuthorNew puts in the loaded list with setNewData.
        adapter = new AuthorFollowAdapter(new ArrayList<AuthorInfo>(0));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyAuthorArticalActivity.class);
                // The outer adapter field is named in full because the listener's own parameter
                // hides that name.
                intent.putExtra(IntentKeys.INTENT_OBJECT, AuthorNewFragment.this.adapter.getItem(position));
                intent.putExtra(IntentKeys.INTENT_POSITION, position);
                startActivityForResult(intent,REQUEST_FOLLOW);
            }
        });

        // Every child click is treated as the follow control; a logged-out user is sent to
        // LoginActivity instead.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (AppPrefs.isLogin()) {
                    AuthorInfo data = AuthorNewFragment.this.adapter.getItem(position);
                    // Asks for the opposite of this row's current follow state.
                    followPresenter.followAuthor(data, !data.isFollowing(), position);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void loadAuthors() {
        // The response passes through the two RxHelper transformers, then onNext hands the
        // AuthorNew payload to bindAuthorNew.
        addSubscribe(RetrofitClient.getInstance().getNewsApi()
                .getNewAuthors()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<AuthorNew>() {
                    @Override
                    public void onNext(AuthorNew data) {
                        bindAuthorNew(data);
                    }
                }));
    }

    /**
     * Uses the same positional layout as the author list: getFields names each column, and indexOf
     * finds its position. For example, fields ["_id","name",...] put the id at item.get(0). A row
     * with fewer than five values, or any row when the field list is empty, becomes an AuthorInfo
     * with nothing set. No tag or sort letter is read here.
     */
    private void bindAuthorNew(AuthorNew authorNew) {
        List<AuthorInfo> authors = new ArrayList<>(0);
        Gson gson = new Gson();
        List<String> authorNewFields = gson.fromJson(authorNew.getFields(), new TypeToken<List<String>>() {
        }.getType());
        for (int i = 0; i < authorNew.getList().size(); i++) {
            JsonArray item = authorNew.getList().get(i);
            AuthorInfo author = new AuthorInfo();
            if (item.size() >= 5 && authorNew.getFields() != null && authorNewFields.size() > 0) {
                author.set_id(item.get(authorNewFields.indexOf("_id")).getAsString());
                author.setSummary(item.get(authorNewFields.indexOf("summary")).getAsString());
                author.setName(item.get(authorNewFields.indexOf("name")).getAsString());
                author.setLogo(item.get(authorNewFields.indexOf("logo")).getAsString());
                author.setIsFollowing(item.get(authorNewFields.indexOf("isFollowing")).getAsBoolean());

                // tags is a nested JSON array, which Gson decodes into a list of strings.
                List<String> tags = new Gson().fromJson(item.get(authorNewFields.indexOf("tags")).getAsJsonArray(), new TypeToken<List<String>>() {
                }.getType());
                author.setTags(tags);
            }
            authors.add(author);
        }

        // Replaces the adapter's contents with the whole decoded list.
        adapter.setNewData(authors);
    }


    @Override
    public void followAuthorSuccess(AuthorInfo data, boolean isFollowNew, int position) {
        // The flag is set on the AuthorInfo passed back, and the row at that position is redrawn.
        data.setIsFollowing(isFollowNew);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void followAuthorFailure(int code, String message) {
        ToastUtils.showToast(getActivity(), message);
    }
}
