/*
 * Shows a paged list of public rewards in a pull-to-refresh list, narrowed by two dropdown menus
 * and by a stock picked from a search popup. Each filter change cancels any pending load and posts
 * runnable on mHandler, which calls loadRewards. loadRewards rebuilds the query fields from
 * selectedIndexes, resets paging and asks RewardPresenter for the first page. onRewardsLoaded
 * either replaces or extends the adapter, advances currentPage, keeps the last item's create_ts as
 * the load-more cursor and records hasMore. Delay ends the refresh and load-more animations 500 ms
 * later and enables load-more only while hasMore is true.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentWatchRewardBinding;
import com.telberix.stock.module.base.view.adapter.SearchStockAdapter;
import com.telberix.stock.module.base.view.adapter.StringArrayAdapter;
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.telberix.stock.module.mine.minepage.model.RewardWrap;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockPresenter;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.module.wemedia.view.adapter.pay.RewardWatchAdapter2;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.KeyboardHelper;
import com.tools.util.ScreenUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener, dropdown item listener and presenter callback, so every
 * event funnels into the shared fields below.
 */
public class WatchRewardFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, RewardPresenter.RewardListCallback {
    //下拉筛选
    private ListView dropdownList;
    /**
     * One popup and one adapter serve both filter menus; onClick swaps the option array and
     * highlighted index in before each show.
     */
    private PopupWindow dropdownPopup;
    private StringArrayAdapter dropdownAdapter;
    private String[] rankOptions;
    private String[] allOptions;
    /**
     * Index 0 holds the rank menu choice and index 1 the all menu choice. Both start at 0 to match
     * the texts set in init.
     */
    private int[] selectedIndexes = {0, 0}; // 存储每个筛选项当前选中的索引

    //查看赏金
    private RewardWatchAdapter2 rewardAdapter;
    private PopupWindow popupWindow;
    private UnListView searchResultList;
    private FragmentWatchRewardBinding binding;
    private RewardPresenter mPresenter;

    /**
     * Starts at 1 and is incremented after every non-null response in onRewardsLoaded.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private boolean hasMore = false;
    /**
     * Holds -1 and is passed unchanged with every request in this class.
     */
    private int statusFilter = -1;
    private String stockCode;//股票代码
    private String sort_field_name;//排序字段  create_ts answer_time money
    /**
     * 0 asks for rewards from the start. Otherwise it holds the create_ts of the last loaded
     * reward and is sent as the cursor on load-more.
     */
    private long create_ts = 0L;
    private boolean isFilterTwo = false;
    private boolean isFilterOne = false;

    /**
     * Cached so that a recreated view hierarchy reuses the same views, adapters and listeners
     * instead of rebuilding them.
     */
    private View rootView;

