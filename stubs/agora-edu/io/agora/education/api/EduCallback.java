// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): the answer of an asynchronous call.
package io.agora.education.api;

import io.agora.education.api.base.EduError;

public interface EduCallback<T> {
    void onSuccess(T res);

    void onFailure(EduError error);
}
