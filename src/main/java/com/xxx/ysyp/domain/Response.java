/*
 * Holds a generic server reply whose code is compared with Status.SUCCESS to decide success.
 */
package com.xxx.ysyp.domain;

public class Response<T> {
    public int code;
    public String message;
    public T result;

    public boolean isSuccess() {
        return code == Status.SUCCESS.getCode();
    }
}
