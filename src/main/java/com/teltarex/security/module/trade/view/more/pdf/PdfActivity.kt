/*
 * Shows a PDF in a WebView through the bundled pdf.js viewer after caching it in app-private
 * storage, and offers saving a copy to shared storage, sharing, and, when an id is passed, mailing
 * a statement. Callers start it through the companion's navTo variants, which pack url, title,
 * name and file-name extras that initEventAndData reads back. initEventAndData builds the top bar,
 * hashes the url into a cache path, and either loads the cached file or calls downloadPdf.
 * downloadPdf writes the body through PdfResponseMapper on an io thread, sends progress to the
 * handler, and reloads the viewer only for the cache path. onDestroy drops queued progress
 * messages and can delete the cache file.
 */
package com.teltarex.security.module.trade.view.more.pdf

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.module_base.AppBridge
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.databinding.PdfBinding
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.selfmedia.web.ShareContent
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.utils.Md5Utils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ShareUtil
import com.teltarex.security.utils.StorageUtils
import com.teltarex.security.widget.FontTextView
import com.teltarex.security.widget.NavigationBar
import com.teltarex.security.widget.ProgressResponseBody2
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.net.MalformedURLException
import okhttp3.ResponseBody

/**
 *
 * @常用PDF查看
 */
class PdfActivity : DatabindingActivity<PdfBinding>() {
    /**
     * Remote address of the PDF; every download in downloadPdf fetches this url, whichever target
     * path is given.
     */
    private var pdfUrl: String? = null
    /**
     * Last percentage from the progress callback, 0 to 100; the handler shows it and onDestroy
     * checks it for 100.
     */
    private var mProgress: Int = 0
    /**
     * Cache file under filesDir named by the url hash; downloadPdf compares its target path
     * against this to tell a cache load from a save to disk.
     */
    private var pdfPath: String? = null
    private var pdfName: String? = null
    /**
     * Name used for the copy saved to shared storage; it differs from the hashed name used for the
     * cache file.
     */
    private var fileName: String? = null
    private var h5Url: String? = null
    private var successMsg: String? = null
    private var mTitle: String? = null
    private var shareUtil: ShareUtil? = null
    /**
     * Image sent with shares; initEventAndData replaces it based on AppBridge.isAlternateBrand().
     */
    private var imgUrl = "https://static.stockapp.example/avatar%20%281%29111.png"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag from the launching intent is in place when the
        // base class's onCreate runs.
        themeEnabled = intent.getBooleanExtra("support_theme", false)
        super.onCreate(savedInstanceState)

    }

    override fun getLayout(): Int {
        return R.layout.lm_activity_pdf
    }

    override fun initEventAndData() {
        initView()
        shareUtil = ShareUtil.getInstance(this)
        mTitle = intent.getStringExtra("string")
        // Titles containing "A股公告" get the custom bar in rlPdf and hide the NavigationBar; all
        // other titles use the NavigationBar's refresh and right-text slots.
        if (mTitle?.contains("A股公告") == true) {
            binding.tvDownload.text = "下载"
            binding.navigationBar.visibility = View.GONE
            binding.rlPdf.visibility = View.VISIBLE
            binding.rlPdf.setBackgroundColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_toolbar_color))
            binding.ivBack.setOnClickListener { finish() }
            // Refresh downloads into pdfPath again, so the viewer reloads and the progress bar
            // updates.
            binding.ivRefresh.setOnClickListener { downloadPdf(pdfPath!!, false) }
            binding.ivSearch.setOnClickListener { SearchActivity.start(mContext) }
            binding.tvDownload.setOnClickListener { showDownLoadDialog() }
        } else {
            val titleTv: TextView = binding.root.findViewById(R.id.tvTitle)
            val back: ImageView = binding.root.findViewById(R.id.imageBack)
            back.setOnClickListener { _ -> finish() }

            binding.navigationBar.setRefreshVisibility(View.VISIBLE)
            binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
                override fun onRefresh() {
                    downloadPdf(pdfPath!!, false)
                }
            })

            binding.navigationBar.setTvRightText("下载")
            binding.navigationBar.setTvRightVisibility(View.VISIBLE)
            binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lm_download, 0)
            binding.navigationBar.setOnRightTextClickListener(object : NavigationBar.OnRightTextClickListener {
                override fun onRightTextClick() {
                    showDownLoadDialog()
                }
            })
        }
        pdfName = intent.getStringExtra("name")
        pdfUrl = intent.getStringExtra("url")
        h5Url = intent.getStringExtra("h5_url")
        fileName = intent.getStringExtra("file_name")
        successMsg = intent.getStringExtra("message")
        val openId = intent.getStringExtra("id")
        // The mail button is added only when an id extra is present and the title does not contain
        // "公告"; navToWithEmail is the only launcher here that sets the id.
        if (!TextUtils.isEmpty(openId) && mTitle?.contains("公告") != true) {
            val view = LayoutInflater.from(this.mContext).inflate(R.layout.lm_send_email, null, false)
            binding.navigationBar.addLeftView(view)
            val imageSend: ImageView = view.findViewById(R.id.imageSend)
            val tvSend: TextView = view.findViewById(R.id.tvSend)
            imageSend.setOnClickListener { sendEmail(openId!!) }
            tvSend.setOnClickListener { sendEmail(openId!!) }
        }
        pdfUrl.let {
            // Returning here leaves initEventAndData entirely, so the share and right-margin setup
            // below is skipped when no url was passed.
            if (TextUtils.isEmpty(pdfUrl) || pdfUrl == null) return
            val path = Uri.parse(pdfUrl)
            val fileName = Md5Utils.getMD5(path.scheme + "://" + path.host + path.path)
            mTitle = intent.getStringExtra("string")
            (findViewById<View>(R.id.tvTitle) as FontTextView).text = mTitle
            pdfPath = filesDir.absolutePath + File.separator + fileName + ".pdf"
            val file = File(pdfPath)
            try {
                // A cached copy is opened directly without any network call; otherwise the file is
                // downloaded first and onDownloaded loads it into the viewer.
                if (file.exists()) {
                    binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + pdfPath)
                } else {
                    downloadPdf(pdfPath!!, false)
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        imgUrl = if (AppBridge.isAlternateBrand())
            "https://static.stockapp.example/default_fengaixiang.png"
        else
            "https://static.stockapp.example/avatar%20%281%29111.png"

        if (!TextUtils.isEmpty(pdfName)) {
            // Sharing is only wired when a name extra is present; the h5 url is shared when one
            // was passed, else the PDF url itself.
            binding.navigationBar.setShareClick(View.OnClickListener { view ->
                val url1 = pdfUrl
                val shareContent = ShareContent(h5Url ?: url1, imgUrl, mTitle, "-1", pdfName)
                shareUtil?.share2(shareContent)
            })
            // The right text is pushed 80 dp in when the share control is wired and 50 dp in
            // otherwise.
            binding.navigationBar.setTvRightMarginRight(DisplayUtils.dipToPxIntNoContext(80f))
        } else {
            binding.navigationBar.setTvRightMarginRight(DisplayUtils.dipToPxIntNoContext(50f))
        }
    }

    /**
     * Progress callbacks come from the thread reading the response, so they post message 1 here to
     * touch the progress views on the main thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                binding.progressBar.setProgress(mProgress)
                binding.tvLoading.text = "当前下载进度:" + mProgress + "%"
            }
        }
    }

    /**
     * Asks the user to confirm, then requests write permission, and only on grant saves a copy
     * outside the cache.
     */
    private fun showDownLoadDialog() {
        val simpleDialogFragment = SimpleDialogFragment.newInstance(getString(R.string.lm_check_download, mTitle), getString(R.string.lm_cancel), getString(R.string.lm_confirm))
        simpleDialogFragment.setListener(object : SimpleDialogFragment.ButtonListener {
            override fun onCancel() {
                simpleDialogFragment.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                simpleDialogFragment.dismissAllowingStateLoss()
                RxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { onPermissionResult(it) }
            }

            /**
             * 读写权限,去下载
             */
            fun onPermissionResult(aBoolean: Boolean?) {
                if (aBoolean!!) {
                    var path: String? = ""
                    // Target is the shared folder plus the file_name extra; because it differs
                    // from pdfPath, this download neither moves the progress bar nor reloads the
                    // viewer.
                    path = StorageUtils.getFolderPath() + File.separator + fileName + ".pdf"
                    downloadPdf(path, true)
                    // The save-location text is shown right away, before the download has
                    // finished.
                    binding.tvLoading.text = getString(R.string.lm_save_catalogue, "电子" + mTitle, path)
                } else {
                    ToastUtils.showToastResource(mContext, R.string.lm_hint_permissions_write)
                }
            }
        })
        simpleDialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
    }

    /**
     * 下载文件保存
     */
    private fun downloadPdf(path: String, isToDisk: Boolean) {
        // Each call builds a new service bound to this listener, so progress is tracked per
        // download.
        val downloadService = ApiClient.getInstance().getProgressService(object : ProgressResponseBody2.ProgressListener {
            override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                if (path == pdfPath) {
                    // Bytes are scaled before dividing to keep the fraction; 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.
                    mProgress = ((bytesRead * 100).toFloat() / contentLength).toInt()// 0到100
                    handler.sendEmptyMessage(1)
                }
            }
        })

        addSubscribe(downloadService.downloadPdf(pdfUrl!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(PdfResponseMapper(path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<String?>() {
                    override fun onNext(result: String?) {
                        onDownloaded(result)
                    }

                    override fun onError(e: Throwable) {
                        // Failures are reported only for saves to disk; a failed cache download
                        // stays silent.
                        if (isToDisk) {
                            ToastUtils.showToast(mContext, "下载失败")
                        }
                    }

                    override fun onComplete() {}

                    /**
                     * 下载成功,地址
                     */
                    fun onDownloaded(result: String?) {
                        if (isToDisk) {
                            ToastUtils.showToast(mContext, getString(R.string.lm_save_catalogue, "电子" + mTitle, path))
                        }
                        binding.tvLoading.setText(getString(R.string.lm_save_catalogue, "电子" + mTitle, path))
                        // Only a finished download into the cache path reloads the viewer; the
                        // saved disk copy is not opened.
                        if (!TextUtils.isEmpty(path) && path == pdfPath)
                            binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path)
                    }
                })
        )
    }

    /**
     * Asks the order service to send the statement for this id; code 0 shows the message extra,
     * any other code shows the server's msg_cn, and errors show nothing.
     */
    private fun sendEmail(openId: String) {
        val client = ApiClient.getInstance()
        addSubscribe(client.getOrderService().sendStatement(openId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<BaseResult<JsonElement>>() {
                    override fun onNext(baseResult: BaseResult<JsonElement>) {
                        handleResult(baseResult)
                    }

                    fun handleResult(baseResult: BaseResult<JsonElement>) {
                        if (baseResult.code == 0)
                            ToastUtils.showToast(mContext, successMsg)
                        else {
                            ToastUtils.showToast(mContext, baseResult.msg_cn)
                        }
                    }

                    override fun onError(e: Throwable) {}
                }))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        val settings = binding.webView.settings
        // The pdf.js viewer is a local HTML page that needs JavaScript and file access to read the
        // PDF given in its file parameter.
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        // The two file-URL settings exist from API 16; file pages may read other file URLs but not
        // other origins.
        if (Build.VERSION.SDK_INT >= 16) {
            settings.allowFileAccessFromFileURLs = true
            settings.allowUniversalAccessFromFileURLs = false
        }
    }

    /**
     * Writes the response body to the given path and passes on the string StorageUtils returns;
     * declared to throw so a write failure reaches onError.
     */
    class PdfResponseMapper(private val path: String) : Function<ResponseBody, String> {
        @Throws(Exception::class)
        override fun apply(t: ResponseBody): String {
            return StorageUtils.writeBodyToFile(path, t)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareUtil?.clear()
        // Removes queued progress messages so the handler does not touch the binding after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        // The cache file is deleted unless the last progress report reached 100, which includes a
        // visit that only opened an existing cache copy, since mProgress then stays 0.
        if (mProgress != 100) {
            val file = File(pdfPath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    companion object PdfNavigator {
        /* The object and navTo under the names other callers use. */
        @JvmField
        val navigator = this

        @JvmStatic
        fun start(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String) =
            navTo(context, pdfUrl, title, pdfName, fileName)

        /**
         * Passes supportTheme through navToWithTheme, which onCreate reads before setting up the
         * theme.
         */
        @JvmStatic
        fun start(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String, supportTheme: Boolean) =
            navToWithTheme(context, pdfUrl, title, pdfName, fileName, supportTheme)

        /**
         * 跳转到PdfActivity
         *
         * @param context    上下文
         * @param pdfUrl     文件地址
         * @param title      标题
         * @param pdfName    文件名字
         * @param fileName   下载文件名字
         */
        fun navTo(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String) {
            // A url that is empty or only whitespace shows a no-file toast and starts nothing.
            if (TextUtils.isEmpty(pdfUrl) || TextUtils.isEmpty(pdfUrl.trim())) {
                ToastUtils.showToast(context, context.getString(R.string.lm_no_file))
                return
            }
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("string", title)
            intent.putExtra("name", pdfName)
            intent.putExtra("file_name", fileName)
            context.startActivity(intent)
        }

        /**
         * 跳转到PdfActivity
         *
         * @param context    上下文
         * @param pdfUrl     文件地址
         * @param title      标题
         * @param pdfName    文件名字
         * @param fileName   下载文件名字
         */
        fun navToWithH5(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String, h5Url: String) {
            if (TextUtils.isEmpty(pdfUrl) || TextUtils.isEmpty(pdfUrl.trim())) {
                ToastUtils.showToast(context, context.getString(R.string.lm_no_file))
                return
            }
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("string", title)
            intent.putExtra("name", pdfName)
            intent.putExtra("file_name", fileName)
            // Passes the h5_url extra, which the share action sends in place of the PDF url.
            intent.putExtra("h5_url", h5Url)
            context.startActivity(intent)
        }

        fun navToWithTheme(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String, supportTheme: Boolean) {
            if (TextUtils.isEmpty(pdfUrl) || TextUtils.isEmpty(pdfUrl.trim())) {
                ToastUtils.showToast(context, context.getString(R.string.lm_no_file))
                return
            }
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("string", title)
            intent.putExtra("name", pdfName)
            intent.putExtra("file_name", fileName)
            intent.putExtra("support_theme", supportTheme)
            context.startActivity(intent)
        }

        //带发送邮件
        fun navToWithEmail(context: Context, pdfUrl: String, title: String, pdfName: String, fileName: String, openId: String, message: String) {
            if (TextUtils.isEmpty(pdfUrl) || TextUtils.isEmpty(pdfUrl.trim())) {
                ToastUtils.showToast(context, context.getString(R.string.lm_no_file))
                return
            }
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("string", title)
            intent.putExtra("name", pdfName)
            intent.putExtra("file_name", fileName)
            // The id turns on the mail button, and the message is the toast shown after a
            // successful send.
            intent.putExtra("id", openId)
            intent.putExtra("message", message)
            context.startActivity(intent)
        }
    }
}
