/*
 * Lets the user edit one text field of a chat group, picked by an int type passed in the launching
 * intent along with the group id and the current text. init fills the edit box with that text and
 * sets the title, hint and length limit for the type. complete sends the new text as a key/value
 * Pair through ReflectInvoker to an updateGroupInfo method, passes this activity as the
 * UpdateGroupInfoListener, and shows a loading dialog. The two listener callbacks dismiss that
 * dialog, and only success closes the screen.
 */
package com.telberix.modulemedia.mediamodify.view

import android.os.Bundle
import android.support.v4.util.Pair
import android.text.InputFilter
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.common.ToastUtil
import com.telberix.gift.loading.DialogLoadingFragment
import com.telberix.gift.media.GroupInfoCache as MediaUserInfoManagerNew
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.modulemedia.R
import com.telberix.moudleplatform.vedio.UpdateGroupInfoListener
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil

class MediaModifyChatGroupV2Activity:BaseActivityV2(), UpdateGroupInfoListener {
    internal var groupId: String? = null
    internal var data: String? = null
    private var dialogLoadingFragment: DialogLoadingFragment? = null
    private var groupDetailInfo:MediaGroupDetailInfo? = null
    /**
     * Holds one of the companion constants and falls back to CHAT_DATA_THEME when the intent
     * carries no type extra.
     */
    private var chat_data_type:Int = 0

    /**
     * Values that callers put under IntentKeys.INTENT_TYPE. Each one selects a title, a hint, a
     * length limit in init and the Pair key in complete.
     */
    companion object {
        var CHAT_DATA_THEME = 1
        var CHAT_DATA_INTRODUCE = 2
        var CHAT_DATA_NOTIFITION = 3
        var CHAT_DATA_ZHANJI = 4
    }

    override fun  onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_media_modify_chat_group)
        init()
    }

    private fun init(){
        findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }
        data = intent.getStringExtra(IntentKeys.INTENT_STRING)
        groupId = intent.getStringExtra(IntentKeys.INTENT_ID)
        chat_data_type = intent.getIntExtra(IntentKeys.INTENT_TYPE,CHAT_DATA_THEME)

        groupDetailInfo = MediaUserInfoManagerNew.getInstance().getGroupDetails().get(groupId)

        //设置输入框高度为屏幕的一半
        var params:LinearLayout.LayoutParams = findViewById<EditText>(R.id.edit).getLayoutParams() as LinearLayout.LayoutParams
        params.height = DisplayUtil.getScreenHeight(this) / 2
        findViewById<EditText>(R.id.edit).setLayoutParams(params)

        //编辑原有内容
        findViewById<EditText>(R.id.edit).setText(data)
        // data may be null, and setText(null) leaves the box empty, so the guard keeps data!! from
        // throwing. The cursor then goes after the existing text.
        if (!TextUtils.isEmpty(data)){
            findViewById<EditText>(R.id.edit).setSelection(data!!.length)
        }

        // The limit is 150 characters for introduction, notification and zhanji, and 30 for theme.
        // LengthFilter cuts off typed or pasted input beyond that count.
        if (chat_data_type == CHAT_DATA_INTRODUCE){
            findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_miaoshu)
            findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_miaoshu_hint)
            findViewById<EditText>(R.id.edit).setFilters(arrayOf(InputFilter.LengthFilter(150)))
        } else if (chat_data_type == CHAT_DATA_NOTIFITION){
            findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_gonggao)
            findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_gonggao_hint)
            findViewById<EditText>(R.id.edit).setFilters(arrayOf(InputFilter.LengthFilter(150)))
        }else if (chat_data_type == CHAT_DATA_THEME){
            findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_zhuti)
            findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_zhuti_hint)
            findViewById<EditText>(R.id.edit).setFilters(arrayOf(InputFilter.LengthFilter(30)))
        }else if (chat_data_type == CHAT_DATA_ZHANJI){
            findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_zhanji)
            findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_zhanji_hint)
            findViewById<EditText>(R.id.edit).setFilters(arrayOf(InputFilter.LengthFilter(150)))
        }

        findViewById<Button>(R.id.tv_complete).setOnClickListener {
            complete()
        }
    }

    /**
     * Empty text only shows a toast and sends nothing. The branches differ only in the Pair key.
     * For example, type 1 (theme) with text "abc" sends Pair("otherInfo", "abc"). groupId!! throws
     * if the intent had no id extra. The outcome comes back through updateGroupInfoSuccess or
     * updateGroupInfoFailure, because this activity is passed as the listener.
     */
    private fun complete(){
        val message = findViewById<EditText>(R.id.edit).text.toString()
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast(this, getString(R.string.chatroom_msg_empty));
            return;
        }
        if (chat_data_type == CHAT_DATA_INTRODUCE){
            var pair = Pair<String,String>("introduction",message)
            ReflectInvoker.invokeWithComplexParams("com.telberix.stock.module.util.CommonInvoke", "updateGroupInfo",groupId!!,pair,this );
        }else if (chat_data_type == CHAT_DATA_NOTIFITION){
            var pair = Pair<String,String>("notification",message)
            ReflectInvoker.invokeWithComplexParams("com.telberix.stock.module.util.CommonInvoke", "updateGroupInfo",groupId!!,pair,this );
        }else if (chat_data_type == CHAT_DATA_THEME){
            var pair = Pair<String,String>("otherInfo",message)
            ReflectInvoker.invokeWithComplexParams("com.telberix.stock.module.util.CommonInvoke", "updateGroupInfo",groupId!!,pair,this );
        }else if (chat_data_type == CHAT_DATA_ZHANJI){
            var pair = Pair<String,String>("groupLevel",message)
            ReflectInvoker.invokeWithComplexParams("com.telberix.stock.module.util.CommonInvoke", "updateGroupInfo",groupId!!,pair,this );
        }
        showLoadingDialog(getString(R.string.committing))
    }

    /**
     * The fragment is created once and reused, so later calls keep the message from the first
     * call. It is shown with the class's simple name as its tag.
     */
    private fun showLoadingDialog(message: String) {
        if (dialogLoadingFragment == null) {
            dialogLoadingFragment = DialogLoadingFragment.newInstance(message);
        }
        dialogLoadingFragment!!.show(getSupportFragmentManager(), javaClass.getSimpleName());
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns to the foreground, the cursor moves to the end of whatever
        // text the box holds.
        findViewById<EditText>(R.id.edit).setSelection(findViewById<EditText>(R.id.edit).length());
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * isAdded skips the dismiss when the dialog was never shown or is already gone.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state is
     * saved. Finishing then returns to the previous screen.
     */
    override fun updateGroupInfoSuccess() {
        if (dialogLoadingFragment != null) {
            if (dialogLoadingFragment!!.isAdded()) {
                dialogLoadingFragment!!.dismissAllowingStateLoss();
            }
        }
        finish();
    }

    /**
     * Only the dialog is dismissed. The code and message are not shown, and the screen stays open
     * with the typed text so the user can tap complete again.
     */
    override fun updateGroupInfoFailure(code: Int, msg: String) {
        if (dialogLoadingFragment != null) {
            if (dialogLoadingFragment!!.isAdded()) {
                dialogLoadingFragment!!.dismissAllowingStateLoss();
            }
        }
    }

}
