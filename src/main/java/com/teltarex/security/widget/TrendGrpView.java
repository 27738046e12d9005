/*
 * Combines two agent views, a buy/sell ratio bar and two selector buttons into one layout inflated
 * through data binding. Each button opens a popup that is built on first use. Picking an entry
 * writes a value to the TradeOrder singleton and posts MsgBQ or MsgHQ on RxBus2. This view's own
 * subscriptions react by re-reading TradeOrder and swapping the button image. Values passed to the
 * setters are kept in fields so they can be pushed into the binding whenever it exists.
 * Subscriptions live in one CompositeDisposable, which setVisibility fills or clears.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.ViewTrendGroupBinding;
import com.teltarex.security.modle.msg.MsgBQ;
import com.teltarex.security.modle.msg.MsgHQ;
import com.teltarex.security.module.trade.adapter.PositionSizeAdapter;
import com.teltarex.security.module.trade.view.TrendGrpFragment;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TrendGrpView extends RelativeLayout{
    /**
     * Set once in init; the setters check it for null before use.
     */
    ViewTrendGroupBinding binding;
    /**
     * Keeps the lists handed to setBSList. init forwards whatever is held, which is still null at
     * construction.
     */
    List<MultiItemEntity> buyList;
    List<MultiItemEntity> sellList;

    List<MultiItemEntity> hqBuyList;
    List<MultiItemEntity> hqSellList;

    /**
     * Last values given to setAmount. init passes the initial zeros, which setAmount ignores
     * because their sum is 0.
     */
    long buyAmount;
    long sellAmount;

    /**
     * Created on the first showBsPopup call together with bsPopup, and reused afterwards.
     */
    PositionSizeAdapter bsAdapter;
    PopupWindow bsPopup;
    PositionSizeAdapter hqAdapter;
    PopupWindow hqPopup;

    /**
     * Remembered visibility for the BS button, applied in init and updated by
     * setBSPositionVisible.
     */
    int bsVisibility = VISIBLE;

    /**
     * Receives progress from agentViewBS, and VISIBLE or GONE when either popup opens or closes.
     */
    TrendGrpFragment.ProgressListener listener;
    public TrendGrpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Created lazily by the add methods. unSubscribe only clears it, so it stays usable for later
     * subscriptions.
     */
    protected io.reactivex.disposables.CompositeDisposable mCompositeDisposable;
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(io.reactivex.disposables.Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Creates the composite if needed, then calls remove, which in RxJava takes the disposable out
     * and disposes it.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.remove(disposable);
    }

    /**
     * Calls delete, which takes the disposable out of the composite without disposing it.
     */
    protected void addDisposableLast(io.reactivex.disposables.Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.delete(disposable);
    }
    public TrendGrpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TrendGrpView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters here. The binding must be inflated before listeners and setters touch its
     * views. onResume runs last so the images match the values already stored in TradeOrder.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.lm_view_trend_grp, this, true);
        // Forwards only progress. State changes from the agent view are dropped, because popup
        // state is reported by this class itself.
        binding.agentViewBS.setListener(new TrendGrpFragment.ProgressListener() {
            @Override
            public void onProgressChanged(float progress) {
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }

            }

            @Override
            public void onStateChanged(int state) {

            }
        });
        // Each tap reopens the popup and reapplies the current selection from TradeOrder.
        binding.imageBSPosition.setOnClickListener((view) -> {
            showBsPopup();
        });

        binding.imageHQPosition.setOnClickListener((view) -> {
            showHqPopup();
        });

        // Seeds agentViewHQBS with the stored order type; later changes reach it through handleHq.
        binding.agentViewHQBS.setBs_position(TradeOrder.getInstance().getOrderType());

        setBSList(buyList,sellList);
        setHQBSList(hqBuyList,hqSellList);

        setAmount(buyAmount,sellAmount);
        binding.imageBSPosition.setVisibility(bsVisibility);

        // init subscribes once on construction; setVisibility subscribes again whenever it
        // receives VISIBLE.
        subscribeBsChanges();
        subscribeHqChanges();
        onResume();
    }

    /**
     * May be called at any time: the lists are stored first and forwarded only when the binding
     * and view exist.
     */
    public void setBSList(List<MultiItemEntity> buyList,List<MultiItemEntity> sellList){
        this.buyList = buyList;
        this.sellList = sellList;
        if(binding != null && binding.agentViewBS != null){
            binding.agentViewBS.setBSList(buyList,sellList);
        }
    }

    /**
     * Same pattern as setBSList, but feeding agentViewHQBS.
     */
    public void setHQBSList(List<MultiItemEntity> buyList,List<MultiItemEntity> sellList){
        this.hqBuyList = buyList;
        this.hqSellList = sellList;
        if(binding != null && binding.agentViewHQBS != null){
            binding.agentViewHQBS.setHQBSList(buyList,sellList);
        }
    }

    /**
     * Splits the ratio bar by integer-percent weights. Example: buy 3 and sell 1 give a total of
     * 4, weights 75 and 25, and labels formatted from 75.0 and 25.0.
     */
    public void setAmount(long buyAmount,long sellAmount){
        this.buyAmount = buyAmount;
        this.sellAmount = sellAmount;
        if(binding != null && binding.tvLeftBg != null){
            long total = buyAmount + sellAmount;
            // A zero total leaves the bar and labels as they were and avoids dividing by zero.
            if((total) == 0){
                return;
            }
            LinearLayout.LayoutParams leftLayout = (LinearLayout.LayoutParams) binding.tvLeftBg.getLayoutParams();
            LinearLayout.LayoutParams rightLayout = (LinearLayout.LayoutParams) binding.tvRightBg.getLayoutParams();
            // Integer division truncates, so the weights can sum to less than 100; 1 and 2 give 33
            // and 66.
            int leftWeight = (int) ((buyAmount*100)/total);
            int rightWeight = (int) (100*(sellAmount)/total);
            leftLayout.weight = leftWeight;
            rightLayout.weight = rightWeight;
            binding.tvLeftBg.setLayoutParams(leftLayout);
            binding.tvRightBg.setLayoutParams(rightLayout);
            // Float division keeps fractions, so the labels can differ slightly from the truncated
            // weights.
            binding.tvLeft.setText(NumberFormatUtils.formatPercent(buyAmount * 100f/(total)));
            binding.tvRight.setText(NumberFormatUtils.formatPercent(sellAmount * 100f/(total)));
        }
    }



    /**
     * Reports VISIBLE first; the matching GONE comes from the dismiss listener once the popup
     * closes.
     */
    private void showBsPopup() {
        if(listener != null){
            listener.onStateChanged(VISIBLE);
        }
        float bs_popupwidth = DisplayUtils.dipToPx(getContext(), 43);
        // The popup and adapter are built once; later calls only refresh the selected value from
        // TradeOrder.
        if (bsPopup==null) {
            bsPopup = new PopupWindow(getContext());
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.lm_pop_bs_hq, null);
            bsPopup.setBackgroundDrawable(null);
            bsPopup.setContentView(popView);
            // With outside touch and focus enabled, tapping outside closes the popup, which runs
            // the dismiss listener.
            bsPopup.setOutsideTouchable(true);
            bsPopup.setFocusable(true);
            bsPopup.setTouchable(true);
            bsPopup.setWidth((int) bs_popupwidth);
            bsPopup.setHeight(DisplayUtils.dipToPxInt(getContext(), 105));
            // The row count comes from these entries; their text is empty.
            List<String> data = new ArrayList<>(0);
            data.add("");
            data.add("");
            bsAdapter = new PositionSizeAdapter(data);
            bsAdapter.setBs_position(TradeOrder.getInstance().getBs_position());
            LinearLayout popLinear = (LinearLayout) popView.findViewById(R.id.popLinear);
            popLinear.setBackgroundResource(R.drawable.lm_arrow_2);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(bsAdapter);
            //popupWindow监听事件
            bsPopup.setOnDismissListener(new PopupWindow.OnDismissListener(){
                public void onDismiss(){
                   if(listener != null){
                       listener.onStateChanged(GONE);
                   }
                }
            }); //设置popupWindow监听事件
        }else{
            bsAdapter.setBs_position(TradeOrder.getInstance().getBs_position());
            bsAdapter.notifyDataSetChanged();
        }

        // Reassigned on every show, replacing the previous listener.
        bsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the row position to the stored value: 0 to "5", 1 to "10", 2 to "40", and
                // anything else to the default "5".
                String item = "5";
                if (position == 0) {
                    item = "5";
                }else if (position == 1) {
                    item = "10";
                }else if (position == 2) {
                    item = "40";
                }
                bsPopup.dismiss();
                // Only a changed value is stored and broadcast; picking the current one just
                // closes the popup.
                if(!StringUtils.equals(TradeOrder.getInstance().getBs_position(), item)){
                    TradeOrder.getInstance().setBs_position(item);
                    bsPopup.dismiss();
                    // subscribeBsChanges receives this MsgBQ and updates the button image.
                    RxBus2.getInstance().post(new MsgBQ(item));
                }
            }
        });
        // Lines up the popup's right edge with the button's right edge, then shifts it 4 dp to the
        // right. Example: a 100 px button and a 43 dp popup at density 2 (86 px) give offsetX 14,
        // plus 8 px gives 22.
        int offsetX = (int) (binding.imageBSPosition.getWidth() - bs_popupwidth);
        // The showAsDropDown overload that takes a gravity exists only from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            bsPopup.showAsDropDown(binding.imageBSPosition,offsetX+DisplayUtils.dipToPxIntNoContext(4),0, Gravity.BOTTOM );
        } else {
            bsPopup.showAsDropDown(binding.imageBSPosition,offsetX+DisplayUtils.dipToPxIntNoContext(4),0);
        }
        // update() reapplies the popup's current settings after it is shown.
        bsPopup.update();
    }


    /**
     * Same flow as showBsPopup, but for the order type in TradeOrder, with three rows, a 155 dp
     * height and MsgHQ as the broadcast.
     */
    private void showHqPopup() {
        if(listener != null){
            listener.onStateChanged(VISIBLE);
        }
        float hq_popupwidth = DisplayUtils.dipToPx(getContext(), 43);
        if (hqPopup==null) {
            hqPopup = new PopupWindow(getContext());
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.lm_pop_bs_hq, null);
            hqPopup.setBackgroundDrawable(null);
            hqPopup.setContentView(popView);
            hqPopup.setOutsideTouchable(true);
            hqPopup.setFocusable(true);
            hqPopup.setTouchable(true);
            hqPopup.setWidth((int) hq_popupwidth);
            hqPopup.setHeight(DisplayUtils.dipToPxInt(getContext(), 155));
            List<String> data = new ArrayList<>(0);
            data.add("");
            data.add("");
            data.add("");
            hqAdapter = new PositionSizeAdapter(data);
            hqAdapter.setBs_position(TradeOrder.getInstance().getOrderType());

            LinearLayout popLinear = (LinearLayout) popView.findViewById(R.id.popLinear);
            popLinear.setBackgroundResource(R.drawable.lm_arrow_2);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(hqAdapter);
            //popupWindow监听事件
            hqPopup.setOnDismissListener(new PopupWindow.OnDismissListener(){
                public void onDismiss(){
                    if(listener != null){
                        listener.onStateChanged(GONE);
                    }
                }
            }); //设置popupWindow监听事件
        }else{
            hqAdapter.setBs_position(TradeOrder.getInstance().getOrderType());
            hqAdapter.notifyDataSetChanged();
        }
        hqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = "5";
                if (position == 0) {
                    item = "5";
                }else if (position == 1) {
                    item = "10";
                }else if (position == 2) {
                    item = "40";
                }
                hqPopup.dismiss();
                // Calls setOrderType only on a change. The MsgHQ then reaches handleHq, which also
                // updates agentViewHQBS.
                if(!StringUtils.equals(TradeOrder.getInstance().getOrderType(), item)){
                    TradeOrder.getInstance().setOrderType(item);
                    RxBus2.getInstance().post(new MsgHQ(item));
                }
            }
        });
        int offsetX = (int) (binding.imageHQPosition.getWidth() - hq_popupwidth);
        if (Build.VERSION.SDK_INT >= 19) {
            hqPopup.showAsDropDown(binding.imageHQPosition,offsetX+DisplayUtils.dipToPxIntNoContext(4),0, Gravity.BOTTOM );
        } else {
            hqPopup.showAsDropDown(binding.imageHQPosition,offsetX+DisplayUtils.dipToPxIntNoContext(4),0);
        }
        hqPopup.update();
    }


    public void clearData() {

    }

    /**
     * Re-syncs both button images from TradeOrder. Values other than "5", "10" and "40" leave the
     * current image in place.
     */
    public void onResume(){
        String bs_position = TradeOrder.getInstance().getBs_position();
        if (StringUtils.equals(bs_position, "5")){
            binding.imageBSPosition.setImageResource(R.drawable.num_5_sel);
        }  else if (StringUtils.equals(bs_position, "10")){
            binding.imageBSPosition.setImageResource(R.drawable.num_10_sel);
        } else if (StringUtils.equals(bs_position, "40")){
            binding.imageBSPosition.setImageResource(R.drawable.num_40_sel);
        }

        String orderType = TradeOrder.getInstance().getOrderType();
        if (StringUtils.equals(orderType, "5")){
            binding.imageHQPosition.setImageResource(R.drawable.num_5_sel);
        }  else if (StringUtils.equals(orderType, "10")){
            binding.imageHQPosition.setImageResource(R.drawable.num_10_sel);
        } else if (StringUtils.equals(orderType, "40")){
            binding.imageHQPosition.setImageResource(R.drawable.num_40_sel);
        }
    }


    public void setListener(TrendGrpFragment.ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Listens for MsgBQ. The message content is ignored and the image is rebuilt from TradeOrder,
     * which the posting code updates before posting.
     */
    public void subscribeBsChanges(){
        addSubscribe(RxBus2.getInstance().toFlowable(MsgBQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        handleBq((MsgBQ) o);
                    }

                    // Errors are dropped without logging.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                    public void handleBq(MsgBQ msgBQ){
                        String bs_position = TradeOrder.getInstance().getBs_position();
                        if (StringUtils.equals(bs_position, "5")){
                            binding.imageBSPosition.setImageResource(R.drawable.num_5_sel);
                        }  else if (StringUtils.equals(bs_position, "10")){
                            binding.imageBSPosition.setImageResource(R.drawable.num_10_sel);
                        } else if (StringUtils.equals(bs_position, "40")){
                            binding.imageBSPosition.setImageResource(R.drawable.num_40_sel);
                        }
                    }

                }));
    }

    /**
     * Like subscribeBsChanges, but reads the order type and also pushes it into agentViewHQBS.
     */
    public void subscribeHqChanges(){
        addSubscribe(RxBus2.getInstance().toFlowable(MsgHQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        handleHq((MsgHQ) o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Reads TradeOrder rather than msgHQ, keeping the image and the agent view in
                    // step with the stored value.
                    public void handleHq(MsgHQ msgHQ){
                        String orderType = TradeOrder.getInstance().getOrderType();

                        if (StringUtils.equals(orderType, "5")){
                            binding.imageHQPosition.setImageResource(R.drawable.num_5_sel);
                        }  else if (StringUtils.equals(orderType, "10")){
                            binding.imageHQPosition.setImageResource(R.drawable.num_10_sel);
                        } else if (StringUtils.equals(orderType, "40")){
                            binding.imageHQPosition.setImageResource(R.drawable.num_40_sel);
                        }
                        binding.agentViewHQBS.setBs_position(orderType);
                        // postInvalidate schedules a redraw so the agent view paints with the new
                        // value.
                        binding.agentViewHQBS.postInvalidate();
                    }

                }));
    }

    /**
     * The value is kept in bsVisibility and applied to the button when the binding exists.
     */
    public void setBSPositionVisible(int visible) {
        this.bsVisibility = visible;
        if(binding != null){
            binding.imageBSPosition.setVisibility(visible);
        }
    }

    /**
     * Ties subscriptions to visibility. VISIBLE subscribes to both messages; INVISIBLE or GONE
     * clears every subscription in the composite.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            subscribeBsChanges();
            subscribeHqChanges();
        }else{
            unSubscribe();
        }
    }

    public interface TrendValueListener {
        void onProgressChanged(float value);
        void onPopupVisibilityChanged(int state);
    }
}
