/*
 * Downloads a PDF through a progress-reporting service and saves it with StorageUtils. Percentages
 * are pushed into mProgress, the saved path is stored in mPdfPath, and isFresh is set so bound
 * views can react once the body has been written.
 */
package com.teltarex.security.module.trade.view.more.pdf

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.text.TextUtils
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.ApiClient
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.StorageUtils
import com.teltarex.security.widget.ProgressResponseBody2
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class PdfViewModel : ViewModel() {
    var mPdfPath = ""
    /**
     * Holds the download percentage. The listener writes it only through a safe call, so no
     * updates happen while it is null.
     */
    var mProgress: MutableLiveData<Int>? = null
    var isFresh = ObservableBoolean()

    /**
     * A download starts only while mProgress is null; the method then returns whatever mProgress
     * holds.
     */
    fun getProgress(pdfUrl: String, pdfName: String): LiveData<Int>? {
        if (mProgress == null) {
            downloadPdf(pdfUrl, pdfName)
        }

        return mProgress
    }

    private lateinit var mDisposable: Disposable

    fun downloadPdf(pdfUrl: String, pdfName: String) {
        // Converts bytes to a whole percentage, and assumes a positive contentLength. For example,
        // 512 of 2048 bytes gives 25.
        ApiClient.getInstance().getProgressService(ProgressResponseBody2.ProgressListener { bytesRead, contentLength, done ->
            mProgress?.value = (100 * bytesRead / contentLength).toInt()
        })
                .downloadPdf(pdfUrl)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ViewSubscriber<Any>() {
                    override fun onNext(t: Any) {
                        // Each emitted item is cast to ResponseBody before its bytes are written
                        // to disk.
                        handleResponse(t as ResponseBody)
                    }

                    fun handleResponse(body: ResponseBody) {
                        //将响应字节流写入到文件
                        val path = StorageUtils.writeBodyToFile(pdfName, body)
                        // An empty path leaves any earlier mPdfPath in place.
                        if (!TextUtils.isEmpty(path)) {
                            mPdfPath = path
                        }

                        // This is set after every write attempt, including one that returned an
                        // empty path.
                        isFresh.set(true)
                    }
                })
    }
}
