/*
 * Screens stocks by condition. It loads condition groups from an XML resource and shows them
 * through StockPickAdapter in a RecyclerView. The chosen conditions live in the shared
 * App.checkPairList and App.descriptionList, with a chip view drawn for each one. New selections
 * come from adapter callbacks, from the search result in onActivityResult, or from a
 * DialogPickFragment result. Each one drops any description with the same key, appends a fresh
 * one, then hands the pair to the adapter. initEventAndData must run first to load and filter the
 * saved conditions and build the chips; tapping a chip removes its condition, and onDestroy saves
 * both lists through AppSettings.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.databinding.StockPickBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.module.quotation.model.HSLPair;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.teltarex.security.module.quotation.view.activity.PickStockInfoActivity;
import com.teltarex.security.module.quotation.view.adapter.StockPickAdapter;
import com.teltarex.security.module.quotation.view.dialog.DialogPickFragment;
import com.teltarex.security.utils.XmlIndexParser;
import com.teltarex.security.widget.FlowLayout;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title:选股
 */
public class StockPickFragment extends DatabindingFragment<StockPickBinding> {

    /**
     * Shared by every listener below, and read again when the AI pick button builds the selected
     * condition list.
     */
    StockPickAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Caches one pick dialog per condition key (pair.first), so reopening a condition reuses its
     * dialog; CardClickListener drops the entry when the chip is removed.
     */
    private ArrayMap<String, DialogPickFragment> dialogFragments = new ArrayMap<>(0);
    /**
     * Request code that onActivityResult matches to read a SearchStock result.
     */
    private int requestCodeSearch = 1001;
    /**
     * -1 means no saved condition; otherwise it is read from the fragment arguments and also
     * passed on to PickStockInfoActivity.
     */
    private int conditionId = -1;
    private String[] tabNames = null;
    /**
     * Assigned near the end of initEventAndData and used by refreshSelectedViews, so it must be
     * set before that method runs.
     */
    private LayoutInflater inflater;
    /**
     * Map from group name to its entries, parsed from R.xml.lm_stockpick; it stays null if parsing
     * throws, and the adapter then receives null.
     */
    private ArrayMap<String, ArrayMap<String, String>> pickGroups;

    protected CompositeDisposable mCompositeDisposable;

    /**
     * clear() disposes the held subscriptions but leaves the composite usable, so later
     * addSubscribe calls still work.
     */
    @Override
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void addSubscribe(Disposable subscription) {
        // The composite is created lazily by whichever add method runs first.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> consumer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // RxBus subscriptions join the same composite, so unSubscribe cancels them along with the
        // others.
        mCompositeDisposable.add(RxBus2.getInstance().toDefaultFlowable(eventType, consumer));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_stock_pick;
    }

