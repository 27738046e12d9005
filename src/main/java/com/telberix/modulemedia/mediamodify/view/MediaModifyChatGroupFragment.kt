/*
 * Edits one text field of a chat group and submits it. init reads the current text, group id and
 * field type from the hosting activity's intent, then sets the page title, hint and length limit
 * for that type. complete turns the typed text into a key/value Pair for the view model's
 * updateGroupInfo and shows a loading dialog. The fragment passes itself to the view model as a
 * MediaModifyCallback; onSuccess closes the dialog and the activity, while onError only closes the
 * dialog.
 */
package com.telberix.modulemedia.mediamodify.view

import android.text.InputFilter
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.ToastUtil
import com.telberix.gift.loading.DialogLoadingFragment
import com.telberix.gift.media.GroupInfoCache
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.modulemedia.R
import com.telberix.modulemedia.databinding.FragmentMediaModifyChatGroupBinding
import com.telberix.modulemedia.mediamodify.MediaModifyCallback
import com.telberix.modulemedia.mediamodify.viewmodule.MediaModifyViewModule
import com.tencent.qcloud.tuikit.BaseFragment
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import javax.inject.Inject

/**
 * 频道资料编辑页
 */
class MediaModifyChatGroupFragment @Inject constructor() : BaseFragment<FragmentMediaModifyChatGroupBinding, MediaModifyViewModule>(), MediaModifyCallback {
    /**
     * Created on the first call to showLoadingDialog and reused after that, so it keeps the
     * message it was first built with.
     */
    private var dialogLoadingFragment: DialogLoadingFragment? = null

    private var groupDetailInfo: MediaGroupDetailInfo? = null

    internal var groupId: String? = null
    internal var data: String? = null
    /**
     * Holds the field-type code used by both init and complete. init overwrites it with the
     * INTENT_TYPE extra, or with chatDataTheme when that extra is absent.
     */
    private var chatDataType: Int = 1

    override fun getViewModel(): MediaModifyViewModule {
        return MediaModifyViewModule()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_media_modify_chat_group
    }

