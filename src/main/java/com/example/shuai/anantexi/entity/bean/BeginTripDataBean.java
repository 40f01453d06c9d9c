package com.example.shuai.anantexi.entity.bean;

/**
 * data is the track id of the begun trip, as text.
 */
public class BeginTripDataBean {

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
