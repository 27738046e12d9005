/*
 * Hosts the comment composer screen: the text field, selected image thumbnails, emoji popup and
 * picker dialogs, acting as the navigator its view model calls back into. The view model triggers
 * UI actions through the navigator methods. Results from the image picker, user chooser and stock
 * search arrive in onActivityResult under CHOOSE_REQUEST, 1000 and 1001, and are written into view
 * model lists and the edit text. Selected images live in mMediaList, which showSelImgView turns
 * into rows of three thumbnails and mirrors into the view model's upload list. init must run
 * before showPhotoDialog or the permission result, because it builds the photo dialog they show.
 */
package com.telberix.moduleforums.postcomment.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.databinding.FragmentPostCommentBinding
import com.telberix.moduleforums.postcomment.PostCommentNavigator
import com.telberix.moduleforums.postcomment.viewmodel.PostCommentViewModel
import com.telberix.moduleforums.weight.ForumsAttrs
import com.telberix.moduleforums.weight.getStockName
import com.telberix.moduleforums.weight.matchStock
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils
import com.vanniktech.emoji.EmojiPopup
import com.torvalio.lib.util.DisplayUtils
import java.io.File
import javax.inject.Inject

class PostCommentFragment @Inject constructor() : BaseFragment<FragmentPostCommentBinding, PostCommentViewModel>(), PostCommentNavigator {
    /**
     * Edge length in dp of each thumbnail and of the add tile, converted to pixels with dipToPxInt
     * wherever views are sized.
     */
    private val IMG_SIZE = 100f
    /**
     * Extra gap in dp added below the text lines when setSelImgMargin positions the image area.
     */
    private var imgMargin = 100f
    private var emojiPopup: EmojiPopup? = null
    /**
     * Currently selected media, replaced as a whole by each picker result and shrunk by the delete
     * buttons. It is passed back to the picker so earlier picks stay selected.
     */
    private var mMediaList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    private var loadingDialog: DialogFragment? = null
    /**
     * Last outcome of the permission check, set true once the request with code 2 comes back fully
     * granted.
     */
    private var mPermission = false
    /**
     * Bottom dialog offering camera, gallery or cancel; null until initPhotoDialog runs from init.
     */
    private var mPicChsDialog: Dialog? = null

    override fun getViewModel(): PostCommentViewModel {
        return PostCommentViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_post_comment
    }

