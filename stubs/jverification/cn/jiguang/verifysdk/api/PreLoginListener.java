// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: result of preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