    @Override
    protected void initEventAndData() {
        tabNames = getResources().getStringArray(R.array.lm_tab_pick);
        XmlResourceParser xml = getResources().getXml(R.xml.lm_stockpick);
        try {
            pickGroups = XmlIndexParser.parseIndexMap(xml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new StockPickAdapter(mActivity, pickGroups, tabNames);
        layoutManager = new LinearLayoutManager(mActivity);
        setupViews();
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(adapter);
        // Both callbacks only delegate to super, so this listener has no effect on scrolling.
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
            public void onHeightListener(int viewH) {
                // Caps the chip area. If the FlowLayout reaches 150dp or more, the scroll
                // container is fixed at 180dp so the chips scroll inside it; for example, 200dp of
                // chips shows in a 180dp window. Below 150dp it wraps its content.
                if (viewH >= DisplayUtils.dipToPx(mActivity, 150)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(mActivity, 180);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });
        adapter.setListener(new StockPickAdapter.OnPickListener() {
            @Override
            public void onAddStockClick() {
            }

            @Override
            public void onSelectionChanged(ArrayList<Pair<String, String>> pairs) {
                // With no selections, the plain search field shows; otherwise the chip area
                // replaces it.
                if (pairs.size() == 0) {
                    binding.editSearch.setVisibility(View.VISIBLE);
                    binding.searchLayout.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.GONE);
                } else {
                    binding.editSearch.setVisibility(View.GONE);
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                LayoutInflater inflater = LayoutInflater.from(mActivity);
                binding.searchLayout.removeAllViews();
                View child;
                TextView tv_note;
                CardView cardView;
                List<String> tempPairs = new ArrayList<>(0);
                // Chips are rebuilt from App.descriptionList, and an empty list returns after the
                // old chips are cleared, leaving none.
                int size = StringUtils.sizeOf(App.descriptionList);
                if (size == 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    // Walks the list from last to first so the newest condition shows first; null
                    // entries are skipped.
                    Pair<String, String> pair = App.descriptionList.get(size - i - 1);
                    if (pair == null || tempPairs.indexOf(pair.first) != -1) {
                        continue;
                    }
                    child = inflater.inflate(R.layout.lm_item_stock_pick_search, null);
                    child.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(5), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
                    tv_note = child.findViewById(R.id.tv_note);
                    cardView = child.findViewById(R.id.cardView);
                    tv_note.setText(pair.second);
                    // Tapping a chip removes that condition (see CardClickListener).
                    CardClickListener listener = new CardClickListener(pair, pair.second);
                    cardView.setOnClickListener(listener);
                    binding.searchLayout.addView(child);
                }
            }

            @Override
            public void onStockClick(String stockName, String marketCode) {
                Pair<String, String> pair = new Pair<>(marketCode, stockName);
                // The pair is keyed by market code and labelled with the stock name. Any earlier
                // description with the same key is removed before appending, so re-picking moves
                // it to the end: [(A,x),(B,y)] picking A as z gives [(B,y),(A,z)].
                int pos = -1;
                for (int i = 0; i < App.descriptionList.size(); i++) {
                    if (StringUtils.equals(pair.first, App.descriptionList.get(i).first)) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    App.descriptionList.remove(pos);
                }
                App.descriptionList.add(new Pair<>(marketCode, stockName));
                adapter.addSelected(pair);
            }

            @Override
            public void onGroupClick(SelfGroup group) {
                // Groups the user is not permitted to use are ignored here and in
                // onClick(SelfGroup).
                if (!group.isPermitted()) {
                    return;
                }
                // Same remove-then-append step as onStockClick, keyed by the group tag and
                // labelled with its select name.
                Pair<String, String> pair = new Pair<>(group.getTag(), group.getSelect_name());
                int pos = -1;
                for (int i = 0; i < App.descriptionList.size(); i++) {
                    if (StringUtils.equals(pair.first, App.descriptionList.get(i).first)) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    App.descriptionList.remove(pos);
                }
                App.descriptionList.add(new Pair<>(group.getTag(), group.getSelect_name()));
                adapter.addSelected(pair);
            }


            @Override
            public void onClick(HSLPair<String, String> stringPair) {
                showPickDialog(stringPair);
            }

            @Override
            public void onClick(SelfGroup group) {
                if (!group.isPermitted()) {
                    return;
                }
                // Groups are opened through the same keyed dialog as plain conditions, using tag
                // as key and select name as title.
                showPickDialog(new HSLPair<>(group.getTag(), group.getSelect_name()));
            }
        });
        binding.imgAiPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                // The adapter's current selection is published to App.checkPairList before the
                // check, so the results screen reads the same list; an empty or null selection
                // only shows a toast.
                App.checkPairList = adapter.getSelectedPairs();
                if (App.checkPairList == null || App.checkPairList.size() == 0) {
                    ToastUtils.showToast(mActivity, getString(R.string.lm_toast_select_condition));
                } else {
                    // The join operator chosen in the adapter and the saved condition id (or -1)
                    // go to the results screen.
                    PickStockInfoActivity.start(mActivity, adapter.getJoinOperator(), conditionId);
                }
            }
        });
        ArrayList<Pair<String, String>> checkPairs = AppSettings.getCheckPairs();
        ArrayList<Pair<String, String>> descriptions = AppSettings.getDescriptions();

