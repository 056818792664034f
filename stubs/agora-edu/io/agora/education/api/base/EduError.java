// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): why a classroom call failed (its type, message and HTTP status).
package io.agora.education.api.base;

public class EduError {
    private final int type;
    private final String msg;
    private final int httpError;

    public EduError(int type, String msg) {
        this(type, msg, 0);
    }

    public EduError(int type, String msg, int httpError) {
        this.type = type;
        this.msg = msg;
        this.httpError = httpError;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public int getHttpError() {
        return httpError;
    }
}
