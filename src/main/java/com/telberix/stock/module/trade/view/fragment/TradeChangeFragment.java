/*
 * Lists the brokers that the user can switch trading to. init reads the user's chosen broker names
 * and the full broker list from AppConfig. It keeps the entries whose title is among the chosen
 * names and that allow dealing, always skipping two specific titles, and binds the result to a
 * StockListAdapter. A click on a row comes back through onBrokerSelected and is forwarded to the
 * registered StockSelectListener. If either list is missing or the filter keeps nothing, no
 * adapter is set and the list stays empty.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.module.trade.view.broker.StockListAdapter;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TradeChangeFragment extends BaseFragment implements StockListAdapter.StockItemClickListener{

    /**
     * Replaced in init by the names stored in AppConfig; only membership checks are made against
     * it.
     */
    Set<String> selectedTitles = new HashSet<>(0);

    public interface StockSelectListener{
        void onStockPicked(int position);
    }

    /**
     * Optional; clicks are dropped while it is unset.
     */
    private StockSelectListener listener;

    ListView listView;

    StockListAdapter adapter;

    public void setListener(StockSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_trade_change;
    }

    @Override
    public void init(View mRoot) {
        listView = (ListView) mRoot.findViewById(R.id.listView);


        selectedTitles = AppConfig.getInstance().getBrokerNames();
        Security security = AppConfig.getInstance().getSecurity();
        if( security == null){
            return;
        }
        //添加过滤
        if (StringUtils.sizeOf(security.getList()) == 0) {
            return;
        }
        List<JsonArray> list = security.getList();
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        List<JsonArray> sortList = new ArrayList<>(0);
        for (JsonArray stock : list) {
            String stockName = changeFieldsUtil.getTitle(stock);
            // These two titles are excluded even when the user has chosen them.
            if( StringUtils.equals(stockName,"国泰君安")){
                continue;
            }
            if( StringUtils.equals(stockName,"光大证券")){
                continue;
            }
            boolean isEnableDeal = changeFieldsUtil.isEnableDeal(stock);
            // An entry must be both chosen and enabled for dealing; kept entries stay in their
            // config order.
            if (selectedTitles.contains(stockName)) {
                if (isEnableDeal) {
                    sortList.add(stock);
                }
            }
        }
        if ( StringUtils.sizeOf(sortList) == 0) {
            return;
        }
        adapter = new StockListAdapter(getActivity(), changeFieldsUtil, sortList);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * The position indexes the filtered list, not security.getList(): if the first config entry
     * was filtered out, position 0 is the second config entry.
     */
    @Override
    public void onBrokerSelected(int position) {
            if( listener != null){
                listener.onStockPicked(position);
            }
    }
}
