/*
 * Shows and edits signal-alert settings, either for the one stock whose code comes in the fragment
 * arguments or, when that code is empty, for the whole stock list. The view model loads a
 * SigPushBean, and setData copies its stockData into the switches and keeps it in sigData as the
 * baseline that isModify compares against. Listeners set up in init keep the delivery switches
 * (app push, SMS) and the four indicator switches consistent, and send the user to system
 * notification settings, push settings or a payment page when a prerequisite is missing. Leaving
 * the screen saves only when something changed, and the view model's setStockSuccess callback then
 * finishes the activity.
 */
package com.telberix.stock.module.mine.setting.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.NotificationManagerCompat
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.SigTipSettingBinding
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.module.mine.goldfork.GoldForkListActivity
import com.telberix.stock.module.mine.setting.activity.MySigTipActivity
import com.telberix.stock.module.mine.setting.activity.SettingPushActivity
import com.telberix.stock.module.mine.setting.dialog.EmsChargeDialogFragment
import com.telberix.stock.module.mine.setting.viewmodel.SigTipSettingViewModel
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.teltarex.security.modle.setting.SigPushBean
import com.teltarex.security.widget.DialogFragmentUtil
import com.module.common.IntentType
import com.torvalio.lib.util.ToastUtils
import java.util.HashMap

class SigTipSettingFragment :BaseFragment<SigTipSettingBinding, SigTipSettingViewModel>(),SigTipSettingViewModel.SetStockSuccessListener {

    /**
     * Empty means all-stocks mode: it changes the title, shows tvMyPushStock, reloads the stock
     * list in onResume, sends "set_all" on save and asks for confirmation before saving on back.
     */
    var stockCode: String = ""
    /**
     * Remaining SMS count from the last setData. checkEmsTip refuses to stay checked while this is
     * zero or less. It is only updated when the server count is positive.
     */
    var emsCount = 0

    /**
     * Tracks whether the delivery section is expanded, so checkTipWays can toggle it. Only
     * collapseSettings and expandSettings write it.
     */
    var noticeStatus = false

    /**
     * Settings as last loaded from the server. It stays null until the first setData, and while it
     * is null isModify reports no change.
     */
    var sigData: SigPushBean.SigBean? = null
    /**
     * Created lazily and reused by showEnsureDialog.
     */
    var ensureDialog: DialogFragmentUtil? = null
    /**
     * Created once with its arguments and reused by showEmsChargeDialog, so later calls keep the
     * price and phone from the first call.
     */
    var dialogFragment: EmsChargeDialogFragment? = null


    override fun getViewModel(): SigTipSettingViewModel {
        return SigTipSettingViewModel()
    }

