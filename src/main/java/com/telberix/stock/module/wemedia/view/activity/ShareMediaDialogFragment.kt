/*
 * A dialog that lays out an article card from its arguments and renders the card to a bitmap when
 * a button is pressed. The bitmap goes to ShareUtil for one platform, for a share without a
 * platform, or to the gallery. newInstance packs the values under fixed keys that onCreateView
 * reads back. The binding is kept so the click handlers can render the card later. Every share
 * button closes the dialog afterwards; saving leaves it open.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.telberix.stock.R
import com.telberix.stock.databinding.ShareDialogMediaBinding
import com.teltarex.security.utils.ShareUtil
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.BitmapUtils
import com.tools.util.project.ImageLoader2
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The page's "share as picture" card (shareWebImage): its image, author, time, title and content,
 * drawn as one picture and sent to the chosen platform or saved to the gallery.
 */
class ShareMediaDialogFragment : DialogFragment() {

    private var binding: ShareDialogMediaBinding? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Asks for no title bar on the dialog window here, before the dialog's content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bind = ShareDialogMediaBinding.inflate(inflater!!, container, false)
        binding = bind
        // Missing arguments read as an empty bundle, so the strings come out null, limit is 0 and
        // the height is left alone.
        val args = arguments ?: Bundle()
        bind.writerName.text = args.getString("name")
        bind.writerTime.text = args.getString("time")
        bind.mediaTitle.text = args.getString("title")
        ImageLoader2.loadImageWithoutPlaceholder(context, args.getString("url"), bind.imgTitleMedia)
        // The page gives the height of its content; the card shows that much of it.
        val limit = args.getInt("limit")
        // For example, limit 300 on a screen of density 2 sets the web view to 600 px; 0 or less
        // keeps the layout's own height.
        if (limit > 0) {
            bind.webViewMedia.layoutParams.height = DisplayUtils.dipToPxInt(context, limit.toFloat())
        }
        bind.webViewMedia.loadDataWithBaseURL(null, args.getString("content"), "text/html", "utf-8", null)

        bind.shareWeibo.setOnClickListener { shareTo(SHARE_MEDIA.SINA) }
        bind.shareWeixin.setOnClickListener { shareTo(SHARE_MEDIA.WEIXIN) }
        bind.sharePengyouquan.setOnClickListener { shareTo(SHARE_MEDIA.WEIXIN_CIRCLE) }
        bind.shareQQ.setOnClickListener { shareTo(SHARE_MEDIA.QQ) }
        bind.shareLive.setOnClickListener {
            ShareUtil.getInstance(activity).shareBitmap(cardBitmap())
            dismissAllowingStateLoss()
        }
        bind.saveLocal.setOnClickListener {
            if (BitmapUtils.saveImageToGallery(context, cardBitmap())) {
                ToastUtils.showToast(context, R.string.toast_msg_picture_save_sucess)
            }
        }
        return bind.root
    }

    /**
     * Draws the scroll view's first child, the card as laid out at the moment of the click.
     * binding is set in onCreateView, which runs before any button can be pressed.
     */
    private fun cardBitmap() = BitmapUtils.convertViewToBitmap(binding!!.scrollShare.getChildAt(0))

    private fun shareTo(platform: SHARE_MEDIA) {
        ShareUtil.getInstance(activity).shareBitmapToPlatform(cardBitmap(), platform.name)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * These keys must match the ones onCreateView reads.
         */
        fun newInstance(name: String, url: String, time: String, content: String, title: String,
                        limit: Int, isHeadlines: Boolean): ShareMediaDialogFragment {
            val fragment = ShareMediaDialogFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("url", url)
            bundle.putString("time", time)
            bundle.putString("content", content)
            bundle.putString("title", title)
            bundle.putInt("limit", limit)
            bundle.putBoolean("isHeadlines", isHeadlines)
            fragment.arguments = bundle
            return fragment
        }
    }
}
