package com.example.shuai.anantexi.entity.bean;

/**
 * data is text: a token, an uploaded file URL or "true"/"false", as the call gives.
 */
public class EmptyDataBean {

    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
