/*
 * Hosts two child list fragments for an author's reward questions, one per status, under two text
 * tabs, and shows one while hiding the other. The first view creation shows the unanswered list.
 * Tapping a tab recolors both labels and calls showTabFragment, which creates each child on first
 * use, gives it this fragment's arguments and reuses it afterwards. Because the children are
 * hidden instead of replaced, each keeps its loaded pages across tab switches.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.databinding.RewardAuthorBinding;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.torvalio.lib.util.ThemeUtil;

//作者悬赏问答
public class MyAuthorRewardFragment extends Fragment implements View.OnClickListener {
    private MyAuthorAnsweredFragment answeredFragment;
    private MyAuthorUnansweredFragment unansweredFragment;
    private Bundle bundle;
    private RewardAuthorBinding binding;
    private AuthorInfo authorInfo;
    private View rootView;
    private int status = 1;//1待回答 2已回答

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once per instance. Later calls return the same view, detached from any old parent.
        if (null == rootView) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_author, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void init(View view) {

        binding = DataBindingUtil.findBinding(view);
        // Kept so both children get the same arguments, from which they read the AuthorInfo.
        bundle = getArguments();
        binding.tvUnanswered.setOnClickListener(this);
        binding.tvAnswered.setOnClickListener(this);
        showTabFragment(MyAuthorUnansweredFragment.class.getSimpleName());


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answered:
                binding.tvAnswered.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                binding.tvUnanswered.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                showTabFragment(MyAuthorAnsweredFragment.class.getSimpleName());
                break;
            case R.id.tv_unanswered:
                binding.tvAnswered.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                binding.tvUnanswered.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                showTabFragment(MyAuthorUnansweredFragment.class.getSimpleName());
                break;

        }
    }

    /**
     * 切换界面
     */
    private void showTabFragment(String name) {
        // Uses the child fragment manager, so both lists are tied to this fragment and placed in
        // its rl_container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (name.equals(MyAuthorUnansweredFragment.class.getSimpleName())) {
            if (null == unansweredFragment) {
                unansweredFragment = new MyAuthorUnansweredFragment();
                unansweredFragment.setArguments(bundle);
                // Added only the first time it is shown; later calls just show the existing
                // instance.
                transaction.add(R.id.rl_container, unansweredFragment);
            }
            transaction.show(unansweredFragment);
            if (null != answeredFragment) {
                transaction.hide(answeredFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // though this transaction is then lost if that state is restored.
            transaction.commitAllowingStateLoss();
        } else if (name.equals(MyAuthorAnsweredFragment.class.getSimpleName())) {
            if (null == answeredFragment) {
                answeredFragment = new MyAuthorAnsweredFragment();
                // setArguments runs before the transaction is committed, so the arguments are in
                // place when the child's view is created.
                transaction.add(R.id.rl_container, answeredFragment);
                answeredFragment.setArguments(bundle);
            }

            transaction.show(answeredFragment);
            if (null != unansweredFragment) {
                transaction.hide(unansweredFragment);
            }
            transaction.commitAllowingStateLoss();

        }


    }
}
