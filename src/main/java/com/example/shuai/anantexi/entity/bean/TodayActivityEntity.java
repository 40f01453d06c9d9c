/*
 * Holds one reward activity with id, title, begin and end times, content, notes, a creation date
 * and an int activityStatus. It is Serializable, so it can be passed whole between screens.
 */
package com.example.shuai.anantexi.entity.bean;

import java.io.Serializable;

/**
 * A reward activity. createDate comes as "yyyy-MM-dd HH:mm:ss"; activityStatus 2 is shown in the
 * second style.
 */
public class TodayActivityEntity implements Serializable {

    private String id;
    private String title;
    private String beginTime;
    private String endTime;
    private String content;
    private String notes;
    private String createDate;
    private int activityStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getNotes() {
        return notes;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * createDate is the only field with a setter, so it alone can be replaced after the rest are
     * filled reflectively.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getActivityStatus() {
        return activityStatus;
    }
}
