// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: result of init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
