// Stand-in for Aliyun Sophix's PatchLoadStatusListener (com.taobao.sophix, not served): told how a
// patch query or load went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
