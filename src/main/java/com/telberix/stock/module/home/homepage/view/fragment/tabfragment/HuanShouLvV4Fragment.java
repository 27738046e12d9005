/*
 * Shows the turnover table for one fight period. The host calls setPeriod first. init copies the
 * period into the view model's fight_type before the base setup, then binds the view model,
 * registers this fragment as its net listener and starts loadData. initTable enables paging and
 * builds the table from the view model's sort field, the row click handler and the handler
 * listener. Each successful reply sets the empty layout from the view model's rows.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.view.View;

import com.telberix.module_base.util.FragmentExtKt;
import com.telberix.stock.R;
import com.telberix.stock.databinding.StockHuanShouLvBinding;
import com.telberix.stock.module.home.homepage.model.BoomStockBean;
import com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel;
import com.telberix.table.listener.INetListener;
import com.telberix.table.view.BaseTableFragment;
import com.telberix.table.view.QuotesTableBuilder;

/**
 * 换手率 list: the turnover ranking of one fight period (setPeriod, before init; 0 is the plain
 * turnover list, 1-6 the 多空博弈 tabs). Column heads sort it, scrolling pages it, a row opens the
 * stock; an empty reply shows the empty layout.
 */
public class HuanShouLvV4Fragment extends BaseTableFragment<StockHuanShouLvBinding, HuanShouLvViewModel>
        implements INetListener<BoomStockBean> {

    /**
     * Stays 0 if setPeriod is never called before init.
     */
    private int period;

    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_huanshoulv;
    }

    @Override
    public HuanShouLvViewModel getViewModel() {
        return new HuanShouLvViewModel();
    }

    @Override
    public void init() {
        // Set before super.init(), so the view model holds the period before any base setup runs.
        getMViewModel().setFight_type(period);
        super.init();
        getMBindView().setViewModel(getMViewModel());
        getMViewModel().setNetListener(this);
        // Loading starts last, after the listener is registered, so the first reply reaches
        // onSuccess.
        getMViewModel().loadData();
    }

    @Override
    public void initTable() {
        supportLoadMore(true);
        QuotesTableBuilder builder = new QuotesTableBuilder();
        builder.setContext(getContext());
        builder.setTitle(getString(R.string.stock_name));
        builder.setOnClickEvent(getMOnClickEvent());
        builder.setHandlerListener(getMHandlerListener());
        builder.setSortFieldName(getMViewModel().getSortFieldName());
        setTable(builder.build());
        FragmentExtKt.replaceShowInFragment(this, getTable(), R.id.container);
    }

    @Override
    public void onSuccess(BoomStockBean bean) {
        // A null table model or no rows counts as empty; the bean itself is not read.
        boolean empty = getMViewModel().getTableData() == null || getMViewModel().getTableData().getRows().isEmpty();
        getMBindView().layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
