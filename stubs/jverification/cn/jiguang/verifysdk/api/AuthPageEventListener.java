// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: events of the authorization page (1 closed, 2 shown, 6 box ticked, 7 box unticked, 8 login pressed).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
