/*
 * Shows a stock snapshot passed in as arguments and lets the user share a rendered image of the
 * dialog's scrollable content to a social platform, or save it to the gallery. getInstance packs
 * the name and bitmap into a Bundle. onCreateView reads them back, binds the views, picks which
 * image view to fill, fetches a ShareUtil and wires the click listeners. Each share button renders
 * the ScrollView into a fresh bitmap, hands it to ShareUtil or BitmapUtils, and then dismisses the
 * dialog. onStart stretches the dialog window to fill the screen.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.teltarex.security.R
import com.teltarex.security.utils.ShareUtil
import com.tools.util.BitmapUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialogFragment : DialogFragment() {

    private var mTvTitle: TextView? = null
    private var mStockName: String = ""
    private var shareBitmap: Bitmap? = null
    private var mImgShare: ImageView? = null
    private var mImgShareAll: ImageView? = null
    private var mLayoutpadding: LinearLayout? = null
    private var mDismiss: LinearLayout? = null
    private var mShareWeibo: LinearLayout? = null
    private var mShareWeixin: LinearLayout? = null
    private var mSharePenyouquan: LinearLayout? = null
    private var mShareQQ: LinearLayout? = null
    private var mSaveLocal: LinearLayout? = null
    private var mScrollView: ScrollView? = null
    private var bitmap: Bitmap? = null
    private var mShareUtil: ShareUtil? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments must already be set, normally by getInstance, or the !! throws; a missing name
        // falls back to an empty string, which takes the single-stock branch below.
        mStockName = arguments!!.getString(STOCK_NAME, "")
        shareBitmap = arguments!!.getParcelable(SHARE_BITMAP)
        // The title feature is requested here, before DialogFragment installs the returned view as
        // the dialog's content.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A ColorDrawable of 0 is fully transparent, so only the layout's own backgrounds are
        // visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

        val view = inflater!!.inflate(R.layout.lm_fragment_share_dialog, null)
        mTvTitle = view.findViewById(R.id.title_share) as TextView
        mImgShare = view.findViewById(R.id.img_share_long) as ImageView
        mImgShareAll = view.findViewById(R.id.img_share_all) as ImageView
        mLayoutpadding = view.findViewById(R.id.layout_padding) as LinearLayout
        mDismiss = view.findViewById(R.id.lm_dismiss) as LinearLayout
        mShareWeibo = view.findViewById(R.id.share_weibo) as LinearLayout
        mShareWeixin = view.findViewById(R.id.share_weixin) as LinearLayout
        mScrollView = view.findViewById(R.id.scroll_share) as ScrollView
        mSharePenyouquan = view.findViewById(R.id.share_pengyouquan) as LinearLayout
        mShareQQ = view.findViewById(R.id.share_QQ) as LinearLayout
        mSaveLocal = view.findViewById(R.id.save_local) as LinearLayout

        // The exact name "ALLStockPrice" switches to the all-stocks layout; any other name is
        // shown as the title above the long image.
        if (mStockName != "ALLStockPrice") {
            mTvTitle!!.text = mStockName
            if (shareBitmap != null) {
                mImgShare!!.setImageBitmap(shareBitmap)
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the title's space in the layout.
            mTvTitle!!.visibility = View.INVISIBLE
            mImgShare!!.visibility = View.GONE
            mImgShareAll!!.visibility = View.VISIBLE
            mTvTitle!!.setPadding(0, -27, 0, 10)
            if (shareBitmap != null) {
                mImgShareAll!!.setImageBitmap(shareBitmap)
            }
        }
        // Needs the fragment to be attached to an activity at this point.
        mShareUtil = ShareUtil.getInstanceSingle(activity!!, true)
        shareClick()
        return view
    }


    private fun share(to: String) {
        try {
            // Exceptions are printed and swallowed, and finally dismisses the dialog whether or
            // not the share or save went through.
            if (viewConversionBitmap(mScrollView!!) != null) {
                bitmap = viewConversionBitmap(mScrollView!!)
                // "saveLocal" is the only key that goes to the gallery; every other value is
                // passed to ShareUtil as a platform name.
                if (to == "saveLocal") {
                    BitmapUtils.saveImageToGallery(context, bitmap)
                } else {
                    mShareUtil!!.shareBitmapToPlatform(bitmap!!, to)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dismiss()
        }
    }

    private fun shareClick() {
        mDismiss!!.setOnClickListener { dismiss() }
        // Each platform button passes the name of its SHARE_MEDIA enum constant as the target
        // string.
        mShareWeibo!!.setOnClickListener { share(SHARE_MEDIA.SINA.name) }
        mShareWeixin!!.setOnClickListener { share(SHARE_MEDIA.WEIXIN.name) }
        mSharePenyouquan!!.setOnClickListener { share(SHARE_MEDIA.WEIXIN_CIRCLE.name) }
        mShareQQ!!.setOnClickListener { share(SHARE_MEDIA.QQ.name) }
        mSaveLocal!!.setOnClickListener { share("saveLocal") }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // -1 is MATCH_PARENT, applied to both width and height.
            dialog.window!!.setLayout(-1, -1)
        }
    }

    // Draws the whole scroll content (summed child heights) onto a white bitmap.
    private fun viewConversionBitmap(scrollView: ScrollView): Bitmap? {
        // Child heights are summed because the ScrollView's own height is only the visible
        // viewport; children 1200 px tall inside an 800 px view give a 1200 px bitmap.
        var h = 0
        val width = scrollView.width

        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }
        // createBitmap throws if the width or h is 0, for example before layout, and share()
        // catches that. ARGB_4444 uses 2 bytes per pixel, so 1080 by 1200 takes about 2.6 MB.
        val bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // Filling with white first makes transparent areas come out white in the shared image.
        canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        return bitmap

    }

    companion object {
        const val STOCK_NAME = "stock_name"
        const val SHARE_BITMAP = "share_bitmap"
        /**
         * The bitmap travels to onCreateView as a Parcelable inside the arguments Bundle.
         */
        fun getInstance(stockName: String, bitmap: Bitmap): ShareDialogFragment {
            val shareDialogFragment = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putString(STOCK_NAME, stockName)
            bundle.putParcelable(SHARE_BITMAP, bitmap)
            shareDialogFragment.arguments = bundle
            return shareDialogFragment
        }
    }
}
