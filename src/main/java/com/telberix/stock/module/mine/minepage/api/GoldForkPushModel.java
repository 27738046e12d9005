/*
 * Wraps the server endpoints for push stock lists, push phone, self-stock groups, paid services
 * and teaching images. Each method fills a RequestParams and sends it through the shared
 * ApiHttpClient singleton. Results come back asynchronously in an APIJsonHttpResponseHandler
 * subclass that calls its super method first. That handler then parses result.getData() with a
 * model factory and hands it to a dedicated callback interface. Most calls carry the user id from
 * AppPrefs and the device uuid. Price and purchase calls go to the RequestUrl.PAY base. Every
 * failure method has its own numeric suffix, so one class can implement several callbacks without
 * name clashes.
 */
package com.telberix.stock.module.mine.minepage.api;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.model.GoldFork;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImage;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImageWrap;
import com.telberix.stock.module.mine.minepage.model.UserPushInfo;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.project.SelfGroupMerger;

import java.util.List;

public class GoldForkPushModel {
    /**
     * Holds the application Context, not an Activity, which is handed to each response handler.
     */
    Context context;
    ApiHttpClient apiClient;

    public GoldForkPushModel() {
        this.context = MyApplication.getContext();
        apiClient = ApiHttpClient.getInstance();
    }

