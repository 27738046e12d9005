/*
 * Each row of the settings screen either opens another settings screen or writes a value to
 * AppSettings as soon as it changes. initEventAndData wires the rows and shows the stored values.
 * The empty K-line choice goes through KJumpEmptyDialogFragment, the price adjustment mode through
 * selectIssue and showIssue, and the call auction switch straight to AppSettings. The only state
 * the class holds is the label array, which has to be loaded before the jump row can be clicked.
 */
package com.teltarex.security.module.setting.targetsetting

import android.content.Context
import android.content.Intent
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.TechnologyTargetBinding
import com.teltarex.security.module.setting.tabletitlesetting.SettingHK5DayActivity
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity
import com.teltarex.security.module.setting.tabletitlesetting.TitleOrderSettingActivity
import com.teltarex.security.module.setting.targetsetting.dialog.KJumpEmptyDialogFragment
import com.teltarex.security.module.setting.targetsetting.listener.SettingListener

/**
 * 技术指标设置: time-sharing and K-line indicator order, empty K-line handling, table title order,
 * HK five-day time-sharing order, price adjustment mode and the call auction display.
 */
class TechnologyTargetActivity : DatabindingActivity<TechnologyTargetBinding>() {

    /**
     * Assigned in initEventAndData before the click listener that reads it is attached, so a click
     * never finds it uninitialised.
     */
    private lateinit var jumpEmptySettings: Array<String>

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, TechnologyTargetActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.lm_activity_technology_target
    }

    override fun initEventAndData() {
        binding.navigationBar.setOnBackPressedListener { finish() }
        // The second argument, "time" or "k", tells TargetSettingActivity which indicator list to
        // open.
        binding.tvTime.setOnClickListener { TargetSettingActivity.start(this, "time") }
        binding.tvK.setOnClickListener { TargetSettingActivity.start(this, "k") }
        binding.tvTableTitleSetting.setOnClickListener { TitleOrderSettingActivity.start(this) }
        binding.relativeHkFs.setOnClickListener {
            startActivity(Intent(this, SettingHK5DayActivity::class.java))
        }

        // The stored choice indexes the string array directly.
        jumpEmptySettings = resources.getStringArray(R.array.lm_k_jump_empty_setting)
        binding.tvKJump.text = jumpEmptySettings[AppSettings.getSettingKJumpEmpty()]
        binding.tvKJump.setOnClickListener {
            // The dialog gets every label plus the stored index, so it can mark the current
            // choice.
            val dialog = KJumpEmptyDialogFragment.newInstance(jumpEmptySettings, AppSettings.getSettingKJumpEmpty())
            dialog.setListener(object : SettingListener {
                override fun onConfirm() {}

                // The dialog reports the chosen row as an Int boxed in Any?. The value is saved
                // first, then the row label and the dialog's mark are updated.
                // dismissAllowingStateLoss still closes the dialog if the activity has already
                // saved its state.
                override fun onItemSelected(`object`: Any?) {
                    val position = `object` as Int
                    AppSettings.saveInt(AppSettings.SETTING_K_JUMP_EMPTY, position)
                    binding.tvKJump.text = jumpEmptySettings[position]
                    dialog.setData(position)
                    dialog.dismissAllowingStateLoss()
                }

                override fun onDismiss() {}
            })
            dialog.show(supportFragmentManager, "jumpDialog")
        }

        // The three buttons behave as one radio group: each stores its mode through selectIssue,
        // and showIssue then marks only the matching button.
        binding.issueBefore.setOnClickListener { selectIssue(AppSettings.ISSUE_BEFOR) }
        binding.issueAfter.setOnClickListener { selectIssue(AppSettings.ISSUE_AFTER) }
        binding.issueRestore.setOnClickListener { selectIssue(AppSettings.ISSUE_RESTORE) }
        showIssue(AppSettings.getSettingKIssue())

        // The stored value is shown before the listener is attached, so setting it here does not
        // write it back to AppSettings.
        binding.checkCallAuction.isChecked = AppSettings.isCallAuctionDisplay()
        binding.checkCallAuction.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.saveBoolean(AppSettings.ENABLE_CALL_AUCTION_DISLAY, isChecked)
        }
    }

    /**
     * The mode goes both to the stored setting and to AppSettings.issueMode before the buttons are
     * redrawn.
     */
    private fun selectIssue(issue: Int) {
        AppSettings.setSettingKIssue(issue)
        AppSettings.issueMode = issue
        showIssue(issue)
    }

    /**
     * Exactly one button ends up selected for a known mode. For example, ISSUE_AFTER leaves only
     * issueAfter selected, and a value matching none of the three selects nothing.
     */
    private fun showIssue(issue: Int) {
        binding.issueBefore.isSelected = issue == AppSettings.ISSUE_BEFOR
        binding.issueAfter.isSelected = issue == AppSettings.ISSUE_AFTER
        binding.issueRestore.isSelected = issue == AppSettings.ISSUE_RESTORE
    }
}
