/*
 * Shows a stock-filter dialog for a single filter key. newInstance stores the title and key in the
 * arguments, attaches the confirm listener and shows the dialog with the key as its tag.
 * onCreateView reads those arguments back and switches on the key to pick a StockPickHolder
 * subclass. For that key it either sets the allowed numeric range with setMinMax or calls
 * initView, then sets an optional hint and adds the holder's view to the container. Confirm hands
 * the holder's pair and description to the listener and closes the dialog, and onResume rebuilds
 * the holder view. The holder field is the state that creation, both buttons, resume and the
 * public getters share.
 */
package com.telberix.stock.module.mine.minepage.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.holder.pick.BpsHolder;
import com.telberix.stock.widget.holder.pick.GpmHolder;
import com.telberix.stock.widget.holder.pick.PickAmountPreHolder;
import com.telberix.stock.widget.holder.pick.PickAshNumHolder;
import com.telberix.stock.widget.holder.pick.PickAverageHoldSumHolder;
import com.telberix.stock.widget.holder.pick.PickBoardTimeHolder;
import com.telberix.stock.widget.holder.pick.PickDaDanHolder;
import com.telberix.stock.widget.holder.pick.PickDickHolder;
import com.telberix.stock.widget.holder.pick.PickFenShiZhiDianHolder;
import com.telberix.stock.widget.holder.pick.PickFirstBoardHolder;
import com.telberix.stock.widget.holder.pick.PickHistoryMaCmpHolder;
import com.telberix.stock.widget.holder.pick.PickHistoryPriceHolder;
import com.telberix.stock.widget.holder.pick.PickInceptionDDHolder;
import com.telberix.stock.widget.holder.pick.PickInceptionRateHolder;
import com.telberix.stock.widget.holder.pick.PickLastMaCmpExHolder;
import com.telberix.stock.widget.holder.pick.PickLimitUpDayHolder;
import com.telberix.stock.widget.holder.pick.PickRangeHolder;
import com.telberix.stock.widget.holder.pick.PickSearchHolder;
import com.telberix.stock.widget.holder.pick.PickStockUpDownHolder;
import com.telberix.stock.widget.holder.pick.PickTurnoverRatioCulminateHolder;
import com.telberix.stock.widget.holder.pick.PickUnitHolder;
import com.telberix.stock.widget.holder.pick.PickUpdownHolder;
import com.telberix.stock.widget.holder.pick.StockPickHolder;
import com.torvalio.lib.util.Logger;

/**
 * 介绍：股票筛选
 */

public class DialogPickFragment extends DialogFragment {

    /**
     * Set through setListener and not stored in the arguments Bundle. If the system recreates this
     * fragment through its no-argument constructor, the field is null until setListener is called
     * again.
     */
    OnPickConfirmListener listener  ;
    TextView titleView,tvCancle,confirmView,hintView;
    String title , key;
    LinearLayout container ;
    /**
     * The input widget for the current key. It stays null when the key matches no case in
     * onCreateView, which is why the getters, onResume and the add step check it for null.
     */
    StockPickHolder holder ;
    /**
     * Kept as a field so that onResume can re-add the rebuilt holder view with the same
     * wrap-content, horizontally centred parameters.
     */
    LinearLayout.LayoutParams  layoutParams ;