    override fun init() {
        // The binding's view model must be set and this fragment registered as navigator before
        // any view model action can call back into it.
        mBindView!!.viewModel = mViewModel;
        mViewModel?.bindNavigator(this)
        // Built here so that showPhotoDialog and onRequestPermissionsResult can dereference the
        // dialog with !!.
        initPhotoDialog();

        //自动弹出键盘
        activity.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Positions the image area once for the initial text; the watcher below repeats this on
        // every edit.
        setSelImgMargin()
        mBindView?.edtComment?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit. The image area is moved to follow the new line count, and the
            // auto-detected stock names are recomputed from the whole text, replacing the previous
            // list rather than adding to it.
            override fun afterTextChanged(s: Editable?) {
                setSelImgMargin()
                /**
                 * 自动识别股票，加入到viewModel发表列表里
                 */
                val firstCodes = matchStock(s.toString())
                mViewModel?.autoStocks = getStockName(firstCodes)
            }

        })
        setUpEmojiPopup()
    }

    override fun showSuccessDialog() {
        PostSuccessDialog().show(fragmentManager!!, "success");
    }

    override fun showPhotoDialog() {
        // On API 23 and above a missing permission starts the system request and returns false, so
        // the dialog is then shown from onRequestPermissionsResult instead of here.
        mPermission = checkPublishPermission()
        if (mPermission) {
            mPicChsDialog!!.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2 is the one used by checkPublishPermission; any denied entry in
        // grantResults makes it return without opening the dialog.
        when (requestCode) {
            2 -> {
                for (ret in grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                mPermission = true
                mPicChsDialog!!.show()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST ->  {
                    // The picker returns the full selection, including images passed in through
                    // selectionMedia, so the list is replaced rather than appended to.
                    mMediaList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    showSelImgView()
                }
                /**
                 * 提到了，暂时上一人
                 */
                1000 ->{
                    data?.let {
                        val userName = it.getStringExtra("name")
                        val userId = it.getStringExtra("userID")
                        // The name and id are appended in the same order, so their indices stay
                        // paired.
                        mViewModel?.atUserNames?.add(userName)
                        mViewModel?.atUserIds?.add(userId)
                        val forumsAtColor = ThemeUtil.getAttrColor(context, ForumsAttrs.forumsAtColor)
                        // The mention is inserted at the cursor and only "@" plus the name is
                        // coloured. For example, with the cursor at 5 and name "ab", "@ab " goes
                        // in at 5, the span covers 5 to 8 and leaves the trailing space plain, and
                        // the cursor moves to 9, just after that space.
                        val text = SpannableStringBuilder.valueOf(mBindView?.edtComment?.text)
                        val selectionStart = mBindView?.edtComment?.selectionStart!!
                        val insertStr = "@"+userName+" "
                        text.insert(selectionStart,insertStr)
                        text.setSpan(ForegroundColorSpan(forumsAtColor),selectionStart,selectionStart+userName.length+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBindView?.edtComment?.setText(text)
                        mBindView?.edtComment?.setSelection(selectionStart+userName.length+2)
                    }
                }
                /**
                 * 提到了股票
                 */
                1001 ->{
                    data?.let {
                        val stockCode = it.getStringExtra("stockCode")
                        val stockName = it.getStringExtra("stockName")
                        // Code and name are appended in the same order so their positions match.
                        mViewModel?.stockCodes?.add(stockCode)
                        mViewModel?.stockNames?.add(stockName)
                        val forumsAtColor = ThemeUtil.getAttrColor(context, ForumsAttrs.forumsStockColor)
                        val text = SpannableStringBuilder.valueOf(mBindView?.edtComment?.text)
                        // Refuses the insertion when the text plus the "$name$" token would exceed
                        // 2000 characters. For example, a 1996-character text and a four-letter
                        // name give 6 + 1996 = 2002, so a toast is shown and the text stays
                        // unchanged.
                        if (("$"+stockName+"$").length+text.length>2000){
                            ToastUtils.showToast(context, "超过最大输入长度")
                            return
                        }
                        val selectionStart = mBindView?.edtComment?.selectionStart!!
                        val insertStr = "$"+stockName+"$"
                        text.insert(selectionStart,insertStr)
                        // The span covers the whole token, both dollar signs included, and the
                        // cursor lands right after the closing one. For example, name "abc"
                        // inserted at 0 colours 0 to 5 and moves the cursor to 5.
                        text.setSpan(ForegroundColorSpan(forumsAtColor),selectionStart,selectionStart+stockName.length+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBindView?.edtComment?.setText(text)
                        mBindView?.edtComment?.setSelection(selectionStart+stockName.length+2)
                    }
                }
            }
        }
    }

    override fun dismissEmojiDialog() {
        emojiPopup?.dismiss()
    }

    override fun showEmojiDialog() {
        // Toggles, so the same action both opens and closes the popup.
        emojiPopup?.toggle()
    }

    override fun showLoading() {
        if (loadingDialog==null){
            // The dialog is resolved through the router path and cast, so that path must map to a
            // DialogFragment.
            loadingDialog = ARouter.getInstance().build("/dialog/loading").navigation() as DialogFragment
        }
        loadingDialog?.show(fragmentManager, "loading")
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun jumpChooseStock() {
        // Uses request code 1001, the code onActivityResult handles by reading the stockCode and
        // stockName extras.
        ARouter.getInstance().build("/hsl/search")
                .withBoolean("intent_is_search_add", true)
                .withBoolean("onlyPostStock", true)
                .navigation(activity, 1001)
    }

    override fun showDialogBindMobile() {
        val dialog = ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment
        dialog.show(fragmentManager,null)
    }

    override fun jumpChooseUser() {
        // Uses request code 1000, the code onActivityResult handles by reading the name and userID
        // extras.
        ARouter.getInstance().build("/wemedia/ChooseUser")
                .withInt("intent_int", 2)
                .navigation(this.activity, 1000)

    }

    override fun isSupportDagger(): Boolean {
        return true
    }


    /**
     * 权限检查，可能需要拍照上传。
     */
    private fun checkPublishPermission():Boolean {
        // Below API 23 the method returns true without checking anything.
        var sysVersion = Build.VERSION.SDK_INT
        if (sysVersion >= 23) {
            var needRequestPMList = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                needRequestPMList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequestPMList.add(Manifest.permission.CAMERA)
            }

            // Only the missing permissions are requested, under code 2, and false is returned so
            // the caller waits for onRequestPermissionsResult.
            if (needRequestPMList.size != 0) {
                val array = needRequestPMList.toTypedArray()// 申请危险权限
                ActivityCompat.requestPermissions(activity,
                        array, 2)
                return false
            } else {
                return true
            }
        }
        return true
    }

    private fun initPhotoDialog(){
        mPicChsDialog = Dialog(context)
        mPicChsDialog!!.setContentView(R.layout.forums_dialog_pic_choose)

        //获取屏幕宽度
        val display = activity.windowManager.defaultDisplay

        val win = mPicChsDialog!!.window!!

        //然后我们设置Dialog的位置
        val params = win.attributes
        win.setGravity(Gravity.BOTTOM)
        // The dialog is pinned to the bottom and stretched to the full display width.
        params.width = display.width

        mPicChsDialog!!.getWindow()!!.setAttributes(params)

        //启动相机
        val cameraText = mPicChsDialog!!.findViewById(R.id.chos_camera) as TextView
        //启动相册
        val picText = mPicChsDialog!!.findViewById(R.id.pic_lib) as TextView
        //取消
        val cancelText = mPicChsDialog!!.findViewById(R.id.btn_cancel) as TextView
        
        cameraText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The camera path is blocked once nine images are selected. The gallery path
                // relies on the picker's own maxSelectNum of 9 instead.
                if (mMediaList.size == 9) {
                    ToastUtils.showToast(context, "上传图片不能超过9张")
                } else {
                    startCamera()
                    mPicChsDialog!!.dismiss()
                }
            }
        })
        picText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startPic()
                mPicChsDialog!!.dismiss()
            }
        })
        cancelText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mPicChsDialog!!.dismiss()
            }
        })
    }

    /**
     * Opens the multi-select gallery with the current selection preloaded, and the result arrives
     * as CHOOSE_REQUEST. Any exception thrown while launching is caught and nothing else happens.
     */
    private fun startPic(){
        try {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .compress(true)// 是否压缩
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .selectionMedia(mMediaList)// 是否传入已选图片
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(1024)// 小于该大小的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
        }catch (e:Exception){
        }
    }

    /**
     * Launches the camera with cropping enabled and returns through the same CHOOSE_REQUEST code
     * as the gallery, so its result also replaces mMediaList.
     */
    private fun startCamera(){
        try {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .minSelectNum(1)// 最小选择数量
                    .previewImage(true)// 是否可预览图片
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .selectionMedia(mMediaList)// 是否传入已选图片
                    .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(1024)// 小于该大小的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
        }catch (e:Exception){
        }
    }

    /**
     * Rebuilds the whole image area from mMediaList. Old views are removed, the view model's
     * upload list is cleared and refilled in the same order, and thumbnails are placed three per
     * row. For example, four images give a full row and a second row holding the fourth image and
     * the add tile; three images put the add tile on a new row; nine show no add tile and zero
     * show nothing.
     */
    private fun showSelImgView(){
        mBindView?.llayoutImg?.removeAllViews();
        var index = 0;
        var layout: LinearLayout? = null
        mViewModel?.upLoadImgList?.clear()
        for (loc in mMediaList){
            //压缩失败直接使用原图
            val file = if (loc.compressPath != null) File(loc.compressPath) else File(loc.path)
            mViewModel?.upLoadImgList?.add(file)
            // A new horizontal row starts at indices 0, 3 and 6.
            if (index % 3 ==0){
                layout = LinearLayout(context)
                layout?.orientation = LinearLayout.HORIZONTAL
                val param = LinearLayout.LayoutParams(-1,-2)
                param.bottomMargin = DisplayUtils.dipToPxInt(context, 5f)
                layout?.layoutParams = param
                mBindView?.llayoutImg?.addView(layout)
            }
            val itemLayout = FrameLayout(context)
            val itemParams = LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(context, IMG_SIZE), DisplayUtils.dipToPxInt(context, IMG_SIZE))
            if (index + 1 != 0){
                itemParams.rightMargin = DisplayUtils.dipToPxInt(context, 5f)
            }
            itemLayout.layoutParams = itemParams

            val imageView = ImageView(context)
            imageView.layoutParams = FrameLayout.LayoutParams(DisplayUtils.dipToPxInt(context, IMG_SIZE), DisplayUtils.dipToPxInt(context, IMG_SIZE))
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this).load(loc.path).into(imageView)
            // Copied per item so each preview click opens at that image's own position.
            var position = index
            imageView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mMediaList)
                }
            })

            var deleteView = ImageView(context)
            val deleteParam = FrameLayout.LayoutParams(DisplayUtils.dipToPxInt(context, 20f), DisplayUtils.dipToPxInt(context, 20f))
            deleteParam.topMargin = DisplayUtils.dipToPxInt(context, 4f)
            deleteParam.rightMargin = DisplayUtils.dipToPxInt(context, 4f)
            deleteParam.gravity = Gravity.RIGHT
            deleteView.layoutParams = deleteParam

            deleteView.background = resources.getDrawable(R.drawable.forums_delete_img)
            // The tag stores this item's index. Every deletion rebuilds all views, so tags are
            // renumbered and stay in step with mMediaList.
            deleteView.setTag(index)
            deleteView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    var index = v!!.getTag() as Int
                    mMediaList.removeAt(index)
                    showSelImgView()
                }
            })

            itemLayout.addView(imageView)
            itemLayout.addView(deleteView)

            layout!!.addView(itemLayout);
            index++
        }
        /**
         * 添加图标
         */
        if (mMediaList.size!=9&&mMediaList.size!=0){
            // A full last row needs a fresh row for the tile. This row gets no layout params or
            // bottom margin, unlike rows created in the loop.
            if (mMediaList.size%3==0){
                layout = LinearLayout(context)
                layout?.orientation = LinearLayout.HORIZONTAL
                mBindView?.llayoutImg?.addView(layout)
            }
            var addImg = View(context)
            addImg.background = ThemeUtil.getAttrDrawable(context, ForumsAttrs.forumsAddImg)
            addImg.layoutParams = LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(context, IMG_SIZE), DisplayUtils.dipToPxInt(context, IMG_SIZE))
            layout!!.addView(addImg)
            addImg.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Tapping the tile hands control to the view model rather than opening the
                    // photo dialog directly.
                    mViewModel?.onClickAddTopic(v!!)
                }
            })
        }
    }

    /**
     * 设置插入的图片在文本的下方
     */
    private fun setSelImgMargin(){
        // Places the image area below the visible text plus one spare line. The line count is at
        // least one and at most maxLines. For example, 3 lines of 40 px give 120, plus 40 for the
        // spare line, so the top margin becomes 160 px plus imgMargin converted to pixels.
        var lineCount = mBindView!!.edtComment.lineCount
        if (lineCount==0)
            lineCount=1
        if (lineCount>mBindView!!.edtComment.maxLines){
            lineCount=mBindView!!.edtComment.maxLines
        }
        val textHeight = lineCount*mBindView!!.edtComment.lineHeight
        val defHeight = textHeight+mBindView!!.edtComment.lineHeight
        val layoutParams = mBindView!!.llayoutImg.layoutParams as FrameLayout.LayoutParams
        if (layoutParams.topMargin==defHeight+imgMargin.toInt()){
            return
        }
        layoutParams.topMargin = defHeight+DisplayUtils.dipToPxInt(context, imgMargin)
        mBindView!!.llayoutImg.requestLayout()
    }

    private fun setUpEmojiPopup() {
        // The popup is attached to the root view and bound to the comment field, so chosen emoji
        // go into that field.
        emojiPopup = EmojiPopup.Builder
                .fromRootView(mBindView?.root)
                .build(mBindView!!.edtComment);
    }
}
