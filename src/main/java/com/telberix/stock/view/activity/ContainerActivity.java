/*
 * Hosts one fragment, chosen by the simple class name the intent passes under
 * IntentKeys.FRAGMENT_NAME. Each screen's extra arguments come from the same intent, and the title
 * bar text is set to match. A single FragmentTransaction is begun in onCreate before showFragment
 * runs and is committed at the end of showFragment. Activity results are forwarded to the first
 * hosted StockDetailUpdateFragment, and Umeng session tracking is tied to pause and resume.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.fragment.AllRiseDeclineFragment;
import com.telberix.stock.view.fragment.BoardBoomFragment;
import com.telberix.stock.view.fragment.ChangeHandFragment;
import com.telberix.stock.view.fragment.DragonAndTigerFragment;
import com.telberix.stock.view.fragment.FloorPlanPhotoFragment;
import com.telberix.stock.view.fragment.IndustryHeatFragment;
import com.telberix.stock.view.fragment.IndustryStockListFragment;
import com.telberix.stock.view.fragment.RankSortFragment;
import com.telberix.stock.view.fragment.ShortTermInfoFragment;
import com.telberix.stock.view.fragment.StockDetailUpdateFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

//处理fragment跳转的activity
public class ContainerActivity extends BaseActivity {

    TextView titleView;
    RelativeLayout topBar;
    ImageView backButton;
    ImageView searchButton;
    FrameLayout fragmentContainer;

    /**
     * Begun in onCreate and committed at most once, by showFragment; nothing else in this class
     * uses it.
     */
    android.support.v4.app.FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        transaction = getSupportFragmentManager().beginTransaction();
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentlayout_conteiner);
        topBar = (RelativeLayout) findViewById(R.id.relative_top);
        titleView = (TextView) findViewById(R.id.tv_tab_name);
        backButton = (ImageView) findViewById(R.id.btn_houtui);
        searchButton = (ImageView) findViewById(R.id.btn_search);
        // Views are looked up first because showFragment writes the title and may hide the top
        // bar; the click listeners are set after it.
        showFragment(getIntent().getStringExtra(IntentKeys.FRAGMENT_NAME));
        backButton.setOnClickListener(new ContainerBackClickListener(this));
        searchButton.setOnClickListener(new ContainerSearchClickListener(this));
    }

    //显示相应的页面
    private void showFragment(String className) {
        // A null or empty name returns before the commit, so the container stays empty and the
        // transaction is never committed.
        if(TextUtils.isEmpty(className)){
            return;
        }
        // Paired with the Start_4 log at the end, these timestamps bracket the fragment setup.
        Logger.e("Start_3 : "+System.currentTimeMillis());
        // Names are compared with getSimpleName, so the intent must carry the bare class name,
        // such as "RankSortFragment", not the fully qualified one.
        if (className.equals(StockDetailUpdateFragment.class.getSimpleName())) {
            // The detail screen hides the top bar entirely, so the title set next is not visible;
            // the fragment gets all of the intent's extras.
            topBar.setVisibility(View.GONE);
            String tvTopTitle=getIntent().getStringExtra(IntentKeys.NAME);
            titleView.setText(tvTopTitle);
            StockDetailUpdateFragment stockDetailUpdateFragment = StockDetailUpdateFragment.newInstance(getIntent().getExtras());
            transaction.add(R.id.fragmentlayout_conteiner, stockDetailUpdateFragment);
        } else if (className.equals(RankSortFragment.class.getSimpleName())) {
            //获取排行榜的类型
            String type = getIntent().getStringExtra(IntentKeys.RANK_TYPE);
            // RANK_TYPE must be present, since a missing extra throws at equals; a value matching
            // none of the four RankType names leaves the title unset but still opens the list.
            if(type.equals(RankSortFragment.RankType.DieFu.name())){
                titleView.setText("跌幅榜");
            }else if(type.equals(RankSortFragment.RankType.ZhangFu.name())){
                titleView.setText("涨幅榜");
            }else if(type.equals(RankSortFragment.RankType.HuanShouLv.name())){
                titleView.setText("换手率榜");
            }else if(type.equals(RankSortFragment.RankType.ZhengFu.name())){
                titleView.setText("振幅榜");
            }
            Bundle b = new Bundle();
            b.putString(IntentKeys.RANK_TYPE, type);
            RankSortFragment rankSortFragment = RankSortFragment.newInstance(b);
            transaction.add(R.id.fragmentlayout_conteiner, rankSortFragment);
        } else if (className.equals(ShortTermInfoFragment.class.getSimpleName())) {
            titleView.setText(getString(R.string.info_zhang));
            ShortTermInfoFragment shortTermInfoFragment = ShortTermInfoFragment.newInstance();
            transaction.add(R.id.fragmentlayout_conteiner, shortTermInfoFragment);
        } else if (className.equals(BoardBoomFragment.class.getSimpleName())) {
            titleView.setText(getString(R.string.BoardBoom));
            // The BoardBoom name opens an AllRiseDeclineFragment, not a BoardBoomFragment.
            AllRiseDeclineFragment allRiseDeclineFragment = AllRiseDeclineFragment.newInstance();
            transaction.add(R.id.fragmentlayout_conteiner, allRiseDeclineFragment);
        } else if (className.equals(IndustryHeatFragment.class.getSimpleName())) {
            Bundle b = new Bundle();
            String industryFlag = getIntent().getStringExtra(IntentKeys.RANKING_PATH);
            b.putString(IntentKeys.RANKING_PATH, industryFlag);
            // These are two separate ifs, not else-if: a path matching neither leaves the title
            // unset, and a missing extra throws at equals.
            if (industryFlag.equals("stock/industryRanking")) {
                titleView.setText("热门行业");
            }
            if (industryFlag.equals("stock/conceptRanking")) {
                titleView.setText("热门概念");
            }
            IndustryHeatFragment industryHeatFragment = IndustryHeatFragment.newInstance(b);
            transaction.add(R.id.fragmentlayout_conteiner, industryHeatFragment);
        } else if (className.equals(ChangeHandFragment.class.getSimpleName())) {
            ChangeHandFragment changeHandFragment = ChangeHandFragment.newInstance();
            transaction.add(R.id.fragmentlayout_conteiner, changeHandFragment);
            titleView.setText("换手率");
        }else if (className.equals(IndustryStockListFragment.class.getSimpleName())) {
            // Code and name are copied from the intent into a fresh Bundle, so the fragment sees
            // only these two values; the name also becomes the title.
            Intent i = getIntent();
            String industry = i.getStringExtra(IntentKeys.CODE);
            String industryName = i.getStringExtra(IntentKeys.NAME);
            titleView.setText(industryName);
            Bundle b = new Bundle();
            b.putString(IntentKeys.CODE, industry);
            b.putString(IntentKeys.NAME, industryName);
            IndustryStockListFragment industryStockListFragment = IndustryStockListFragment.newInstance(b);
            transaction.add(R.id.fragmentlayout_conteiner, industryStockListFragment);
        }else if (className.equals(FloorPlanPhotoFragment.class.getSimpleName())) {
            titleView.setText(getString(R.string.under_time_quantify));
            FloorPlanPhotoFragment floorPlanPhotoFragment = new FloorPlanPhotoFragment();
            transaction.add(R.id.fragmentlayout_conteiner,floorPlanPhotoFragment);
        }else if (className.equals(DragonAndTigerFragment.class.getSimpleName())) {
            titleView.setText(getString(R.string.dragon_tiger));
            DragonAndTigerFragment dragonAndTigerFragment = DragonAndTigerFragment.newInstance();
            transaction.add(R.id.fragmentlayout_conteiner,dragonAndTigerFragment);
        }
        // Commit runs for every non-empty name, including one that matched no branch, in which
        // case nothing is added.
        transaction.commit();
        Logger.e("Start_4 : "+System.currentTimeMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the first StockDetailUpdateFragment in the list, and the loop returns
        // there, so a second instance would not get it from this method.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if(fragment instanceof StockDetailUpdateFragment){
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only session timing is reported here; no page name is sent.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
