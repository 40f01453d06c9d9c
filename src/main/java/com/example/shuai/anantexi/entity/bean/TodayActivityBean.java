/*
 * Reply wrapper for a page of activities: pageNow gives the page number and rows a
 * TodayActivityEntity list; no page range is checked, so rows may be empty or null.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class TodayActivityBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageNow;
        private List<TodayActivityEntity> rows;

        public int getPageNow() {
            return pageNow;
        }

        public List<TodayActivityEntity> getRows() {
            return rows;
        }
    }
}
