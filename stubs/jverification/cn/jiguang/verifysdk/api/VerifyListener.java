// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: result of getToken and loginAuth (the token, or a message).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