    KeyboardHelper keyboardHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation and init run only on the first call; later calls return the cached view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_reward, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }

        // A view can have only one parent, and adding it again while still attached throws.
        // Detaching it from the old container lets the cached view be returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public void init(View view) {
        // Posting instead of calling directly defers loadRewards until init has finished. By then
        // binding, allOptions and the adapter, all of which loadRewards uses, are assigned.
        mHandler.post(runnable);
        binding = DataBindingUtil.findBinding(view);
        mPresenter = new RewardPresenter();

        rewardAdapter = new RewardWatchAdapter2(new ArrayList(0), getFragmentManager());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rewardAdapter);

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Delay is scheduled at request time, so the spinner stops after 500 ms whether or
                // not the response has arrived. The request reuses currentPage and the create_ts
                // cursor from the last response.
                Delay();
                mPresenter.getPublicRewardList(currentPage, pageSize, create_ts, statusFilter, sort_field_name, isFilterTwo, isFilterOne, stockCode, WatchRewardFragment.this);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the cursor and requests page 1 with the current filters.
                Delay();
                create_ts = 0L;
                mPresenter.getPublicRewardList(1, pageSize, create_ts, statusFilter, sort_field_name, isFilterTwo, isFilterOne, stockCode, WatchRewardFragment.this);
            }
        });

        // 初始化数据
        rankOptions = getResources().getStringArray(R.array.reward_rank);
        allOptions = getResources().getStringArray(R.array.reward_all);

        // 初始化状态
        updateChooseStyle(chooseType);

        initDropdownPopup();

        initSearchPopup();

        // The initial texts use option 0, which matches the initial selectedIndexes.
        binding.tvRank.setText(rankOptions[0]);
        binding.tvRank.requestFocus();//设置第一个获得焦点
        binding.tvAll.setText(allOptions[0]);

        //设置点击事件
        binding.relativeRank.setOnClickListener(this);
        binding.relativeAll.setOnClickListener(this);
        binding.imageDelete.setOnClickListener(this);

        //初始状态 清除按钮不显示
        binding.imageDelete.setVisibility(View.GONE);

        // On SDK 10 and below the field gets no input type. Above that, the window hides the soft
        // input and setShowSoftInputOnFocus(false) is called by reflection, so focus alone does
        // not open the system keyboard. If reflection fails, the exception is printed and the
        // default behaviour stays.
        if (Build.VERSION.SDK_INT <= 10) {
            binding.editSearch.setInputType(InputType.TYPE_NULL);
        } else {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.editSearch, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // keyboardHelper opens and closes the keyboard for editSearch in the touch listeners
        // below.
        keyboardHelper = new KeyboardHelper(view, getActivity(), binding.editSearch);

        binding.editSearch.setCursorVisible(false);//开始不开启光标
        binding.editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The input type is saved before showKeyboard and written back after it, so
                // whatever showKeyboard does to it is undone. Returning false lets the EditText
                // still handle the touch itself.
                int inputType = binding.editSearch.getInputType();  // backup the input type

                keyboardHelper.showKeyboard();

                binding.editSearch.setInputType(inputType);         // restore input type
                binding.editSearch.setCursorVisible(true);
                return false;
            }
        });
        //触摸列表时收起软键盘
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false hides the keyboard without consuming the touch, so the list
                // still scrolls.
                keyboardHelper.hideKeyboard();
                return false;
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text is emptied, the stock filter is cleared and a fresh unfiltered
                // load replaces any pending one.
                if (s.length() == 0) {
                    //将清除按钮隐藏
                    binding.imageDelete.setVisibility(View.GONE);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mHandler.removeCallbacksAndMessages(null);
                    binding.editSearch.setCursorVisible(true);//开启光标
                    stockCode = "";
                    mHandler.post(runnable);
                } else {
                    //将清除按钮显示
                    binding.imageDelete.setVisibility(View.VISIBLE);
                    //开始搜索
                    searchHelper.searchStocks(s.toString(), 2);
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(binding.relativePopParent);
                    }
                }
            }
        });
        // searchHelper is assigned after the TextWatcher is registered but still inside init,
        // before any text can be typed.
        searchHelper = new SearchStockPresenter(new StockSearchView() {
            @Override
            public void showSearchResult(List<SearchStock> stockList, String key) {
                // Results whose key no longer matches the field's text are stale and are dropped.
                // An empty result list leaves the previous results in place.
                if (TextUtils.equals(binding.editSearch.getText().toString(), key)) {
                    if (stockList.size() != 0) {
                        if (searchAdapter == null) {
                            // The adapter is created on the first non-empty result and afterwards
                            // only refilled through setList.
                            searchAdapter = new SearchStockAdapter(getActivity(), stockList) {
                                @Override
                                public void onItemClick(int position) {
                                    super.onItemClick(position);
                                    SearchStock searchStock = (SearchStock) searchAdapter.getItem(position);
                                    // The filter is the stock code joined to its finance_mic with
                                    // a dot. The list is then requested from page 1 with the
                                    // cursor cleared.
                                    stockCode = searchStock.getStock_code() + "." + searchStock.getFinance_mic();
                                    currentPage = 1;
                                    create_ts = 0L;
                                    mPresenter.getPublicRewardList(currentPage, pageSize, create_ts, statusFilter, sort_field_name, isFilterTwo, isFilterOne, stockCode, WatchRewardFragment.this);
                                    popupWindow.dismiss();
                                    keyboardHelper.hideKeyboard();
                                }
                            };
                            searchResultList.setAdapter(searchAdapter);
                        } else {
                            searchAdapter.setList(stockList);
                        }
                    }
                }
            }

            @Override
            public void showSearchState(int state) {

            }
        }, getActivity());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.relative_rank:
                // chooseType stays RANK or ALL while the menu is open; onItemClick and the dismiss
                // listener use it to tell which menu was picked.
                chooseType = ChooseType.RANK;
                if (dropdownAdapter == null) {
                    dropdownAdapter = new StringArrayAdapter(getActivity(), rankOptions, selectedIndexes[0]);
                    dropdownList.setAdapter(dropdownAdapter);
                } else {
                    dropdownAdapter.setData(rankOptions, selectedIndexes[0]);
                }
                updateChooseStyle(chooseType);

                // The height is reset to WRAP_CONTENT before each show so the popup fits the
                // number of options.
                dropdownPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dropdownPopup.showAsDropDown(binding.relativeRank);

                break;
            case R.id.relative_all:
                chooseType = ChooseType.ALL;
                if (dropdownAdapter == null) {
                    dropdownAdapter = new StringArrayAdapter(getActivity(), allOptions, selectedIndexes[1]);
                    dropdownList.setAdapter(dropdownAdapter);
                } else {
                    dropdownAdapter.setData(allOptions, selectedIndexes[1]);
                }
                updateChooseStyle(chooseType);
                dropdownPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dropdownPopup.showAsDropDown(binding.relativeAll);

                break;
            case R.id.image_delete:
                // Clearing the text triggers the empty branch of afterTextChanged, which clears
                // stockCode and reloads.
                binding.editSearch.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * 更新选中样式
     *
     * @param chooseType
     */
    public void updateChooseStyle(WatchRewardFragment.ChooseType chooseType) {
        // Fresh drawables are loaded on each call. Bounds are set because setCompoundDrawables
        // draws using each drawable's own bounds.
        Drawable ic_square = ResourceUtil.getDrawable(getActivity(), R.drawable.xiala_square);
        Drawable ic_up = ResourceUtil.getDrawable(getActivity(), R.drawable.xiala_up);
        Drawable ic_sel = ResourceUtil.getDrawable(getActivity(), R.drawable.xiala_sel);
        ic_square.setBounds(0, 0, ic_square.getMinimumWidth(), ic_square.getMinimumHeight());
        ic_up.setBounds(0, 0, ic_up.getMinimumWidth(), ic_up.getMinimumHeight());
        ic_sel.setBounds(0, 0, ic_sel.getMinimumWidth(), ic_sel.getMinimumHeight());

        // The open states (RANK, ALL) give the open menu the up icon and red text. The folded
        // states only swap icons and leave text colours as they are.
        if (chooseType == ChooseType.RANK) {
            binding.tvRank.setCompoundDrawables(null, null, ic_up, null);
            binding.tvAll.setCompoundDrawables(null, null, ic_sel, null);
            binding.tvRank.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_red));
            binding.tvAll.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_gray));
        } else if (chooseType == ChooseType.RANK_FOLD) {
            binding.tvAll.setCompoundDrawables(null, null, ic_sel, null);
            binding.tvRank.setCompoundDrawables(null, null, ic_square, null);
        } else if (chooseType == ChooseType.ALL_FOLD) {
            binding.tvAll.setCompoundDrawables(null, null, ic_square, null);
            binding.tvRank.setCompoundDrawables(null, null, ic_sel, null);
        } else if (chooseType == ChooseType.ALL) {
            binding.tvAll.setCompoundDrawables(null, null, ic_up, null);
            binding.tvRank.setCompoundDrawables(null, null, ic_sel, null);
            binding.tvRank.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_gray));
            binding.tvAll.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_red));
        }
    }

    /**
     * Turns the menu indexes into request fields. For example, selectedIndexes {2, 1} gives
     * sort_field_name "money", isFilterOne true and isFilterTwo false. isFilterTwo is cleared
     * first so that only index 2 sets it. A rank index above 2 keeps the previous sort field.
     */
    private void loadRewards() {
        isFilterTwo = false;
        if (selectedIndexes[0] == 0) {
            sort_field_name = "create_ts";
        } else if (selectedIndexes[0] == 1) {
            sort_field_name = "answer_time";
        } else if (selectedIndexes[0] == 2) {
            sort_field_name = "money";
        }

        if (selectedIndexes[1] == 0) {
            isFilterOne = false;
            binding.tvAll.setText(allOptions[0]);
        } else if (selectedIndexes[1] == 1) {
            isFilterOne = true;
        } else if (selectedIndexes[1] == 2) {
            isFilterTwo = true;
        }

        // Paging and cursor are reset and the old rows are cleared before the request, so a new
        // filter never mixes with earlier results.
        currentPage = 1;
        create_ts = 0L;

        if (rewardAdapter != null) {
            rewardAdapter.setNewData(new ArrayList<>());
        }

        mPresenter.getPublicRewardList(currentPage, pageSize, create_ts, statusFilter, sort_field_name, isFilterTwo, isFilterOne, stockCode, WatchRewardFragment.this);

    }

    public enum ChooseType {
        RANK, ALL, RANK_FOLD, ALL_FOLD
    }

    /**
     * Shared menu state. It is RANK or ALL while a menu is open and RANK_FOLD or ALL_FOLD after a
     * choice is made.
     */
    ChooseType chooseType = ChooseType.RANK_FOLD;

    @Override
    public void onRewardsLoaded(RewardWrap rewardWrap, int type) {
        // The response can arrive after the fragment is detached, when getActivity is null and the
        // views may be gone.
        if (!isAdded())
            return;
        if (rewardWrap != null) {
            // type is supplied by the presenter: 1 replaces the list and shows a toast when it is
            // empty, while any other value appends a page.
            if (type == 1) {
                if (rewardWrap.getRewards().size() == 0) {
                    ToastUtils.showToastResource(getActivity(), R.string.no_reward);
                }
                rewardAdapter.setNewData(rewardWrap.getRewards());
            } else {
                rewardAdapter.addData(rewardWrap.getRewards());
            }
            // The cursor advances only when the page has items, so an empty page keeps the
            // previous create_ts.
            currentPage++;
            if (rewardWrap.getRewards().size() > 0) {
                create_ts = ((RewardInfo) rewardWrap.getRewards().get(rewardWrap.getRewards().size() - 1)).getCreate_ts();
            }
            // Delay is run again so the load-more switch reflects this response's hasMore.
            hasMore = !rewardWrap.is_last();
            Delay();
        }
    }

    @Override
    public void onError(String errMsg, int code) {
        if (!isAdded())
            return;
        ToastUtils.showToast(getActivity(), errMsg);
        // Only an error message equal to the no_login string opens LoginActivity; every other
        // error is shown as a toast.
        if (TextUtils.equals(getString(R.string.no_login), errMsg)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment.
     * removeCallbacksAndMessages(null) followed by post ensures that only one loadRewards runs per
     * burst of changes.
     */
    Handler mHandler = new Handler();

    private void Delay() {
        // A separate Handler is used here, so clearing mHandler in onPause or before a reload does
        // not cancel this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh(); //结束刷新
                binding.smartRefreshLayout.finishLoadMore();  //结束加载更多
                //判断当前页是否有下一页，设置是否加载更多
                if (hasMore) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);//是否触发加载更多
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }, 500);
    }

    private SearchStockAdapter searchAdapter;
    private SearchStockPresenter searchHelper;

    public void initDropdownPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_inflow, null);

        dropdownList = (ListView) contentView.findViewById(R.id.listView);
        // The initial size of full screen width by 90 dp is replaced just below with half the
        // screen width and WRAP_CONTENT height.
        dropdownPopup = new PopupWindow(contentView, ScreenUtil.getScreenWidth(),
                DisplayUtils.dipToPxInt(getActivity(), 90));
        dropdownPopup.setOutsideTouchable(true);
        // The background drawable together with outside-touchable lets a tap outside dismiss the
        // popup. Focusable lets it take key input such as back.
        dropdownPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        //设置popupWindow之外的触屏可用
        dropdownPopup.setOutsideTouchable(true);
        //设置popupWindow可触屏
        dropdownPopup.setTouchable(true);
        //设置popupWindow可聚焦
        dropdownPopup.setFocusable(true);
        dropdownPopup.setWidth(ScreenUtil.getScreenWidth() / 2);
        dropdownPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dropdownPopup.update();

        // Dismissing an open menu, by picking an item or tapping outside, folds its icon while
        // keeping its highlighted colour.
        dropdownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复选中状态
                if (chooseType == ChooseType.RANK) {
                    updateChooseStyle(ChooseType.RANK_FOLD);
                } else if (chooseType == ChooseType.ALL) {
                    updateChooseStyle(ChooseType.ALL_FOLD);
                } else {
                    updateChooseStyle(chooseType);
                }
            }
        });
        dropdownList.setOnItemClickListener(this);
        dropdownList.setEnabled(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking the option that is already selected only closes the menu and triggers no reload.
        if (chooseType == ChooseType.RANK) {
            if (selectedIndexes[0] == position) {
                dropdownPopup.dismiss();
                return;
            }
            selectedIndexes[0] = position;
            binding.tvRank.setText(rankOptions[position]);
            binding.tvRank.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_red));
            binding.tvAll.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_gray));

            // chooseType is set to the folded state before dismiss, so the dismiss listener's else
            // branch keeps this style.
            chooseType = ChooseType.RANK_FOLD;
            updateChooseStyle(chooseType);

        } else if (chooseType == ChooseType.ALL) {
            if (selectedIndexes[1] == position) {
                dropdownPopup.dismiss();
                return;
            }
            selectedIndexes[1] = position;
            binding.tvAll.setText(allOptions[position]);
            binding.tvRank.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_gray));
            binding.tvAll.setTextColor(ThemeUtil.getThemeColor(getContext(), R.attr.text_color_red));

            chooseType = ChooseType.ALL_FOLD;
            updateChooseStyle(chooseType);
        }

        // Any pending load is dropped before posting, so quick successive choices cause a single
        // request with the latest indexes.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(runnable);

        dropdownPopup.dismiss();
    }

    /**
     * Shared by init, afterTextChanged and onItemClick so that mHandler can cancel every pending
     * reload as one.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadRewards();
        }
    };

    private void initSearchPopup() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_search, null);

        searchResultList = (UnListView) contentView.findViewById(R.id.listView);
        //搜索结果弹窗
        popupWindow = new PopupWindow(contentView, ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(getActivity(), 20),
                DisplayUtils.dipToPxInt(getActivity(), 200));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        //设置popupWindow之外的触屏可用
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow可触屏
        popupWindow.setTouchable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping pending posts stops a queued loadRewards from firing while the fragment is
        // paused. Delay's callbacks are on another Handler and are not affected.
        mHandler.removeCallbacksAndMessages(null);
    }
}
