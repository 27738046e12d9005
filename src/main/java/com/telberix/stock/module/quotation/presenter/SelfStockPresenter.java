/*
 * Manages the user's watchlist against the server: the group list, paged stock lists per group,
 * adding and removing stocks, creating, deleting and renaming groups, and moving a stock to a new
 * position. Every request carries the user id from AppPrefs, and most also carry the device UUID.
 * Results go to SelfGroupView callbacks or show as toasts of the server's message. Shared state is
 * the refreshListener field, which resetOrder's success handler requires before it does anything.
 * AppPrefs also holds side data: call-auction permission and expiry from the group list, and the
 * first page of each group's stock list keyed by group id.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.stock.OptionOrder;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.project.SelfGroupMerger;
import com.tools.util.project.StockCodeUtils;

import java.util.List;

/**
 * 自选股列表 presenter
 */
public class SelfStockPresenter extends PresenterBase<SelfGroupView> {


    /**
     * Notified after a successful resetOrder so the caller can reload the list.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Package-private and null until setRefreshListener is called. While it stays null, a
     * successful resetOrder does nothing: no order callback, no refresh and no toast.
     */
    RefreshListener refreshListener;

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public SelfStockPresenter(SelfGroupView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * Reads AppPrefs on every call, so each request uses whichever user id is stored at that
     * moment.
     */
    private String getUser_id() {
        return AppPrefs.getUserId();
    }


    /**
     * Receives the OptionOrder parsed from a resetOrder reply. It is invoked before
     * refreshListener.onRefresh.
     */
    public interface OptionOrderCallback {


        void onOrderReceived(OptionOrder option);
    }

    /**
     * Moves a stock to index position within groupId. The request is a POST. orderCallback may be
     * null.
     */
    public void resetOrder(String stockCode, String marketName, String groupId, int position,
                           final OptionOrderCallback orderCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestParams.addProperty("group_id", groupId);

        // The parameters above are built first, but an empty or null group id ends the call here,
        // so no request is made and neither callback fires.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        requestParams.putInt("index", position);

        // A code that already contains "." is treated as market-qualified and sent unchanged. A
        // bare code is combined with marketName by StockCodeUtils.getTruthCode.
        if (stockCode.contains(".")) {
            requestParams.addProperty("stock", stockCode);
        } else {
            requestParams.addProperty("stock", StockCodeUtils.getTruthCode(stockCode, marketName));
        }

        requestManager.post("stock/stocksPlaceReset", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    // Only the two-argument failure is overridden here, and it shows the server's
                    // error text as a toast.
                    @Override
                    public void onFailure(int statusCode, String errorString) {
                        super.onFailure(statusCode, errorString);
                        ToastUtils.showToast(context, errorString);
                    }

                    @Override
                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // Everything on success depends on a listener being registered, including
                        // the order callback. The order is callback, then refresh, then the toast
                        // of the server message.
                        if (null != refreshListener) {
                            OptionOrder optionOrder = OptionOrder
                                    .getOptionOrder(data.getData());
                            if (orderCallback != null) {
                                orderCallback.onOrderReceived(optionOrder);

                            }
                            refreshListener.onRefresh();
                            ToastUtils.showToast(context, data.getDebugMsg());
                        }
                    }
                });
    }

    /**
     * 自选股组别列表
     */
    public void loadSelfStockGroups() {

        // Fetches all watchlist groups for the user. need_blocks is sent as true.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestParams.addProperty("need_blocks", true);

        requestManager.get("stock/getSelfStockGroup", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        // Failure passes only the status code, to onSortModeChanged.
                        presenter.onSortModeChanged(status);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        // The call-auction permission and expiry are saved before the groups are
                        // parsed, so they are stored even when the group list is empty.
                        AppPrefs.saveBoolean("callauction_permitted",
                                result.isCallauction_permitted());
                        AppPrefs.saveFloat("callauction_expire", result.getCallauction_expire());
                        List<SelfGroup> groups = SelfGroup.getSelfGroupList(result.getData());

                        // Parsed groups pass through SelfGroupMerger before reaching the view, so
                        // the view never sees the raw list.
                        presenter.showSelfGroups(SelfGroupMerger.mergeSelfGroups(groups));

                    }
                });
    }

    /**
     * 加载自选股
     *
     * @param selfGroupId 自选股组别Id
     */
    public void loadSelfStockListWithHead(final String selfGroupId, final int page, String key,
                                          int dir, int dd) {

        // Loads one page of a group's stocks, optionally with header data, and sends it to
        // showOptionStock.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", getUser_id());
        // With no group id the method returns before sending anything, and the view gets no
        // callback.
        if (TextUtils.isEmpty(selfGroupId)) {
            return;
        }

        // dd is only sent when it is 0 or 1. Any other value, such as -1, leaves the parameter
        // out.
        if (dd == 1 || dd == 0) {
            requestParams.putInt("dd", dd);
        }
        requestParams.addProperty("group_id", selfGroupId);

        requestParams.putInt("page", page);
        requestParams.putInt("page_count", 20);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        // with_head follows the user's display preference stored in AppPrefs.
        requestParams.addProperty("with_head", AppPrefs.isOptionalDisplay());

        if (!TextUtils.isEmpty(key)) {
            requestParams.addProperty("sort_field_name", key);
        }

        // -100 means "no sort direction", and sort_type is then omitted. Otherwise 1 and -1 are
        // swapped before sending and other values pass through: dir 1 is sent as -1, dir -1 as 1,
        // and dir 0 as 0.
        if (dir != -100) {
            requestParams.putInt("sort_type", dir == 1 ? -1 : dir == -1 ? 1 : dir);
        }

        requestManager.get("stock/selfStockList", requestParams, new APIJsonHttpResponseHandler(
                context) {
            @Override
            public void onFailure(int status) {
                super.onFailure(status);
                // The status-only failure goes to the view. The overload below, which has the
                // error text, shows a toast instead.
                presenter.onMarketChanged(status);
            }

            public void onFailure(int statusCode, String errorString) {
                super.onFailure(statusCode, errorString);
                ToastUtils.showToast(context, errorString);
            }

            public void onSuccessResult(APIResult data) {
                super.onSuccessResult(data);
                OptionStock stocks = OptionStock.getOptionalStock(data.getData());

                // doAll runs on the stock count only when both the parsed list and its count
                // object exist.
                if (stocks != null && stocks.getStocksCount() != null) {
                    stocks.getStocksCount().doAll();
                }

                // Only page 1 is cached, keyed by the group id. The value saved and shown is the
                // parsed result as-is, null included.
                if (page == 1) {
                    AppPrefs.saveOptionStock(selfGroupId, stocks);
                }
                presenter.showOptionStock(stocks, page);
            }
        });


    }

    /**
     * Same request flow as loadSelfStockListWithHead, but it sends call_type and need_real instead
     * of dd and with_head.
     */
    public void loadSelfStockList(final String selfGroupId, final int page, String key, int dir,
                                  int dd, int type) {

        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", getUser_id());
        if (TextUtils.isEmpty(selfGroupId)) {
            return;
        }

        // type is passed through unchecked as call_type.
        requestParams.putInt("call_type", type);
        requestParams.addProperty("group_id", selfGroupId);
        requestParams.putInt("page", page);
        requestParams.putInt("page_count", 20);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestParams.addProperty("need_real", true);

        if (!TextUtils.isEmpty(key)) {
            requestParams.addProperty("sort_field_name", key);
        }

        if (dir != -100) {
            // Uses the same mapping as in loadSelfStockListWithHead: -100 omits sort_type, and 1
            // and -1 are swapped.
            requestParams.putInt("sort_type", dir == 1 ? -1 : dir == -1 ? 1 : dir);
        }
        requestManager.get("stock/selfStockList", requestParams, new APIJsonHttpResponseHandler(
                context) {
            @Override
            public void onFailure(int status) {
                super.onFailure(status);
                presenter.onMarketChanged(status);
            }

            public void onFailure(int statusCode, String errorString) {
                super.onFailure(statusCode, errorString);
                ToastUtils.showToast(context, errorString);
            }

            public void onSuccessResult(APIResult data) {
                super.onSuccessResult(data);
                OptionStock stocks = OptionStock.getOptionalStock(data.getData());

                if (stocks != null && stocks.getStocksCount() != null) {
                    stocks.getStocksCount().doAll();
                }

                // As above, only the first page is cached per group id.
                if (page == 1) {
                    AppPrefs.saveOptionStock(selfGroupId, stocks);
                }
                presenter.showOptionStock(stocks, page);
            }
        });
    }

    /**
     * 添加自选股
     */
    public void addSelfStock(String stockName, String stockCode, String market,
                             final String group_id, final String group_name) {

        // Adds one stock to a group with a POST. stock_code is sent as code + "." + market, so
        // "600000" with market "SH" becomes "600000.SH".
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("stock_name", stockName);
        requestParams.addProperty("stock_code", stockCode + "." + market);
        requestParams.addProperty("user_id", getUser_id());
        requestParams.addProperty("group_id", group_id);
        requestParams.addProperty("group_name", group_name);

        // An empty group id stops the call after the parameters are built, so no request is sent.
        if (TextUtils.isEmpty(group_id)) {
            return;
        }

        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.post("stock/addSelfStock", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        presenter.onRangeChanged(status);
                    }

                    public void onFailure(int statusCode, String errorString) {
                        super.onFailure(statusCode, errorString);
                        ToastUtils.showToast(context, errorString);
                    }

                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // On success the view's groups are cleared, whereas deletion calls
                        // refreshGroups.
                        ToastUtils.showToast(context, data.getDebugMsg());
                        presenter.clearGroups();
                    }
                });
    }

    /**
     * 删除一支自选股
     */
    public void deleteSelfStock(String stockCode, String marketType, final String group_id) {

        // Removes one stock from a group. The code is qualified the same way as in addSelfStock.
        RequestParams requestParams = new RequestParams();

        requestParams.addProperty("stock_code", stockCode + "." + marketType);
        requestParams.addProperty("user_id", getUser_id());
        requestParams.addProperty("group_id", group_id);
        // An empty group id stops the call here, with no request and no callback.
        if (TextUtils.isEmpty(group_id)) {
            return;
        }
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.post("stock/delselfStock", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status, String message) {
                        super.onFailure(status);
                        presenter.onStatusChanged(status);
                        ToastUtils.showToast(context, message);
                    }

                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        ToastUtils.showToast(context, data.getDebugMsg());
                        // After deletion the view refreshes its groups rather than clearing them.
                        presenter.refreshGroups();
                    }
                });
    }

    /**
     * 添加自选股组别
     */
    public void addSelfStockGroup(final String groupName) {

        // Creates a group named groupName. Unlike the stock methods, this one has no empty-value
        // guard.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", getUser_id());
        requestParams.addProperty("group_name", groupName);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.post("stock/addSelfStockGroup", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        // The status-only failure goes to onSelectionChanged. The overload with a
                        // message only shows a toast.
                        presenter.onSelectionChanged(status);
                    }

                    public void onFailure(int statusCode, String errorString) {
                        super.onFailure(statusCode);
                        ToastUtils.showToast(context, errorString);
                    }

                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // Expects data to be a JSON object with an "_id" string holding the new
                        // group's id.
                        String groupId = data.getData().getAsJsonObject().get("_id").getAsString();

                        // The group is built locally from the returned id and the requested name
                        // instead of reloading the whole group list.
                        SelfGroup selfGroup = new SelfGroup();
                        selfGroup.set_id(groupId);
                        selfGroup.setGroup_name(groupName);

                        presenter.showSelfGroup(selfGroup);
                    }
                });
    }

    /**
     * 删除自选股组别
     */
    public void deleteSelfStockGroup(final String group_id, final int position) {

        // Deletes a group. position is not sent to the server but is handed back to the view on
        // success.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", getUser_id());
        requestParams.addProperty("group_id", group_id);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.post("stock/delSelfStockGroup", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status, String message) {
                        super.onFailure(status, message);
                        // Both the error view and a toast receive the server message.
                        presenter.showError(status, message);
                        ToastUtils.showToast(context, message);
                    }

                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        ToastUtils.showToast(context, data.getDebugMsg());
                        // The view gets the list position captured at call time, so it can remove
                        // that entry.
                        presenter.onDisplayModeChanged(position);
                    }
                });
    }

    /**
     * 编辑自选股组别（重命名）
     */
    public void editSelfStockGroup(final String group_id, final String groupName) {

        // Renames a group. The server gets both id and new name.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", getUser_id());
        requestParams.addProperty("group_id", group_id);
        requestParams.addProperty("group_name", groupName);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.post("stock/editSelfStockGroup", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        // The status-only failure goes to onRefreshRequested. The overload with a
                        // message toasts it.
                        presenter.onRefreshRequested(status);
                    }

                    public void onFailure(int statusCode, String errorString) {
                        super.onFailure(statusCode, errorString);
                        ToastUtils.showToast(context, errorString);
                    }

                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        ToastUtils.showToast(context, data.getDebugMsg());
                        // The view receives the id and the new name it sent, rather than values
                        // read from the reply.
                        presenter.showGroupMessage(group_id, groupName);
                    }
                });
    }
}
