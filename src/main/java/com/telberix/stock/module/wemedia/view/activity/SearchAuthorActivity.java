/*
 * Search screen with three tabs, for authors, articles and stocks, each backed by a fragment in
 * one container. All three fragments are created in onCreate and switched by hide and show, so
 * each keeps its state while another tab is visible. An int extra from the Intent is forwarded to
 * the author fragment, and a positive value hides the tab group, leaving only author search.
 * Checking a tab switches fragments and restyles the three labels from theme attributes.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivitySearchAuthorBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.search.SearchStockFragment;
import com.telberix.stock.module.wemedia.view.fragment.ArticleSearchFragment;
import com.telberix.stock.module.wemedia.view.fragment.AuthorWrapFragment;
import com.teltarex.security.utils.KeyboardUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;

public class SearchAuthorActivity extends BaseActivity {

    AuthorWrapFragment authorFragment;
    ArticleSearchFragment articleFragment;
    SearchStockFragment stockFragment;

    ActivitySearchAuthorBinding binding;

    /**
     * Fragment now shown in the container; null until the first switchFragment call in onCreate.
     */
    Fragment currentFragment;

    private int from=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_author);
        authorFragment = new AuthorWrapFragment();
        articleFragment = new ArticleSearchFragment();
        stockFragment=new SearchStockFragment();

        // Defaults to 0 when the extra is absent, which keeps the tabs visible.
        from=getIntent().getIntExtra(IntentKeys.INTENT_INT,0);
        Bundle bundle=new Bundle();
        bundle.putInt(IntentKeys.INTENT_INT,from);
        authorFragment.setArguments(bundle);
        if(from>0){
            binding.radioGroup.setVisibility(View.GONE);
        }else{
            binding.radioGroup.setVisibility(View.VISIBLE);
        }
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before going back so it does not remain open.
                KeyboardUtils.hideKeyboard(SearchAuthorActivity.this);
                onBackPressed();
            }
        });

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the selected label gets text_color_change, and the others get toolbar_text.
                // The author and stock tabs get left and right background styles when chosen,
                // while choosing the article tab clears both and sets no background of its own.
                if(checkedId==R.id.radioButton1){
                    switchFragment(authorFragment);
                    ResourceUtil.setBackground(context,binding.radioAuthor, ThemeUtil.getAttrResId(context,R.attr.media_select_left_style));
                    ResourceUtil.clearBackground(binding.radioStock);
                    binding.radioAuthor.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_change));
                    binding.radioArticle.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                    binding.radioStock.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                }else if(checkedId==R.id.radioButton2){
                    switchFragment(articleFragment);
                    ResourceUtil.clearBackground(binding.radioAuthor);
                    ResourceUtil.clearBackground(binding.radioStock);
                    binding.radioAuthor.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                    binding.radioArticle.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_change));
                    binding.radioStock.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                }else if(checkedId==R.id.radioButton3){
                    switchFragment(stockFragment);
                    // Of the three tabs, only the stock tab closes the keyboard when chosen.
                    KeyboardUtils.hideKeyboard(context);
                    ResourceUtil.setBackground(context,binding.radioStock, ThemeUtil.getAttrResId(context,R.attr.media_select_right_style));
                    ResourceUtil.clearBackground(binding.radioAuthor);
                    binding.radioAuthor.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                    binding.radioArticle.setTextColor(ThemeUtil.getAttrColor(context,R.attr.toolbar_text));
                    binding.radioStock.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_change));
                }
            }
        });
        // The author tab is shown first; this call bypasses the listener, so no label styling is
        // applied here.
        switchFragment(authorFragment);
    }


    private void switchFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // The previous fragment is only hidden, not removed, so its views and state survive.
        if(currentFragment!=null){
            fragmentTransaction.hide(currentFragment);
        }
        currentFragment=fragment;
        // A fragment is added on first use and shown afterwards; passing the current fragment
        // hides and shows it in one transaction, leaving it visible.
        if(currentFragment.isAdded()){
            fragmentTransaction.show(currentFragment);
        }else{
            fragmentTransaction.add(R.id.fragmentContainer, currentFragment);
        }
        // Committing with state loss allowed keeps a switch after onSaveInstanceState from
        // throwing.
        fragmentTransaction.commitAllowingStateLoss();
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
