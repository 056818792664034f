/*
 * Generic response body that adds a typed data field to ResponseBody0, whose own type parameter is
 * fixed to String.
 */
package io.agora.education.service.bean;

import io.agora.baseorigin.network.ResponseBody0;

/****************************************
 * 功能说明: 网络请求返回结果体
 ****************************************/
public class ResponseBody<T> extends ResponseBody0<String> {
    public T data;
}