    override fun init() {
        if (arguments != null) {
            stockCode = arguments.getString(IntentType.INTENT_PROD_CODE, "")
        }
        if (stockCode.isEmpty()) {
            mBindView!!.tvTitle.text = context.getString(R.string.sig_tip_setting_all)
        }
        mBindView!!.tvMyNotice.setOnClickListener {
            MySigTipActivity.navTo(context)
        }
        mBindView!!.tvMyPushStock.visibility = if (stockCode.isEmpty()) View.VISIBLE else View.GONE
        // Placeholder count label, shown until setData replaces it with the server's sms_count.
        val countStr = String.format("剩余0次")
        val spannableString = SpannableStringBuilder(countStr)
        mBindView!!.tvEmsCharge.text = spannableString

        mBindView!!.checkTipWays.setOnClickListener {
            if (noticeStatus) {
                collapseSettings()
            } else {
                expandSettings()
            }
        }

        // When this box is checked by the user or by setData, it is turned back off if system
        // notifications are disabled or if AppPrefs.isDialogPush() is false. The matching settings
        // screen is opened in either case. Unchecking it while SMS is also off collapses the
        // delivery section.
        mBindView!!.checkAppPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                if (!mBindView!!.checkEmsTip.isChecked) {
                    collapseSettings()
                }
            }
            //判断是否打开通知
            if (isChecked) {
                val notificationManagerCompat = NotificationManagerCompat.from(context);
                val isOpened = notificationManagerCompat.areNotificationsEnabled();
                if (!isOpened) {
                    val intent = Intent()
                    toNotificationSetting(intent)
                    context.startActivity(intent)
                    // Setting isChecked inside the listener calls it again with false, so the
                    // collapse check above runs as well.
                    mBindView!!.checkAppPush.isChecked = false
                }else if (!AppPrefs.isDialogPush()) {
                    val intent = Intent()
                    intent.setClass(activity, SettingPushActivity::class.java)
                    startActivity(intent)
                    mBindView!!.checkAppPush.isChecked = false
                }
            }
        }

        // Checking SMS with emsCount at 0 or below is undone at once. The nested call with false
        // then collapses the section if app push is also off. The description row follows the
        // final checked state.
        mBindView!!.checkEmsTip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                if (!mBindView!!.checkAppPush.isChecked) {
                    collapseSettings()
                }
            }
            if (isChecked) {
                if (emsCount <= 0) {
                    mBindView!!.checkEmsTip.isChecked = false
                }
            }
            mBindView!!.emsTipDes.visibility = if (mBindView!!.checkEmsTip.isChecked) View.VISIBLE else View.GONE
        }

        //总开关
        mBindView!!.checkFsSig.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AppPrefs.getPermissionModel().tu.isOwn) {
                    WebContentActivity.navToPay(
                        context, InitData.getInstance().indicatorUrl,
                        10, AppPrefs.getPermissionModel().tu.end, true)
                    mBindView!!.checkFsSig.isChecked = false
                    mBindView!!.checkTu.isChecked = false
                    mBindView!!.checkZhi.isChecked = false
                    mBindView!!.checkZhiJian.isChecked = false
                    mBindView!!.checkYaJia.isChecked = false
                }else if (!mBindView!!.checkTu.isChecked
                        && !mBindView!!.checkZhi.isChecked
                        && !mBindView!!.checkZhiJian.isChecked
                        && !mBindView!!.checkYaJia.isChecked) {
                    mBindView!!.checkTu.isChecked = true
                    mBindView!!.checkZhi.isChecked = true
                    mBindView!!.checkZhiJian.isChecked = true
                    mBindView!!.checkYaJia.isChecked = true
                }
            }else{
                // Each child's own handler recomputes the master as the OR of the four. While the
                // children are cleared one by one, the master is set back on until checkYaJia, the
                // last one, is cleared, and then it ends off.
                mBindView!!.checkTu.isChecked = false
                mBindView!!.checkZhi.isChecked = false
                mBindView!!.checkZhiJian.isChecked = false
                mBindView!!.checkYaJia.isChecked = false
            }
        }

        // The indicator handlers are identical. Checking one without permission opens the payment
        // page and unchecks it. Checking one with permission turns the master on, which then
        // leaves the others alone because one is now set. Unchecking one sets the master to the OR
        // of all four.
        mBindView!!.checkTu.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AppPrefs.getPermissionModel().tu.isOwn) {
                    WebContentActivity.navToPay(context, InitData.getInstance().indicatorUrl,
                        10, AppPrefs.getPermissionModel().tu.end, true)
                    mBindView!!.checkTu.isChecked = false
                }else{
                    mBindView!!.checkFsSig.isChecked = true
                }
            }else{
                mBindView!!.checkFsSig.isChecked = mBindView!!.checkTu.isChecked || mBindView!!.checkYaJia.isChecked
                        || mBindView!!.checkZhi.isChecked || mBindView!!.checkZhiJian.isChecked
            }
        }

        mBindView!!.checkZhi.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AppPrefs.getPermissionModel().tu.isOwn) {
                    WebContentActivity.navToPay(context, InitData.getInstance().indicatorUrl,
                        10, AppPrefs.getPermissionModel().tu.end, true)
                    mBindView!!.checkZhi.isChecked = false
                }else{
                    mBindView!!.checkFsSig.isChecked = true
                }
            }else{
                mBindView!!.checkFsSig.isChecked = mBindView!!.checkTu.isChecked || mBindView!!.checkYaJia.isChecked
                        || mBindView!!.checkZhi.isChecked || mBindView!!.checkZhiJian.isChecked
            }
        }

        mBindView!!.checkZhiJian.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AppPrefs.getPermissionModel().tu.isOwn) {
                    WebContentActivity.navToPay(context, InitData.getInstance().indicatorUrl,
                        10, AppPrefs.getPermissionModel().tu.end, true)
                    mBindView!!.checkZhiJian.isChecked = false
                }else{
                    mBindView!!.checkFsSig.isChecked = true
                }
            }else{
                mBindView!!.checkFsSig.isChecked = mBindView!!.checkTu.isChecked || mBindView!!.checkYaJia.isChecked
                        || mBindView!!.checkZhi.isChecked || mBindView!!.checkZhiJian.isChecked
            }
        }

        //压价
        mBindView!!.checkYaJia.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AppPrefs.getPermissionModel().tu.isOwn) {
                    WebContentActivity.navToPay(context, InitData.getInstance().indicatorUrl,
                        10, AppPrefs.getPermissionModel().tu.end, true)
                    mBindView!!.checkYaJia.isChecked = false
                }else{
                    mBindView!!.checkFsSig.isChecked = true
                }
            }else{
                mBindView!!.checkFsSig.isChecked = mBindView!!.checkTu.isChecked || mBindView!!.checkYaJia.isChecked
                        || mBindView!!.checkZhi.isChecked || mBindView!!.checkZhiJian.isChecked
            }
        }

        // Passes a snapshot of the unsaved switches to the stock list, with type 3. An empty
        // reminder field is sent as 0 here, but saveSetting sends it as 1.
        mBindView!!.tvMyPushStock.setOnClickListener {
            val intent = Intent (context, GoldForkListActivity::class.java)
            val bean = SigPushBean.SigBean()
            bean.app_push = mBindView!!.checkAppPush.isChecked
            bean.sms_push = mBindView!!.checkEmsTip.isChecked
            if (mBindView!!.etNoticeTime.text.isEmpty()){
                bean.sms_max_remind = 0
            }else {
                bean.sms_max_remind = Integer.parseInt(mBindView!!.etNoticeTime.text.toString())
            }
            bean.tu = mBindView!!.checkTu.isChecked
            bean.zhi = mBindView!!.checkZhi.isChecked
            bean.zhi_m = mBindView!!.checkZhiJian.isChecked
            bean.ya_p = mBindView!!.checkYaJia.isChecked
            intent.putExtra("type",3)
            intent.putExtra("settings", bean)
            startActivity(intent)
        }

        // Same flow as onBackPressed: finish if unchanged, save directly for a single stock, or
        // confirm first in all-stocks mode.
        mBindView!!.imageBack.setOnClickListener {
            if (isModify() == false) {
                activity.finish()
            }else{
                if (!stockCode.isEmpty()) {
                    saveSetting()
                } else {
                    showEnsureDialog()
                }
            }
        }
        mBindView!!.etNoticeTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end after the clamping below replaces the text.
                mBindView!!.etNoticeTime.setSelection(mBindView!!.etNoticeTime.text.length)
            }

            // setText re-enters this watcher with the clamped value, which is then within range.
            // For example, typing "7" becomes "5" and "0" becomes "1".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    // keep the reminder count between 1 and 5
                    if (Integer.parseInt(s.toString()) > 5) {
                        mBindView!!.etNoticeTime.setText("5")
                    } else if (Integer.parseInt(s.toString()) < 1) {
                        mBindView!!.etNoticeTime.setText("1")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        registerObserver()
    }

    /**
     * Each call attaches a listener that forwards the chosen type, amount and mobile to
     * sigEmsCharge. The result comes back through sigEmsChargeSuccess or sigEmsChargeFailed.
     */
    private fun showEmsChargeDialog() {
        if(dialogFragment == null){
            dialogFragment = EmsChargeDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", mViewModel!!.mGoldForkPrice)
            val phoneNumber = AppPrefs.getSigEmsPhone()
            if(phoneNumber != null){
                bundle.putSerializable("phone", phoneNumber)
            }
            dialogFragment!!.arguments = bundle
        }
        dialogFragment?.mClickSureListener = object : EmsChargeDialogFragment.OnClickSureListener {
            override fun onClickSure(type: Int, amount: String, mobile: String) {
                mViewModel!!.sigEmsCharge(type, amount, mobile)
            }
        }
        dialogFragment?.show(fragmentManager, "ems_charge")
    }

    /**
     * 保存设置
     */
    private fun saveSetting() {
        // Builds the request for setStockSigSetting. The activity is finished later by
        // setStockSuccess, not here.
        val map: MutableMap<String, Any> = HashMap()
        if (stockCode.isEmpty()) {
            // In all-stocks mode an empty list is sent as "000000", and otherwise the list's
            // toString form is sent, along with set_all.
            if (mViewModel!!.stockCodes?.isEmpty()!!) {
                map["stock_code"] = "000000"
            } else {
                map["stock_code"] = mViewModel!!.stockCodes!!.toString()
            }
            map["set_all"] = true
        } else {
            map["stock_code"] = stockCode
        }
        map["app_push"] = mBindView!!.checkAppPush.isChecked
        map["sms_push"] = mBindView!!.checkEmsTip.isChecked
        // An empty reminder field is saved as 1, the lower bound the text watcher enforces.
        if (mBindView!!.etNoticeTime.text.isEmpty()){
            map["sms_max_remind"] = 1
        }else{
            map["sms_max_remind"] = Integer.parseInt(mBindView!!.etNoticeTime.text.toString())
        }
        map["tu"] = mBindView!!.checkTu.isChecked
        map["zhi"] = mBindView!!.checkZhi.isChecked
        map["zhi_m"] = mBindView!!.checkZhiJian.isChecked
        map["ya_p"] = mBindView!!.checkYaJia.isChecked
        mViewModel!!.setStockSigSetting(map)

        // When the screen was opened for editing, the chosen switches are returned to the caller.
        // setResult has to run before setStockSuccess finishes the activity for the caller to
        // receive them.
        if (mViewModel!!.fromEdit) {
            val sigBean = SigPushBean.SigBean()
            sigBean.app_push = map["app_push"] as Boolean
            sigBean.sms_push = map["sms_push"] as Boolean
            sigBean.tu = map["tu"] as Boolean
            sigBean.zhi = map["zhi"] as Boolean
            sigBean.zhi_m = map["zhi_m"] as Boolean
            sigBean.ya_p = map["ya_p"] as Boolean
            val intent = Intent()
            intent.putExtra("EDIT_SIG", sigBean)
            activity.setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * From Android 8.0 this opens the app's details page through its package URI. Older versions
     * use the notification-settings action with package and uid extras.
     */
    private fun toNotificationSetting(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//For Android 8.0 and above
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent.data = Uri.fromParts("package",context.getPackageName(),null);
        } else {//Below Android 8.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
    }

    private fun registerObserver() {
        // Registers this fragment for the view model's save and SMS-charge callbacks before
        // observing the loaded settings.
        mViewModel!!.mStockSetSuccessListener = this
        mViewModel?.mStockSigSetting?.observe(this@SigTipSettingFragment, Observer { notifyBean ->
            notifyBean?.let {
                setData(it.stockData)
            }
        })
    }

    /**
     * Loads server values into the switches. Setting them fires the same listeners set up in init,
     * so the notification, SMS-count and permission checks run again and can turn off a box loaded
     * as on. The delivery section is expanded unless both app push and SMS are off, and the master
     * reflects the OR of the four indicators.
     */
    private fun setData(sigBean: SigPushBean.SigBean?) {
        sigBean?.let {
            sigData = it
            mBindView?.checkAppPush?.setChecked(it.app_push!!)
            // With no SMS left, SMS is shown as off whatever sms_push says.
            if(it.sms_count!! <= 0){
                mBindView?.checkEmsTip?.setChecked(false)
            }else {
                emsCount = it.sms_count!!
                mBindView?.checkEmsTip?.setChecked(it.sms_push!!)
            }
            // A stored reminder count of 0 shows as an empty field.
            if (0 == it.sms_max_remind){
                mBindView?.etNoticeTime?.setText("")
            }else {
                mBindView?.etNoticeTime?.setText(it.sms_max_remind.toString())
            }
            if (!(it.app_push!!) && !(it.sms_push!!)){
                collapseSettings()
            }else{
                expandSettings()
            }
            mBindView?.checkTu?.setChecked(it.tu!!)
            mBindView?.checkYaJia?.setChecked(it.ya_p!!)
            mBindView?.checkZhi?.setChecked(it.zhi!!)
            mBindView?.checkZhiJian?.setChecked(it.zhi_m!!)
            mBindView!!.checkFsSig.setChecked(it.tu!! || it.ya_p!! || it.zhi!! || it.zhi_m!!)
            // 剩余次数
            val countStr = String.format("剩余" + it.sms_count + "次")
            val spannableString = SpannableStringBuilder(countStr)
            mBindView!!.tvEmsCharge.text = spannableString
        }
    }

    /**
     * The SMS description and underLine2 are hidden here. expandSettings shows them again only if
     * SMS is checked.
     */
    private fun collapseSettings() {
        mBindView!!.checkTipWays.setImageResource(R.drawable.lm_shouqi)
        mBindView!!.rvAppPush.visibility = View.GONE
        mBindView!!.rvEms.visibility = View.GONE
        mBindView!!.emsTipDes.visibility = View.GONE
        mBindView!!.underLine1.visibility = View.GONE
        mBindView!!.underLine2.visibility = View.GONE
        noticeStatus = false
    }

    private fun expandSettings() {
        mBindView!!.checkTipWays.setImageResource(R.drawable.lm_zhankai)
        mBindView!!.rvAppPush.visibility = View.VISIBLE
        mBindView!!.rvEms.visibility = View.VISIBLE
        mBindView!!.emsTipDes.visibility = if(mBindView!!.checkEmsTip.isChecked) View.VISIBLE else View.GONE
        mBindView!!.underLine2.visibility = if(mBindView!!.checkEmsTip.isChecked) View.VISIBLE else View.GONE
        mBindView!!.underLine1.visibility = View.VISIBLE
        noticeStatus = true
    }

    /**
     * After a successful charge, the data is fetched again so that the count label and emsCount
     * are refreshed.
     */
    override fun sigEmsChargeSuccess() {
        ToastUtils.showToast(context, "充值成功！")
        dialogFragment?.let {
            it.dismiss()
        }
        mViewModel!!.getData()
    }

    override fun sigEmsChargeFailed() {
        ToastUtils.showToast(context, "充值失败！")
    }

    /**
     * Called by the hosting activity on system back, and mirrors the imageBack handler.
     */
    fun onBackPressed() {
        if (isModify() == false) {
            activity.finish()
        }else{
            if (!stockCode.isEmpty()) {
                saveSetting()
            } else {
                showEnsureDialog()
            }
        }

    }
    /**
     * The positive button saves, and the activity then closes through setStockSuccess. The
     * negative button closes without saving.
     */
    private fun showEnsureDialog() {
        if (ensureDialog == null) {
            ensureDialog = DialogFragmentUtil.newInstance("温馨提示",
                    "确认返回即代表当前设置对股票列表中的所有股票生效!", "取消", "确定") as DialogFragmentUtil
        }
        ensureDialog?.let {
            it.setClickListener(object : DialogFragmentUtil.DialogClickListener{
                override fun onPositiveClickListener(v: View?) {
                    saveSetting()
                }

                override fun onNegativeClickListener(v: View?) {
                    ensureDialog?.dismiss()
                    activity.finish()
                }

            })
        }
        ensureDialog?.show(fragmentManager, "tip")
    }

    /**
     * Runs on every resume, so returning from the stock list reloads the all-stocks data.
     */
    override fun onResume() {
        super.onResume()
        if (stockCode.isEmpty()) {
            mViewModel!!.getStockSigList()
        }
    }

    /**
     * Before comparing, it fills an empty reminder field with "1". For example, loaded settings
     * with sms_max_remind 0 show an empty field, which becomes "1", and 1 != 0 makes this return
     * true.
     */
    private fun isModify(): Boolean {
        if (sigData == null) return false
        if (mBindView?.etNoticeTime?.text.isNullOrEmpty()) {
            mBindView?.etNoticeTime?.setText("1")
        }
        // Compares all seven edited values against sigData. Any difference means a save is needed.
        return mBindView!!.checkAppPush.isChecked != sigData!!.app_push
                || mBindView?.checkEmsTip?.isChecked != sigData!!.sms_push
                || Integer.parseInt(mBindView?.etNoticeTime?.text.toString()) != sigData!!.sms_max_remind
                || mBindView?.checkTu?.isChecked != sigData!!.tu || mBindView?.checkYaJia?.isChecked != sigData!!.ya_p
                || mBindView?.checkZhi?.isChecked != sigData!!.zhi || mBindView?.checkZhiJian?.isChecked != sigData!!.zhi_m
    }

    /**
     * Callback from the view model after setStockSigSetting succeeds.
     */
    override fun setStockSuccess() {
        activity.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sig_tip_setting
    }
}
