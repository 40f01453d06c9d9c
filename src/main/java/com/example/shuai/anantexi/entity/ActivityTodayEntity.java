/*
 * Holds the title, date and num text of one entry plus a today flag; every field goes through a
 * plain getter and setter with no checks, so unset strings stay null and today stays false.
 */
package com.example.shuai.anantexi.entity;

public class ActivityTodayEntity {

    private String title;
    private String date;
    private String num;
    private boolean today;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
