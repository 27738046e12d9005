/*
 * Shows an author's logo enlarged to a square as wide as the screen, with a summary text below it,
 * and lets the user save that logo to the gallery. navTo passes the summary and the logo URL as
 * intent extras, and initEventAndData reads them back by the same keys. Opening, going back and
 * closing after a save all use the same fade animations.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.LinearLayout
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.databinding.ActivityMyAuthorShowLogoBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.torvalio.lib.util.ToastUtils
import com.tools.util.BitmapUtils
import com.tools.util.ScreenUtil
import com.tools.util.project.ImageLoader2

class MyAuthorShowLogoActivity : DatabindingActivity<ActivityMyAuthorShowLogoBinding>()
{

    companion object
    {
        // The extra keys "tvSummary" and "logo" must match the names read in initEventAndData, or
        // the screen shows empty values.
        fun navTo(activity: Activity, tvSummary: String,logo: String)
        {
            val intent = Intent(activity, MyAuthorShowLogoActivity::class.java)
            intent.putExtra("tvSummary", tvSummary)
            intent.putExtra("logo", logo)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out)
        }
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        // The fade is set after super.onBackPressed() so the closing transition matches the fade
        // used when opening.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun initEventAndData()
    {
        // icon_wx is passed along with the URL, and it is the same drawable the save path decodes
        // when no logo is given.
        ImageLoader2.loadImage(MyApplication.getContext(), intent.getStringExtra("logo"), R.drawable.icon_wx, mBinding.imageHead)
        mBinding.tvSummary.text=intent.getStringExtra("tvSummary")

        //更改图片显示的大小
        val lp = LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(),
            ScreenUtil.getScreenWidth())
        // Width and height are both the screen width, so on a 1080-pixel-wide screen the image is
        // 1080 by 1080.
        mBinding.imageHead.layoutParams = lp

        mBinding.btnSave.setOnClickListener {

            //保存图片
            Thread {
                // The bitmap is fetched with loadBitmapSync and written to the gallery on a
                // background thread. Any exception is only printed.
                try
                {
                    // An empty or missing logo extra falls back to the local icon_wx resource, so
                    // there is still an image to save.
                    val bitmap= if (TextUtils.isEmpty(intent.getStringExtra("logo")))  BitmapFactory.decodeResource(resources, R.drawable.icon_wx)
                    else ImageLoader2.loadBitmapSync(this,  intent.getStringExtra("logo"))
                    // A null bitmap skips the save without any message.
                    if (null != bitmap)
                    {
                        BitmapUtils.saveImageToGallery(this, bitmap)
                    }
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }.start()

            // The activity finishes and the toast appears right after the thread starts. Neither
            // waits for the save to complete.
            finish()
            overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out)
            ToastUtils.showToast(this, getString(R.string.toast_msg_picture_save_sucess))
        }
    }

    override fun getLayout(): Int
    {
        return R.layout.activity_my_author_show_logo
    }
}
