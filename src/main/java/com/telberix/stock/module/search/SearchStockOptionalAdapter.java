/*
 * Search-row adapter behind the search screen. It shows each stock's code, name and label icons,
 * plus an add icon that opens group or optional-stock selection, or login when needed. A row tap
 * first checks login and account state, then sends special cases to their own screens: the A50
 * code, the preheat window for huili stocks, and stocks whose cached alias equals today's date.
 * Only other taps are written to search history. The tapped stock is then passed to onStockPicked
 * or onStockClicked, depending on selectMode.
 */
package com.telberix.stock.module.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.DateUtils;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.stock.actualquotation.PreHotDialogFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity;
import com.teltarex.security.receiver.TimeReceiver;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchStockOptionalAdapter extends BaseListAdapter<SearchStock> {
  /**
   * Decides which hook a row tap calls: onStockPicked when true, onStockClicked when false.
   */
  boolean selectMode = false;
  /**
   * While this is empty, saveToHistory returns at once and writes nothing.
   */
  String historyKey = "";
  /**
   * Copied into a picked stock with setIndex before onStockPicked is called.
   */
  int mIndex;
  Typeface codeTypeface;

  public SearchStockOptionalAdapter(Context context, List<SearchStock> list, boolean selectMode,
      int index) {
    super(context, list);
    this.selectMode = selectMode;
    this.mIndex = index;
    codeTypeface = AppPrefs.getTypeface();
  }

  public void setHistoryKey(String historyKey) {
    this.historyKey = historyKey;
  }

  @Override public int setLayout() {
    return R.layout.item_search_stock;
  }

  @Override public View bindView(final int position, View view, List<SearchStock> list,
      ViewHolder holder) {
    final SearchStock stock = list.get(position);
    // A null item leaves the recycled row as it was, with no listeners rebound.
    if (stock != null) {
      ImageView add = (ImageView) holder.obtainView(view, R.id.image_add);
      add.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          SearchStock item = getItem(position);
          if (item == null) return;
          // In the Hsl build, a logged-in user opens the optional-stock chooser with code, name,
          // market and quote type extras; others are sent to login. The other branch uses the
          // stock captured when the row was bound.
          if(AppBridge.Companion.isHsl()){
            if(AppPrefs.isLogin()) {
              Intent mv = new Intent();
              mv.setClass(context, OptionalChooseActivity.class);
              mv.putExtra(IntentKeys.INTENT_PROD_CODE, item.getStock_code());
              mv.putExtra(IntentKeys.INTENT_PROD_NAME, item.getStock_name());
              mv.putExtra(IntentKeys.INTENT_SORT_TYPE, item.getFinance_mic());
              mv.putExtra(IntentKeys.INTENT_HQ_CODE, item.getHq_type_code());
              context.startActivity(mv);
            }else {
              Intent mv = new Intent();
              mv.setClass(context, LoginActivity.class);
              context.startActivity(mv);
            }

          }else {
            if (AppSettings.isMarketLogin()) {
              ChooseGroupActivity.Companion
                  .start(context, stock.getStock_code(), stock.getStock_name(),
                      stock.getFinance_mic());
            } else {
              com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment.start(context,
                  com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment.class);
            }
          }


        }
      });
      TextView tv_name = (TextView) holder.obtainView(view, R.id.tv_stock_name);
      TextView tv_code = (TextView) holder.obtainView(view, R.id.tv_stock_code);

      tv_code.setTypeface(codeTypeface);
      tv_code.setText(stock.getStock_code());

      tv_name.setText(stock.getStock_name());

      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          SearchStock stock = getItem(position);
          if (stock == null) {
            return;
          }

          // Outside Hsl, US stocks need three things: a market login, status 100 and money
          // deposited. Each failed check opens its own screen and stops. In Hsl, any stock needs
          // an app login.
          if(!AppBridge.Companion.isHsl()){
            if(stock.getFinance_mic().equals("US")){
              if(!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragmentFromContext(context, LoginFragment.class);
                return;
              }
              if(AppSettings.getStatus() != 100) {
                OpenWebActivity.start(context);
                return;
              }
              if(!AppSettings.isMoneyIn()) {
                ContainerActivity.startFragmentFromContext(context, CapitalInFragment.class);
                return;
              }
            }
          }else {
            if(!AppPrefs.isLogin()) {
              LoginActivity.start(context);
              return;
            }
          }



          // This code goes straight to the A50 screen and is not added to history.
          if (StringUtils.equals(stock.getStock_code(), "FTXIN9")) {
            StockA50Activity.Companion.start(getContext());
            return;
          }

          boolean is = false;
          // A huili stock outside Hsl falls in the window when now is after 13:59 and before 15:31
          // today. Seconds and milliseconds for both bounds are taken from the current time.
          if (stock.isIs_huili() && !AppBridge.Companion.isHsl()) {
            DateUtils.formatMillis(DateUtils.FORMAT_TIME,
                new Date().getTime());
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 13);
            start.set(Calendar.MINUTE, 59);
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, 15);
            end.set(Calendar.MINUTE, 31);
            if (Calendar.getInstance().getTime().after(start.getTime())
                && Calendar.getInstance().getTime().before(end.getTime())) {
              is = true;
            } else {
              is = false;
            }

            // Inside the window, the preheat page opens, either after the user confirms the dialog
            // or directly when the dialog is turned off. The method returns without saving
            // history.
            if (is) {   // 进盘前浏览页面
              if (AppSettings.isShowPreHotDialog()) {
                PreHotDialogFragment preHotDialog = PreHotDialogFragment.Companion.newInstance();
                preHotDialog.setOnConfirmListener(new PreHotDialogFragment.OnConfirmListener() {
                  @Override public void onConfirm() {
                    openPreheatPage(stock);
                    preHotDialog.dismissAllowingStateLoss();
                  }
                });
                preHotDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                    "prehot");
              } else {
                openPreheatPage(stock);
              }
              return;
            }
          } //判断当前时间

          // Outside Hsl, if the cached alias of the truth code equals today's date formatted
          // yyyy-MM-dd from TimeReceiver, StockHKBlackActivity opens with a one-item list, and no
          // history is saved.
          if (StringUtils.equals(
              CacheManager.getInstance().getAliasOrDefault(stock.getTruthCode()),
              com.torvalio.lib.util.DateUtils.formatMillis("yyyy-MM-dd",
                  TimeReceiver.getTimestamp()))
              && !AppBridge.Companion.isHsl()) {
            List<SearchStock> listStock = new ArrayList<>(0);
            listStock.add(stock);
            StockHKBlackActivity.start(context, listStock, 0);
            return;
          }

          List<SearchStock> history = AppPrefs.getHistorySearch();
          int pos = -1;
          // History entries are matched by truth code, not by display code.
          for (int i = 0; i < history.size(); i++) {
            SearchStock his = history.get(i);
            if (his.getTruthCode().equals(stock.getTruthCode())) {
              pos = i;
              break;
            }
          }

          if (pos == -1) {
            // A new stock goes to the front. At 50 entries the last one (index 49) is removed
            // first, so the list never grows past 50.
            if (history.size() >= 50) {
              history.remove(49);
            }
            history.add(0, stock);
            AppPrefs.saveHistorySearch(history);
          } else {
            // An existing entry is moved to the front, so the most recent tap always comes first
            // and nothing is duplicated.
            history.remove(pos);
            history.add(0, stock);
            AppPrefs.saveHistorySearch(history);
          }
          saveToHistory(stock);

          if (selectMode) {
            stock.setIndex(mIndex);
            onStockPicked(stock);
          } else {
            onStockClicked(stock, position);
          }
        }
      });

      LinearLayout layout_img = (LinearLayout) holder.obtainView(view, R.id.layout_img);
      // Rows are reused, so old label icons are cleared before new ones are added. The extra true
      // argument is passed only when the alias matches today's date.
      layout_img.removeAllViews();

      if (StringUtils.equals(
          CacheManager.getInstance().getAliasOrDefault(stock.getTruthCode()),
          DateUtils.formatMillis("yyyy-MM-dd", TimeReceiver.getTimestamp()))) {
        LableUtil.Companion
            .getViewList(getContext(), stock.getStock_code(), stock.getFinance_mic(),
                stock.getSpecial_marker(), stock.getSub_new_stock_name(), stock.getHq_type_code(),
                layout_img, true);
      } else {
        LableUtil.Companion
            .getViewList(getContext(), stock.getStock_code(), stock.getFinance_mic(),
                stock.getSpecial_marker(), stock.getSub_new_stock_name(), stock.getHq_type_code(),
                layout_img);
      }

      layout_img.setVisibility(View.VISIBLE);
    }
    return view;
  }

  /**
   * Keeps a cache of "key:truthCode" strings with one entry per history key. An existing entry for
   * the key is removed; otherwise, at 20 entries the oldest (index 0) is dropped. The new pair is
   * always added at the end. Example: if the cache holds "a:X", a tap on Y under key "a" leaves
   * "a:Y" last.
   */
  private void saveToHistory(SearchStock stock) {
    if (historyKey.isEmpty()) return;

    ArrayList<String> caches = AppSettings.getQueryClickSearch();
    int position = -1;
    for (int i = 0; i < caches.size(); i++) {
      if (caches.get(i).split(":")[0].equals(historyKey)) {
        position = i;
        break;
      }
    }
    if (position != -1) {
      caches.remove(position);
    } else {
      if (caches.size() >= 20) {
        caches.remove(0);
      }
    }
    caches.add(historyKey + ":" + stock.getTruthCode());

    AppSettings.saveQueryClickSearch(caches);
  }

  private void openPreheatPage(SearchStock searchStock) {
    StringBuilder builder = new StringBuilder();
    // App.isLMTest picks the test or production host. The truth code is added as the stock_code
    // query parameter without encoding.
    if (App.isLMTest) {
      builder.append("https://test-h5.stockapp.example/preheatField/index.html");
    } else {
      builder.append("https://h5.stockapp.example/preheatField/index.html");
    }
    builder.append("?");
    builder.append("stock_code=").append(searchStock.getTruthCode());

    NewsWebActivity.Companion
        .start(context, builder.toString(), -2, searchStock.getStock_name(),
            searchStock.getSpecial_marker(), searchStock.getStock_code());
  }

  /**
   * Does nothing by default; called with the stamped stock in select mode.
   */
  public void onStockPicked(SearchStock stock) {

  }

  /**
   * Does nothing by default; the search screen overrides it to open quotes.
   */
  public void onStockClicked(SearchStock stock, int position) {

  }
}
