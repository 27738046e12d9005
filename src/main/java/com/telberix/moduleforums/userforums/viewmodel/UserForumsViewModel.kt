package com.telberix.moduleforums.userforums.viewmodel

import android.app.Activity
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.telberix.module_base.base.BaseViewModel
import com.telberix.moduleforums.R
import com.telberix.moduleforums.userforums.view.UserInfoListener

import javax.inject.Inject

/**
 * The head of a user's posts page: the user's name (title) and avatar (name holds its address);
 * the posts below are a CommentFragment, which tells these once it has the user.
 */
class UserForumsViewModel @Inject constructor() : BaseViewModel(), UserInfoListener {

    var userId: String? = null
    val title = ObservableField<String>()
    val name = ObservableField<String>()
    val emptyText = ObservableField<String>()

    override fun start(bundle: Bundle?) {
        bundle?.getString("userId")?.let { userId = it }
    }

    override fun onUserInfo(name: String?, logo: String?) {
        title.set(name)
        this.name.set(logo)
    }

    fun onClickBack(v: View) {
        (mContext as? Activity)?.finish()
    }

    /** Shows the avatar large. */
    fun onClickAvatar(v: View) {
        val logo = name.get() ?: return
        val media = LocalMedia()
        media.path = logo
        (mContext as? Activity)?.let {
            PictureSelector.create(it).themeStyle(R.style.picture_default_style).openExternalPreview(0, arrayListOf(media))
        }
    }
}
