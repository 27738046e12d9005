/*
 * Drives the home screen with RxJava. Each request method subscribes to a Retrofit call and
 * applies the shared scheduler and result-handling transformers. It then registers the
 * subscription through addSubscribe and delivers the outcome to mView. requestHomeMode multiplies
 * the returned amounts by 100 and joins the new trend rows onto the trend already held for the
 * same subtitle, so an update extends the old series from the first overlapping time instead of
 * replacing it. requestSeeRiseDrop scales one column of the getKlineBasic rows, and requestBanners
 * adds locally stored banners to the server ones and sorts them by weight.
 */
package com.telberix.stock.module.home.homepage.presenter;

import com.google.gson.JsonArray;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.contract.HomeContract;
import com.telberix.stock.module.base.presenter.RxPresenter;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.quotation.model.stock.KOTTime;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class HomePagePresenter extends RxPresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    @Override
    public void requestHomeMode() {
        // With no view attached, no request is made, because the three values below are read from
        // the view.
        if (mView == null)
            return;
        // These values are read once and captured, so the merge below uses the subtitle and title
        // the request was made with, even if the view changes before the response arrives.
        final String riseDropSubtitle = mView.getRiseDropSubtitle();
        final int riseDropCount = mView.getRiseDropCount();
        final String riseDropTitle = mView.getRiseDropTitle();
        addSubscribe((Disposable) RetrofitClient.getInstance().getStockApi().getRealHomeNew(riseDropSubtitle, riseDropCount, riseDropTitle)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        // Scaling runs on every response before any merge.
                        HomeMode homeMode = scaleAmounts((HomeMode) o);
                        HomeMode oldHomeMode = mView.findHomeMode(riseDropSubtitle);
                        // The fresh data is returned without merging in three cases: nothing is
                        // held yet for this subtitle, the title equals "0930", or the old mode has
                        // no basic data.
                        if (oldHomeMode == null) {
                            return (Object) homeMode;
                        }
                        if (StringUtils.equals(riseDropTitle, "0930")) {
                            return (Object) homeMode;
                        }
                        if (oldHomeMode.getBasicSS() == null) {
                            return (Object) homeMode;
                        }
                        List<JsonArray> oldData = oldHomeMode.getBasicSS().getTrendData();
                        List<JsonArray> newData = homeMode.getBasicSS().getTrendData();
                        // The time key is column 0 of the first new row, which requires newData to
                        // hold at least one row.
                        String timeStr = newData.get(0).get(0).getAsString();
                        // This holds the index of the first old row whose time key matches, or -1
                        // when none does.
                        int old_time_index = -1;
                        for (int i = 0; i < oldData.size(); i++) {
                            if (oldData.get(i).get(0).getAsString().equals(timeStr)) {
                                old_time_index = i;
                                break;
                            }
                        }
                        // The empty check must come before the -1 check, because an empty old list
                        // also leaves the index at -1. In that branch the new rows are appended to
                        // the old mode's own list.
                        if (oldData.size() == 0) {
                            //说明之前是没有数据的
                            oldData.addAll(newData);
                        } else if (old_time_index == -1) {
                            return null;
                        } else {
                            // A worked case: old times A, B, C, D and new rows starting at C give
                            // index 2, so the result is A, B followed by all the new rows. subList
                            // is only a view of the old list, so it is copied here and the old
                            // mode's list stays untouched.
                            oldData = new CopyOnWriteArrayList<>(oldData.subList(0, old_time_index));
                            oldData.addAll(newData);
                        }
                        // The merged series is copied into an ArrayList and set on the new mode,
                        // which is the object that reaches showHomeMode.
                        homeMode.getBasicSS().setTrendData(new ArrayList<>(oldData));
                        return homeMode;
                    }
                })
                .subscribeWith(new CommonSubscriber<HomeMode>(mView) {
                    @Override
                    public void onNext(HomeMode o) {
                        handleHomeMode(o);
                    }

                    public void handleHomeMode(HomeMode homeMode) {
                        mView.showHomeMode(homeMode);
                    }
                }));
    }

    /**
     * Multiplies business_amount and column 2 of every trend row by 100 and returns the same
     * HomeMode, whose basicSS must be non-null. Each row is rebuilt as a new JsonArray, while the
     * other columns reuse their original elements. For example, a row [t, p, 35] becomes [t, p,
     * 3500].
     */
    private HomeMode scaleAmounts(HomeMode homeMode) {
        KOTTime time = homeMode.getBasicSS();
        time.setBusiness_amount(time.getBusiness_amount() * 100L);
        List<JsonArray> data = time.getTrendData();
        List<JsonArray> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JsonArray ja = data.get(i);
            JsonArray temp = new JsonArray();
            for (int j = 0; j < ja.size(); j++) {
                if (j == 2) {
                    temp.add(ja.get(j).getAsLong() * 100);
                } else {
                    temp.add(ja.get(j));
                }
            }
            newData.add(temp);
        }
        time.setTrendData(newData);
        homeMode.setBasicSS(time);
        return homeMode;
    }

    @Override
    public void requestSeeRiseDrop() {
        // The subtitle is read before the request and passed back with the rows, so showTable
        // receives the subtitle the rows were requested for.
        final String subtitle = mView.getRiseDropSubtitle();
        addSubscribe(RetrofitClient.getInstance().getStockApi().getKlineBasic(subtitle, "offset", 6, 100)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<List<JsonArray>>(mView) {
                    @Override
                    public void onNext(List<JsonArray> o) {
                        List<JsonArray> rows = new ArrayList<>();
                        for (int i = 0; i < o.size(); i++) {
                            JsonArray ja = o.get(i);
                            JsonArray temp = new JsonArray();
                            // Column 5 is read as a float, multiplied by 100 and truncated toward
                            // zero into a long. For example, 0.125 becomes 12 and -1.75 becomes
                            // -175, while every other column is copied as it is.
                            for (int j = 0; j < ja.size(); j++) {
                                if (j == 5) {
                                    temp.add((long) (ja.get(j).getAsFloat() * 100));
                                } else {
                                    temp.add(ja.get(j));
                                }
                            }
                            rows.add(temp);
                        }
                        mView.showTable(subtitle, rows);
                    }
                }));
    }

    @Override
    public void requestBanners() {
        addSubscribe(RetrofitClient.getInstance().getStockHolderDetailApi().getBullBearIndex(true, 1, 1)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<SeeRiseDropInfo>(mView) {
                    @Override
                    public void onNext(SeeRiseDropInfo o) {
                        handleRiseDropInfo(o);
                    }

                    public void handleRiseDropInfo(SeeRiseDropInfo riseDropInfo) {
                        // The banners stored in AppPrefs are appended in place to the server list,
                        // so the response object holds both sets.
                        riseDropInfo.getBanner_list().addAll(AppPrefs.getAppHomeBanners());
                        // showSeeRiseDrop receives the info before the sort, and the list it holds
                        // is then sorted in place, because showBanners gets that same list object.
                        mView.showSeeRiseDrop(riseDropInfo);
                        Collections.sort(riseDropInfo.getBanner_list(),
                                (Comparator<Banner>) (banner, banner1) -> banner1.getWeight() - banner.getWeight());
                        mView.showBanners(riseDropInfo.getBanner_list());
                    }
                }));
    }
}
