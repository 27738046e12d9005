/*
 * Shows a paged, pull-to-refresh list of platform question-and-answer items that PlatformPresenter
 * loads and pushes back through the ItemListView callbacks, filtered by a radio-group type and an
 * optional stock code. Typing in the search box queries SearchStockPresenter and lists matches in
 * a drop-down popup. Picking a match sets stockCode and reloads from page 1; clearing the box
 * restores stockCode to code and reloads. Tapping a list item draws it into an off-screen share
 * layout, turns that into a Bitmap and hands it to ShareUtil. The callbacks share page and
 * isRefresh, and loadData must run before them because it creates the views, presenters and popup
 * they use.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.view.adapter.SearchStockAdapter;
import com.telberix.stock.module.base.view.fragment.BaseViewPagerChildFragment;
import com.telberix.stock.module.home.homepage.view.activity.AiInteractiveActivity;
import com.telberix.stock.module.search.SearchStockPresenter;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.stock.module.wemedia.model.QAndA;
import com.telberix.stock.module.wemedia.presenter.PlatformPresenter;
import com.telberix.stock.module.wemedia.presenter.article.ItemListView;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.module.wemedia.view.adapter.PlatformAdapter;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.ShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tools.util.BitmapUtils;
import com.tools.util.KeyboardHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.StringUtils;
import com.tools.util.project.ImageLoader2;
import com.torvalio.lib.util.DisplayUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NewsInteractivePlatformFragment extends BaseViewPagerChildFragment implements ItemListView<Platform>{
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    PlatformAdapter platformAdapter;
    PlatformPresenter platformPresenter;
    /**
     * Next page number that load-more passes to loadInteractiveDatas. It is reset to 1 by every
     * new query, set to 2 when appendItems installs a first page, and incremented by showItems.
     */
    private int page = 1;
    /**
     * While true, refresh and load-more gestures request nothing and only close their indicators
     * through Delay. loadData sets it before the first load, and every presenter callback clears
     * it.
     */
    private boolean isRefresh = false;
    /**
     * Filter passed with every load: empty for the first radio button, "true" for the second and
     * "false" for the third.
     */
    private String typeFilter = "";
    /**
     * Stock code that stockCode starts from and falls back to when the search box is emptied.
     */
    private String code;

    ImageView deleteImage;
    /**
     * Stock filter sent with every load; it is set from the chosen search result or reset to code.
     */
    private String stockCode;
    SearchStockPresenter stockSearchHelper;
    SearchStockAdapter stockSearchAdapter;
    private PopupWindow popupWindow;
    UnListView listView;
    EditText edit_search;
    RelativeLayout popParent;
    public KeyboardHelper inputFocusHelper;
    private ShareUtil shareUtil;
    /**
     * Last tapped item; it is the one drawn into the share bitmap.
     */
    Platform selectedPlatform;
    String shareTargetUrl = "http://app.example/";
    String shareTitle = "";
    String shareContent = "赶快下载吧";

    /**
     * Builds the search-result popup, as wide as the screen minus 20dp and 200dp tall; for
     * example, a 1080px screen at density 3 gives 1080 - 60 = 1020px by 600px. The background
     * drawable, together with outside-touchable, lets a tap outside close it.
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_search, null);
        listView = (UnListView) view.findViewById(R.id.listView);
        popupWindow = new PopupWindow(view, ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(getActivity(), 20.0F),
                DisplayUtils.dipToPxInt(getActivity(), 200.0F));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Selecting a row is handled by the SearchStockAdapter onItemClick override built in
        // loadData, not by this listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * 关闭 popwindow
     */
    public void dismissPopupWindow() {
        // The popup exists only after loadData has called initPopupWindow.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showItems(List<Platform> items) {
        // A further page arrived, so it is appended and page moves on, making the next load-more
        // ask for the following page.
        page++;
        platformAdapter.addData(items);
        isRefresh = false;
        // Delay closes both the refresh and the load-more indicators 200 ms later.
        Delay();
    }

    @Override
    public void showItemsCount(int count) {
        // The count is not used; this callback only ends the busy state and closes the indicators.
        isRefresh = false;
        Delay();
    }

    @Override
    public void appendItems(List items) {
        try {
            // A result can arrive after the fragment has been detached; it is dropped then,
            // because the views and context are no longer usable.
            if (!isAdded()) {
                return;
            }
            // These items become the first page, so the next load-more asks for page 2.
            page = 2;
            if (platformAdapter == null) {
                // The adapter is created on the first result. Its click override remembers the
                // item and shares a rendered bitmap, but only once loadData has created shareUtil.
                platformAdapter = new PlatformAdapter(items) {
                    @Override
                    public void onPlatformClicked(Platform platform) {
                        super.onPlatformClicked(platform);
                        selectedPlatform = platform;
                        if (shareUtil != null) {
                            Bitmap bitmap = createShareBitmap(NewsInteractivePlatformFragment.this.getContext(), selectedPlatform);
                            // When no bitmap could be made, nothing is shared.
                            if (bitmap == null) return;
                            shareUtil.shareBitmap( bitmap);
                        }
                    }
                };
                recyclerView.setAdapter(platformAdapter);
            } else {
                // Later first-page results replace the whole list instead of appending.
                platformAdapter.setNewData(items);
            }
            // The list now starts over, so it scrolls back to the top.
            recyclerView.smoothScrollToPosition(0);
            isRefresh = false;
            Delay();
        } catch (Exception e) {
        }
    }

    @Override
    public void showAppendState(int state) {
        // The state value is not read. The list is emptied, either by a new adapter or by giving
        // the existing one an empty list, and page returns to 1 so a later load-more asks for the
        // first page.
        try {
            List items =new ArrayList(0);
            if (platformAdapter == null) {
                platformAdapter = new PlatformAdapter(items) {
                    @Override
                    public void onPlatformClicked(Platform platform) {
                        super.onPlatformClicked(platform);
                        selectedPlatform = platform;
                        if (shareUtil != null) {
                            Bitmap bitmap = createShareBitmap(NewsInteractivePlatformFragment.this.getContext(), selectedPlatform);
                            if (bitmap == null) return;
                            shareUtil.shareBitmap( bitmap);
                        }
                    }
                };
                recyclerView.setAdapter(platformAdapter);
            } else {
                platformAdapter.setNewData(items);
            }
            recyclerView.smoothScrollToPosition(0);
            isRefresh = false;
            page = 1;
            Delay();
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the share layout, forces its width to the screen width, fills the question and
     * answer texts, dates, name and logo, and converts the view to a Bitmap. The platform must
     * carry both a question and an answer.
     */
    public Bitmap createShareBitmap(Context context, Platform platform) {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_share, null);
        LinearLayout relativeLayout = (LinearLayout) convertView.findViewById(R.id.linear_layout);
        relativeLayout.getLayoutParams().width = ScreenUtil.getScreenWidth();
        ImageView answer_image =(ImageView) convertView.findViewById(R.id.image_answer);
        TextView askContent = (TextView) convertView.findViewById(R.id.tv_ask_content);
        TextView answerContent = (TextView) convertView.findViewById(R.id.tv_answer_content);
        TextView ask_time =(TextView) convertView.findViewById(R.id.tv_ask_time);
        TextView answer_time =(TextView) convertView.findViewById(R.id.tv_answer_time);
        TextView ask_name =(TextView) convertView.findViewById(R.id.tv_asker_name);
        TextView answer_name =(TextView) convertView.findViewById(R.id.tv_answer_name);
        QAndA question = platform.getQuestion();
        QAndA answer=platform.getAnswer();
        String companyName = question.getCompany();

        if (!TextUtils.isEmpty(companyName)) {
            // The company is shown as an "@" prefix coloured red: for company "ABC", the span 0 to
            // 4 covers "@ABC" and the question text follows uncoloured.
            askContent.setText(StringUtils.foregroundSpan("@" + companyName + question.getText(), 0, companyName.length() + 1, context.getResources().getColor(R.color.main_color_red)));
        } else {
            askContent.setText(question.getText());
        }
        answerContent.setText(answer.getText());
        ask_time.setText(question.getDate());
        answer_time.setText(answer.getDate());
        answer_name.setText(answer.getName());
        // The answer logo goes into the image view, with guyou_3 as the placeholder.
        ImageLoader2.loadImage(context, answer.getLogo(), R.drawable.guyou_3, answer_image);
        return BitmapUtils.convertViewToBitmap(convertView);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            // getString needs an attached context, so the share title is read only while the
            // fragment is added.
            shareTitle= getString( R.string.share_title);
        }
    }

    /**
     * Creates the presenter if it is missing and requests page 1 with the current type filter and
     * stock code.
     */
    public void loadPlatforms() {
        if (isAdded()) {
            if (platformPresenter == null) {
                platformPresenter = new PlatformPresenter(this, getActivity());
            }
            page=1;
            platformPresenter.loadInteractiveDatas(page, typeFilter,stockCode);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news_interactive_platfom, null);
    }

    @Override
    protected void loadData() {
        ((RadioGroup) rootView.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button to the filter and reloads from page 1. platformPresenter
                // is assigned just below, before any check change can fire.
                if (i == R.id.radioModle_1) {
                    typeFilter = "";
                } else if (i == R.id.radioModle_2) {
                    typeFilter = "true";
                } else if (i == R.id.radioModle_3) {
                    typeFilter = "false";
                }
                page=1;
                platformPresenter.loadInteractiveDatas(page, typeFilter, stockCode);
            }
        });
        platformPresenter = new PlatformPresenter(this, getActivity());
        stockSearchHelper = new SearchStockPresenter(new StockSearchView() {
            @Override
            public void showSearchResult(List<SearchStock> list, String sh) {
                // A result is used only when its query still equals the box text, so responses to
                // earlier keystrokes are dropped. An empty list leaves the previous rows in place.
                if(edit_search.getText().toString().equals(sh))
                {   if(list.size()!=0)
                    if (stockSearchAdapter == null) {
                        stockSearchAdapter = new SearchStockAdapter(getActivity(), list) {
                            @Override
                            public void onItemClick(int position) {
                                super.onItemClick(position);
                                SearchStock selectStock = stockSearchAdapter.getItem(position);
                                // The chosen stock's truth code becomes the filter, and the list
                                // reloads from page 1.
                                stockCode = selectStock.getTruthCode();
                                page=1;
                                platformPresenter.loadInteractiveDatas(page, typeFilter, stockCode);
                                // setText triggers the text watcher while the popup is still
                                // showing, so the watcher does not reopen it; the dismiss below
                                // then closes it.
                                edit_search.setText(selectStock.getStock_name());
                                if (platformAdapter != null) {
                                    // The list adapter is also told the new code.
                                    platformAdapter.setStockCode(stockCode);
                                }
                                popupWindow.dismiss();

                            }
                        };
                        listView.setAdapter(stockSearchAdapter);

                    } else {
                        stockSearchAdapter.setList(list);
                    }
                }
            }

            @Override
            public void showSearchState(int i) {

            }
        }, getActivity());
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        deleteImage=(ImageView) rootView.findViewById(R.id.image_delete);
        edit_search=(EditText) rootView.findViewById(R.id.edit_search);
        popParent = (RelativeLayout) rootView.findViewById(R.id.relative_pop_parent);
        List datas = new ArrayList(0);
        for (int i=0;i<10;i++) {
            datas.add(new Platform());
        }
        // Load-more requests the page held in page, unless a load is still in flight.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isRefresh) {
                    Delay();
                    return;
                }
                platformPresenter.loadInteractiveDatas(page, typeFilter,stockCode);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isRefresh) {
                    Delay();
                    return;
                }
                // Refresh always requests page 1 and leaves page unchanged here.
                platformPresenter.loadInteractiveDatas(1, typeFilter,stockCode);

            }
        });


        shareUtil = ShareUtil.Companion.getInstance(getActivity());
        initPopupWindow();
        // The stock filter starts from the default code.
        stockCode=code;
        List datas1= new ArrayList(0);
        for (int i=0;i<10;i++) {
            datas1.add(new SearchStock());
        }

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_search.setText("");
            }
        });
        // On API 10 and below the box takes no input type. Newer versions hide the soft keyboard
        // and call setShowSoftInputOnFocus(false) by reflection, so focus alone does not raise the
        // keyboard; touching the box shows it through KeyboardHelper.
        if (Build.VERSION.SDK_INT <= 10) {
            edit_search.setInputType(InputType.TYPE_NULL);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edit_search, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        inputFocusHelper = new KeyboardHelper(getActivity(), getActivity(), edit_search);
        edit_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The input type is saved and set again after showKeyboard, so the box keeps the
                // type it had before the touch. Returning false lets the EditText handle the touch
                // as usual.
                int inType = edit_search.getInputType(); // backup the input type
                inputFocusHelper.showKeyboard();
                edit_search.setInputType(inType);
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard. Returning false lets scrolling proceed.
                inputFocusHelper.hideKeyboard();
                return false;
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied box hides the delete icon, closes the popup, restores the default
                // stock code and resets page. It reloads page 1 only when the parent NewsFragment
                // reports isEhudongTab and this fragment is visible, or when the host is
                // AiInteractiveActivity.
                if (editable.length() == 0) {
                    deleteImage.setVisibility(View.GONE);
                    if (NewsInteractivePlatformFragment.this.popupWindow.isShowing()) {
                        NewsInteractivePlatformFragment.this.popupWindow.dismiss();
                    }
                    stockCode=code;
                    page=1;
                    if(NewsInteractivePlatformFragment.this.getParentFragment() instanceof NewsFragment){
                        if(((NewsFragment) NewsInteractivePlatformFragment.this.getParentFragment()).isEhudongTab())
                        {
                            if (getUserVisibleHint()) {
                                platformPresenter.loadInteractiveDatas(1, typeFilter, stockCode);

                            }
                        }
                    }else{
                        if(NewsInteractivePlatformFragment.this.getActivity() instanceof AiInteractiveActivity)
                        {
                            platformPresenter.loadInteractiveDatas(1, typeFilter, stockCode);
                        }
                    }

                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                    // Non-empty text shows the delete icon and starts a stock search. The popup is
                    // opened under popParent only when it is not already showing, under the same
                    // host conditions as above.
                    stockSearchHelper.searchStocks(editable.toString(), 2);
                    if(! NewsInteractivePlatformFragment.this.popupWindow.isShowing())
                    {
                        if(NewsInteractivePlatformFragment.this.getParentFragment() instanceof NewsFragment){
                            if(((NewsFragment) NewsInteractivePlatformFragment.this.getParentFragment()).isEhudongTab())

                                 NewsInteractivePlatformFragment.this.popupWindow.showAsDropDown(popParent);

                        }else{
                            if(NewsInteractivePlatformFragment.this.getActivity() instanceof AiInteractiveActivity)
                            {
                                  NewsInteractivePlatformFragment.this.popupWindow.showAsDropDown(popParent);

                            }
                        }




                    }
                }
            }
        });
        // Marks the first load as in flight, so gestures made before its result arrives issue no
        // requests.
        isRefresh = true;
        loadPlatforms();
    }

    /**
     * Posts to a Handler created on the calling thread and closes both indicators after 200 ms,
     * whether or not a gesture started them.
     */
    private void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache held by the AppConfig singleton when the fragment is destroyed.
        AppConfig.getInstance().clearCache();
    }
}
