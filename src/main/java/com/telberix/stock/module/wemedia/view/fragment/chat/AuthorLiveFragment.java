/*
 * Hosts three child tabs (live, review and teaching videos) in one container, switching between
 * them by showing one child fragment and hiding the others. init reads an author and a source
 * number from the arguments, picks a starting tab by whether the author is the logged-in user, and
 * then lets source 1 or 0 override that choice. Tab clicks go through onClick, which skips a
 * repeat tap on the current tab, and then switchFragment, which adds each child once on first use
 * and afterwards only toggles visibility.
 */
package com.telberix.stock.module.wemedia.view.fragment.chat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.FragmentLiveVBinding;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.live.activity.TCPublishSettingActivity;

public class AuthorLiveFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across view recreation, so onCreateView returns the same view and child setup instead
     * of inflating again.
     */
    private View rootView;
    private FragmentLiveVBinding binding;
    private Bundle bundle;
    private LivingVFragment livingFragment;
    private AuthorInfo authorInfo;
    private String userId;
    private LiveReviewFragment reviewFragment;
    private LiveTeachFragment teachFragment;
    /**
     * Label of the tab last chosen by a click, compared in onClick to ignore repeat taps; init
     * does not set it.
     */
    String type;
    /**
     * Source flag from the arguments, defaulting to 2. A value of 1 opens the review tab, 0 opens
     * the teaching tab, and any other value keeps the owner or visitor default.
     */
    private int mSource;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and initialises only once; later calls reuse the cached view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_v, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }
        // A view still attached to an old parent can't be added to a new one, so the cached view
        // is detached before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void init(View view) {
        binding = DataBindingUtil.findBinding(view);
        bundle = getArguments();
        // getArguments is read without a null check, so this fragment must be created with
        // arguments.
        mSource = bundle.getInt(IntentKeys.INTENT_INT, 2);
        authorInfo = (AuthorInfo) bundle.getSerializable(IntentKeys.INTENT_OBJECT);
        // Without an author, no tab is switched and no click listeners are set.
        if (authorInfo == null){
            return;
        }
        userId = authorInfo.get_id();
        // The page owner sees the start-live button and opens on review; other users see the live
        // tab and open on it.
        if (StringUtils.equals(userId, AppPrefs.getUserId())) {
            binding.tvLive.setVisibility(View.GONE);
            binding.tvBeginLive.setVisibility(View.VISIBLE);
            binding.tvReview.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
            switchFragment(LiveReviewFragment.class.getSimpleName(), 1);
        } else {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.tvBeginLive.setVisibility(View.GONE);
            binding.tvReview.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            switchFragment(LivingVFragment.class.getSimpleName(),2);
        }
        // This can add a second child in the same init. For example, a visitor with source 1 gets
        // the live child added first, then the review child added and shown while the live one is
        // hidden.
        if (mSource == 1){
            switchFragment(LiveReviewFragment.class.getSimpleName(), 1);
        }else if (mSource == 0){
            switchFragment(LiveTeachFragment.class.getSimpleName(), 0);
        }
        binding.tvLive.setOnClickListener(this);
        binding.tvReview.setOnClickListener(this);
        binding.tvTeach.setOnClickListener(this);
        binding.tvBeginLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TCPublishSettingActivity.class));
            }
        });
        // All three tab labels end up visible, so the live tab shows even for the owner after
        // being hidden above.
        binding.tvLive.setVisibility(View.VISIBLE);
        binding.tvReview.setVisibility(View.VISIBLE);
        binding.tvTeach.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Each branch returns early if type already names that tab, so a repeat tap runs no
        // transaction.
        if (i == R.id.tv_live) {
            if (StringUtils.equals(type, "正在直播")) {
                return;
            }
            type = "正在直播";
            switchFragment(LivingVFragment.class.getSimpleName(),2);
            // The live branch colours the tabs here because switchFragment only colours them for
            // the review and teaching tabs.
            binding.tvLive.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
            binding.tvReview.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            binding.tvTeach.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));

        } else if (i == R.id.tv_review) {
            if (StringUtils.equals(type, "直播回看")) {
                return;
            }
            type = "直播回看";
            switchFragment(LiveReviewFragment.class.getSimpleName(), 1);
        } else if (i == R.id.tv_teach) {
            if (StringUtils.equals(type, "教学视频")) {
                return;
            }
            type = "教学视频";
            switchFragment(LiveTeachFragment.class.getSimpleName(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the child for tag and hides the other two in one transaction, creating it and adding
     * it to rl_container only on first use. For a new review or teaching child, type is written
     * into the shared bundle under INTENT_INT before the bundle is set as its arguments.
     * commitAllowingStateLoss lets the switch go through even after state is saved.
     */
    private void switchFragment(String tag, int type) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (tag.equals(LivingVFragment.class.getSimpleName())) {
            if (livingFragment == null) {
                livingFragment = new LivingVFragment();
                livingFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.rl_container, livingFragment);
            }
            fragmentTransaction.show(livingFragment);
            if (reviewFragment != null) {
                fragmentTransaction.hide(reviewFragment);
            }
            if (teachFragment != null) {
                fragmentTransaction.hide(teachFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } else if (tag.equals(LiveReviewFragment.class.getSimpleName())) {
            binding.tvLive.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            binding.tvReview.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
            binding.tvTeach.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));

            if (reviewFragment == null) {
                reviewFragment = new LiveReviewFragment();
                fragmentTransaction.add(R.id.rl_container, reviewFragment);
                bundle.putInt(IntentKeys.INTENT_INT, type);
                reviewFragment.setArguments(bundle);
            }
            fragmentTransaction.show(reviewFragment);
            if (livingFragment != null) {
                fragmentTransaction.hide(livingFragment);
            }

            if (teachFragment != null) {
                fragmentTransaction.hide(teachFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } else if (StringUtils.equals(tag, LiveTeachFragment.class.getSimpleName())) {
            binding.tvLive.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            binding.tvReview.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            binding.tvTeach.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));

            if (teachFragment == null) {
                teachFragment = new LiveTeachFragment();
                fragmentTransaction.add(R.id.rl_container, teachFragment);
                bundle.putInt(IntentKeys.INTENT_INT, type);
                teachFragment.setArguments(bundle);
            }
            fragmentTransaction.show(teachFragment);
            if (livingFragment != null) {
                fragmentTransaction.hide(livingFragment);
            }
            if (reviewFragment != null) {
                fragmentTransaction.hide(reviewFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

    }


}
