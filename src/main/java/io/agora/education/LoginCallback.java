package io.agora.education;

/**
 * The outcome of logging in to the classroom's message service.
 */
public interface LoginCallback {
    void onSuccess(Object res);

    void onFailure(Throwable throwable);
}
