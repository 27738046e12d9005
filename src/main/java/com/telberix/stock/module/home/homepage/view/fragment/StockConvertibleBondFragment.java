/*
 * Wires a paged quotes table to ConvertibleBondViewModel and listens for its replies. After the
 * base init, the fragment binds the view model and registers itself as its net listener. initTable
 * turns on load-more, builds the table from the view model's current sort field, the row click
 * handler and the handler listener, and shows it in the container. Each successful reply sets the
 * empty layout from the view model's rows, not from the bean it delivers.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.view.View;

import com.telberix.module_base.util.FragmentExtKt;
import com.telberix.stock.R;
import com.telberix.stock.databinding.StockConvertibleBondBinding;
import com.telberix.stock.module.home.homepage.model.BoomStockBean;
import com.telberix.stock.module.home.homepage.view.viewmodel.ConvertibleBondViewModel;
import com.telberix.table.listener.INetListener;
import com.telberix.table.view.BaseTableFragment;
import com.telberix.table.view.QuotesTableBuilder;

/**
 * 可转债 list (StockConvertibleBondActivity): the convertible bonds the view model loads, sorted by
 * column taps, paged by scrolling; a row opens the bond; an empty reply shows the empty layout.
 */
public class StockConvertibleBondFragment extends BaseTableFragment<StockConvertibleBondBinding, ConvertibleBondViewModel>
        implements INetListener<BoomStockBean> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_convertible_bond;
    }

    @Override
    public ConvertibleBondViewModel getViewModel() {
        return new ConvertibleBondViewModel();
    }

    @Override
    public void init() {
        // super.init() runs first here, so the binding and view model are used after the base
        // setup.
        super.init();
        getMBindView().setViewModel(getMViewModel());
        getMViewModel().setNetListener(this);
    }

    @Override
    public void initTable() {
        supportLoadMore(true);
        QuotesTableBuilder builder = new QuotesTableBuilder();
        builder.setContext(getContext());
        builder.setTitle(getString(R.string.stock_name));
        builder.setOnClickEvent(getMOnClickEvent());
        builder.setHandlerListener(getMHandlerListener());
        // The table starts from the sort field the view model already holds, so both agree on the
        // first request.
        builder.setSortFieldName(getMViewModel().getSortFieldName());
        setTable(builder.build());
        FragmentExtKt.replaceShowInFragment(this, getTable(), R.id.container);
    }

    @Override
    public void onSuccess(BoomStockBean bean) {
        // A null table model or one with no rows counts as empty; the bean argument is not read.
        boolean empty = getMViewModel().getTableData() == null || getMViewModel().getTableData().getRows().isEmpty();
        getMBindView().layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
