/*
 * Stock-picking screen: condition configuration is parsed from the `stockpick` XML resource into a
 * nested map and shown through StockPickAdapter. Selected conditions live in two shared lists on
 * MyApplication: checkPairList holds the pairs given to the adapter, and descriptionList holds
 * key/label pairs drawn as chips in the FlowLayout. At start it restores either a saved
 * PickStockCondition picked by intent index or the pairs persisted in AppPrefs, with the latter
 * filtered by login and permission. Each add path (dialog confirm, condition click, self group,
 * plate search result) replaces any description with the same key and then calls
 * adapter.addCondition; a chip click removes the key again. onDestroy clears the network
 * subscriptions and saves both lists back to AppPrefs.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.ActivityStockPickBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.mine.goldfork.PayServiceActivity;
import com.telberix.stock.module.mine.minepage.model.HSLPair;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.mine.minepage.view.adapter.StockPickAdapter;
import com.telberix.stock.module.mine.minepage.view.fragment.DialogPickFragment;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.search.SearchPlateActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.request.ApiResponse;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.FlowLayout;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.utils.XmlIndexParser;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.project.SelfGroupMerger;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockPickActivity extends SimpleActivity<ActivityStockPickBinding> {
    private StockPickAdapter adapter;
    /**
     * Built from R.xml.stockpick in initEventAndData. If parsing throws, it stays null and the
     * adapter is constructed with null.
     */
    private ArrayMap<String, ArrayMap<String, String>> pickConfig;
    private LinearLayoutManager layoutManager;
    private LayoutInflater inflater;
    /**
     * Caches one dialog per condition key (pair.first), so reopening a condition reuses the same
     * dialog. A chip click evicts the key so the next open builds a new dialog.
     */
    private ArrayMap<String, DialogPickFragment> dialogFragments = new ArrayMap<>(0);
    private int searchPlateRequestCode = 1001;
    private int pickConditionRequestCode = 1002;
    private PermissionModel permissionModel;
    /**
     * Read from the INTENT_INT extra, with -1 when absent. Any other value indexes StockSettings'
     * saved conditions and is forwarded to PickStockInfoActivity.
     */
    private int conditionIndex = -1;//指定条件,如果 != -1 则取出此条件的值
    private String[] tabNames = null;
    /**
     * Created lazily by addSubscribe or addRxBusSubscribe on first use. It is null until then,
     * which is why unSubscribe checks for null.
     */
    protected io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every tracked subscription but keeps the container usable.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> onNext) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        // The EventBus flowable subscription is tracked here, so unSubscribe in onDestroy disposes
        // it together with the network calls.
        mCompositeDisposable.add(EventBus.getInstance().toDefaultFlowable(eventType, onNext));
    }

    @Override
    protected void initEventAndData() {
        // Login state chooses the tab name array given to the adapter. The choice is made once per
        // creation, so logging in while this screen is open does not switch arrays.
        if (AppPrefs.isLogin()) {
            tabNames = getResources().getStringArray(R.array.tab_pick_login);
        } else {
            tabNames = getResources().getStringArray(R.array.tab_pick);
        }


        XmlResourceParser parser = getResources().getXml(R.xml.stockpick);

        try {
            pickConfig = XmlIndexParser.parseIndexMap(parser);
        } catch (Exception e) {
            // A parse failure is only printed, and setup continues with pickConfig possibly null.
            ThrowableExtension.printStackTrace(e);
        }

        adapter = new StockPickAdapter(this, pickConfig, tabNames);
        layoutManager = new LinearLayoutManager(mContext);
        // Runs after the adapter is constructed because onNext writes into it. The response
        // arrives asynchronously, after the RecyclerView is wired below.
        loadSearchResult();
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(adapter);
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


        //动态设置ScrollView的高度
        binding.searchLayout.setListener(new FlowLayout.OnLayoutListener() {
            @Override
            public void onHeightListener(int height) {
                // Caps the chip area: if the flow layout reaches 150dp, the scroll view is fixed
                // at 180dp so the chips scroll inside it. For example, a measured height of 160dp
                // gives a 180dp scroll view, while 120dp leaves it wrapping its content.
                if (height >= DisplayUtils.dipToPx(StockPickActivity.this, 150f)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(StockPickActivity.this, 180f);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });


        adapter.setListener(new StockPickAdapter.StockPickListener() {
            @Override
            public void onSelectionChanged(ArrayList<Pair<String, String>> items) {

                // An empty selection shows the plain search box and hides the chip area. Otherwise
                // it works the other way around, matching the initial state set near the end of
                // initEventAndData.
                if (items.size() == 0) {
                    binding.editSearch.setVisibility(View.VISIBLE);
                    binding.searchLayout.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.GONE);
                } else {
                    binding.editSearch.setVisibility(View.GONE);
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                LayoutInflater inflater = LayoutInflater.from(StockPickActivity.this);

                // Chips are rebuilt from scratch on every selection change, from descriptionList
                // rather than from the items argument.
                binding.searchLayout.removeAllViews();

                List<String> stringList = new ArrayList<>(0);
                int size = StringUtils.sizeOf(MyApplication.descriptionList);
                if (size != 0) {
                    for (int i = 0; i < size; i++) {
                        // Walks descriptionList from the end, so the most recently added entry
                        // becomes the first chip. With size 3 the indices read are 2, 1, 0. Null
                        // entries are skipped.
                        Pair<String, String> tempPair = MyApplication.descriptionList.get(size - i - 1);
                        if (tempPair != null) {
                            if (stringList.indexOf(tempPair.first) == -1) {
                                View view = inflater.inflate(R.layout.item_stock_pick_search, null);

                                view.setPadding(DisplayUtils.dipToPxIntNoContext(10f), DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(0f), DisplayUtils.dipToPxIntNoContext(5f));

                                TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
                                CardView cardView = view.findViewById(R.id.cardView);
                                tv_note.setText(tempPair.second);

                                // The chip's listener keeps the whole pair, because removal is
                                // keyed by pair.first.
                                cardView.setOnClickListener(new ItemClickListener(tempPair, tempPair.second));
                                binding.searchLayout.addView(view);
                            }

                        }
                    }
                }
            }


            @Override
            public void onClick(HSLPair<String, String> item) {
                showPickDialog(item);
            }

            @Override
            public void onConditionClick(String condition, String descriptionCondition) {


                // Here the description is the pair's first element, so descriptionCondition acts
                // as the key both for the duplicate search and for the adapter.
                Pair<String, String> pairDesc = new Pair<>(descriptionCondition, condition);
                int indexExistDescDesc = -1;
                // Finds an existing description with the same key. It is removed and the new entry
                // is appended, so a repeated condition moves to the end and is drawn as the first
                // chip. For example, keys [a, b] plus a again become [b, a].
                for (int k = 0; k < MyApplication.descriptionList.size(); k++) {
                    if (StringUtils.equals(pairDesc.first, MyApplication.descriptionList.get(k).first)) {
                        indexExistDescDesc = k;
                        break;
                    }
                }
                if (indexExistDescDesc != -1) {
                    MyApplication.descriptionList.remove(indexExistDescDesc);
                }
                MyApplication.descriptionList.add(new Pair(descriptionCondition, condition));


                adapter.addCondition(pairDesc);
            }

            @Override
            public void onSearchAiClick() {

                Intent intent = new Intent(StockPickActivity.this, SearchPlateActivity.class);
                // The chosen stock returns through onActivityResult under searchPlateRequestCode.
                startActivityForResult(intent, searchPlateRequestCode);

            }

            @Override
            public void onClick(SelfGroup selfGroup) {
                // A permitted group opens the pick dialog keyed by its tag. Otherwise the
                // pay-service screen opens for the group's id and name.
                if (selfGroup.isPermitted()) {

                    HSLPair hslPair = new HSLPair<String, String>(selfGroup.getTag(), selfGroup.getSelect_name());
                    showPickDialog(hslPair);

                } else {
                    PayServiceActivity.start(StockPickActivity.this, selfGroup.get_id(),
                            selfGroup.getGroup_name(), 1);
                }
            }

            @Override
            public void onSelfGroupClick(SelfGroup selfGroup) {

                // Same replace-then-append step as onConditionClick, keyed by the group tag with
                // the select name as label. Groups that are not permitted add nothing and go to
                // the pay screen.
                if (selfGroup.isPermitted()) {
                    Pair<String, String> pairDescription = new Pair<>(selfGroup.getTag(), selfGroup.getSelect_name());
                    int indexExist = -1;
                    for (int k = 0; k < MyApplication.descriptionList.size(); k++) {
                        if (StringUtils.equals(pairDescription.first, MyApplication.descriptionList.get(k).first)) {
                            indexExist = k;
                            break;
                        }
                    }
                    if (indexExist != -1) {
                        MyApplication.descriptionList.remove(indexExist);

                    }

                    MyApplication.descriptionList.add(new Pair(selfGroup.getTag(), selfGroup.getSelect_name()));

                    adapter.addCondition(pairDescription);

                } else {
                    PayServiceActivity.start(StockPickActivity.this, selfGroup.get_id(),
                            selfGroup.getGroup_name(), 1);
                }
            }
        });

        binding.imgAiPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                // The shared checkPairList is replaced by the adapter's current selection before
                // it is checked. This happens even when the press then ends at the empty-selection
                // toast.
                MyApplication.checkPairList = adapter.getSelectedConditions();

                if (MyApplication.checkPairList == null || MyApplication.checkPairList.size() == 0) {
                    ToastUtils.showToast(mContext, getString(R.string.toast_select_condition));
                    return;
                }

                // Passes the group mode and the conditionIndex this screen was opened with, or -1.
                PickStockInfoActivity.start(StockPickActivity.this, adapter.getGroupMode(), conditionIndex);
            }
        });

        //返回按钮
        ImageView btnBack = findViewById(R.id.image_back);

        ImageView btnSearch = findViewById(R.id.image_search);
        //历史条件
        TextView textView = binding.getRoot().findViewById(R.id.tv_history_condition);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result. A RESULT_OK reply under pickConditionRequestCode closes
                // this screen in onActivityResult.
                PickStockConditionV2Activity.start(StockPickActivity.this, adapter.getGroupMode(), pickConditionRequestCode);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockPickActivity.this.finish();

            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StockPickActivity.this, SearchStockActivity.class));
            }
        });


        // Loads the persisted selection and labels. Both lists are filtered below before use.
        ArrayList<Pair<String, String>> checkPairListTemp = AppPrefs.getCheckPairs();
        ArrayList<Pair<String, String>> descriptionListTemp = AppPrefs.getDescriptions();

        List<Pair<String, String>> noAuthCheckPairs = new ArrayList<>(0);
        if (StringUtils.sizeOf(checkPairListTemp) != 0) {
            // Collects pairs the user may not use. When logged in, these are keys matching the tag
            // of a self group that is not permitted. When logged out, they are the four fixed keys
            // plus any key that is exactly 24 characters long with no underscore.
            for (Pair<String, String> pairCheck : checkPairListTemp) {
                if (AppPrefs.isLogin()) {
                    List<SelfGroup> selfGroups = AppPrefs.getSelfGroups();
                    for (int k = 0; k < selfGroups.size(); k++) {
                        if (StringUtils.equals(pairCheck.first, selfGroups.get(k).getTag())) {
                            if (!selfGroups.get(k).isPermitted()) {
                                noAuthCheckPairs.add(pairCheck);
                            }
                        }
                    }
                } else {
                    if (StringUtils.equals(pairCheck.first, "st_ratio")
                            || StringUtils.equals(pairCheck.first, "ht_ratio")
                            || StringUtils.equals(pairCheck.first, "resume_flag")
                            || StringUtils.equals(pairCheck.first, "hk_flag")) {
                        noAuthCheckPairs.add(pairCheck);
                    }
                    if (StringUtils.length(pairCheck.first) == 24 && !StringUtils.containsSubstring(pairCheck.first, "_")) {
                        noAuthCheckPairs.add(pairCheck);
                    }
                }
            }

            // removeAll drops every occurrence of each collected pair, so a pair collected twice
            // is still removed cleanly.
            checkPairListTemp.removeAll(noAuthCheckPairs);
            descriptionListTemp.remove(noAuthCheckPairs);

        }

        // -1 means "use the persisted selection". startWithCondition supplies any other value.
        conditionIndex = getIntent().getIntExtra(IntentKeys.INTENT_INT, -1);

        ArrayList<PickStockCondition> pickStockConditions = StockSettings.loadPickStockConditions();

        if (conditionIndex != -1) {
            // The index goes straight into the saved list, so it must be within its bounds. A
            // saved condition's two lists are used as stored, without the filtering above.
            PickStockCondition pickStockCondition = pickStockConditions.get(conditionIndex);
            MyApplication.checkPairList = pickStockCondition.checkPairList;
            MyApplication.descriptionList = pickStockCondition.descriptionList;

        } else {
            MyApplication.checkPairList = checkPairListTemp;
            MyApplication.descriptionList = descriptionListTemp;
        }


        // Sets the initial visibility with the same rule onSelectionChanged applies later.
        if (MyApplication.checkPairList.size() == 0) {
            binding.editSearch.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.editSearch.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }

        inflater = LayoutInflater.from(this);
        binding.searchLayout.removeAllViews();
        // Chips are built from checkPairList in reverse, each labelled with the descriptionList
        // entry at the same index. A chip is added only when descriptionList has that index. For
        // example, 3 checks and 2 descriptions skip index 2 and show chips for indices 1 and 0.
        int descriptionSize = MyApplication.checkPairList.size();
        for (int i = 0; i < descriptionSize; i++) {
            Pair<String, String> pair = MyApplication.checkPairList.get(descriptionSize - i - 1);

            //添加搜索历史
            View view = inflater.inflate(R.layout.item_stock_pick_search, null);

            view.setPadding(DisplayUtils.dipToPxIntNoContext(10f), DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(0f), DisplayUtils.dipToPxIntNoContext(5f));

            TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
            CardView cardView = view.findViewById(R.id.cardView);

            if (StringUtils.sizeOf(MyApplication.descriptionList) > descriptionSize - i - 1) {
                tv_note.setText(MyApplication.descriptionList.get(descriptionSize - i - 1).second);
                cardView.setOnClickListener(new ItemClickListener(pair, MyApplication.descriptionList.get(descriptionSize - i - 1).second));
                binding.searchLayout.addView(view);
            }
        }
        // The restored selection is handed to the adapter only after the chips are drawn.
        adapter.setSelectedConditions(MyApplication.checkPairList);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Request code 1 reloads self groups from the network. The adapter is refreshed
                // after a fixed 1000 ms delay from whatever AppPrefs holds at that moment, not
                // from the request callback.
                loadSelfGroups();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setSelfGroups(AppPrefs.getSelfGroups());
                    }
                }, 1000);

            } else if (requestCode == searchPlateRequestCode) {

                if (data != null) {
                    Serializable serializable = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
                    // instanceof also rejects null. The stock becomes a condition keyed by its
                    // truth code and labelled with its name, using the same replace-then-append
                    // step as the other add paths.
                    if (serializable != null && serializable instanceof SearchStock) {
                        SearchStock stock = (SearchStock) serializable;
                        Pair<String, String> pairDescription = new Pair<>(stock.getTruthCode(), stock.getStock_name());
                        int indexExist = -1;
                        for (int k = 0; k < MyApplication.descriptionList.size(); k++) {
                            if (StringUtils.equals(pairDescription.first, MyApplication.descriptionList.get(k).first)) {
                                indexExist = k;
                                break;
                            }
                        }
                        if (indexExist != -1) {
                            MyApplication.descriptionList.remove(indexExist);

                        }

                        MyApplication.descriptionList.add(new Pair(stock.getTruthCode(), stock.getStock_name()));

                        adapter.addCondition(pairDescription);


                    }

                }
            } else if (requestCode == pickConditionRequestCode) {
                // A successful return from the history condition screen closes this screen too.
                finish();
            }

        }
    }

    /**
     * A null pair is ignored. Otherwise the dialog is looked up by pair.first: a cached one is
     * reused, and a new one is created and cached the first time.
     */
    public void showPickDialog(HSLPair<String, String> pairs) {
        if (pairs == null) {
            return;
        }

        if (dialogFragments.containsKey(pairs.first)) {
            DialogPickFragment dialogPickerFragment = dialogFragments.get(pairs.first);
            if (dialogPickerFragment != null) {
                // Showing a fragment that is already added would throw, so a dialog that is still
                // attached is left as it is.
                if (!dialogPickerFragment.isAdded()) {
                    dialogPickerFragment.show(getSupportFragmentManager(), pairs.first);
                }
            }
        } else {
            // pairs.second is passed before pairs.first, as the newInstance signature expects.
            dialogFragments.put(pairs.first, DialogPickFragment.newInstance(getSupportFragmentManager(),
                    pairs.second, pairs.first,
                    new DialogPickFragment.OnPickConfirmListener() {
                        @Override
                        public void onClick(Pair<String, String> pair, String listString) {
                            int indexExist = -1;
                            for (int k = 0; k < MyApplication.descriptionList.size(); k++) {
                                if (StringUtils.equals(pair.first, MyApplication.descriptionList.get(k).first)) {
                                    indexExist = k;
                                    break;
                                }
                            }
                            if (indexExist != -1) {
                                MyApplication.descriptionList.remove(indexExist);
                            }
                            MyApplication.descriptionList.add(new Pair(pair.first, listString));
                            adapter.addCondition(pair);
                        }
                    }));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_pick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission model is reloaded each time the screen resumes, so it reflects changes
        // made on other screens.
        permissionModel = AppPrefs.getPermissionModel();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared first, so no callback writes to the adapter during teardown.
        // Both shared lists are then persisted, so the next launch restores them.
        unSubscribe();
        super.onDestroy();
        AppPrefs.saveCheckPairs(MyApplication.checkPairList, MyApplication.descriptionList);
    }

    /**
     * Click handler for one chip. It removes that condition from the dialog cache, from
     * descriptionList and from the adapter, all by the pair's key.
     */
    private class ItemClickListener implements View.OnClickListener {
        private Pair<String, String> pair;
        private String description;

        public ItemClickListener(Pair<String, String> pair, String description) {
            this.pair = pair;
            this.description = description;
        }

        @Override
        public void onClick(View v) {
            // Evicting the cached dialog means the next open of this condition starts from a new
            // instance.
            dialogFragments.remove(pair.first);
            if (MyApplication.descriptionList != null) {
                int indexExistDesc = -1;
                for (int k = 0; k < MyApplication.descriptionList.size(); k++) {
                    if (StringUtils.equals(pair.first, MyApplication.descriptionList.get(k).first)) {
                        indexExistDesc = k;
                        break;
                    }
                }
                if (indexExistDesc != -1) {
                    MyApplication.descriptionList.remove(indexExistDesc);
                }
            }
            adapter.removeCondition(pair.first);
        }
    }


    /**
     * Fetches search results on the IO/UI schedulers through RxHelper and unwraps BaseResult.
     * onNext hands the list and fields to the adapter, and errors are ignored.
     */
    void loadSearchResult() {
        addSubscribe(
                RetrofitClient.getInstance().getStockHolderDetailApi().getSearchResult()
                        .compose(RxHelper.<BaseResult<ResultSearch>>rxSchedulerHelper())
                        .compose(RxHelper.<ResultSearch>handleResult())
                        .subscribeWith(new ResourceSubscriber<ResultSearch>() {
                            @Override
                            public void onNext(ResultSearch o) {
                                adapter.setSearchResults(o.list, o.fields);
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickActivity.class);
        context.startActivity(intent);
    }

    /**
     * conditionIndex must be a valid index into StockSettings.loadPickStockConditions(), because
     * initEventAndData reads it without a bounds check.
     */
    public static void startWithCondition(Context context, int conditionIndex) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickActivity.class);
        intent.putExtra(IntentKeys.INTENT_INT, conditionIndex);
        context.startActivity(intent);
    }

    private void loadSelfGroups() {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getSelfStockGroup(true)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber() {
                    @Override
                    public void onNext(Object avoid) {

                        // The subscriber is raw, so each emission is cast to the expected
                        // ApiResponse type here.
                        ApiResponse<List<SelfGroup>> response = (ApiResponse<List<SelfGroup>>) avoid;
                        handleResponse(response);
                    }

                    public void handleResponse(ApiResponse<List<SelfGroup>> response) {

                        if (response != null) {
                            try {

                                // Merges the groups and stores the two call-auction values in
                                // AppPrefs. Any exception here is swallowed, so a failed merge
                                // leaves the previously saved data in place.
                                SelfGroupMerger.mergeSelfGroups(response.getData());
                                AppPrefs.saveBoolean("callauction_permitted", response.isCallauction_permitted());
                                AppPrefs.saveFloat("callauction_expire", response.getCallauction_expire());
                            } catch (Exception e) {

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
}
