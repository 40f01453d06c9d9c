package com.example.shuai.anantexi.entity.bean;

import java.util.List;

/**
 * data lists the listening ranges offered, in kilometres as text ("0" means all orders).
 */
public class ListenRangeBean {

    private int status;
    private String message;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
