// Stand-in for the unpublished Agora eEducation module baseorigin: the envelope of its servers' replies.
package io.agora.baseorigin.network;

public class ResponseBody0<T> {
    public int code;
    public String msg;
    public T data;
}
