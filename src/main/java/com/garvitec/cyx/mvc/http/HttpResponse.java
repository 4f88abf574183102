package com.garvitec.cyx.mvc.http;

/**
 * Answer wrapper: result ("1" = success), msg and the data itself.
 */
public class HttpResponse<T> {

    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
