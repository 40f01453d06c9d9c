/*
 * Holds one driver message: id, title, date, message and intro. MessageItemBindingImpl reads
 * title, date and message into a row's three TextViews, so a null field there reaches its TextView
 * as null text.
 */
package com.example.shuai.anantexi.entity;

public class MainDriverMsgEntity {

    private int id;
    private String title;
    private String date;
    private String message;
    private String intro;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
