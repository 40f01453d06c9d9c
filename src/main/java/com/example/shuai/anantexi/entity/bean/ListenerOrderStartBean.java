/*
 * Reply carrying only a status and message, with no data payload.
 */
package com.example.shuai.anantexi.entity.bean;

public class ListenerOrderStartBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
