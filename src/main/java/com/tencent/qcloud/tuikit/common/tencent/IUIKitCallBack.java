package com.tencent.qcloud.tuikit.common.tencent;

/**
 * IM Kit回调接口类
 */
public interface IUIKitCallBack {

    /**
     * 操作成功
     *
     * @param data 操作结果数据
     */
    void onSuccess(Object data, int type);

    /**
     * Variant of onSuccess that also passes an fid along with data and type.
     */
    void onSuccess(Object data, int fid, int type);

    /**
     * 操作失败
     *
     * @param module   出错的module
     * @param errCode  错误码
     * @param errorMsg 错误信息
     */
    void onError(String module, int errCode, String errorMsg, int type);


}