    /**
     * Reads the intent before any branch on chatDataType, so the title, hint and filter match the
     * requested field.
     */
    override fun init() {
        mBindView!!.viewModule = mViewModel
        mViewModel!!.setMediaModifyNavigator(this)

        val back = view!!.findViewById<ImageView>(R.id.image_back)
        back.setOnClickListener { v: View? -> requireActivity().finish() }
        data = requireActivity().intent.getStringExtra(IntentKeys.INTENT_STRING)
        groupId = requireActivity().intent.getStringExtra(IntentKeys.INTENT_ID)
        chatDataType = requireActivity().intent.getIntExtra(IntentKeys.INTENT_TYPE, chatDataTheme)

        groupDetailInfo = GroupInfoCache.getInstance().groupDetails[groupId]

        // Makes the edit box half the screen height; on a 1920 px tall screen it becomes 960 px.
        val imageLp: LinearLayout.LayoutParams = view!!.findViewById<EditText>(R.id.edit).layoutParams as LinearLayout.LayoutParams
        imageLp.height = DisplayUtil.getScreenHeight(context) / 2
        view!!.findViewById<EditText>(R.id.edit).layoutParams = imageLp

        view!!.findViewById<EditText>(R.id.edit).setText(data)
        // Puts the cursor after the prefilled text. The empty check also keeps data!! from
        // throwing when the extra is missing.
        if (!TextUtils.isEmpty(data)) {
            view!!.findViewById<EditText>(R.id.edit).setSelection(data!!.length)
        }

        // The maximum length is 150 characters for the introduction, notification and zhanji types
        // and 30 for the theme type. Any other code leaves the layout's default title, hint and
        // filters.
        if (chatDataType == chatDataIntroduce) {
            view!!.findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_miaoshu)
            view!!.findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_miaoshu_hint)
            view!!.findViewById<EditText>(R.id.edit).filters = arrayOf(InputFilter.LengthFilter(150))
        } else if (chatDataType == chatDataNotification) {
            view!!.findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_gonggao)
            view!!.findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_gonggao_hint)
            view!!.findViewById<EditText>(R.id.edit).filters = arrayOf(InputFilter.LengthFilter(150))
        } else if (chatDataType == chatDataTheme) {
            view!!.findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_zhuti)
            view!!.findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_zhuti_hint)
            view!!.findViewById<EditText>(R.id.edit).filters = arrayOf(InputFilter.LengthFilter(30))
        } else if (chatDataType == chatDataZhanji) {
            view!!.findViewById<TextView>(R.id.tv_tab_name).setText(R.string.chatroom_zhanji)
            view!!.findViewById<EditText>(R.id.edit).setHint(R.string.chatroom_zhanji_hint)
            view!!.findViewById<EditText>(R.id.edit).filters = arrayOf(InputFilter.LengthFilter(150))
        }

        mBindView!!.completeButton.setOnClickListener { complete() }
    }

    /**
     * Blank text shows a toast and returns before any request is made. Otherwise the type picks
     * the key: introduction, notification, otherInfo for the theme, or groupLevel.
     */
    private fun complete() {

        var name = view!!.findViewById<EditText>(R.id.edit).text
            .toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(
                    context, this.getString(R.string.chatroom_msg_empty))
            return
        }
        if (chatDataType == chatDataIntroduce) {
            var pair = Pair("introduction",name);
            // groupId!! throws if the intent had no INTENT_ID extra.
            mViewModel!!.updateGroupInfo(groupId!!,pair)
        } else if (chatDataType == chatDataNotification) {
            var pair = Pair("notification",name);
            mViewModel!!.updateGroupInfo(groupId!!,pair)
        } else if (chatDataType == chatDataTheme) {
            var pair = Pair("otherInfo",name);
            mViewModel!!.updateGroupInfo(groupId!!,pair)
        } else if (chatDataType == chatDataZhanji) {
            var pair = Pair("groupLevel",name);
            mViewModel!!.updateGroupInfo(groupId!!,pair)
        }
        //show loading
        showLoadingDialog(getString(R.string.committing))


    }

    /**
     * 显示dialog
     */
    private fun showLoadingDialog(msg: String) {

        // Created only once, so a second submit shows the same dialog instance again.
        if (dialogLoadingFragment == null) {
            dialogLoadingFragment = DialogLoadingFragment.newInstance(msg)
        }
        dialogLoadingFragment!!.show(
            requireActivity().supportFragmentManager,
            requireActivity().javaClass.simpleName
        )
    }

    override fun onResume() {
        super.onResume()

        // Moves the cursor to the end of the current text each time the page resumes, whether that
        // text is prefilled or typed.
        view!!.findViewById<EditText>(R.id.edit).setSelection(view!!.findViewById<EditText>(R.id.edit).text.length)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The isAdded check skips a dialog that is not showing. dismissAllowingStateLoss avoids an
     * exception if state was already saved. The activity then finishes, which closes the editor.
     */
    override fun onSuccess() {
        if (dialogLoadingFragment != null && dialogLoadingFragment!!.isAdded) {
            dialogLoadingFragment!!.dismissAllowingStateLoss()
        }
        requireActivity().finish()
    }

    /**
     * Only hides the dialog. The page stays open with the text, so the user can press complete
     * again.
     */
    override fun onError(code: Int, msg: String) {
        if (dialogLoadingFragment != null && dialogLoadingFragment!!.isAdded) {
            dialogLoadingFragment!!.dismissAllowingStateLoss()
        }
    }


    /**
     * Type codes matched against the INTENT_TYPE extra: 1 is theme, 2 is introduction, 3 is
     * notification and 4 is zhanji.
     */
    companion object  {
        var chatDataTheme = 1 //主题
        var chatDataIntroduce = 2 //简介
        var chatDataNotification = 3 //公告
        var chatDataZhanji = 4
    }
}
