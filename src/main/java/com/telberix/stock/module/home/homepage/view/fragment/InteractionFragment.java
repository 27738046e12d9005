/*
 * Shows interaction items that match a user-edited list of keywords, with the keywords displayed
 * as deletable chips in a flow layout above a paged item list. Keywords come from the server
 * config, which is loaded on each resume, or from the fragment arguments. setInteraction copies
 * them into `list` and reloads page 1. Adding (through an input dialog, only when logged in) or
 * deleting a keyword is sent to the server first and applied locally only on status 200. The radio
 * group, pull-to-refresh and load-more all reload through loadInteractionItems, and Delay then
 * stops the refresh indicators and sets load-more from `is_last`.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.InteractionBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.Interaction;
import com.telberix.stock.module.wemedia.model.InteractionItemWarp;
import com.telberix.stock.module.wemedia.model.InteractionWarp;
import com.telberix.stock.module.wemedia.view.adapter.InteractionAdapter;
import com.telberix.stock.module.wemedia.view.adapter.StockInteractionAdapter;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.stock.widget.LayoutManager.FlowLayoutManager;
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration;
import com.telberix.stock.widget.dialogfragment.DialogFragmentKeyInput;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends DatabindingFragment<InteractionBinding> {
    private Interaction interaction;
    /**
     * The current keywords, shared with keywordAdapter and handed to interactionAdapter on each
     * page load; getKeywords joins them into the request string.
     */
    private List<String> list = new ArrayList<>();
    private StockInteractionAdapter keywordAdapter;
    private InteractionAdapter interactionAdapter;
    /**
     * One-based page number; 1 means replace the list and higher values mean append.
     */
    private int page = 1;
    /**
     * Item filter chosen by the radio group: 0, 1 or 2 for the first, second or third button.
     */
    private int kind = 0;
    /**
     * Kind reported by the server config, exposed through getKind; it is separate from the radio
     * filter.
     */
    private int interactionKind = 0;
    private int page_count = 20;
    /**
     * Whether the last loaded page was the final one; Delay reads it to enable or disable
     * load-more.
     */
    private boolean is_last = false;

    public static InteractionFragment newInstance(Interaction interaction) {
        InteractionFragment fragment = new InteractionFragment();
        Bundle bundle = new Bundle();
        // The Interaction is stored as Serializable under INTENT_OBJECT and read back in
        // initEventAndData.
        bundle.putSerializable(IntentKeys.INTENT_OBJECT, interaction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interaction;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            interaction = (Interaction) arguments.getSerializable(IntentKeys.INTENT_OBJECT);
        }

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Chips are spaced by 1 dp through both the child offsets and the item decoration.
        flowLayoutManager.offsetChildrenHorizontal(DisplayUtils.dipToPxIntNoContext(1.0F));
        flowLayoutManager.offsetChildrenVertical(DisplayUtils.dipToPxIntNoContext(1.0F));
        mBinding.flowRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dipToPxIntNoContext(1.0F)));
        mBinding.flowRecyclerView.setLayoutManager(flowLayoutManager);
        keywordAdapter = new StockInteractionAdapter(mContext, list);
        mBinding.flowRecyclerView.setAdapter(keywordAdapter);

        interactionAdapter = new InteractionAdapter(new ArrayList<>(0));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(interactionAdapter);
        keywordAdapter.setOnDeleteListener(new StockInteractionAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String keyWord) {
                updateKeyword("delete", keyWord);
            }
        });
        // If the arguments held keywords, the first page loads immediately, before onResume
        // fetches the server config.
        setInteraction(interaction);

        mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing keywords needs a login, so a logged-out user is sent to the login screen
                // instead of the dialog.
                if (AppPrefs.isLogin()) {
                    showKeyInputDialog();
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mBinding.radioModle1.getId()) {
                    kind = 0;
                } else if (checkedId == mBinding.radioModle2.getId()) {
                    kind = 1;
                } else if (checkedId == mBinding.radioModle3.getId()) {
                    kind = 2;
                }
                // A new filter always restarts from page 1. With no keywords, no request is sent
                // and only the refresh indicators are stopped.
                page = 1;
                if (!TextUtils.isEmpty(getKeywords())) {
                    loadInteractionItems(getKeywords(), kind, page, page_count);

                } else {
                    Delay();
                }


            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, and the request captures the new
                // value. For example, after page 1, a load-more asks for page 2 and appends the
                // results.
                page++;

                if (!TextUtils.isEmpty(getKeywords())) {
                    loadInteractionItems(getKeywords(), kind, page, page_count);

                } else {
                    Delay();
                }

            }

        });

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                if (!TextUtils.isEmpty(getKeywords())) {
                    loadInteractionItems(getKeywords(), kind, page, page_count);

                } else {
                    Delay();
                }

            }
        });
    }

    private String getKeywords() {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins keywords with commas and no spaces: ["a", "b"] gives "a,b", and an empty list
        // gives "".
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(list.get(i));
        }
        return stringBuilder.toString();
    }


    private void showKeyInputDialog() {
        Bundle bundle = new Bundle();
        // The dialog starts with an empty input string; the confirmed text is sent as an "add"
        // edit.
        bundle.putString(IntentKeys.INTENT_STRING, "");
        DialogFragmentKeyInput dialogFragmentKeyInput = DialogFragmentKeyInput.newInstance(bundle);
        dialogFragmentKeyInput.setListener(new DialogFragmentKeyInput.SimpleCheckListener() {
            @Override
            public void onConfirm(String kw) {
                updateKeyword("add", kw);
            }
        });

        dialogFragmentKeyInput.show(getChildFragmentManager(), "");
    }

    public void setInteraction(Interaction interaction) {
        this.interaction = interaction;
        // A null Interaction or a null keyword list leaves the current keywords and items
        // untouched.
        if (interaction == null) {
            return;
        }

        if (interaction.getKey_words() == null) {
            return;
        }

        List<String> keywords = interaction.getKey_words();
        // The keywords are copied into the fragment's own list instead of keeping the server's
        // list.
        list.clear();
        list.addAll(keywords);
        keywordAdapter.setList(list);
        page = 1;
        // Unlike the refresh handlers, this reload runs even when the joined keyword string is
        // empty.
        loadInteractionItems(getKeywords(), kind, page, page_count);
    }

    /**
     * Requires `interaction` to be set, because a successful edit changes its keyword list in
     * place and then runs setInteraction again, which redraws the chips and reloads page 1.
     */
    private void updateKeyword(final String action, final String keyword) {
        addSubscribe(RetrofitClient.getInstance().getConfigApi().editKeyword(action, keyword)
                .compose(RxHelper.rxSchedulerHelper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Any status other than 200 shows the server's message, and the local
                        // keywords stay as they are.
                        if (result.getStatus() != 200) {
                            ToastUtils.showToast(mContext, result.getMsg());
                        } else {
                            if (StringUtils.equals("add", action)) {
                                ToastUtils.showToastResource(mContext, R.string.toast_add_success);
                                List<String> keywords = interaction.getKey_words();
                                keywords.add(keyword);
                                interaction.setKey_words(keywords);
                                setInteraction(interaction);
                            } else {
                                ToastUtils.showToastResource(mContext, R.string.toast_delete_sucess);

                                List<String> keywords = interaction.getKey_words();
                                // List.remove(Object) removes only the first matching keyword.
                                keywords.remove(keyword);
                                interaction.setKey_words(keywords);
                                setInteraction(interaction);

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The `page` parameter here shadows the field and decides whether the results replace the list
     * or are appended. The keywords passed to the adapter let it relate items to the current
     * chips.
     */
    private void loadInteractionItems(String keyword, int kind, final int page, int page_count) {
        addSubscribe(RetrofitClient.getInstance().getConfigApi()
                .getInteractionItems(keyword, kind, page, page_count)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<InteractionItemWarp>() {
                    @Override
                    public void onNext(InteractionItemWarp warp) {
                        interactionAdapter.setKeywords(list);
                        if (page == 1) {
                            interactionAdapter.setNewData(warp.getItems());
                        } else {
                            interactionAdapter.addData(warp.getItems());
                        }

                        // `is_last` follows only the latest response, so a refresh to page 1
                        // re-enables paging if more pages exist.
                        if (warp.isIs_last()) {
                            is_last = true;
                        } else {
                            is_last = false;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        // The indicators are stopped on completion, after onNext has updated
                        // `is_last`.
                        Delay();
                    }
                }));
    }

    /**
     * Runs on every resume. The server's Interaction replaces the local one and, through
     * setInteraction, reloads page 1 with the current filter.
     */
    private void loadInteraction() {
        addSubscribe(RetrofitClient.getInstance().getConfigApi()
                .getInteractionConfig()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<InteractionWarp>() {
                    @Override
                    public void onNext(InteractionWarp warp) {
                        interaction = warp.getInteraction();
                        keywordAdapter.setList(interaction.getKey_words());
                        interactionKind = interaction.getKind();
                        setInteraction(interaction);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInteraction();
    }

    private void Delay() {
        // After 500 ms, both the refresh and load-more animations are finished, since either could
        // be running, and then load-more is disabled once the last page has been reached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                if (is_last) {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }, 500);
    }

    public int getKind() {
        return interactionKind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.getInstance().clearCache();
    }
}
