/*
 * A stock search panel. After initView attaches a text watcher to the search box, each non-empty
 * edit cancels the previous query and starts a new search request; its results create or refresh
 * the adapter. All subscriptions go into one CompositeDisposable, which addSubscribe and
 * addRxBusSubscribe create on first use and unSubscribe clears. getRetunValue returns the key
 * paired with an empty string.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.quotation.view.adapter.stock.PlateSearchAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Desc: 搜索选股
 */
public class PickSearchHolder extends StockPickHolder {
    EditText edit_search;
    ListView listView;
    PlateSearchAdapter mAdapter;
    /**
     * Null until addSubscribe or addRxBusSubscribe first creates it, which is why unSubscribe
     * checks for null.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * clear() disposes every tracked subscription but keeps the container usable, unlike
     * dispose(), so later addSubscribe calls still take effect.
     */
    protected void unSubscribe() {
        if(mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
    /**
     * 订阅rxBus
     * @param function
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> function) {

        // Creates the shared container on first use, as addSubscribe does, so bus subscriptions
        // are cancelled by the same unSubscribe call as network ones.
        if(mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(EventBus.getInstance().toDefaultFlowable(eventType, function));
    }

    /**
     * Only key and value go to the base constructor, so mUnit stays null for this holder.
     */
    public PickSearchHolder(Context context, String key, String value) {
        super(context, key,value);
    }

    @Override
    public void initView() {
        // mView was already inflated by the base constructor, so these lookups are valid; the base
        // class calls initView from setMinMax.
        listView = (ListView) mView.findViewById(R.id.listView);
        edit_search = (EditText) mView.findViewById(R.id.edit_search);
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, for example after deleting the last character, sends no request and
                // leaves the previous results in place.
                if(editable.length() >= 1) {
                    requestSearch(editable.toString());
                }
            }
        });
    }

    @Override
    public Pair<String, String> getRetunValue() {
        StringBuilder sb = new StringBuilder();
        StringBuilder description = new StringBuilder();

        return new Pair<>(mkey, sb.toString());
    }

    private void requestSearch(String newText) {
        // Cancelling first means a slower response to earlier text cannot arrive after, and
        // overwrite, the results for the newer text.
        unSubscribe();
        // The cast holds because subscribeWith returns the subscriber it was given, and
        // ResourceSubscriber implements Disposable.
        addSubscribe(
                (Disposable)RetrofitClient.getInstance().searchStocks(newText, 3, true)
                        .compose(RxHelper.rxSchedulerHelper())
                        .compose(RxHelper.handleResult())
                        .subscribeWith(new ResourceSubscriber<ResultSearch>() {
                            @Override
                            public void onNext(ResultSearch resultSearch) {
                                // A null result, missing fields or an empty list each return here
                                // without touching the adapter.
                                if(resultSearch == null) {
                                    return;
                                }
                                if(resultSearch.getFields() == null) {
                                    return;
                                }
                                if(StringUtils.sizeOf(resultSearch.getList()) == 0) {
                                    return;
                                }
                                // The first usable response builds the adapter together with its
                                // fields; later responses only replace the list, so the fields
                                // from that first response are kept.
                                if(mAdapter == null) {
                                    mAdapter = new PlateSearchAdapter(mContext, resultSearch.getList(), resultSearch.getFields());
                                } else {
                                    mAdapter.setList(resultSearch.getList());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.toast_quzhi), minValue, maxValue));
    }

    /**
     * The base constructor calls this before this class's own fields are set, so it must return a
     * fixed id.
     */
    @Override
    public int getLayout() {
        return R.layout.pick_search;
    }
}
