/*
 * Shows a menu of actions on one group member: silencing them for a set time, lifting a silence,
 * switching their manager role, or posting a recall request. All inputs come from Intent extras
 * that init() reads once. init() also decides which silence buttons show and wires each click
 * handler. Every group action goes through a TIMUtil call with a TIMErrorManage callback, and both
 * success and error end by closing the activity without an exit animation. A touch that no button
 * handles also closes it.
 */
package com.tencent.qcloud.tuikit.media.groupchat.chat

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.MotionEvent
import android.view.View
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ToastUtil
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil
import android.widget.TextView
import org.greenrobot.eventbus.EventBus

/**
 * The layout must contain every id that the extension properties below look up, since each lookup
 * is forced non-null.
 */
class MediaBannedPostActivity : FragmentActivity() {
    /**
     * Taken from the "position" extra and only posted, unchanged, on the EventBus when the recall
     * button is tapped. It stays null if the extra is missing.
     */
    private var position: String? = null
    /**
     * Read from the "isVip" extra and false by default. When true, all four timed silence buttons
     * and their views are hidden.
     */
    private var isVIP = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_banned_post)

        init()
    }

    private fun init() {
        val groupID = intent.getStringExtra("groupID")
        val memberID = intent.getStringExtra("memberID")
        val groupOwner: String? = intent.getStringExtra("groupOwner")
        val manager: Int = intent.getIntExtra("manager", 0)
        position = intent.getStringExtra("position")
        isVIP = intent.getBooleanExtra("isVip", false)

        // A "manager" value of 3 sets the cancel label; anything else, including the default 0,
        // sets the appoint label. The click handler reads this label back to choose which role to
        // request.
        if (manager == 3) {
            btn_to_adimn.setText(R.string.cancle_manager)
        } else {
            btn_to_adimn.setText(R.string.appoint_manager)
        }

        // Owner and non-owner differ only when isVIP is false: the owner sees all four durations,
        // while anyone else loses the 30-day button and its view. When isVIP is true, both
        // branches hide all four. The lift-silence and recall buttons are never changed here.
        if (PublicPreferences.getUserId() == groupOwner) {
            if (isVIP) {
                btn_slience_1_day.visibility = View.GONE
                btn_slience_3_day.visibility = View.GONE
                btn_slience_7_day.visibility = View.GONE
                btn_slience_30_day.visibility = View.GONE
                view_1day.visibility = View.GONE
                view_3day.visibility = View.GONE
                view_7day.visibility = View.GONE
                view_30day.visibility = View.GONE
            } else {
                btn_slience_1_day.visibility = View.VISIBLE
                btn_slience_3_day.visibility = View.VISIBLE
                btn_slience_7_day.visibility = View.VISIBLE
                btn_slience_30_day.visibility = View.VISIBLE
                view_1day.visibility = View.VISIBLE
                view_3day.visibility = View.VISIBLE
                view_7day.visibility = View.VISIBLE
                view_30day.visibility = View.VISIBLE
            }
        } else {
            if (isVIP) {
                btn_slience_1_day.visibility = View.GONE
                btn_slience_3_day.visibility = View.GONE
                btn_slience_7_day.visibility = View.GONE
                btn_slience_30_day.visibility = View.GONE
                view_1day.visibility = View.GONE
                view_3day.visibility = View.GONE
                view_7day.visibility = View.GONE
                view_30day.visibility = View.GONE
            } else {
                btn_slience_1_day.visibility = View.VISIBLE
                btn_slience_3_day.visibility = View.VISIBLE
                btn_slience_7_day.visibility = View.VISIBLE
                btn_slience_30_day.visibility = View.GONE
                view_1day.visibility = View.VISIBLE
                view_3day.visibility = View.VISIBLE
                view_7day.visibility = View.VISIBLE
                view_30day.visibility = View.GONE
            }
        }

        // silence durations are given in seconds
        btn_slience_1_day.setOnClickListener {
            modifySilence(groupID, memberID, 86400, true)
        }
        btn_slience_3_day.setOnClickListener {
            // 259200 = 3 × 86400, the same one-day unit as above. Likewise 604800 is 7 days and
            // 2592000 is 30 days.
            modifySilence(groupID, memberID, 259200, true)
        }
        btn_slience_7_day.setOnClickListener {
            modifySilence(groupID, memberID, 604800, true)
        }
        btn_slience_30_day.setOnClickListener {
            modifySilence(groupID, memberID, 2592000, true)
        }
        btn_slience_no.setOnClickListener {
            // Lifting a silence uses the same call with a time of 1 second. The false flag only
            // switches the success toast to the cancel text.
            modifySilence(groupID, memberID, 1L, false)
        }

        btn_re_call.setOnClickListener {
            // The activity finishes right after posting and does not wait for any subscriber.
            EventBus.getDefault().post(position)
            finish()
        }
        btn_to_adimn.setOnClickListener {
            // The branch follows the visible label rather than the "manager" extra. Changing the
            // text set above, or either string resource so they match, changes which role is sent.
            if (btn_to_adimn.text.toString() == getString(R.string.cancle_manager)) {
                // 200 is sent on the cancel branch and 300 on the appoint branch. Each override
                // calls super first, so TIMErrorManage's own handling runs before the toast.
                TIMUtil.modifyGroupMemberInfoRole(this, groupID, memberID, 200, object : TIMErrorManage() {
                    override fun onSuccess() {
                        super.onSuccess()
                        ToastUtil.showShortToastRes(this@MediaBannedPostActivity,R.string.cancle_manager_success)
                        finish()
                        overridePendingTransition(0, 0)
                    }

                    override fun onError(context: Context, errorCode: Int, errorMsg: String) {
                        super.onError(context, errorCode, errorMsg)
                        // Whatever toast this shows, the activity closes right after every error.
                        getStringByCount(errorCode, errorMsg)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                })
            } else {
                TIMUtil.modifyGroupMemberInfoRole(this, groupID, memberID, 300, object : TIMErrorManage() {
                    override fun onSuccess() {
                        super.onSuccess()
                        ToastUtil.showShortToastRes(this@MediaBannedPostActivity,R.string.appoint_manager_success)
                        finish()
                        overridePendingTransition(0, 0)
                    }

                    override fun onError(context: Context, errorCode: Int, errorMsg: String) {
                        super.onError(context, errorCode, errorMsg)
                        getStringByCount(errorCode, errorMsg)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                })
            }

        }
    }

    /**
     * All five silence buttons share this method, and it passes time on in seconds as given.
     * Success and failure both finish the activity, so each opening handles exactly one action.
     */
    private fun modifySilence(groupID: String, memberID: String, time: Long, silenceSuccess: Boolean) {
        TIMUtil.modifyGroupMemberInfoSetSilence(this, groupID, memberID, time, object : TIMErrorManage() {
            override fun onSuccess() {
                super.onSuccess()
                if (silenceSuccess) {
                    ToastUtil.showShortToast(this@MediaBannedPostActivity, getString(R.string.jinyan_success))
                } else {
                    ToastUtil.showShortToast(this@MediaBannedPostActivity, getString(R.string.jinyan_cancle_success))
                }
                finish()
                overridePendingTransition(0, 0)
            }

            override fun onError(context: Context, errorCode: Int, errorMsg: String) {
                super.onError(context, errorCode, errorMsg)
                getStringByCount(errorCode,errorMsg)
                finish()
                overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * count receives the error code from the callbacks. Only 10004 shows a toast; any other code
     * shows nothing here.
     */
    private fun getStringByCount(count: Int,errorMsg:String){
        if(count == 10004){
            ToastUtil.showShortToast(this,getString(R.string.cancle_subscribe))
        }
    }

    /**
     * Gets touches that no child view consumed, such as taps on the empty area around the buttons.
     * Returning true marks the event handled once the activity is closing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        overridePendingTransition(0, 0)
        return true
    }
}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val MediaBannedPostActivity.btn_to_adimn get() = findViewById<TextView>(R.id.btn_to_adimn)!!
/**
 * Each access runs findViewById again, so these work only after setContentView. The !! throws a
 * NullPointerException if the layout lacks the id.
 */
private val MediaBannedPostActivity.btn_slience_1_day get() = findViewById<View>(R.id.btn_slience_1_day)!!
private val MediaBannedPostActivity.btn_slience_3_day get() = findViewById<View>(R.id.btn_slience_3_day)!!
private val MediaBannedPostActivity.btn_slience_7_day get() = findViewById<View>(R.id.btn_slience_7_day)!!
private val MediaBannedPostActivity.btn_slience_30_day get() = findViewById<View>(R.id.btn_slience_30_day)!!
private val MediaBannedPostActivity.view_1day get() = findViewById<View>(R.id.view_1day)!!
private val MediaBannedPostActivity.view_3day get() = findViewById<View>(R.id.view_3day)!!
private val MediaBannedPostActivity.view_7day get() = findViewById<View>(R.id.view_7day)!!
private val MediaBannedPostActivity.view_30day get() = findViewById<View>(R.id.view_30day)!!
private val MediaBannedPostActivity.btn_slience_no get() = findViewById<View>(R.id.btn_slience_no)!!
private val MediaBannedPostActivity.btn_re_call get() = findViewById<View>(R.id.btn_re_call)!!
