/*
 * Shows a full-screen dialog with a stock name in a custom font and three images from its
 * arguments, then turns the scrollable content into one bitmap to share or save. getInstance packs
 * the name and bitmaps into a Bundle, and onCreateView reads them back, binds the views and wires
 * the buttons through shareClick. Each share button calls share with a target name, which
 * snapshots the scroll view, writes it to a picture file, compresses large results with Luban and
 * hands a file path to ShareUtil. Saving locally skips the file step and stores the snapshot in
 * the gallery instead.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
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

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class RationResultShareDialogFragment: DialogFragment() {
    private var shareUtil: ShareUtil? = null
    private var bitmap: Bitmap? = null
    private var mDismiss :LinearLayout? = null
    private var mShareWeibo: LinearLayout? = null
    private var mShareWeixin: LinearLayout? = null
    private var mSharePenyouquan: LinearLayout? = null
    private var mShareQQ: LinearLayout? = null
    private var mScrollView: ScrollView? = null
    private var mSaveLocal: LinearLayout? = null
    private var mLayoutpadding: LinearLayout? = null
    /**
     * The three images come from the arguments and are displayed only when all three are non-null.
     */
    private var shareBitmap1 :Bitmap? = null
    private var shareBitmap2 :Bitmap? = null
    private var shareBitmap3 :Bitmap? = null
    private var mImgShare1 : ImageView? = null
    private var mImgShare2 : ImageView? = null
    private var mImgShare3 : ImageView? = null
    private var mTvTitle: TextView? = null
    private var mStockName: String = ""

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Arguments must already be set, normally by getInstance, and the "" default keeps the
        // name non-null when the key is missing.
        mStockName = arguments.getString(STOCK_NAME, "")
        shareBitmap1 = arguments.getParcelable(SHARE_BITMAP1)
        shareBitmap2 = arguments.getParcelable(SHARE_BITMAP2)
        shareBitmap3 = arguments.getParcelable(SHARE_BITMAP3)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater!!.inflate(R.layout.lm_fragment_ration_result_dialog, null)
        mTvTitle = view.findViewById(R.id.title_ration_result) as TextView
        mImgShare1 = view.findViewById(R.id.img_share_1) as ImageView
        mImgShare2 = view.findViewById(R.id.img_share_2) as ImageView
        mImgShare3 = view.findViewById(R.id.img_share_3) as ImageView
        mLayoutpadding = view.findViewById(R.id.layout_padding) as LinearLayout
        mDismiss = view.findViewById(R.id.lm_dismiss) as LinearLayout
        mShareWeibo = view.findViewById(R.id.share_weibo) as LinearLayout
        mShareWeixin = view.findViewById(R.id.share_weixin) as LinearLayout
        mScrollView = view.findViewById(R.id.scroll_share) as ScrollView
        mSharePenyouquan = view.findViewById(R.id.share_pengyouquan) as LinearLayout
        mShareQQ = view.findViewById(R.id.share_QQ) as LinearLayout
        mSaveLocal = view.findViewById(R.id.save_local) as LinearLayout
        val createFromAsset = Typeface.createFromAsset(context.assets, "fonts/rationResultTitle.ttf")
        mTvTitle!!.setTypeface(createFromAsset)
        mTvTitle!!.text = mStockName
        // If any image is missing, none are set and the layout's default image views stay as
        // inflated.
        if (shareBitmap1 != null && shareBitmap2 != null && shareBitmap3 != null){
            mImgShare1!!.setImageBitmap(shareBitmap1)
            mImgShare2!!.setImageBitmap(shareBitmap2)
            mImgShare3!!.setImageBitmap(shareBitmap3)
        }
        // The share helper is fetched before shareClick so that every click handler can use it.
        shareUtil = ShareUtil.getInstanceSingle(activity, true)
        shareClick()

        return view
    }


    private fun share(to: String) {
        try {
            // The snapshot is taken only after layout, since it depends on the scroll view's
            // measured width and child heights.
            if (viewConversionBitmap(mScrollView!!) != null) {
                bitmap = viewConversionBitmap(this.mScrollView!!)
                // "saveLocal" is the sentinel that shareClick passes for the save button; every
                // other value is a SHARE_MEDIA name.
                if (to != "saveLocal") {
                    val file = BitmapUtils.saveBitmapToPictureFile(context, bitmap, 0)
                    if (file != null) {
                        var path: String = file.path
                        // The file is decoded back so that the size check measures the image as
                        // saved, not the in-memory snapshot.
                        bitmap = BitmapUtils.decodeFile(context, file)
                        val i = bitmap?.byteCount
                        if (i != null) {
                            // Large images are compressed before sharing
                            if (i > 512000) {
                                Luban.with(context)
                                        .ignoreBy(500)
                                        .load(path)
                                        .setCompressListener(object : OnCompressListener {
                                            override fun onStart() {
                                            }

                                            override fun onSuccess(file: File) {
                                                // The compressed file arrives asynchronously, so
                                                // sharing happens in this callback rather than in
                                                // share itself.
                                                shareUtil!!.shareImageFile(file.absolutePath, to)
                                            }

                                            override fun onError(e: Throwable) {

                                            }
                                        }).launch()

                            } else {
                                shareUtil!!.shareImageFile(path, to)
                            }
                        }else{
                            // A null byteCount means decoding returned no bitmap, so the saved
                            // file is shared without a size check.
                            shareUtil!!.shareImageFile(path, to)
                        }
                    }
                } else {
                    BitmapUtils.saveImageToGallery(context, bitmap)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including exceptions, and returns before any Luban callback has
            // fired.
            dismiss()
        }

    }

    private fun shareClick() {
        mDismiss!!.setOnClickListener { dismiss() }
        // Targets are passed as enum name strings so that share can tell them apart from the
        // "saveLocal" sentinel.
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
            // getDialog is null when the fragment isn't shown as a dialog, hence the check before
            // stretching the window.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The bitmap is as wide as the scroll view and as tall as all its children combined, so
     * content scrolled out of view is captured too.
     */
    private fun viewConversionBitmap(v: ScrollView): Bitmap? {
        val w = v.width
        var h = 0

        for (i in 0 until v.childCount) {
            h += v.getChildAt(i).height
        }
        // For example, a width of 1080 and one child 3000 tall give a 1080×3000 bitmap; at 2 bytes
        // per pixel for ARGB_4444, that is 6,480,000 bytes.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        val c = Canvas(bmp)
        // Filling with white first means transparent parts of the views come out white rather than
        // clear.
        c.drawColor(Color.WHITE)
        v.draw(c)
        return bmp
    }

    companion object {
        /**
         * These keys are shared between getInstance, which writes them, and onCreateView, which
         * reads them back.
         */
        private const val SHARE_BITMAP1: String = "share_bitmap1"
        const val SHARE_BITMAP2: String = "share_bitmap2"
        const val SHARE_BITMAP3: String = "share_bitmap3"
        const val STOCK_NAME : String = "stock_name"

        /**
         * Use this factory so that onCreateView finds every argument it reads.
         */
        fun getInstance(stockName: String, bitmap1: Bitmap, bitmap2: Bitmap,
                        bitmap3: Bitmap): RationResultShareDialogFragment {
            val instance = RationResultShareDialogFragment()
            val bundle = Bundle()
            bundle.putString(STOCK_NAME, stockName)
            bundle.putParcelable(SHARE_BITMAP1, bitmap1)
            bundle.putParcelable(SHARE_BITMAP2, bitmap2)
            bundle.putParcelable(SHARE_BITMAP3, bitmap3)
            instance.arguments = bundle
            return instance
        }
    }

}
