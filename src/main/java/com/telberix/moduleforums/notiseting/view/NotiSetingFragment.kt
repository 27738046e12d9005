/*
 * Lets the user turn forum push notifications for mentions, comments and likes on or off. init
 * themes the three switches and restores their states from the "PublicPreferences" MMKV store.
 * Only after that does it register the fragment as their listener. Each later toggle goes through
 * onCheckedChanged, which saves the new state under the view model's key for that switch and hands
 * one push tag to the view model.
 */
package com.telberix.moduleforums.notiseting.view

import android.widget.CompoundButton
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.databinding.FragmentNotiSetingBinding
import com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel
import com.telberix.moduleforums.weight.ForumsAttrs
import com.torvalio.lib.util.ThemeUtil
import com.tencent.mmkv.MMKV

class NotiSetingFragment:BaseFragment<FragmentNotiSetingBinding,NotiSetingViewModel>(),CompoundButton.OnCheckedChangeListener{

    override fun getViewModel(): NotiSetingViewModel=NotiSetingViewModel()


    override fun getLayoutId(): Int {
        return R.layout.fragment_noti_seting
    }

    override fun init() {
        mBindView?.viewModel=mViewModel
        mBindView?.checkAt?.background= ThemeUtil.getAttrDrawable(context,ForumsAttrs.forumsCheckSwitch)
        mBindView?.checkComment?.background= ThemeUtil.getAttrDrawable(context,ForumsAttrs.forumsCheckSwitch)
        mBindView?.checkDolike?.background= ThemeUtil.getAttrDrawable(context,ForumsAttrs.forumsCheckSwitch)
        // A key that has never been stored reads as true, so all three notifications start out
        // enabled.
        mBindView?.checkAt?.isChecked= MMKV.mmkvWithID("PublicPreferences").getBoolean(mViewModel!!.atPrefKey,true)

        mBindView?.checkComment?.isChecked= MMKV.mmkvWithID("PublicPreferences").getBoolean(mViewModel!!.commentPrefKey,true)

        mBindView?.checkDolike?.isChecked= MMKV.mmkvWithID("PublicPreferences").getBoolean(mViewModel!!.likePrefKey,true)

        // Listeners are attached only after the restored states are set, so restoring them does
        // not fire onCheckedChanged and resend push tags.
        mBindView?.checkAt?.setOnCheckedChangeListener(this)
        mBindView?.checkComment?.setOnCheckedChangeListener(this)
        mBindView?.checkDolike?.setOnCheckedChangeListener(this)
    }

    override fun isSupportDagger(): Boolean=true
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        var type=""
        // Each write uses the same MMKV id and key that init reads, so the choice is restored the
        // next time the screen opens.
        when(buttonView?.id){
            R.id.check_at->{
                type="HSLdisFourmsAt"
                MMKV.mmkvWithID("PublicPreferences").putBoolean(mViewModel!!.atPrefKey,isChecked)
            }
            R.id.check_comment->{
                type="HSLdisFourmsComment"
                MMKV.mmkvWithID("PublicPreferences").putBoolean(mViewModel!!.commentPrefKey,isChecked)
            }
            R.id.check_dolike->{
                type="HSLdisFourmsLike"
                MMKV.mmkvWithID("PublicPreferences").putBoolean(mViewModel!!.likePrefKey,isChecked)
            }
        }

        // The view model gets a set holding only the toggled switch's tag, together with its new
        // state. For example, unchecking check_comment sends {"HSLdisFourmsComment"} with false.
        val mset=HashSet<String>(0)
        mset.add(type)
        mViewModel?.updatePushTags(mset,isChecked)
    }
}