    /**
     * stockCodes is sent as one string exactly as given, so callers decide how several codes are
     * joined. On failure the server content and HTTP status are passed on in that order.
     */
    public void deleteAppPushStocks(String stockCodes, AppDelCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("stock_codes", stockCodes);
        apiClient.post3("stock/userPush/appPushDel", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                // The base handling runs before the callback, as in every success handler here.
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.onAppDeleted();
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure6(content, statusCode);
                }
            }
        });
    }


    /**
     * Unlike the other stock-list calls, this one sends only stock_codes, with no user id or
     * device uuid.
     */
    public void deleteSmsPushStocks(String stockCodes, SmsDelCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("stock_codes", stockCodes);
        apiClient.post3("stock/userPush/smsPushDel", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.onSmsDeleted();
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure12(content, statusCode);
                }
            }
        });
    }


    /**
     * Has the same shape as deleteAppPushStocks, but targets the set endpoint and reports through
     * AppSetCallback.
     */
    public void setAppPushStocks(String stockCodes, AppSetCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("stock_codes", stockCodes);
        apiClient.post3("stock/userPush/appPushSet", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.onAppSet();
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure3(content, statusCode);
                }
            }
        });
    }


    /**
     * Is the SMS counterpart of setAppPushStocks, with the same three parameters.
     */
    public void setSmsPushStocks(String stockCodes, SmsSetCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("stock_codes", stockCodes);
        apiClient.post3("stock/userPush/smsPushSet", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    callback.onSmsSet();
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure2(content, statusCode);
                }
            }
        });
    }

    /**
     * Parses the response into a GoldFork. The failure callback carries no message or status.
     */
    public void getAppPushInfo(AppPushInfoCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("stock/userPush/appPushGet", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                GoldFork goldFork = GoldFork.getGoldFork(result.getData());
                if (callback != null) {
                    callback.onAppPushInfo(goldFork);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);

                if (callback != null) {
                    callback.onFailure5();
                }
            }
        });
    }


    /**
     * Mirrors getAppPushInfo for the SMS list and reports through onFailure11.
     */
    public void getSmsPushInfo(SmsPushInfoCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("stock/userPush/smsPushGet", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                GoldFork goldFork = GoldFork.getGoldFork(result.getData());
                if (callback != null) {
                    callback.onSmsPushInfo(goldFork);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);

                if (callback != null) {
                    callback.onFailure11();
                }
            }
        });
    }

    /**
     * Parses the response into a UserPushInfo.
     */
    public void getUserPushInfo(UserPushInfoCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("stock/userPush/userPushInfo", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                UserPushInfo userPushInfo = UserPushInfo.getUserPushInfo(result.getData());

                if (callback != null) {
                    callback.onUserPushInfo(userPushInfo);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                // Forwards the server content with a fixed code of -1 instead of the HTTP status.
                callback.onFailure7(content, -1);
            }
        });
    }


    /**
     * The mobile value is built by putting "86" in front of the number's decimal digits and
     * parsing the result back to a long. For example, 12345 becomes 8612345.
     */
    public void setPushPhone(long phone, PhonePushCallback callback) {
        RequestParams params = new RequestParams();
        params.putLong("mobile", Long.valueOf("86" + String.valueOf(phone)));
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.post3("stock/userPush/pushPhoneSet", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    // Hands the callback the result's debug message, not any parsed data.
                    callback.onPhoneSet(result.getDebugMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure14(content, statusCode);
                }
            }
        });
    }


    /**
     * Loads the user's self-stock groups and merges them with SelfGroupMerger before delivery.
     */
    public void getSelfStockGroups(SelfGroupCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("stock/getSelfStockGroup", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Both auction values are saved to AppPrefs before parsing, so they are stored
                // even when callback is null.
                AppPrefs.saveBoolean("callauction_permitted", result.isCallauction_permitted());
                AppPrefs.saveFloat("callauction_expire", result.getCallauction_expire());
                List<SelfGroup> selfGroups = SelfGroup.getSelfGroupList(result.getData());
                if (callback != null) {
                    callback.onSelfGroups(SelfGroupMerger.mergeSelfGroups(selfGroups));
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onFailure13();
                }
            }
        });
    }

    /**
     * Sends no parameters and targets the PAY base URL. The result is parsed into a GoldForkPrice.
     */
    public void getGoldForkPrice(PriceCallback callback) {
        RequestParams param = new RequestParams();
        apiClient.get("pay/goldline/getPrice", param, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                GoldForkPrice goldForkPrice = GoldForkPrice.getGoldForkPrice(result.getData());
                if (callback != null) {
                    callback.onPrice(goldForkPrice);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Passes only the status to the base handler, while the callback gets both content
                // and status.
                super.onFailure(statusCode);
                callback.onFailure9(content, statusCode);
            }
        }, RequestUrl.PAY);
    }

    /**
     * Sends kind and amount as integers with the user id and device uuid to the PAY base. Success
     * hands over the debug message.
     */
    public void buyService(int kind, int amount, BuyCallback callback) {
        RequestParams params = new RequestParams();
        params.putInt("kind", kind);
        params.putInt("amount", amount);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.post2("pay/goldline/buyService", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                callback.onBuySuccess(result.getDebugMsg());
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                callback.onFailure10(content, statusCode);
            }
        }, RequestUrl.PAY);
    }

    /**
     * Shares BuyCallback, including onFailure10, with buyService, so a callback alone cannot tell
     * the two purchases apart.
     */
    public void buyHsPlate(String unit, int amount, int totalPrice, String groupId, String groupName, int kind, BuyCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("unit", unit);
        params.putInt("amount", amount);
        params.putInt("total_price", totalPrice);
        // group_id is left out entirely when it is null or empty.
        if (!TextUtils.isEmpty(groupId)) {
            params.addProperty("group_id", groupId);
        }
        // group_name is always added, whatever its value.
        params.addProperty("group_name", groupName);
        params.putInt("kind", kind);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.post2("pay/goldline/buyHSLPlate", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                callback.onBuySuccess(result.getDebugMsg());
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                callback.onFailure10(content, statusCode);
            }
        }, RequestUrl.PAY);
    }

    /**
     * Fetches the current day's GoldForkTechImage with no parameters.
     */
    public void getTechImage(TechImageCallback callback) {
        RequestParams params = new RequestParams();
        apiClient.get("stock/teachImageCurDate", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                GoldForkTechImage techImage = GoldForkTechImage.getGoldForkTechImage(result.getData());
                if (callback != null) {
                    callback.onTechImage(techImage);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);

                if (callback != null) {
                    // Reports an empty message and -1 whatever the server returned.
                    callback.onFailure8("", -1);
                }
            }
        });
    }


    /**
     * Passes page and page_count through unchecked and parses the response into a
     * GoldForkTechImageWrap.
     */
    public void getTechImageDates(int page, int page_count, TechImageDatesCallback callback) {
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        params.putInt("page_count", page_count);
        apiClient.get("stock/teachImageDates", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                GoldForkTechImageWrap techImageWrap = GoldForkTechImageWrap.getTechImageWrap(result.getData());
                if (callback != null) {
                    callback.onTechImageWrap(techImageWrap);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Gives the base handler the status only, then forwards content and status to
                // onFailure4.
                super.onFailure(statusCode);

                callback.onFailure4(content, statusCode);
            }
        });
    }


    /**
     * Each callback pairs one success method with one failure method. Where present, failure
     * arguments are the message first, then the code.
     */
    public interface SmsSetCallback {
        void onSmsSet();

        void onFailure2(String msg, int code);
    }

    public interface AppSetCallback {
        void onAppSet();

        void onFailure3(String msg, int code);
    }

    public interface AppDelCallback {
        void onAppDeleted();

        void onFailure6(String msg, int code);
    }

    public interface SmsDelCallback {
        void onSmsDeleted();

        void onFailure12(String msg, int code);
    }

    public interface AppPushInfoCallback {
        void onAppPushInfo(GoldFork goldFork);

        void onFailure5();
    }

    public interface SmsPushInfoCallback {
        void onSmsPushInfo(GoldFork goldFork);

        void onFailure11();
    }

    public interface UserPushInfoCallback {
        void onUserPushInfo(UserPushInfo userPushInfo);

        void onFailure7(String msg, int code);
    }

    public interface PhonePushCallback {
        void onPhoneSet(String ret);

        void onFailure14(String msg, int code);
    }

    public interface SelfGroupCallback {
        void onSelfGroups(List<SelfGroup> selfGroups);

        void onFailure13();
    }

    public interface PriceCallback {
        void onPrice(GoldForkPrice goldForkPrice);

        void onFailure9(String msg, int code);
    }

    public interface BuyCallback {
        void onBuySuccess(String ret);

        void onFailure10(String msg, int code);
    }

    public interface TechImageCallback {
        void onTechImage(GoldForkTechImage techImage);

        void onFailure8(String msg, int code);
    }

    public interface TechImageDatesCallback {
        void onTechImageWrap(GoldForkTechImageWrap techImageWrap);

        void onFailure4(String msg, int code);
    }
}
