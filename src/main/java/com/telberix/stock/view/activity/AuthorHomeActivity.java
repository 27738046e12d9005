/*
 * Builds the current user's profile page. The header is sized from the screen width, and a detail
 * fragment receives an AuthorInfo holding the stored user id and logo. Two tabs switch content
 * through listener objects that take this activity. Creation ends by asking FansPresenter to load
 * data, with results going to AuthorFansCallback. Umeng page tracking uses a name built from that
 * AuthorInfo.
 */
package com.telberix.stock.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.MineBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.AuthorInfo;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.fragment.AuthorDetailFragment;
import com.telberix.stock.view.fragment.AuthorSideFragment;
import com.telberix.stock.view.presenter.FansPresenter;
import com.umeng.analytics.MobclickAgent;

public class AuthorHomeActivity extends BaseActivity {
    MineBinding binding;
    //从0开始
    int pageIndex=0;
    AuthorDetailFragment detailFragment;
    AuthorInfo authorInfo;
    AuthorSideFragment sideFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_mine);
        // Keeps the header at a 750:656 aspect ratio: a 1080px-wide screen gives 1080*656/750 =
        // 944px height after integer truncation.
        LinearLayout.LayoutParams ll=new LinearLayout.LayoutParams(
                PreferencesUtil.getScreenWidth(this),
                PreferencesUtil.getScreenWidth(this)*656/750);
        binding.headerLayout.setLayoutParams(ll);
        binding.rightButton.setOnClickListener(new AuthorRightClickListener(this));
        binding.leftButton.setOnClickListener(new AuthorLeftClickListener(this));
        binding.rightButton.setVisibility(View.INVISIBLE);
        Bundle bundle=new Bundle();
        // AuthorInfo is filled only with the id and logo read from preferences before it goes into
        // the fragment's arguments as a Serializable.
        authorInfo=new AuthorInfo();
        authorInfo.set_id(PreferencesUtil.getUserId(this));
        authorInfo.setLogo(PreferencesUtil.getLogo(this));
        bundle.putSerializable(IntentKeys.DATA,authorInfo);
        detailFragment=new AuthorDetailFragment();
        detailFragment.setListener(new AuthorDetailListener(this));
        detailFragment.setArguments(bundle);
        // sideFragment gets its listener here but is not put in the transaction below; only
        // detailFragment is added.
        sideFragment=new AuthorSideFragment();
        sideFragment.setListener(new AuthorSideListener(this));
        android.support.v4.app.FragmentTransaction transation= getSupportFragmentManager().beginTransaction();
        transation.a(R.id.fragmentContainer,detailFragment);
        transation.c(detailFragment);
        transation.d();
        binding.firstTab.setOnClickListener(new AuthorFirstTabClickListener(this));
        binding.secondTab.setOnClickListener(new AuthorSecondTabClickListener(this));
        // The first tab starts selected: its underline is shown and the second tab's is hidden.
        binding.firstTabLine.setVisibility(View.VISIBLE);
        binding.secondTabLine.setVisibility(View.INVISIBLE);
        showLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // authorInfo is assigned in onCreate, so it is non-null here; this page name must match
        // the one built in onResume.
        MobclickAgent.onPageEnd(getString(R.string.author)+" V "+authorInfo.getName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.author)+" V "+authorInfo.getName());
        MobclickAgent.onResume(this);
    }

    boolean isLoading=false;
    private void showLoading() {
        new FansPresenter(this).loadData(new AuthorFansCallback(this));
    }

}