        // 删除非法的选股条件
        List<Pair<String, String>> deletePairs = new ArrayList<>(0);
        if (StringUtils.sizeOf(checkPairs) != 0) {
            for (Pair<String, String> pair : checkPairs) {
                if (AppSettings.isMarketLogin()) {
                    // Self groups are fetched again for each saved pair and compared by tag.
                    List<SelfGroup> selfGroups = AppSettings.getSelfGroups();
                    for (SelfGroup group : selfGroups) {
                        if (StringUtils.equals(pair.first, group.getTag())) {
                            if (!group.isPermitted()) {
                                deletePairs.add(pair);
                            }
                        }
                    }
                } else {
                    if (StringUtils.equals(pair.first, "st_ratio") || StringUtils.equals(pair.first, "ht_ratio")
                            || StringUtils.equals(pair.first, "resume_flag") || StringUtils.equals(pair.first, "hk_flag")) {
                        deletePairs.add(pair);
                    }
                    if (StringUtils.length(pair.first) == 24 && !StringUtils.containsSubstring(pair.first, "_")) {
                        deletePairs.add(pair);
                    }
                }
            }
            // Removal is by Pair equality, so every copy of a flagged pair leaves checkPairs.
            checkPairs.removeAll(deletePairs);
            descriptions.remove(deletePairs);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the same IntentKeys.INTENT_INT key that startWithCondition puts on its intent;
            // missing arguments leave -1.
            conditionId = bundle.getInt(IntentKeys.INTENT_INT, -1);
        }
        if (conditionId != -1) {
            // With a condition id, the shared lists come from the stored PickStockCondition;
            // without one, they come from the filtered saved lists.
            PickStockCondition condition = QuotationSettings.getPickStockConditions().get(conditionId);
            App.checkPairList = condition.checkPairList;
            App.descriptionList = condition.descriptionList;
        } else {
            App.checkPairList = checkPairs;
            App.descriptionList = descriptions;
        }
        updateEmptyState();
        inflater = LayoutInflater.from(mActivity);
        // Needs the inflater assigned on the line above.
        refreshSelectedViews();
    }

    /**
     * Rebuilds the chips from App.checkPairList, newest first, using the description at the same
     * index as the label. With size 3, i=0 reads index 2. A chip is added only when
     * descriptionList has that index, so the two lists must stay parallel. Ends by syncing the
     * adapter's selection.
     */
    public void refreshSelectedViews() {
        binding.searchLayout.removeAllViews();
        View child;
        TextView tv_note;
        CardView cardView;
        Pair<String, String> pair;
        int size = App.checkPairList.size();
        for (int i = 0; i < size; i++) {
            pair = App.checkPairList.get(size - i - 1);
            child = inflater.inflate(R.layout.lm_item_stock_pick_search, null);
            child.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(5), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            tv_note = child.findViewById(R.id.tv_note);
            cardView = child.findViewById(R.id.cardView);
            if (StringUtils.sizeOf(App.descriptionList) > size - i - 1) {
                tv_note.setText(App.descriptionList.get(size - i - 1).second);
                CardClickListener listener = new CardClickListener(pair, App.descriptionList.get(size - i - 1).second);
                cardView.setOnClickListener(listener);
                binding.searchLayout.addView(child);
            }
        }
        adapter.setSelectedPairs(App.checkPairList);
    }

    void setupViews() {

    }

    public void updateEmptyState() {
        // Can be called before the view binding exists, so it does nothing then.
        if (binding == null) {
            return;
        }
        if (StringUtils.sizeOf(App.checkPairList) == 0) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                reloadData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            } else if (requestCode == requestCodeSearch) {
                // A search result carries a SearchStock. Its truth code becomes the key and its
                // name the label, then the same remove-then-append step runs before the adapter is
                // told.
                if (data != null) {
                    Serializable extraObj = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
                    if (extraObj != null && extraObj instanceof SearchStock) {
                        SearchStock searchStock = (SearchStock) extraObj;
                        Pair<String, String> pair = new Pair<>(searchStock.getTruthCode(), searchStock.getStock_name());
                        int pos = -1;
                        for (int i = 0; i < App.descriptionList.size(); i++) {
                            if (StringUtils.equals(pair.first, App.descriptionList.get(i).first)) {
                                pos = i;
                                break;
                            }
                        }
                        if (pos != -1) {
                            App.descriptionList.remove(pos);
                        }
                        App.descriptionList.add(new Pair<>(searchStock.getTruthCode(), searchStock.getStock_name()));
                        adapter.addSelected(pair);
                    }
                }

            }

        }


    }

    /**
     * Keeps one dialog per condition key. A cached dialog is shown again unless it is null or
     * already added, which prevents showing it twice. Otherwise a new dialog is created, shown and
     * cached, and its result listener records the chosen value.
     */
    public void showPickDialog(HSLPair<String, String> pair) {
        if (pair == null) {
            return;
        }
        if (dialogFragments.containsKey(pair.first)) {
            DialogPickFragment dialog = dialogFragments.get(pair.first);
            if (dialog == null || dialog.isAdded()) {
                return;
            }
            dialog.show(getChildFragmentManager(), pair.first);
        } else {
            dialogFragments.put(pair.first, DialogPickFragment.showDialog(getChildFragmentManager(), pair.second, pair.first, new DialogPickFragment.OnResultListener() {
                @Override
                public void onClick(Pair<String, String> pairData, String value) {
                    int pos = -1;
                    for (int i = 0; i < App.descriptionList.size(); i++) {
                        if (StringUtils.equals(pairData.first, App.descriptionList.get(i).first)) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos != -1) {
                        App.descriptionList.remove(pos);
                    }
                    // The stored description is the value chosen in the dialog, not the condition
                    // title, so the chip shows the user's choice.
                    App.descriptionList.add(new Pair<>(pairData.first, value));
                    adapter.addSelected(pairData);
                }
            }));
        }

    }

    private void reloadData() {
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cancelled first, then the shared lists are saved, including lists
        // taken from a saved condition when conditionId was set.
        unSubscribe();
        super.onDestroy();
        AppSettings.saveCheckPairs(App.checkPairList, App.descriptionList);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickFragment.class);
        context.startActivity(intent);
    }

    public static void startWithCondition(Context context, int conditionId) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickFragment.class);
        // Uses the same IntentKeys.INTENT_INT key that initEventAndData reads as the condition id.
        intent.putExtra(IntentKeys.INTENT_INT, conditionId);
        context.startActivity(intent);
    }

    /**
     * Chip tap handler that removes one condition everywhere it is held: the dialog cache, the
     * description list and the adapter selection.
     */
    private class CardClickListener implements View.OnClickListener {

        private Pair<String, String> pair;
        private String description;

        public CardClickListener(Pair<String, String> pair, String description) {
            this.pair = pair;
            this.description = description;
        }

        @Override
        public void onClick(View v) {
            // Dropping the cached dialog makes the next open of this key create a fresh dialog
            // with a new result listener.
            dialogFragments.remove(pair.first);
            int pos = -1;
            // Only the first description with a matching key is removed; a null list is skipped.
            if (App.descriptionList != null) {
                for (int i = 0; i < App.descriptionList.size(); i++) {
                    if (StringUtils.equals(pair.first, App.descriptionList.get(i).first)) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    App.descriptionList.remove(pos);
                }
            }
            // The adapter drops the selection by key; this handler rebuilds no chips itself.
            adapter.removeSelected(pair.first);
        }
    }
}
