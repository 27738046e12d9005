/*
 * Builds request parameters for a user's watchlist and passes them to the shared Retrofit stock
 * API, returning each call as an RxJava Single for the caller to subscribe to. The setters hold
 * the group, deal-mode, paging and sort state that loadMineStocks reads when called, so they must
 * be set before it. groupId is also sent by the add and remove calls, and every request carries
 * the AppPrefs user id and the device UUID.
 */
package com.telberix.stock.module.minestock;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.teltarex.security.config.AppSettings;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.project.StockCodeUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class MineStockViewModel {
    private Context mContext;
    /**
     * -1 is the unset value; loadMineStocks sends dealMode only when it is 0 or 1.
     */
    private int dealMode = -1;
    private String groupId;
    private int page = 1;
    private String sortFieldName = "";
    /**
     * -100 marks no sort order, so loadMineStocks leaves sort_type out of the request while it
     * holds this value.
     */
    private int sortType = -100;
    private int pageCount = 20;


    public MineStockViewModel(Context context) {
        mContext = context;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getDealMode() {
        return dealMode;
    }

    public void setDealMode(int dealMode) {
        this.dealMode = dealMode;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }

    public String getSortFieldName() {
        return sortFieldName;
    }

    public void setSortFieldName(String sortFieldName) {
        this.sortFieldName = sortFieldName;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public Single<BaseResult<OptionStock>> loadMineStocks() {

        Boolean filterUs = false;
        // filterUs stays false only when all three hold: market login, status 100 and money in; a
        // logged-in user with status 100 but no money in gets filter_us true.
        if (!AppSettings.isMarketLogin() || (AppSettings.getStatus() != 100 || !AppSettings.isMoneyIn())) {
            filterUs = true;//过滤美股
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", AppPrefs.getUserId());
        // Any other value, including the default -1, omits the dd key entirely.
        if (dealMode == 1 || dealMode == 0) {
            params.put("dd", dealMode);
        }
        params.put("group_id", groupId);
        params.put("page", page);
        params.put("page_count", pageCount);
        params.put("open_uuid", DeviceInfoUtil.getUuid());
        params.put("with_head", AppPrefs.isOptionalDisplay());
        params.put("need_blocks", true);
        params.put("filter_us", filterUs);


        // A null or empty field name leaves sort_field_name out of the request.
        if (!TextUtils.isEmpty(sortFieldName)) {
            params.put("sort_field_name", sortFieldName);
        }
        if (sortType != -100) {
            params.put("sort_type", sortType);
        }

        return RetrofitClient.getInstance().getStockApi().getSelfStockList(params);
    }

    /**
     * Unlike addStock, the code is sent exactly as given, with no market suffix added.
     */
    public Single<BaseResult> removeStock(String aboutId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("stock_code", aboutId);
        params.put("user_id", AppPrefs.getUserId());
        params.put("group_id", groupId);
        params.put("open_uuid", DeviceInfoUtil.getUuid());

        return RetrofitClient.getInstance().getStockApi().deleteSelfStock(params);
    }

    /**
     * index is sent unchanged; stockId must not be null, because contains is called on it before
     * any market handling.
     */
    public Single<BaseResult> addStock(String stockId, String market, int index) {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", AppPrefs.getUserId());
        params.put("open_uuid", DeviceInfoUtil.getUuid());
        params.put("group_id", groupId);
        params.put("index", index);

        // codes without a market suffix are combined with the market first
        if (stockId.contains(".")) {
            params.put("stock", stockId);
        } else {
            params.put("stock", StockCodeUtils.getTruthCode(stockId, market));
        }
        return RetrofitClient.getInstance().getStockApi().addOptionalStock(params);
    }

}
