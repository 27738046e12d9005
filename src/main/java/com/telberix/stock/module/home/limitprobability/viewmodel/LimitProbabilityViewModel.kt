/*
 * Drives a paged, sortable stock table filled from the getAiSurgeRatio request. start builds the
 * executor once from the "limit_probability" display titles and fires the first fetch. It then
 * subscribes to RefreshTitleEvent so a title change clears cached params and resets the field
 * names, and finally calls go with the first title. getStock sends the page number, a fixed page
 * size and any sort settings through a lifecycle-bound request into loadTableData. The nested
 * executor maps each row to a StockItem.
 */
package com.telberix.stock.module.home.limitprobability.viewmodel

import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.event.RefreshTitleEvent
import com.tools.util.EventBus
import com.tools.util.RxHelper
import java.util.HashMap

class LimitProbabilityViewModel : BaseTableViewModel<BaseTableBean>() {

  //表头数据
  //表头数据
  override fun start(bundle: Bundle?) {
    val titles = StockSettings.getDisplayTitles("limit_probability")//获取表头
    // The table is built and first loaded only once; repeated starts keep the existing executor.
    if (tableExecutor == null) {
      tableExecutor = LimitProbabilityTableExecutor(titles)
      getStock()
    }

    mDisposables?.add(
        EventBus.getInstance()
            .toFlowable(RefreshTitleEvent::class.java)
            .compose(RxHelper.rxSchedulerHelper())
            .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<RefreshTitleEvent>() {
              override fun onComplete() {}

              override fun onNext(refreshTitleEvent: RefreshTitleEvent) {
                // Events without isRefresh are dropped; otherwise params are cleared before new
                // field names are set, so the columns are rebuilt.
                if(!refreshTitleEvent.isRefresh){
                  return
                }
                tableExecutor?.getmStockParams()?.clear()
                tableExecutor?.setFieldNames(StockSettings.getDisplayTitles("limit_probability"))
              }

              override fun onError(e: Throwable) {}
            })
    )
    // Throws if the title list is empty.
    go(titles[0])
  }

  override fun getStock() {
    val params = HashMap<String, String>()
    // Each page asks for 20 rows, and page comes from the base model.
    params["page_count"] = "20"
    params["page"] = "" + page //页码
    if (sortFieldName != null) {
      params["sort_field_name"] = sortFieldName!! //排序名称,对应指标的field
    }
    // -100 means no sort type is sent
    if (sortType != -100) {
      params["sort_type"] = "" + sortType //排序规则
    }

    // The result is unwrapped by handleSingleResult and bound to the view model lifecycle before
    // loadTableData subscribes.
    val disposable = HttpHelp.getInstance()
        .stockApi.getAiSurgeRatio(params)
        .onTerminateDetach()
        .compose(RxHelper.rxSingleSchedulerHelper())
        .compose(RxHelper.handleSingleResult())
        .`as`(bindLifecycle())
    loadTableData(disposable)
  }

  class LimitProbabilityTableExecutor(titles: kotlin.Array<String>) : TableDataExecutor(titles) {
    override fun getStockParams(str: String?) {
      // The injector is made on first use and reused; a null str makes the !! throw.
      if(injector == null){
        injector = ParamsInjector()
      }
      injector!!.getStockParams(str!!, getmStockParams())
    }
    var injector: ParamsInjector? = null
    override fun sortData() {
      // With no util, sortData adds nothing to cells.
      if (getmUtil() == null)
        return


      for (element in rows) {
        val item = StockItem()
        // Name and code are read straight from the prod_name and prod_code keys of each row.
        item.name = getmUtil().getString(element, "prod_name")
        item.code = getmUtil().getString(element, "prod_code")
        item.financeMic = getmUtil().getString(element, "finance_mic")
        item.tag = getmUtil().getLong(element, "special_marker")
        cells.add(item)
      }
    }
  }
}
