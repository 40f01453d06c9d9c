/*
 * Reply wrapper whose data is a string array, which stays null, not empty, if never filled.
 */
package com.example.shuai.anantexi.entity.bean;

public class StringsDataBean {

    private int status;
    private String message;
    private String[] data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String[] getData() {
        return data;
    }
}
