/*
 * Stock search screen that shows saved search history until the user types, then runs a server
 * search on every edit and shows the results only while they still match the text in the box. A
 * custom KeyboardHelper keyboard stands in for the system soft keyboard, which is blocked. Row
 * taps go to a SearchStockOptionalAdapter subclass that records history and opens the quote
 * screen. The screen also has a collapsible three-column grid of hot stocks loaded through
 * Retrofit/Rx, and an ad image shown only inside its configured time window.
 */
package com.telberix.stock.module.search;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.ImageUtils;
import com.tools.util.KeyboardHelper;
import com.tools.util.RxHelper;
import com.tools.util.project.ImageLoader2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchStockFragment extends BaseFragment implements StockSearchView {

  EditText edit_search;
  UnListView socketList;
  TextView clearHistoryView;
  TextView cancelView;
  TextView introduceView;
  ImageView adImage;
  LinearLayout linearContainer;
  CheckBox checkBox;
  RecyclerView hotRecycler;
  RelativeLayout hotLayout;

  SearchStockOptionalAdapter stockAdapter;
  HotSearchAdapter hotAdapter;

  KeyboardHelper keyboardHelper;
  SearchStockPresenter searchPresenter;
  /**
   * Passed to the adapter as its mIndex; stays 1 in this class.
   */
  private int index = 1;
  private boolean firstShow = true;
  /**
   * Filled by initAd with the ad's link and opened when the ad image is tapped; stays empty when
   * no ad is configured.
   */
  String mLink = "";

  @Override public int setContentView() {
    return R.layout.activity_search_stock;
  }

  /**
   * Views are found first, then the presenter is built, because the text watcher and the listeners
   * below use both. The text watcher is attached before stockAdapter exists, which works only
   * because it fires on later edits, after the adapter has been created further down.
   */
  @Override public void init(View contentView) {
    RelativeLayout relativeNavigation =
        (RelativeLayout) contentView.findViewById(R.id.relativeNavigation);

    edit_search = (EditText) contentView.findViewById(R.id.edit_search);
    socketList = (UnListView) contentView.findViewById(R.id.list_search_socket);
    clearHistoryView = (TextView) contentView.findViewById(R.id.tv_clear_history);
    cancelView = (TextView) contentView.findViewById(R.id.tv_cancle);
    introduceView = (TextView) contentView.findViewById(R.id.tv_introduce);
    adImage = (ImageView) contentView.findViewById(R.id.imageAd);
    linearContainer = (LinearLayout) contentView.findViewById(R.id.linear);
    checkBox = (CheckBox) contentView.findViewById(R.id.checkBox);
    hotRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerView_hot);
    hotLayout = (RelativeLayout) contentView.findViewById(R.id.layout_hot);

    searchPresenter = new SearchStockPresenter(this, getActivity());

    // On API 10 and lower the field takes no input type at all. On newer versions the window hides
    // the system keyboard, and setShowSoftInputOnFocus(false) is called by reflection so focus
    // does not bring it back. Any reflection failure is printed and ignored.
    if (Build.VERSION.SDK_INT <= 10) {
      edit_search.setInputType(InputType.TYPE_NULL);
    } else {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      try {
        Class<EditText> cls = EditText.class;
        Method setSoftInputShownOnFocus;
        setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
        setSoftInputShownOnFocus.setAccessible(true);
        setSoftInputShownOnFocus.invoke(edit_search, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    keyboardHelper = new KeyboardHelper(contentView, getContext(), edit_search, true);
    keyboardHelper.setActivity(getActivity());
    edit_search.setOnTouchListener(new View.OnTouchListener() {
      // Keeps the input type unchanged across showKeyboard. Returning false lets the EditText
      // still handle the touch, for example placing the cursor.
      @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        int inType = edit_search.getInputType(); // backup the input type
        keyboardHelper.showKeyboard();
        edit_search.setInputType(inType); // restore
        return false;
      }
    });
    keyboardHelper.showKeyboard();

    socketList.setOnTouchListener(new View.OnTouchListener() {
      // Touching the result list or the container hides the custom keyboard. Returning false keeps
      // scrolling and row taps working.
      @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        keyboardHelper.hideKeyboard();
        return false;
      }
    });
    linearContainer.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        keyboardHelper.hideKeyboard();
        return false;
      }
    });
    // 给编辑框设置动态监听
    edit_search.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Any non-empty text starts a search with type 1 and the HK flag set. Clearing the box shows
      // the saved history again, or empties the list when there is none; the history labels are
      // not hidden in that empty case.
      @Override public void afterTextChanged(Editable s) {
        if (s.length() >= 1) { // 携带的过去的参数
          searchPresenter.searchStocksWithOptions(s.toString(), 1, true);
        } else {
          List<SearchStock> data = AppPrefs.getHistorySearch();
          if (data.size() != 0) {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
            stockAdapter.setList(data);
          } else {
            stockAdapter.clearAdapter();
          }
        }
      }
    });
    edit_search.setCursorVisible(true); // 设置输入框中的光标可见

    // 历史查询
    List<SearchStock> data = AppPrefs.getHistorySearch();
    // The adapter is built only once; if init runs again, only its list is replaced.
    if (stockAdapter == null) {
      stockAdapter = new SearchStockOptionalAdapter(getActivity(), data, false, index) {
        @Override public void onStockPicked(SearchStock stock) {
          super.onStockPicked(stock);
        }

        @Override public void onStockClicked(SearchStock stock, int pos) {
          super.onStockClicked(stock, pos);

          // An HK stock opens StockHKActivity with a one-item list at index 0, holding a copy that
          // has only the code, quote type, market and name.
          if (StringUtils.equals(stock.getFinance_mic(), "HK")) {
            SearchStock mStock = new SearchStock();
            mStock.setStock_code(stock.getStock_code());
            mStock.setHq_type_code(stock.getHq_type_code());
            mStock.setFinance_mic(stock.getFinance_mic());
            mStock.setStock_name(stock.getStock_name());

            List<SearchStock> stocks = new ArrayList<>(0);
            stocks.add(mStock);
            StockHKActivity.Companion.start(getActivity(), stocks, 0);
            return;
          }
          List<SearchStock> stocks = new ArrayList<>(0);
          int newPos = 0;
          int stockGoToPosition = pos;
          for (int i = 0; i < getList().size(); i++) {
            SearchStock stockone = getList().get(i);
            // The first test already requires market "HK", so the grouped test after it is always
            // true. As a result, every HK entry is left out of the list and counted in newPos.
            if (StringUtils.equals(stockone.getFinance_mic(), "HK")
                && (!StringUtils.equals(stockone.getFinance_mic(), "US")
                || !AppSettings.isMarketLogin()
                || AppSettings.getStatus() != 100
                || !AppSettings.isMoneyIn())) {
              newPos++;
            } else {
              stocks.add(stockone);
            }
            if (StringUtils.equals(stock.getStock_code(), stockone.getStock_code())) {
              // Maps the tapped stock to its index in the filtered list. Example: for rows [HK, A,
              // B], tapping B at 2 gives 2 - 1 = 1. If no code matches, the original position is
              // kept.
              stockGoToPosition = i - newPos;
            }
          }

          StockHKActivity.Companion.start(context, stocks, stockGoToPosition);
        }
      };
      socketList.setAdapter(stockAdapter);
    } else {
      stockAdapter.setList(data);
    }

    // The clear-history button and the history caption appear only when there is saved history.
    if (data.size() == 0) {
      clearHistoryView.setVisibility(View.GONE);
      introduceView.setVisibility(View.GONE);
    } else {
      clearHistoryView.setVisibility(View.VISIBLE);
      introduceView.setVisibility(View.VISIBLE);
    }
    clearHistoryView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Deletes the stored history as well as clearing the list, so onResume finds nothing to
        // restore.
        AppPrefs.clearHistorySearch();
        clearHistoryView.setVisibility(View.GONE);
        introduceView.setVisibility(View.GONE);
        stockAdapter.setList(new ArrayList<SearchStock>(0));
      }
    });
    relativeNavigation.setVisibility(View.GONE);
    initAd();
    adImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        WebContentActivity.navToOther(getActivity(), mLink);
      }
    });
    // Checked means the hot grid is collapsed. The state is saved under "is_hot_search_open" and
    // restored below.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          hotRecycler.setVisibility(View.GONE);
        } else {
          hotRecycler.setVisibility(View.VISIBLE);
        }
        AppPrefs.saveBoolean("is_hot_search_open", isChecked);
      }
    });
    hotLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Sets visibility from the current state and then toggles. The toggle fires the listener
        // above, which sets the same visibility again and saves the new state.
        if (checkBox.isChecked()) {
          hotRecycler.setVisibility(View.GONE);
        } else {
          hotRecycler.setVisibility(View.VISIBLE);
        }
        checkBox.toggle();
      }
    });
    // Runs after the listeners are attached, so a restored checked state hides the grid through
    // the change listener.
    checkBox.setChecked(AppPrefs.isHotSearchOpen());
    hotRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    hotAdapter = new HotSearchAdapter();
    hotRecycler.setAdapter(hotAdapter);
    loadHotStocks();
  }

  private void loadHotStocks() {
    // The subscription is registered through addSubscribe. A reply with status 200 and at least
    // one stock fills the grid; any other reply hides both the header and the grid. Errors are
    // ignored, which leaves the section as it was.
    addSubscribe(RetrofitClient.getInstance().getStockApi().getHotStockSearch()
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<List<SearchStock>>>() {
          @Override public void onNext(BaseResult<List<SearchStock>> result) {
            if (result != null && result.getStatus() == 200
                && StringUtils.sizeOf(result.getData()) > 0) {
              hotAdapter.setNewData(result.getData());
            } else {
              hotLayout.setVisibility(View.GONE);
              hotRecycler.setVisibility(View.GONE);
            }
          }

          @Override public void onComplete() {
          }

          @Override public void onError(Throwable t) {
          }
        }));
  }

  private void initAd() {
    // With no ad configured, nothing changes and mLink stays empty. The link is set even when the
    // current time falls outside the window.
    StartData.AD ad = AppConfig.getInstance().getAd();
    if (ad != null) {
      long startTime = DateUtil.parseToMillis(DateUtil.DATE_TIME_FORMAT, ad.getStartTime());
      long endTime = DateUtil.parseToMillis(DateUtil.DATE_TIME_FORMAT, ad.getEndTime());
      long now = System.currentTimeMillis();

      mLink = ImageUtils.getImageUriString(ad.getAdUrl());
      // The image is hidden when the current time is before the start or after the end. The
      // boundaries themselves count as inside the window.
      if (now < startTime || now > endTime) {
        adImage.setVisibility(View.GONE);
      } else {
        try {
          ImageLoader2.loadImageWithoutPlaceholder(getActivity(),
              ImageUtils.getImageUriString(ad.getImageUrl()), adImage);
        } catch (Exception e) {
          // A failure to start loading the image also hides it.
          adImage.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override public void onPause() {
    super.onPause();
    isAdded();
    // Hides the keyboard when leaving the screen, so it is not left open over the next one.
    KeyboardUtils.hideKeyboard(getActivity());
  }

  @Override public void onResume() {
    super.onResume();
    isAdded();
    // History is reloaded on return only when the search box is empty, so taps made elsewhere
    // appear without replacing results for typed text.
    List<SearchStock> data = AppPrefs.getHistorySearch();
    if (data.size() != 0 && TextUtils.isEmpty(edit_search.getText().toString())) {
      clearHistoryView.setVisibility(View.VISIBLE);
      introduceView.setVisibility(View.VISIBLE);
      stockAdapter.setList(data);
    }
  }

  @Override public void showSearchResult(List<SearchStock> data, String search) {
    // Drops stale replies. Example: typing "60" and then "600" sends two requests; if the "60"
    // reply arrives after the box reads "600", it is ignored.
    if (edit_search.getText().toString().equals(search)) {
      stockAdapter.setList(data);
      clearHistoryView.setVisibility(View.GONE);
      introduceView.setVisibility(View.GONE);
    }
  }

  /**
   * Failure states from the presenter cause no change on screen.
   */
  @Override public void showSearchState(int state) {

  }
}
