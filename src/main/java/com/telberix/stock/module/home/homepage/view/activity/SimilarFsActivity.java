/*
 * Lets the user search for stocks and browse a list loaded from getSimilarBasic. The search field
 * takes input from a KeyboardHelper, with the system soft keyboard suppressed. Each text change
 * starts a stock search whose results fill a drop-down popup, and picking a result opens
 * SimilarFsDataActivity for that stock. The RecyclerView below is filled once at start and again
 * on each pull-to-refresh. initEventAndData builds the popup and its adapter first, because the
 * text watcher uses both.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.b.a.a.a.a.a_2;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.SimilarFsBinding;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.home.homepage.model.SimilarBasic;
import com.telberix.stock.module.home.homepage.view.adapter.SearchStockAdapter;
import com.telberix.stock.module.home.homepage.view.adapter.SimilarFsAdapter;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.module.trade.view.dialog.DialogChooseFragment;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.KeyboardHelper;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SimilarFsActivity extends BaseSimpleActivity<SimilarFsBinding> {

    /**
     * Created in initPopupWindow; the text watcher and requestSearch both write into it.
     */
    SearchStockAdapter searchAdapter;
    UnListView searchListView;
    SimilarFsAdapter basicAdapter;
    public KeyboardHelper keyboardHelper;

    /**
     * Built once by initPopupWindow. The text watcher, item clicks and the posted show call all
     * assume it is non-null.
     */
    private PopupWindow popupWindow;
    @Override
    protected int getLayout() {
        return R.layout.activity_similar_fs;
    }

    @Override
    protected void initEventAndData() {
        if(popupWindow==null){
            initPopupWindow();
        }
        binding.imageDelete.setVisibility(View.GONE);
        // On API level 10 or lower, input type is set to none so no system keyboard appears. Newer
        // levels keep the input type and hide the soft keyboard through the window mode and
        // setShowSoftInputOnFocus instead.
        if(Build.VERSION.SDK_INT <= 10){
            binding.editSearch.setInputType(InputType.TYPE_NULL);
        }else {
            getWindow() .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Keep the system soft keyboard from showing when the field gets focus
            try {
                // Called through reflection. If the lookup or the call fails, the exception goes
                // to a_2.printStackTrace and setup carries on.
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus",boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.editSearch, false);
            } catch (Exception e) {
                a_2.printStackTrace(e);
            }
        }
        // Keeps the cursor showing even though the system keyboard is suppressed, so the user
        // still sees where KeyboardHelper input will land.
        binding.editSearch.setCursorVisible(true);
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editSearch.setText("");
            }
        });
        keyboardHelper = new KeyboardHelper(this, this, binding.editSearch);
        keyboardHelper.setActivity(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help text uses both this year and this year minus 1990; for a year Y, the
                // second value is Y-1990.
                long today= DateUtil.getCurrentYear();
                ArrayList<String> colors=new ArrayList<>();
                String subTitle="\t \t \t \t热烈庆祝换手率短线炒股神器App全球首家免费开放一线顶尖龙虎榜席位游资内部专用【AI相似分时图】功能！\n\n" +
                        "\t \t \t \t"+(today-1990)+"年磨一剑，专注短线交易！我们独家AI汇总了从1990年起至"+today+"年今天全部个股海量历史每日分时图，运用AI大数据相似人工智能图形识别技术，为您找到每天全部涨停板个股、龙虎榜个股及您的自选板块个股中AI相似度匹配最高的个股历史分时图及次日走势！";
                String rightTitle=today+"ALLIN A!\nwww.shortline.example";
                colors.add("确实神！");
                colors.add("#FF0000");
                // colors holds a button label followed by a color string, and both are passed with
                // the title texts to the dialog factory.
                DialogChooseFragment helpDialog=DialogChooseFragment.newInstanceWithTextAttrs("帮助",subTitle,rightTitle,colors,true);
                helpDialog.show(getSupportFragmentManager(),"");

                // The listener is attached after show, and confirming only dismisses the dialog,
                // with state loss allowed.
                helpDialog.setConfirmListener(new DialogChooseFragment.OnChooseConfirmListener() {
                    @Override
                    public void onConfirm() {
                        helpDialog.dismissAllowingStateLoss();
                    }
                });
            }
        });
        binding.editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Saves the input type before showKeyboard and puts it back afterwards, so any
                // change showKeyboard makes to it does not last.
                int inputType=binding.editSearch.getInputType();
                keyboardHelper.showKeyboard();
                binding.editSearch.setInputType(inputType);
                // Returning false lets the EditText handle the touch as usual, for example to
                // place the cursor.
                return false;
            }
        });
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the list closes the custom keyboard. Returning false lets the list
                // still scroll.
                keyboardHelper.hideKeyboard();
                return false;
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field hides the delete icon, closes the popup and clears the results,
                // so stale matches do not show when typing starts again.
                if(editable.length()==0) {
                    binding.imageDelete.setVisibility(View.GONE);
                    dismissPopupWindow();
                    searchAdapter.setList(new ArrayList<>(0));
                } else {
                    binding.imageDelete.setVisibility(View.VISIBLE);
                    // Each non-empty change sends a new search. requestSearch calls unSubscribe
                    // before it subscribes.
                    requestSearch(editable.toString());
                    // Posting delays the show until after the current UI-thread work, so the
                    // anchor view can be used for the drop-down.
                    binding.relativeTopParent.post(new Runnable() {
                        @Override
                        public void run() {
                            if(!popupWindow.isShowing()){
                                popupWindow.showAsDropDown(binding.relativeTopParent);
                            }
                        }
                    });
                }
            }
        });
        // An empty listener makes the view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.relativePopParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        basicAdapter = new SimilarFsAdapter(new ArrayList<>(0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(basicAdapter);

        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads the list.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadBasicData();
                // loadBasicData and Delay are started together, so the refresh indicator ends
                // after 500 ms whether or not the data has arrived.
                Delay();
            }
        });
        // First load, done once when the screen is set up.
        loadBasicData();
    }

    private void initPopupWindow() {
        View dropDownView = LayoutInflater.from(this).inflate(R.layout.pop_window_search, null);
        searchListView = (UnListView) dropDownView.findViewById(R.id.listView);
        // The popup is the screen width minus 20 dp wide and 200 dp tall.
        popupWindow = new PopupWindow(dropDownView, ScreenUtil.getScreenWidth()- DisplayUtils.dipToPxInt(this,20)
                ,DisplayUtils.dipToPxInt(this, 200));
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set because on older platform levels a popup only dismisses on
        // outside touch when it has one.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The item click reads the row as a JsonArray and decodes it with the fields mapping that
        // requestSearch stored. It then closes the popup and launches with the code and market
        // joined by a dot, so code ABC and market X become "ABC.X", plus the stock name and an
        // empty last argument.
        searchAdapter = new SearchStockAdapter(this, new ArrayList<>(0)) {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                JsonArray jsonArray = searchAdapter.getItem(position);
                BaseFieldsUtil fieldsUtil=searchAdapter.getFieldsUtil();
                popupWindow.dismiss();
                SimilarFsDataActivity.launch(SimilarFsActivity.this,
                        fieldsUtil.getStockCode(jsonArray)+"."+fieldsUtil.getString(jsonArray,"finance_mic"),
                        fieldsUtil.getStockName(jsonArray),"");
            }
        };
        searchListView.setAdapter(searchAdapter);
        // This list-level listener does nothing; the selection logic is in the adapter override
        // above.
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
    public void dismissPopupWindow(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    private void requestSearch(String key) {
        unSubscribe();
        addSubscribe(RetrofitClient.getInstance().searchStocks(key, 2,true)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<ResultSearch>() {
                    @Override
                    public void onNext(ResultSearch resultSearch) {
                        // A null result, missing fields or an empty list returns early, leaving
                        // the previous matches in the popup.
                        if(resultSearch==null) return;
                        if(resultSearch.getFields()==null) return;
                        if(StringUtils.sizeOf(resultSearch.getList())==0) return;
                        // The fields mapping is set before the list so the adapter reads the new
                        // rows with their own column layout.
                        searchAdapter.setFieldsUtil(new BaseFieldsUtil(resultSearch.getFields()));
                        searchAdapter.setList(resultSearch.getList());
                    }

                    @Override
                    public void onError(Throwable t) {

                    }


                    @Override
                    public void onComplete() {

                    }
                }));
    }
    private void loadBasicData(){
        // Uses a raw subscriber, so onNext gets an Object and casts it to SimilarBasic before
        // binding.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getSimilarBasic()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        bindBasic((SimilarBasic) o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }



                    @Override
                    public void onComplete() {

                    }
                }));
    }
    /**
     * Ends the refresh animation 500 ms after it is called, using a Handler created on the calling
     * thread.
     */
    private void Delay(){
       Handler handler =   new Handler();
        handler.postDelayed(new Runnable(){
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
            }

        }, 500);
    }
    /**
     * Sets the fields mapping before the new rows so the adapter decodes them correctly. base has
     * to be non-null, since its fields are read right away.
     */
    private void bindBasic(SimilarBasic base){
        basicAdapter.setFieldsUtil(new BaseFieldsUtil(base.getFields()));
        basicAdapter.setNewData(base.getList());
    }
}
