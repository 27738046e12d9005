/*
 * Shows two depth views of buy and sell entries and a bar with the buy/sell ratio, and lets the
 * user pick a size option for each view from a small popup list. Each data setter stores its
 * arguments in fields and pushes them to the bound views only when binding exists. initView
 * replays the stored values, so callers may set data before or after the view is created. A popup
 * pick writes the choice into the TradeOrder singleton and posts MsgBQ or MsgHQ on RxBus2, and
 * this fragment's own subscriptions then refresh the selector icons and, for MsgHQ, the second
 * depth view.
 */
package com.teltarex.security.module.trade.view;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.TrendGrpBinding;
import com.teltarex.security.modle.msg.MsgBQ;
import com.teltarex.security.modle.msg.MsgHQ;
import com.teltarex.security.module.trade.adapter.PositionSizeAdapter;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class TrendGrpFragment extends DatabindingFragment<TrendGrpBinding> {
    /**
     * Each popup and its adapter are created on the first click of their icon and reused after
     * that.
     */
    PopupWindow bsPopupWindow;
    PopupWindow hqPopupWindow;
    PositionSizeAdapter bsAdapter;
    PositionSizeAdapter hqAdapter;
    /**
     * Optional; every place that calls it checks for null first, so it may be set or cleared at
     * any time.
     */
    ProgressListener listener;
    /**
     * These hold the last lists and amounts passed to the setters, so initView can apply them once
     * binding exists. They stay null or zero until set.
     */
    List<MultiItemEntity> buyList;
    List<MultiItemEntity> sellList;
    List<MultiItemEntity> hqBuyList;
    List<MultiItemEntity> hqSellList;
    long buyAmount;
    long sellAmount;

    /**
     * Passed to the first depth view each time setBSList pushes data. It starts at 1 and changes
     * only through setSharesPerHand.
     */
    long sharesPerHand = 1;

    /**
     * Kept so initView can apply a visibility that was set before the binding existed.
     */
    int bsPositionVisibility = View.VISIBLE;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trend_grp;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        initView();
    }

    public void initView(){
        // Forwards progress from the first depth view to the outer listener and ignores that
        // view's state changes.
        binding.agentViewBs.setListener(new ProgressListener() {
            @Override
            public void onProgressChanged(float progress) {
                if(listener != null){
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStateChanged(int state) {
            }
        });
        binding.imageBsPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBsPopup();
            }
        });
        binding.imageHqPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHqPopup();
            }
        });
        // The second depth view starts with the stored order type, and later changes reach it
        // through handleHqChanged.
        binding.agentViewHqBs.setBs_position(TradeOrder.getInstance().getOrderType());

        // Replays values from setters that ran before the view existed, since each setter returns
        // early while binding is null.
        setBSList(buyList,sellList);
        setHQBSList(hqBuyList,hqSellList);
        setAmount(buyAmount,sellAmount);
        binding.imageBsPosition.setVisibility(bsPositionVisibility);
        subscribeBsChanges();
        subscribeHqChanges();
    }

    public void setSharesPerHand(Long sharesPerHand){
        // Zero and negative values are ignored and the previous count stays. For example, 100L
        // sets 100, and a later 0L keeps 100. A null argument throws NullPointerException when it
        // is unboxed.
        if(this.sharesPerHand != sharesPerHand && sharesPerHand > 0 ){
            this.sharesPerHand = sharesPerHand;
        }
    }

    public void setBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList){
        // Stored before the binding check so that initView can apply them later.
        this.buyList = buyList;
        this.sellList = sellList;
        if(binding == null || binding.agentViewBs == null){
            return;
        }
        // The share count is pushed before the lists, so the view already has the current count
        // when the lists arrive.
        binding.agentViewBs.setSharesPerHand(sharesPerHand);
        binding.agentViewBs.setBSList(buyList,sellList);
    }

    public void setHQBSList(List<MultiItemEntity> hqBuyList, List<MultiItemEntity> hqSellList){
        this.hqBuyList = hqBuyList;
        this.hqSellList = hqSellList;
        if(binding == null || binding.agentViewHqBs == null){
            return;
        }
        binding.agentViewHqBs.setHQBSList(hqBuyList,hqSellList);
    }

    public void setAmount(long buyAmount,long sellAmount){
        this.buyAmount = buyAmount;
        this.sellAmount = sellAmount;
        // Before the view exists only the amounts are stored, and initView calls this method
        // again.
        if(binding == null || binding.tvLeftBg == null){
            return;
        }
        long total = buyAmount + sellAmount;
        // A total of zero would divide by zero, so the bar and the labels keep their previous
        // state.
        if (total == 0) {
            return;
        }

        LinearLayout.LayoutParams buyLayoutParmas = (LinearLayout.LayoutParams) binding.tvLeftBg.getLayoutParams();
        LinearLayout.LayoutParams sellLayoutParmas = (LinearLayout.LayoutParams) binding.tvRightBg.getLayoutParams();
        // Weights are whole percentages from integer division, so they can add up to less than
        // 100. For example, buy 1 and sell 2 give a total of 3 and weights of 33 and 66, and
        // LinearLayout splits the bar in that proportion.
        int buyWeight = (int) ((buyAmount * 100 / total));
        int sellWeight = (int) ((sellAmount * 100 / total));
        buyLayoutParmas.weight = buyWeight;
        sellLayoutParmas.weight = sellWeight;

        binding.tvLeftBg.setLayoutParams(buyLayoutParmas);
        binding.tvRightBg.setLayoutParams(sellLayoutParmas);

        // The labels use float division, so the same example passes 33.33… and 66.66… to
        // formatPercent.
        binding.tvLeft.setText(NumberFormatUtils.formatPercent((buyAmount * 100f / total)));

        binding.tvRight.setText(NumberFormatUtils.formatPercent((sellAmount * 100f / total)));

    }

    private void showBsPopup(){
        // Reports VISIBLE as the popup opens; the dismiss listener below reports GONE.
        if(listener != null){
            listener.onStateChanged(View.VISIBLE);
        }
        // 43dp converted to pixels serves as the popup width and also as the offset that aligns
        // the popup under the icon.
        float density = DisplayUtils.dipToPx(getContext(),43);
        // Built on the first show only; later shows just hand the adapter the current choice
        // again.
        if(bsPopupWindow == null){
            bsPopupWindow = new PopupWindow(getContext());
            View m_popup_view = LayoutInflater.from(getContext()).inflate(
                    R.layout.lm_pop_bs_hq, null);
            bsPopupWindow.setBackgroundDrawable(null);
            bsPopupWindow.setContentView(m_popup_view);
            bsPopupWindow.setOutsideTouchable(true);
            bsPopupWindow.setFocusable(true);
            bsPopupWindow.setTouchable(true);
            bsPopupWindow.setWidth((int) density);
            bsPopupWindow.setHeight(DisplayUtils.dipToPxInt(getContext(),105));

            // The two empty strings give the adapter two rows; the click handler maps row
            // positions to option values.
            List<String> test = new ArrayList<>(0);
            test.add("");
            test.add("");
            bsAdapter = new PositionSizeAdapter(test);
            // The current choice from TradeOrder is passed to the adapter here, and again on each
            // later show in the else branch.
            bsAdapter.setBs_position(TradeOrder.getInstance().getBs_position());
            LinearLayout linear = (LinearLayout) m_popup_view.findViewById(R.id.popLinear);
            linear.setBackgroundResource(R.drawable.lm_arrow_2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView rv = (RecyclerView) m_popup_view.findViewById(R.id.recyclerView);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(bsAdapter);
            bsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if(listener != null){
                        listener.onStateChanged(View.GONE);
                    }
                }
            });
        }else{
            bsAdapter.setBs_position(TradeOrder.getInstance().getBs_position());
            bsAdapter.notifyDataSetChanged();
        }
        // Set on every show, which replaces the previous handler with an identical one.
        bsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map as 0 to "5", 1 to "10" and 2 to "40"; any other position falls
                // back to "5".
                String num = "5";
                if(position == 0){
                    num = "5";
                }else if(position == 1){
                    num = "10";
                }else if(position == 2){
                    num = "40";
                }
                bsPopupWindow.dismiss();
                // Picking the value that is already current closes the popup without posting, so
                // subscribers only see actual changes.
                if(StringUtils.equals(TradeOrder.getInstance().getBs_position(),num)){
                    return;
                }
                // Stored in TradeOrder before the post, because handleBsChanged reads the value
                // from TradeOrder rather than from the message.
                TradeOrder.getInstance().setBs_position(num);
                bsPopupWindow.dismiss();
                RxBus2.getInstance().post(new MsgBQ(num));
            }
        });
        // The x offset is the icon width minus the popup width plus 4dp. For example, a 120px
        // icon, a 129px popup (43dp at density 3) and 12px give an offset of 3.
        int txtWidth = binding.imageBsPosition.getWidth();
        // showAsDropDown with a gravity argument exists only from API 19, so older versions use
        // the three-argument form.
        if (Build.VERSION.SDK_INT >= 19) {
            bsPopupWindow.showAsDropDown(binding.imageBsPosition, (int) (txtWidth - density) + DisplayUtils.dipToPxIntNoContext(4), 0,
                    Gravity.BOTTOM);
        } else {
            bsPopupWindow.showAsDropDown(binding.imageBsPosition, (int) (txtWidth - density) + DisplayUtils.dipToPxIntNoContext(4), 0);
        }
        bsPopupWindow.update();
    }

    /**
     * Works like showBsPopup for the order type: three rows in a taller 155dp popup, reading and
     * writing TradeOrder's order type and posting MsgHQ.
     */
    private void showHqPopup(){
        if(listener != null){
            listener.onStateChanged(View.VISIBLE);
        }
        float density = DisplayUtils.dipToPx(getContext(),43);
        if(hqPopupWindow == null){
            hqPopupWindow = new PopupWindow(getContext());
            View m_popup_view = LayoutInflater.from(getContext()).inflate(
                    R.layout.lm_pop_bs_hq, null);
            hqPopupWindow.setBackgroundDrawable(null);
            hqPopupWindow.setContentView(m_popup_view);
            hqPopupWindow.setOutsideTouchable(true);
            hqPopupWindow.setFocusable(true);
            hqPopupWindow.setTouchable(true);
            hqPopupWindow.setWidth((int) density);
            hqPopupWindow.setHeight(DisplayUtils.dipToPxInt(getContext(),155));

            List<String> test = new ArrayList<>(0);
            test.add("");
            test.add("");
            test.add("");
            hqAdapter = new PositionSizeAdapter(test);
            hqAdapter.setBs_position(TradeOrder.getInstance().getOrderType());
            LinearLayout linear = (LinearLayout) m_popup_view.findViewById(R.id.popLinear);
            linear.setBackgroundResource(R.drawable.lm_arrow_2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView rv = (RecyclerView) m_popup_view.findViewById(R.id.recyclerView);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(hqAdapter);

            hqPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if(listener != null){
                        listener.onStateChanged(View.GONE);
                    }
                }
            });
        }else{
            hqAdapter.setBs_position(TradeOrder.getInstance().getOrderType());
            hqAdapter.notifyDataSetChanged();
        }
        hqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String num = "5";
                if(position == 0){
                    num = "5";
                }else if(position == 1){
                    num = "10";
                }else if(position == 2){
                    num = "40";
                }
                hqPopupWindow.dismiss();
                if(StringUtils.equals(TradeOrder.getInstance().getOrderType(),num)){
                    return;
                }
                // Stored before the post, since handleHqChanged reads TradeOrder; that handler
                // also updates the second depth view.
                TradeOrder.getInstance().setOrderType(num);
                RxBus2.getInstance().post(new MsgHQ(num));
            }
        });
        int txtWidth = binding.imageHqPosition.getWidth();
        if (Build.VERSION.SDK_INT >= 19) {
            hqPopupWindow.showAsDropDown(binding.imageHqPosition, (int) (txtWidth - density) + DisplayUtils.dipToPxIntNoContext(4), 0,
                    Gravity.BOTTOM);
        } else {
            hqPopupWindow.showAsDropDown(binding.imageHqPosition, (int) (txtWidth - density) + DisplayUtils.dipToPxIntNoContext(4), 0);
        }
        hqPopupWindow.update();
    }

    @Override
    public void onResume() {
        // Syncs both icons with TradeOrder on each resume. A value other than "5", "10" or "40"
        // leaves an icon unchanged.
        super.onResume();
        String pos = TradeOrder.getInstance().getBs_position();
        if(StringUtils.equals(pos,"5")){
            binding.imageBsPosition.setImageResource(R.drawable.num_5_sel);
        }else if(StringUtils.equals(pos,"10")){
            binding.imageBsPosition.setImageResource(R.drawable.num_10_sel);
        }else if(StringUtils.equals(pos,"40")){
            binding.imageBsPosition.setImageResource(R.drawable.num_40_sel);
        }
        String orderType = TradeOrder.getInstance().getOrderType();
        if(StringUtils.equals(orderType,"5")){
            binding.imageHqPosition.setImageResource(R.drawable.num_5_sel);
        }else if(StringUtils.equals(orderType,"10")){
            binding.imageHqPosition.setImageResource(R.drawable.num_10_sel);
        }else if(StringUtils.equals(orderType,"40")){
            binding.imageHqPosition.setImageResource(R.drawable.num_40_sel);
        }
    }

    public void setListener(ProgressListener listener){
        this.listener = listener;
    }

    /**
     * Receives float progress from the first depth view, and View.VISIBLE or View.GONE as either
     * popup opens or closes.
     */
    public interface ProgressListener{
        void onProgressChanged(float progress);
        void onStateChanged(int visible);
    }

    public void clearData(){

    }

    public void subscribeBsChanges(){
        // Messages pass through rxSchedulerHelper before onNext casts them; errors and completion
        // are ignored.
        addSubscribe(RxBus2.getInstance().toFlowable(MsgBQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        handleBsChanged((MsgBQ)object);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void subscribeHqChanges(){
        // Same as subscribeBsChanges, for MsgHQ messages.
        addSubscribe(RxBus2.getInstance().toFlowable(MsgHQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        handleHqChanged((MsgHQ)object);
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
     * The message payload is not read; the icon is chosen from TradeOrder, which the popup updates
     * before it posts.
     */
    private void handleBsChanged(MsgBQ event){
        String pos = TradeOrder.getInstance().getBs_position();
        if(StringUtils.equals(pos,"5")){
            binding.imageBsPosition.setImageResource(R.drawable.num_5_sel);
        }else if(StringUtils.equals(pos,"10")){
            binding.imageBsPosition.setImageResource(R.drawable.num_10_sel);
        }else if(StringUtils.equals(pos,"40")){
            binding.imageBsPosition.setImageResource(R.drawable.num_40_sel);
        }
    }

    private void handleHqChanged(MsgHQ event){
        String orderType = TradeOrder.getInstance().getOrderType();
        if(StringUtils.equals(orderType,"5")){
            binding.imageHqPosition.setImageResource(R.drawable.num_5_sel);
        }else if(StringUtils.equals(orderType,"10")){
            binding.imageHqPosition.setImageResource(R.drawable.num_10_sel);
        }else if(StringUtils.equals(orderType,"40")){
            binding.imageHqPosition.setImageResource(R.drawable.num_40_sel);
        }
        binding.agentViewHqBs.setBs_position(orderType);
        // postInvalidate schedules a redraw with the new order type and may be called from any
        // thread.
        binding.agentViewHqBs.postInvalidate();
    }

    /**
     * The value is kept so that initView applies it if the view does not exist yet.
     */
    public void setBSPositionVisible(int visible){
        this.bsPositionVisibility = visible;
        if(binding != null){
            binding.imageBsPosition.setVisibility(visible);
        }
    }

}
