/*
 * Reply wrapper whose data is a plain TodayActivityEntity list, without the paging fields that
 * TodayActivityBean has.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class TodayRewardBean {

    private int status;
    private String message;
    private List<TodayActivityEntity> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TodayActivityEntity> getData() {
        return data;
    }
}