    /**
     * Builds, configures and shows the dialog in one call. The key is also the fragment tag, so
     * the overridden show skips showing while a fragment with that tag is already added. The
     * arguments are set before show so that onCreateView can read them.
     */
    public static DialogPickFragment newInstance(FragmentManager manager ,  String title , String key ,   OnPickConfirmListener listener){
        DialogPickFragment pickFragment = new DialogPickFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putString("title",title);
        bundle.putString("key" , key);
        pickFragment.setListener(listener);
        pickFragment.setArguments(bundle);
        // A freshly constructed fragment is not added yet, so this check passes here. Duplicate
        // dialogs are filtered by tag inside show.
        if (!pickFragment.isAdded()){
            pickFragment.show(manager , key);
        }
        return pickFragment ;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, which is why this runs
        // first. The transparent window background lets the inflated layout's own background show
        // through.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent. DialogFragment later installs the returned view as the
        // dialog's content.
        View root =inflater.inflate(R.layout.dialog_stock_pick, null);
        titleView = (TextView) root.findViewById(R.id.tvTitle) ;
        tvCancle = (TextView) root.findViewById(R.id.tvCancle) ;
        confirmView = (TextView) root.findViewById(R.id.tvConfirm) ;
        hintView = (TextView) root.findViewById(R.id.tvHint) ;
        this.container = (LinearLayout) root.findViewById(R.id.linearConatiner) ;
        // Read from the Bundle that newInstance wrote, so the title and key survive recreation,
        // unlike the listener.
        title = getArguments().getString("title");
        key = getArguments().getString("key");
        titleView.setText(title);
        // The key must be non-null, because a switch on a null String throws NullPointerException.
        // A key with no matching case leaves holder null. Cases that do not set a hint leave
        // hintView with whatever text the layout gives it.
        switch (key){
            case "px_change_rate":
                // Percentage, value and ratio fields share PickUnitHolder, and only the unit
                // suffix and the bounds differ. For this key the bounds are -100 to 10000;
                // amplitude and turnover_ratio below use 0 to 100.
                holder = new PickUnitHolder(getActivity() ,  key  , title , "%") ;
                holder.setMinMax(-100D , 10000D);
                break ;

            case "amplitude":
                holder = new PickUnitHolder(getActivity() ,  key  , title ,"%") ;
                holder.setMinMax(0D , 100D);
                break ;
            case "turnover_ratio":
                holder = new PickUnitHolder(getActivity() ,  key  , title , "%") ;
                holder.setMinMax(0D , 100D);
                break ;
            case "market_value":
                holder = new PickUnitHolder(getActivity() ,  key  , title , "亿") ;
                holder.setMinMax(0D , 100000D);
                break ;
            case "circulation_value":
                holder = new PickUnitHolder(getActivity() ,  key  , title ,"亿") ;
                holder.setMinMax(0D , 100000D);
                break ;
            case "last_px":
                // A plain range input with no unit argument, bounded here from 0 to 10000.
                holder = new PickRangeHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(0D , 10000D);
                break ;
            case "catch_demon":
                // PickDaDanHolder is reused by many keys. Its fourth argument is the unit suffix,
                // which is empty here, and its range runs from -10000 to 10000.
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "") ;
                holder.setMinMax(-10000D , 10000D);
                // The hint is resolved through getResources().getString here. Later cases pass the
                // resource id straight to setText, and both forms show the same string.
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_zhuoyao));
                break ;
            case "disk":
                holder = new PickRangeHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(0D , 10D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_kongpan));
                break ;
            case "fish":
                holder = new  PickRangeHolder(getActivity() ,  key  , title);
                holder.setMinMax(0D , 6D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_taoxin));
                break ;
            case "ddx":
                holder = new  PickRangeHolder(getActivity() ,  key  , title);
                holder.setMinMax(-100D , 100D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_ddx));
                break ;
            case "ddy":
                holder = new  PickRangeHolder(getActivity() ,  key  , title);
                holder.setMinMax(-100D , 100D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_ddy));
                break ;
            case "dk_type":
                holder = new  PickDickHolder(getActivity() ,  key  , title);
                // Unlike most ranges, this one starts at 1 and runs to 6.
                holder.setMinMax(1D , 6D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_duokong));
                break ;
            case "peak_time":
                // No setMinMax call here. initView is called instead, the same call onResume makes
                // before it reads getView.
                holder = new PickFenShiZhiDianHolder(getActivity() ,  key  , title) ;
                holder.initView();
                break ;
            case "last_ma_cmp_ex":
                holder = new  PickLastMaCmpExHolder(getActivity() ,  key  , title);
                holder.setMinMax(2D , 500D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_jinri_junxian));
                break ;
            case "history_ma_cmp":
                holder = new  PickHistoryMaCmpHolder(getActivity() ,  key  , title);
                holder.setMinMax(2D , 500D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_jinzuo_junxian));
                break ;
            case "updown":
                holder = new PickUpdownHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 1000D);
                break ;
            case "inception_px_change_rate":
                holder = new PickInceptionRateHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 500D);
                break ;
            case "stock_up_down":
                holder = new PickStockUpDownHolder(getActivity() ,  key  , title) ;
                holder.initView();
                break ;
            case "inception_ddx":
                // The boolean picks the variant: true for inception_ddx and false for
                // inception_ddy. Both share the range 2 to 250.
                holder = new PickInceptionDDHolder(getActivity() ,  key  , title , true) ;
                holder.setMinMax(2D , 250D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_inception_ddx));
                break ;
            case "inception_ddy":
                holder = new PickInceptionDDHolder(getActivity() ,  key  , title , false) ;
                holder.setMinMax(2D , 250D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_inception_ddy));
                break ;
            case "limit_up_days":
                holder = new PickLimitUpDayHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(1D , 20D);
                // From here on, several cases pass the string resource id directly to setText.
                hintView.setText(R.string.xuangu_limit_up_days);
                break ;
            case "first_board":
                holder = new PickFirstBoardHolder(getActivity() ,  key  , title) ;
                holder.initView();
                break ;
            case "turnover_ratio_culminate":
                holder = new PickTurnoverRatioCulminateHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(1D , 20D);
                hintView.setText(R.string.xuangu_turnover_ratio_culminate);
                break ;
            case "history_price":
                holder = new PickHistoryPriceHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(1D , 20D);
                break ;
            case "ash_num":
                holder = new PickAshNumHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 5D);
                break ;
            case "average_hold_sum":
                holder = new PickAverageHoldSumHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 5D);
                break ;
            case "business_amount_cmp":
                holder = new PickAmountPreHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 5D);
                break ;
            case "plate":
                // Plate search reuses the 2 to 5 bounds that several of the preceding holders also
                // use.
                holder = new PickSearchHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(2D , 5D);
                break ;
            case "limit_gene":
                holder = new PickRangeHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(0D , 100D);
                hintView.setText(R.string.xuangu_limit_gene);
                break ;
            case "surged_rate":
                holder = new PickRangeHolder(getActivity() ,  key  , title) ;
                holder.setMinMax(0D , 100D);
                hintView.setText(R.string.xuangu_surged_rate);
                break ;
            case "st_ratio":
                holder = new PickUnitHolder(getActivity() ,  key  , title, "") ;
                holder.setMinMax(0D , 100D);
                hintView.setText(R.string.xuangu_st_ratio);
                break ;
            case "ht_ratio":
                holder = new PickUnitHolder(getActivity() ,  key  , title, "") ;
                holder.setMinMax(0D , 100D);
                hintView.setText(R.string.xuangu_ht_ratio);
                break ;
            case "bbd":
                // bbd, large_balance and goodwill all use PickDaDanHolder with initView and no
                // range; only the unit argument differs.
                holder = new PickDaDanHolder(getActivity() ,  key  , title  , "手") ;
                holder.initView();
                hintView.setText(R.string.xuangu_bbd);
                break ;
            case "large_balance":
                holder = new PickDaDanHolder(getActivity() ,  key  , title  , "万") ;
                holder.initView();
                hintView.setText(R.string.xuangu_large_balance);
                break ;
            case "qqr":
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "") ;
                holder.setMinMax(0D , 10000D);
                hintView.setText(R.string.xuangu_qqr);
                break ;
            case "payscore":
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "") ;
                holder.setMinMax(0D , 5D);
                hintView.setText(R.string.xuangu_payscore);
                break ;
            case "irate":
                holder = new PickUnitHolder(getActivity() ,  key  , title , "%") ;
                holder.setMinMax(-100D , 100D);
                hintView.setText(getActivity().getResources().getString(R.string.xuangu_irate));
                break ;

            case "bps":
                // Four keys share BpsHolder with the same unit, and only the bounds differ. For
                // example, bps uses -100 to 200 while eps uses -20 to 50.
                holder = new BpsHolder(getActivity() ,  key  , title , "元") ;
                holder.setMinMax(-100D , 200D);
                hintView.setText(R.string.xuangu_bps);
                break ;
            case "capital_surplus_fundps":
                holder = new BpsHolder(getActivity() ,  key  , title , "元") ;
                holder.setMinMax(-5D , 50D);
                hintView.setText(R.string.xuangu_capital_surplus_fundps);
                break ;
            case "eps":
                holder = new BpsHolder(getActivity() ,  key  , title , "元") ;
                holder.setMinMax(-20D , 50D);
                hintView.setText(R.string.xuangu_eps);
                break ;
            case "undivided_profit":
                holder = new BpsHolder(getActivity() ,  key  , title , "元") ;
                holder.setMinMax(-10D , 100D);
                hintView.setText(R.string.xuangu_undivided_profit);
                break ;
            case "gpm":
                holder = new GpmHolder(getActivity() ,  key  , title , "%") ;
                // This is the widest negative lower bound in the switch.
                holder.setMinMax(-1000D , 500D);
                hintView.setText(R.string.xuangu_gpm);
                break ;
            case "goodwill":
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "亿") ;
                holder.initView();
                hintView.setText(R.string.xuangu_goodwill);
                break ;
            case "dyr":
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "%") ;
                holder.setMinMax(0D , 100D);
                break ;
            case "pe_rate":
                holder = new PickDaDanHolder(getActivity() ,  key  , title , "") ;
                holder.initView();
                break ;
            case "board_time":
                holder = new PickBoardTimeHolder(getActivity() ,  key  , title) ;
                holder.initView();
                break ;
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.WRAP_CONTENT) ;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL ;
        // The null check covers unmatched keys. In that case the dialog shows only the title, hint
        // and buttons.
        if (holder != null)  this.container.addView(holder.getView(), layoutParams);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss can
                // raise after the host has saved its state. Detaching the holder view afterwards
                // leaves it without a parent.
                dismissAllowingStateLoss();
                DialogPickFragment.this.container.removeView(holder.getView());
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only when the holder returns a pair whose second value is
                // non-empty. For a null pair, or a pair with an empty second value, the click does
                // nothing and the dialog stays open. The dialog also closes only after a listener
                // has been notified, so with no listener it stays open.
                Pair<String , String> pair = holder.getRetunValue() ;
                String description = holder.getDescription() ;
                if (pair != null && !TextUtils.isEmpty(pair.second)) {
                    if (listener!=null){
                        listener.onClick(pair  , description);

                        dismissAllowingStateLoss();
                        DialogPickFragment.this.container.removeView(holder.getView());
                    }
                    // Logged whenever the pair is accepted, whether or not a listener was present.
                    Logger.logError("Pair : " + pair.first + " :  " + pair.second);
                }
            }
        });
        return  root ;
    }

    public void setListener(OnPickConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the holder's current value directly, so it reflects the input as it is now, confirmed
     * or not. Returns null before onCreateView has run or when the key matched no case.
     */
    public Pair<String , String> getReturnValue(){
        if (holder!=null)
            return holder.getRetunValue();
        return  null ;
    }

    /**
     * Same source and the same null cases as getReturnValue.
     */
    public  String getDescription(){
        if (holder != null)
            return holder.getDescription();
        return  null ;
    }

    /**
     * Shows the dialog unless a fragment with this tag is currently added, so repeated calls with
     * the same key open one dialog. Any exception from the lookup or from showing is caught and
     * printed instead of propagating. One example is the IllegalStateException a commit can raise
     * after the host's state is saved.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment f = manager.findFragmentByTag(tag);
            if (null==f    || (null!=f&&!f.isAdded())) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            com.google.b.a.a.a.a.a_2.printStackTrace(e);
        }
    }
    /**
     * Runs on every resume, including the first one after creation. The view is detached before
     * initView and re-added afterwards, so the container never receives a view that still has a
     * parent, which addView would reject.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (holder!=null) {
            this.container.removeView(holder.getView());
            holder.initView();
            this.container.addView(holder.getView(), layoutParams);
        }
    }
    /**
     * Called on confirm with the holder's pair, whose second value is non-empty, and with the
     * holder's description.
     */
    public interface  OnPickConfirmListener {
        void  onClick(Pair<String , String> value , String description);
    }
}
