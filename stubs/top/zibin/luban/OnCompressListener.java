// Stand-in for Luban's OnCompressListener (top.zibin.luban, not served): told on the main thread when
// a compression starts, and given the compressed file or the failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
