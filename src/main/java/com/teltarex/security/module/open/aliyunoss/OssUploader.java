/*
 * Uploads one local file to Alibaba Cloud OSS with temporary STS credentials and reports the
 * outcome to the UploadCallback given at construction. Each upload call builds a new credential
 * provider, client configuration and OSSClient, and stores them in the fields. It then starts an
 * asynchronous put and waits on the task, so the call blocks its thread until the upload ends. On
 * success the caller gets a public URL built from the bucket and object key; on failure it gets a
 * short message. Both callbacks carry the caller's tag, so results can be matched to requests.
 */
package com.teltarex.security.module.open.aliyunoss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 描述： 阿里云图片上传管理类
 */
public class OssUploader {

    /**
     * These three fields are rebuilt on every upload call, so credentials, endpoint and timeouts
     * come from the latest call's arguments.
     */
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS ossClient;
    /**
     * Set once in the constructor and shared by every upload made through this instance; the tag
     * argument is what tells their results apart.
     */
    private UploadCallback callback;
    public interface UploadCallback {
        /**
         * 上传成功回调
         * @param url 文件url
         * @param tag 标识
         */
        void onUploadSuccess(String url, String tag);

        /**
         * 上传失败回调
         * @param msg 失败消息
         * @param tag 标识
         */
        void onUploadFailure(String msg, String tag);
    }

    /**
     * The callback is used from the SDK's completion handler, so its methods run wherever the SDK
     * delivers results, not necessarily on the caller's thread.
     */
    public OssUploader(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 开始上传
     * @param mContext 上下文
     * @param accessKeyId STS(SessionToken服务) 授权
     * @param accessKeySecret STS(SessionToken服务) 授权
     * @param securityToken STS(SessionToken服务) 授权
     * @param endpoint 所属地域
     * @param bucketName 存储空间名称
     * @param objectKey 文件objectKey(存储路径+文件名称)
     * @param localPath 本地图片路径
     * @param tag 标识
     */
    public void upload(
            Context mContext,
            String accessKeyId,
            String accessKeySecret,
            String securityToken,
            String endpoint,
            final String bucketName,
            final String objectKey,
            String localPath,
            String tag) {
        // STS(SessionToken服务) 授权
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);   // 连接超时15秒
        conf.setSocketTimeout(15 * 1000);   // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        // The client is built per call from this call's endpoint and STS provider, so changing the
        // timeouts or retry count above only affects uploads started later.
        ossClient = new OSSClient(mContext, endpoint, credentialProvider, conf);
        // 创建上传请求
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, localPath);
        //进度监听
        request.setProgressCallback(new OSSProgressCallback() {
            @Override
            public void onProgress(Object o, long l, long l1) {
                reportProgress((PutObjectRequest) o, l, l1);
            }

            public void reportProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        //上传
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // The URL is derived from the bucketName and objectKey captured from this call's
            // arguments, not read from the PutObjectResult.
            @Override
            public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                String urlStr = ossClient.presignPublicObjectURL(bucketName, objectKey);
                // The tag is this call's own parameter captured by the anonymous class, so it
                // names the request that just completed.
                callback.onUploadSuccess(urlStr, tag);
            }

            // Each non-null exception triggers its own onUploadFailure. A client exception reports
            // 网络异常 and also prints its stack trace, while a service exception reports 服务异常.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();

                    callback.onUploadFailure("网络异常", tag);
                }
                if (serviceException != null) {
                    // 服务异常。
                    callback.onUploadFailure("服务异常", tag);
                }
            }
        }).waitUntilFinished();
    }


}
