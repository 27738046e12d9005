/*
 * Hosts two fragments in one container for adding stocks: a MyOptionalFragment shown at start and
 * a GoldForkSearchFragment created only on the first switch to the search tab. Both get the
 * caller's "addType" and, when present, "settings" as arguments. The type field tracks which tab
 * is visible, which makes tapping the current tab a no-op, and switchTab restyles the two headers
 * to match.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivitySearchStock2Binding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.search.MyOptionalFragment;
import com.teltarex.security.modle.setting.SigPushBean;
import com.torvalio.lib.util.ThemeUtil;

public class GoldForkSearchActivity extends BaseActivity {

    ActivitySearchStock2Binding binding;
    /**
     * 1 means the optional tab is showing, 0 means the search tab is showing; it starts at 1 to
     * match the fragment added in onCreate.
     */
    public int type=1;
    MyOptionalFragment optionalFragment;
    GoldForkSearchFragment searchFragment;
    private SigPushBean.SigBean sigSettings;
    private int addType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_search_stock2);
        // Defaults to 1 when the list screen did not pass a type.
        addType=getIntent().getIntExtra("addType",1);
        if(getIntent().hasExtra("settings")){
            sigSettings = (SigPushBean.SigBean) getIntent().getSerializableExtra("settings");
        }
        optionalFragment=new MyOptionalFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("addType",addType);
        if(sigSettings!=null){
            bundle.putSerializable("settings",sigSettings);
        }
        optionalFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fragmentContainer,optionalFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved, at the cost of that change not being restored with it.
        beginTransaction.show(optionalFragment).commitAllowingStateLoss();

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvOptionalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Already on this tab, so nothing is committed and the styling is left alone.
                    if(type==1) return;
                    type=1;
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The search fragment may not exist yet if the user never opened the search
                    // tab.
                    if(searchFragment!=null){
                        ft.show(optionalFragment).hide(searchFragment).commitAllowingStateLoss();
                    }else{
                        ft.show(optionalFragment).commitAllowingStateLoss();
                    }
                    switchTab(true);
            }
        });
        binding.tvSearchTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keyboard calls run before the tab check below, so they happen even when
                // the search tab is already selected.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if(type==1){
                    type=0;
                }else{
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Created and added once with its class name as tag; later switches only hide and
                // show it, so the fragment object persists between switches.
                if(searchFragment==null){
                    searchFragment=new GoldForkSearchFragment();
                    Bundle bundle=new Bundle();
                    bundle.putInt("addType",addType);
                    if(sigSettings!=null){
                        bundle.putSerializable("settings",sigSettings);
                    }
                    searchFragment.setArguments(bundle);
                    ft.add(R.id.fragmentContainer,searchFragment,searchFragment.getClass().getSimpleName());
                }
                ft.hide(optionalFragment).show(searchFragment).commitAllowingStateLoss();
                switchTab(false);
            }
        });
        // Initial styling matches the optional tab added above.
        switchTab(true);
    }

    // true highlights the optional-stock tab, false highlights the search tab
    public void switchTab(boolean b) {
        if(b){
            ResourceUtil.setBackground(binding.tvOptionalTab, ThemeUtil.getAttrDrawable(GoldForkSearchActivity.this, R.attr.media_select_left_style));
            ResourceUtil.clearBackground(binding.tvSearchTab);
            binding.tvOptionalTab.setTextColor(ThemeUtil.getAttrColor(GoldForkSearchActivity.this,R.attr.text_color_change));
            binding.tvSearchTab.setTextColor(ThemeUtil.getAttrColor(GoldForkSearchActivity.this,R.attr.toolbar_text));
        }else{
            ResourceUtil.setBackground(binding.tvSearchTab, ThemeUtil.getAttrDrawable(GoldForkSearchActivity.this, R.attr.media_select_right_style));
            ResourceUtil.clearBackground(binding.tvOptionalTab);
            binding.tvOptionalTab.setTextColor(ThemeUtil.getAttrColor(GoldForkSearchActivity.this,R.attr.toolbar_text));
            binding.tvSearchTab.setTextColor(ThemeUtil.getAttrColor(GoldForkSearchActivity.this,R.attr.text_color_change));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
