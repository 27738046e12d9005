package com.teltarex.security.module.trade.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.databinding.MainActivityBinding;
import com.teltarex.security.module.mine.view.MineV2Fragment;
import com.teltarex.security.module.optionalstock.OptionalStockFragment;
import com.teltarex.security.module.selfmedia.SelfMediaFragment;

/**
 * The securities program's main screen, one tab per part: 0 行情 (HomeFragment), 1 自选, 2 交易,
 * 3 资讯, 4 我的. Pages and pushes open it at a tab by that position, passed as the "position"
 * extra.
 */
public class MainActivity extends DatabindingActivity<MainActivityBinding> {
    /**
     * Where a page opened from a tab should lead back to, e.g. "back4"; "" for nowhere special.
     */
    public static String backTarget = "";

    private final String[] tabTitles = {"行情", "自选", "交易", "资讯", "我的"};
    private final Class[] tabFragments = {HomeFragment.class, OptionalStockFragment.class,
            TradeHomeParentFragment.class, SelfMediaFragment.class, MineV2Fragment.class};

    /**
     * Brings the open main screen to the front at the tab (it is re-created only if there is
     * none), from an activity or any other context.
     */
    public static void startWithTab(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startAtPosition(Context context, int position) {
        startWithTab(context, position);
    }

    public static void start(Context context, int position) {
        startWithTab(context, position);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_main;
    }

    @Override
    protected void initEventAndData() {
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < tabFragments.length; i++) {
            TabHost.TabSpec tabSpec = binding.tabHost.newTabSpec(tabFragments[i].getSimpleName())
                    .setIndicator(createTabIndicator(i));
            binding.tabHost.addTab(tabSpec, tabFragments[i], null);
            binding.tabHost.getTabWidget().setShowDividers(0);
        }
        switchTab(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("position")) {
            switchTab(intent.getIntExtra("position", 0));
        }
    }

    /**
     * Positions outside 0..4 are ignored.
     */
    public void switchTab(int position) {
        if (position >= 0 && position < tabFragments.length) {
            binding.tabHost.setCurrentTab(position);
        }
    }

    /**
     * The trade tab can't work before the app bridge is set up, so the first tab is shown
     * instead.
     */
    public void onBridgeNotReady() {
        switchTab(0);
    }

    private View createTabIndicator(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
        TextView titleView = (TextView) view.findViewById(R.id.textView);
        titleView.setText(tabTitles[position]);
        titleView.setGravity(Gravity.CENTER);
        return view;
    }
}
