/*
 * Lets the user pick one of three message do-not-disturb modes, or open the system details page
 * for this app. Each choice saves a mode number under is_message_disturb and passes four time
 * values to PushUtil. It then calls setCheckIndex, which reads AppSettings.getMessageDisturbMode()
 * and moves the check drawable to the matching row. initEventAndData must load the drawable before
 * any of this runs.
 */
package com.teltarex.security.module.setting.messagesetting

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import com.telberix.module_base.util.ResourceUtil as DrawableUtil
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.FragmentMessageDndBinding
import com.tools.util.push.PushUtil

/**
 * 勿扰模式
 */
class MessageDNDFragment : DatabindingFragment<FragmentMessageDndBinding>(), View.OnClickListener {

    /**
     * setCheckIndex reads this, so calling it before initEventAndData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawable: Drawable

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_message_dnd
    }

    override fun initEventAndData() {
        super.initEventAndData()

        drawable = DrawableUtil.getDrawable(mActivity, R.drawable.lm_xuanzhong)
        // setCompoundDrawables shows nothing for a drawable without bounds, so they are set to its
        // minimum size.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        // Shows the saved mode as soon as the screen opens.
        setCheckIndex()

        binding.tvOpen.setOnClickListener(this)
        binding.tvOpenInNight.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.tvSettingPush.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Each branch saves the mode first and then redraws, so the check always follows the
        // stored value.
        if (v == binding.tvOpen) {
            AppSettings.saveInt("is_message_disturb", 1)
            PushUtil.setNoDisturbMode(0, 0, 23, 59)
            setCheckIndex()
        } else if (v == binding.tvOpenInNight) {
            AppSettings.saveInt("is_message_disturb", 2)
            PushUtil.setNoDisturbMode(22, 45, 7, 30)
            setCheckIndex()
        } else if (v == binding.tvClose) {
            AppSettings.saveInt("is_message_disturb", 3)
            PushUtil.setNoDisturbMode(0, 1, 0, 2)
            setCheckIndex()
        } else if (v == binding.tvSettingPush) {
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and up, the details action with a package URI opens this app's page. Older
        // systems use the explicit settings component with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
            intent.data = Uri.fromParts("package", mActivity.packageName, null);
        } else {
            intent.action = Intent.ACTION_VIEW;
            intent.setClassName(
                "com.android.settings",
                "com.android.setting.InstalledAppDetails"
            )
            intent.putExtra("com.android.settings.ApplicationPkgName", mActivity.packageName)
        }
        startActivity(intent)
    }

    fun setCheckIndex() {
        // Each branch clears the other two rows, so at most one row shows the check. Any mode
        // other than 1, 2 or 3 leaves the rows unchanged.
        when (AppSettings.getMessageDisturbMode()) {
            1 -> {
                binding.tvOpen.setCompoundDrawables(null, null, drawable, null)
                binding.tvOpenInNight.setCompoundDrawables(null, null, null, null)
                binding.tvClose.setCompoundDrawables(null, null, null, null)
            }
            2 -> {
                binding.tvOpen.setCompoundDrawables(null, null, null, null)
                binding.tvOpenInNight.setCompoundDrawables(null, null, drawable, null)
                binding.tvClose.setCompoundDrawables(null, null, null, null)
            }
            3 -> {
                binding.tvOpen.setCompoundDrawables(null, null, null, null)
                binding.tvOpenInNight.setCompoundDrawables(null, null, null, null)
                binding.tvClose.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

}
