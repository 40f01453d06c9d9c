package com.example.shuai.anantexi.entity.bean;

/**
 * Payload of a transparent push message.
 */
public class PushMsgBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
