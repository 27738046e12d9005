/*
 * Runs a warrant stock-picking screen. Tab names come from a string array and condition
 * definitions from an XML resource, and both feed a StockPickAdapter2. The screen keeps two
 * App-wide lists in step with the adapter: checkPairWarrantList holds the selected condition
 * pairs, and descriptionWarrantList holds tag text keyed by the same first value. Selections come
 * from adapter callbacks, pick dialogs, a search result and fragment arguments; each path drops
 * any description with the same key, appends the new one and calls adapter.addSelectedPair, while
 * tapping a tag removes it. initEventAndData must run first because it builds the adapter and
 * fills both lists, and onDestroy saves them through AppSettings.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.PublicPreferences;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.databinding.StockPickBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.quotation.model.HSLPair;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.teltarex.security.module.quotation.model.WarrantModel;
import com.teltarex.security.module.quotation.view.activity.PickStockInfoWarrantActivity;
import com.teltarex.security.module.quotation.view.adapter.StockPickAdapter2;
import com.teltarex.security.module.quotation.view.dialog.DialogPickFragment;
import com.teltarex.security.module.stock.warrantstock.WarrantStockActivity;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.XmlIndexParser;
import com.teltarex.security.widget.FlowLayout;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StockPickWarrantFragment extends DatabindingFragment<StockPickBinding> {

    /**
     * Created lazily by addSubscribe or addRxBusSubscribe, so it is null until the first
     * subscription; unSubscribe clears it, which disposes the members but leaves the container
     * usable for later adds.
     */
    protected CompositeDisposable mCompositeDisposable;
    StockPickAdapter2 adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Parsed from the warrant XML in initEventAndData; if parsing throws, the exception is only
     * printed and the adapter is built with a null map.
     */
    private ArrayMap<String, ArrayMap<String, String>> tabConditionMap;
    /*** 选股条件对应的弹窗 **/
    private ArrayMap<String, DialogPickFragment> dialogFragments = new ArrayMap<>(0);
    /**
     * Position in QuotationSettings.getWarrantPickConditions(); -1 means no saved condition was
     * passed, and the selection lists are then restored from AppSettings instead.
     */
    private int conditionIndex = -1;

    /**
     * Assigned in initEventAndData just before showCheckedItems, which inflates tags with it, so
     * showCheckedItems cannot run before that point.
     */
    private LayoutInflater inflater;

    //股票代码
    private String stockCode = "";
    //股票名称
    private String stockName = "";

    @Override
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear() rather than dispose() keeps the container reusable if subscriptions are
            // added after this call.
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> next) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The RxBus2 subscription goes into the same container, so unSubscribe in onDestroy stops
        // event delivery along with network calls.
        mCompositeDisposable.add(RxBus2.getInstance().toDefaultFlowable(eventType, next));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_stock_pick;
    }

    //选股tab名称
    private String[] tabNames = null;
    @Override
    protected void initEventAndData() {

        // Tab names and the condition map are both handed to the adapter constructor, so each must
        // be loaded before it.
        tabNames = getResources().getStringArray(R.array.lm_tab_pick_warrant);

        XmlResourceParser xmlResourceParser = getResources().getXml(R.xml.lm_stockpick_warrant);

        try {
            tabConditionMap = XmlIndexParser.parseIndexMap(xmlResourceParser);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is created before loadWarrantData so the async result has a target for
        // setStockData.
        adapter = new StockPickAdapter2(mActivity, tabConditionMap, tabNames);

        layoutManager = new LinearLayoutManager(mActivity);

        loadWarrantData();
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(adapter);
        // Both overrides only call super, so scrolling adds no behaviour here.
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.searchLayout.setListener(new FlowLayout.HeightChangeListener() {
            @Override
            public void onHeightListener(int height) {
                // 条件标签过多时限制滚动区域高度
                if (height >= DisplayUtils.dipToPx(mActivity, 150.0F)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(mActivity, 180.0F);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });

        adapter.setListener(new StockPickAdapter2.StockPickListener() {

            @Override
            public void onSelectionChanged(ArrayList<Pair<String, String>> selectedPairs) {
                // With no selection the search box shows and the tag strip and its scroll area are
                // hidden; otherwise the reverse.
                int size = selectedPairs.size();
                if (size == 0) {
                    binding.editSearch.setVisibility(View.VISIBLE);
                    binding.searchLayout.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.GONE);
                } else {
                    binding.editSearch.setVisibility(View.GONE);
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                // The strip is rebuilt from App.descriptionWarrantList, not from the selectedPairs
                // argument, so every selection path must update that list before calling the
                // adapter.
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                binding.searchLayout.removeAllViews();
                // 反转列表数据，使最后选择条件排列到最靠左
                List<Object> selectTemp = new ArrayList<>(0);
                int sizeOfDescription = StringUtils.sizeOf(App.descriptionWarrantList);
                // When there are no descriptions the method returns after clearing, leaving the
                // strip empty.
                if (sizeOfDescription == 0) {
                    return;
                }
                for (int i = 0; i < sizeOfDescription; i++) {
                    Pair<String, String> pair = App.descriptionWarrantList.get(sizeOfDescription - i - 1);
                    // Null entries are skipped rather than inflated.
                    if (pair == null) {
                        continue;
                    }
                    if (selectTemp.indexOf(pair.first) != -1) {
                        continue;
                    }
                    View view = inflater.inflate(R.layout.lm_item_stock_pick_search, null);
                    view.setPadding(DisplayUtils.dipToPxIntNoContext(10.0F), DisplayUtils.dipToPxIntNoContext(5.0F), DisplayUtils.dipToPxIntNoContext(0.0F), DisplayUtils.dipToPxIntNoContext(5.0F));
                    TextView tvName = (TextView) view.findViewById(R.id.tv_note);
                    CardView cardView = (CardView) view.findViewById(R.id.cardView);
                    tvName.setText(pair.second);
                    // Each tag's card gets its own listener that removes this pair's key from
                    // descriptions and from the adapter.
                    cardView.setOnClickListener(new TagRemoveListener(pair, pair.second));
                    binding.searchLayout.addView(view);
                }
            }

            @Override
            public void onClick(HSLPair<String, String> pair) {
                // Opens the dialog for this condition, reusing a cached one if present.
                showPickDialog(pair);
            }

            @Override
            public void onStockClick(String desc, String stockCode) {
                // The stock code is the key and desc the label. An earlier description with the
                // same code is removed first so it appears once, and the new one is appended so
                // the reversed strip shows it leftmost; e.g. [(A,a),(B,b)] plus (A,a2) gives
                // [(B,b),(A,a2)].
                Pair<String, String> addPair = null;
                addPair = new Pair<>(stockCode, desc);
                int index = -1;
                for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                    if (StringUtils.equals(addPair.first, App.descriptionWarrantList.get(i).first)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    App.descriptionWarrantList.remove(index);
                }
                App.descriptionWarrantList.add(new Pair<>(stockCode, desc));
                adapter.addSelectedPair(addPair);
            }

            @Override
            public void onSearchClick() {
                // Opens the warrant search screen.
                WarrantStockActivity.Companion.start(getContext());
            }

            @Override
            public void onClick(SelfGroup selfGroup) {
                // Groups that are not permitted get no dialog; the click is ignored.
                if (selfGroup.isPermitted()) {
                    showPickDialog(new HSLPair<String, String>(selfGroup.getTag(), selfGroup.getSelect_name()));
                }
            }

            @Override
            public void onGroupSelected(SelfGroup selfGroup) {
                // Same replace-then-append step as onStockClick, keyed by the group tag;
                // unpermitted groups are ignored.
                if (selfGroup.isPermitted()) {
                    Pair<String, String> pair = null;
                    pair = new Pair<>(selfGroup.getTag(), selfGroup.getSelect_name());
                    int index = -1;
                    for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                        if (StringUtils.equals(pair.first, App.descriptionWarrantList.get(i).first)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        App.descriptionWarrantList.remove(index);
                    }
                    App.descriptionWarrantList.add(new Pair<>(selfGroup.getTag(), selfGroup.getSelect_name()));
                    adapter.addSelectedPair(pair);
                }
            }
        });

        binding.imgAiPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                // The adapter's selection is copied into App.checkPairWarrantList before the next
                // screen starts, so that screen can read the current conditions from App.
                App.checkPairWarrantList = adapter.getSelectedPairs();
                if (App.checkPairWarrantList == null || App.checkPairWarrantList.size() == 0) {
                    // An empty or null selection shows a toast and does not start the result
                    // screen.
                    ToastUtils.showToast(mActivity, getString(R.string.lm_toast_select_condition));
                    return;
                }

                // Passes the adapter's logic operator and conditionIndex, which is -1 when no
                // saved condition was loaded.
                PickStockInfoWarrantActivity.start(mActivity, adapter.getLogicOperator(), conditionIndex);
            }
        });

        // Restores the lists saved by onDestroy on a previous visit.
        ArrayList<Pair<String, String>> tempCheckPairWarrantList = AppSettings.getWarrantCheckPairs();
        ArrayList<Pair<String, String>> descriptionWarrantList = AppSettings.getWarrantDescriptions();

        List<Pair<String, String>> removeFromMarketNotLogIn = new ArrayList<>(0);
        if (StringUtils.sizeOf(tempCheckPairWarrantList) != 0) {
            // 移除当前不可用的选股条件
            for (Pair<String, String> pair : tempCheckPairWarrantList) {
                // When logged in, a pair is dropped if a self group with the same tag is not
                // permitted. Otherwise, the four fixed tags listed below are dropped, along with
                // any key exactly 24 characters long that contains no underscore.
                if (AppSettings.isMarketLogin()) {
                    List<SelfGroup> groups = AppSettings.getSelfGroups();
                    for (SelfGroup group : groups) {
                        if (StringUtils.equals(pair.first, group.getTag()) && !group.isPermitted()) {
                            removeFromMarketNotLogIn.add(pair);
                        }
                    }
                } else {
                    if (StringUtils.equals(pair.first, "st_ratio") || StringUtils.equals(pair.first, "ht_ratio") || StringUtils.equals(pair.first, "resume_flag") || StringUtils.equals(pair.first, "hk_flag")) {
                        removeFromMarketNotLogIn.add(pair);
                    }
                    // Example: a 24-character key with no "_" is removed, while a key of that
                    // length that contains "_" is kept by this check.
                    if (StringUtils.length(pair.first) == 24 && !StringUtils.containsSubstring(pair.first, "_")) {
                        removeFromMarketNotLogIn.add(pair);
                    }
                }
            }
            // removeAll matches by Pair equality, so each flagged pair leaves the restored check
            // list.
            tempCheckPairWarrantList.removeAll(removeFromMarketNotLogIn);
            descriptionWarrantList.remove(removeFromMarketNotLogIn);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the saved-condition index and an optional stock code and name from the
            // fragment arguments.
            conditionIndex = bundle.getInt(IntentKeys.INTENT_INT, -1);
            stockCode = bundle.getString("stock_code");
            stockName = bundle.getString("stock_name");
        }
        if (conditionIndex != -1) {
            // conditionIndex must be a valid position in the saved list. The saved condition's own
            // list objects are assigned, so later edits to the App lists also change that saved
            // condition.
            PickStockCondition pickStockCondition = (PickStockCondition) QuotationSettings.getWarrantPickConditions().get(conditionIndex);
            App.checkPairWarrantList = pickStockCondition.checkPairWarrantList;
            App.descriptionWarrantList = pickStockCondition.descriptionWarrantList;
        } else {
            App.checkPairWarrantList = tempCheckPairWarrantList;
            App.descriptionWarrantList = descriptionWarrantList;
        }

        // Set visibility before the strip is filled so an empty selection shows the search box.
        updateEmptyState();

        inflater = LayoutInflater.from(mActivity);

        // Builds the tags and also pushes the restored selection into the adapter.
        showCheckedItems();

        // A stock passed in arguments is added as a selection using the same replace-then-append
        // step; onDestroy removes it again so it is not saved.
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(stockName)) {
            Pair<String, String> addPair = new Pair<>(stockCode, stockName);
            int index = -1;
            for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                if (StringUtils.equals(addPair.first, App.descriptionWarrantList.get(i).first)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                App.descriptionWarrantList.remove(index);
            }
            App.descriptionWarrantList.add(new Pair<>(stockCode, stockName));
            adapter.addSelectedPair(addPair);
        }

    }

    /**
     * Expects descriptionWarrantList to line up with checkPairWarrantList by index. A pair with no
     * description at its index gets no tag but still reaches the adapter. For example, with three
     * pairs and two descriptions, reverseIndex 2 is skipped and positions 1 and 0 are shown.
     */
    public void showCheckedItems() {
        binding.searchLayout.removeAllViews();
        int size = App.checkPairWarrantList.size();
        // 反转列表数据，使最后选择条件排列到最靠左
        for (int i = 0; i < size; i++) {
            int reverseIndex = size - i - 1;
            final Pair<String, String> pair = App.checkPairWarrantList.get(reverseIndex);
            View view = inflater.inflate(R.layout.lm_item_stock_pick_search, null);
            view.setPadding(DisplayUtils.dipToPxIntNoContext(10.0F), DisplayUtils.dipToPxIntNoContext(5.0F), DisplayUtils.dipToPxIntNoContext(0.0F), DisplayUtils.dipToPxIntNoContext(5.0F));
            TextView tvName = (TextView) view.findViewById(R.id.tv_note);

            CardView cardView = (CardView) view.findViewById(R.id.cardView);
            if (StringUtils.sizeOf(App.descriptionWarrantList) > reverseIndex) {
                tvName.setText(App.descriptionWarrantList.get(reverseIndex).second);
                cardView.setOnClickListener(new StockPickWarrantFragment.TagRemoveListener(pair, App.descriptionWarrantList.get(reverseIndex).second));
                binding.searchLayout.addView(view);
            }
        }
        // The adapter receives the full check list, including pairs that got no tag.
        adapter.setSelectedPairs(App.checkPairWarrantList);
    }

    public void updateEmptyState() {
        // binding may be null when this runs before the view exists, so the call is ignored then.
        if (binding == null) {
            return;
        }
        if (StringUtils.sizeOf(App.checkPairWarrantList) == 0) {
            binding.editSearch.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.editSearch.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 triggers onResultRefresh, and code 2 carries a search result.
            if (requestCode == 1) {
                onResultRefresh();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            } else if (requestCode == 2) {
                if (data != null) {
                    Object object = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
                    // Only a SearchStock extra is used: its truth code becomes the key and its
                    // stock name the label, added with the same replace-then-append step.
                    if (object != null && object instanceof SearchStock) {
                        SearchStock searchStock = (SearchStock) object;
                        Pair<String, String> addPair = null;
                        addPair = new Pair<>(searchStock.getTruthCode(), searchStock.getStock_name());
                        int index = -1;
                        for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                            if (StringUtils.equals(addPair.first, App.descriptionWarrantList.get(i).first)) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            App.descriptionWarrantList.remove(index);
                        }
                        App.descriptionWarrantList.add(new Pair<>(searchStock.getTruthCode(), searchStock.getStock_name()));
                        adapter.addSelectedPair(addPair);
                    }
                }
            }
        }
    }

    /**
     * Removes one condition when its tag card is tapped, using the pair key captured when the tag
     * was built.
     */
    private class TagRemoveListener implements View.OnClickListener {

        private Pair<String, String> pair;

        private String description;

        public TagRemoveListener(Pair<String, String> pair, String description) {
            this.pair = pair;
            this.description = description;
        }

        @Override
        public void onClick(View view) {
            // 清除选中文本
            dialogFragments.remove(pair.first);
            if (App.descriptionWarrantList != null) {
                int index = -1;
                for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                    if (StringUtils.equals(pair.first, App.descriptionWarrantList.get(i).first)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    App.descriptionWarrantList.remove(index);
                }
            }

            // The adapter is updated by key; the adapter's later selection callback rebuilds the
            // strip from the trimmed description list.
            adapter.removeSelectedPair(pair.first);

            // 移除nm条件时一并清除保存的值
            if (StringUtils.equals(pair.first, "nm")) {
                // Removing the nm condition also deletes its stored preference value.
                PublicPreferences.getInstance().removeKey("lm_warrant_stock_pick_nm");
            }
        }
    }

    /**
     * Shows one dialog per condition key. A cached dialog is shown again only when it is not
     * already added, which avoids adding the same fragment twice. The first request creates the
     * dialog with pair.first as its fragment tag and caches it.
     */
    public void showPickDialog(HSLPair<String, String> pair) {
        if (pair == null) {
            return;
        }
        if (dialogFragments.containsKey(pair.first)) {
            DialogPickFragment DialogPickFragment = dialogFragments.get(pair.first);
            // A null entry under an existing key turns the request into a no-op.
            if (DialogPickFragment == null) {
                return;
            }
            if (!DialogPickFragment.isAdded()) {
                DialogPickFragment.show(StockPickWarrantFragment.this.getChildFragmentManager(), pair.first);
            }
        } else {
            dialogFragments.put(pair.first, DialogPickFragment.showDialog(StockPickWarrantFragment.this.getChildFragmentManager(), pair.second, pair.first, new DialogPickFragment.OnResultListener() {
                @Override
                public void onClick(Pair<String, String> pair, String description) {
                    int index = -1;
                    for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                        if (StringUtils.equals(pair.first, App.descriptionWarrantList.get(i).first)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        App.descriptionWarrantList.remove(index);
                    }
                    App.descriptionWarrantList.add(new Pair<>(pair.first, description));
                    adapter.addSelectedPair(pair);
                }
            }));
        }
    };

    @Override
    public void onDestroy() {
        // Disposes pending subscriptions before the fragment is torn down, so late results do not
        // touch the adapter.
        unSubscribe();
        super.onDestroy();

        // The argument stock is searched for separately in each list by code, and the first match
        // is removed from each before saving.
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(stockName)) {
            int index = -1;
            for (int i = 0; i < App.checkPairWarrantList.size(); i++) {
                if (StringUtils.equals(stockCode, App.checkPairWarrantList.get(i).first)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                App.checkPairWarrantList.remove(index);
            }
            int index2 = -1;
            for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                if (StringUtils.equals(stockCode, App.descriptionWarrantList.get(i).first)) {
                    index2 = i;
                    break;
                }
            }
            if (index2 != -1) {
                App.descriptionWarrantList.remove(index2);
            }
        }
        // Saves both lists so the next initEventAndData can restore them.
        AppSettings.saveWarrantCheckPairs(App.checkPairWarrantList, App.descriptionWarrantList);
    }

    void loadWarrantData() {
        // Requests warrant stocks with fixed arguments. A non-null result's list and fields go to
        // the adapter; completion and errors are ignored, so the adapter keeps whatever data it
        // already had.
        addSubscribe(ApiClient.getInstance().getStockService().fetchHkWarrantStocks("warrant_number", -1, 1, 10, "")
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new ViewSubscriber<BaseResult<WarrantModel>>() {
                @Override
                public void onNext(BaseResult<WarrantModel> baseResult) {
                    if (baseResult != null) {
                        WarrantModel model = baseResult.getData();
                        if (model != null) {
                            adapter.setStockData(model.getList(), model.getFields());
                        }
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable t) {

                }
            }));
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickWarrantFragment.class);
        context.startActivity(intent);
    }

    public static void startWithCondition(Context context, int conditionIndex) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickWarrantFragment.class);
        // Uses IntentKeys.INTENT_INT, the same key initEventAndData reads conditionIndex from in
        // the fragment arguments.
        intent.putExtra(IntentKeys.INTENT_INT, conditionIndex);
        context.startActivity(intent);
    }

    private void onResultRefresh() {
    }
}
