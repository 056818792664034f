// Stand-in for the sdk3rd social SDK's success-only share callback.
package ezy.sdk3rd.social.sdk;

public interface OnSucceed<T> {
    void onSucceed(T result);
}
