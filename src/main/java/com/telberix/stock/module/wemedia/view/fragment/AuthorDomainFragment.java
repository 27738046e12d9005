/*
 * Shows a searchable list of authors filtered by tags the user picks. On start it restores the
 * saved tag selection and builds the list and its click handlers. It then fetches a tag list whose
 * entries become toggleable chips in a flow layout, and building the chips triggers the first
 * search. Each toggle joins the selected tags with | and requests matching authors, falling back
 * to a default author list if that request fails. Search-box text is not searched here but
 * forwarded to searchListener, and the selection is saved again when the fragment is destroyed.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.callback.StringCallback;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.FragmentAuthorDomainBinding;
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
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthorDomainFragment extends DatabindingFragment<FragmentAuthorDomainBinding> implements FollowAuthorView {
    private AuthorFollowAdapter authorAdapter;
    /**
     * Request code for the author detail screen opened from a list row; that screen's result comes
     * back under this code.
     */
    private static final int REQUEST_FOLLOW = 16;
    /**
     * Tags currently chosen. init replaces this with the saved list and onDestroy writes it back.
     * The chips, their styling and the search query all read this same list.
     */
    private List<String> selectedTags = new ArrayList<>(0);
    private AuthorFollowPresenter presenter;
    /**
     * Receives non-empty search-box text; while it is null, typing has no effect.
     */
    StringCallback searchListener;

    public void setSearchListener(StringCallback searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // init must run before loadRecommendedAuthors, because the tag response triggers a search
        // whose results are shown through the adapter created in init.
        init();
        loadRecommendedAuthors();
    }

    private void init() {
        // Restores the selection from the last session before any chip is built, so updateTagStyle
        // can mark those chips as selected.
        selectedTags = StockSettings.loadAuthorTags();
        presenter = new AuthorFollowPresenter(this, getActivity());
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; showAuthors swaps in each response with setNewData.
        authorAdapter = new AuthorFollowAdapter(new ArrayList<>(0));
        mBinding.recyclerList.setAdapter(authorAdapter);
        authorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyAuthorArticalActivity.class);
                // The row's author object and its index go to the detail screen, and the request
                // code lets that screen report back.
                intent.putExtra(IntentKeys.INTENT_OBJECT, ((Serializable) authorAdapter.getItem(position)));
                intent.putExtra(IntentKeys.INTENT_POSITION, position);
                startActivityForResult(intent, REQUEST_FOLLOW);
            }
        });
        authorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Following requires a login; otherwise the login screen opens and no follow
                // request is sent.
                if (AppPrefs.isLogin()) {
                    AuthorInfo info = (AuthorInfo) authorAdapter.getItem(position);
                    // Asks for the opposite of the current state; followAuthorSuccess then stores
                    // the new flag on this same object and redraws the row at position.
                    presenter.followAuthor(info, !info.isFollowing(), position);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        mBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, such as after clearing the box, is not forwarded.
                if (editable.toString().length() != 0) {
                    if (searchListener != null) {
                        searchListener.onInput(editable.toString());
                    }
                }
            }
        });
    }

    /**
     * Requests authors matching a |-joined tag string and shows them. On error the base subscriber
     * handles the error first, then the default author list is loaded in its place.
     */
    private void loadSearchResults(String keyword) {
        addSubscribe(RetrofitClient.getInstance().getNewsApi()
                .getAuthorsByTags(keyword)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        AuthorNew authList = (AuthorNew) o;
                        showAuthors(authList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDefaultAuthors();
                    }
                }));
    }

    /**
     * Fetches the tag list. The response carries the tags as a JSON string that showTags reads to
     * build the chips and start the first search.
     */
    private void loadRecommendedAuthors() {
        addSubscribe(RetrofitClient.getInstance().getStockHolderDetailApi()
                .getVTagList()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        AuthorNew authorNew = (AuthorNew) o;
                        showTags(authorNew);
                    }
                }));
    }

    /**
     * Loads the default author list; it is called only as the fallback when a tag search fails.
     */
    private void loadDefaultAuthors() {
        addSubscribe(RetrofitClient.getInstance().getNewsApi()
                .getDefaultAuthors()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        AuthorNew authorses = (AuthorNew) o;
                        showAuthors(authorses);
                    }
                }));
    }

    /**
     * Rebuilds the whole list from a column-oriented response. getFields is a JSON array of column
     * names and each list entry is a JsonArray row, so each value is read at the index its name
     * has in that header. For example, with fields
     * ["_id","name","summary","logo","isFollowing","tags"] a row's name is taken from index 1 and
     * its tags from index 5.
     */
    private void showAuthors(AuthorNew authorNew) {
        List<AuthorInfo> authList = new ArrayList<>(0);
        if (StringUtils.sizeOf(authorNew.getList()) != 0) {
            List<String> filedList = new Gson().fromJson(authorNew.getFields(), new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < authorNew.getList().size(); i++) {
                JsonArray ja = (JsonArray) authorNew.getList().get(i);
                AuthorInfo authorInfo = new AuthorInfo();
                // Rows with fewer than five values, or with a missing or empty header, still add
                // an AuthorInfo, but with no fields set.
                if (ja.size() >= 5 && authorNew.getFields() != null && filedList.size() > 0) {
                    int _idPosition = filedList.indexOf("_id");
                    authorInfo.set_id(ja.get(_idPosition).getAsString());

                    int summaryPosition = filedList.indexOf("summary");
                    authorInfo.setSummary(ja.get(summaryPosition).getAsString());

                    int namePosition = filedList.indexOf("name");
                    authorInfo.setName(ja.get(namePosition).getAsString());

                    int logoPosition = filedList.indexOf("logo");
                    authorInfo.setLogo(ja.get(logoPosition).getAsString());


                    int isFollowingPosition = filedList.indexOf("isFollowing");
                    authorInfo.setIsFollowing(ja.get(isFollowingPosition).getAsBoolean());

                    int tagsPosition = filedList.indexOf("tags");
                    // The tags column is itself a JSON array and is turned into a string list.
                    List<String> tags = new Gson().fromJson(ja.get(tagsPosition).getAsJsonArray(), new TypeToken<List<String>>() {
                    }.getType());
                    authorInfo.setTags(tags);
                }
                authList.add(authorInfo);
            }
        }

        // setNewData replaces rather than appends, so each search shows only its own results. An
        // empty result shows the empty-state view.
        authorAdapter.setNewData(authList);
        if (StringUtils.sizeOf(authList) == 0) {
            mBinding.linearEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.linearEmpty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates one chip per tag, with 10dp left and top padding and 5dp bottom padding, styles it
     * from the restored selection, and adds it to the flow layout.
     */
    private void showTags(AuthorNew authorNew) {
        List<String> tags = new Gson().fromJson(authorNew.getTags(), new TypeToken<List<String>>() {
        }.getType());
        for (String note : tags) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_stock_pick_item, null);
            final RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.relative);
            view.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            final TextView stockPickItem = (TextView) view.findViewById(R.id.tv_note);
            stockPickItem.setText(note);
            stockPickItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a selected chip deselects it and drops its tag from the selection.
                    if (stockPickItem.isSelected()) {
                        stockPickItem.setSelected(false);
                        if (selectedTags.size() > 0) {
                            selectedTags.remove(note);
                        }
                    } else {
                        stockPickItem.setSelected(true);
                        // At most three tags may be chosen. With three already selected, 3 + 1
                        // reaches 4, so a toast is shown and the handler returns before the tag is
                        // added, the style is updated or a search is made.
                        if (selectedTags.size() + 1 >= 4) {
                            ToastUtils.showToast(getActivity(), getString(R.string.choose_3_only));
                            return;
                        }
                        selectedTags.add(note);
                    }
                    //选中改变背景颜色
                    updateTagStyle(stockPickItem, relative);
                    //更新数据
                    searchByTags();
                }
            });
            // Styles the new chip to match selectedTags, so tags saved from the last session
            // appear selected.
            updateTagStyle(stockPickItem, relative);
            mBinding.flowLayout.addView(view);
        }
        //初始化搜索列表
        searchByTags();
    }

    /**
     * 更新某个关键字背景颜色
     *
     * @param textView 关键字标签控件
     * @param relative 关键字布局控件--布局内包括标签控件
     */
    private void updateTagStyle(TextView textView, RelativeLayout relative) {
        // A chip counts as selected when its trimmed text is in selectedTags. The view's selected
        // flag is set to match, and the chip click handler reads that flag on the next tap.
        if (selectedTags.contains(textView.getText().toString().trim())) {
            ResourceUtil.setBackground(mContext, relative, R.drawable.shape_rect_circle_red);
            textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
            textView.setSelected(true);
        } else {
            //未选中的文字颜色
            textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
            //未选中项的圆角背景
            ResourceUtil.setBackground(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
            textView.setSelected(false);
        }
    }

    /**
     * 用 | 拼接选中的标签后请求作者列表
     */
    private void searchByTags() {
        // Builds the query by joining tags with |, so ["A","B","C"] gives "A|B|C". With no tags
        // selected it sends an empty string.
        StringBuilder keywords = new StringBuilder();
        for (int j = 0; j < selectedTags.size(); j++) {
            if (j == 0) {
                keywords.append(selectedTags.get(j));
            } else {
                keywords.append("|").append(selectedTags.get(j));
            }
        }
        //请求数据
        loadSearchResults(keywords.toString());
    }


    @Override
    public void followAuthorSuccess(AuthorInfo info, boolean isFollowing, int position) {
        // Stores the confirmed state on the adapter's own item, then redraws only that row.
        info.setIsFollowing(isFollowing);
        authorAdapter.notifyItemChanged(position);
    }

    @Override
    public void followAuthorFailure(int code, String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists the selection so init can restore it the next time this fragment is created.
        StockSettings.saveAuthorTags(selectedTags);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_domain;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the search box focus each time the fragment resumes.
        if (mBinding.editSearch != null) {
            mBinding.editSearch.setFocusable(true);
            mBinding.editSearch.setFocusableInTouchMode(true);
            mBinding.editSearch.requestFocus();
        }
    }
}
