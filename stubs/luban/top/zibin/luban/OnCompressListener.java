// Stand-in for Luban (top.zibin.luban), the image compressor no registry serves: compression progress.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
