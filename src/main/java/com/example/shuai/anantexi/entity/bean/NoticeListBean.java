/*
 * Reply wrapper listing notices, each NoticeData giving an int id and content text; with no
 * setters values come only reflectively, and data can be null.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class NoticeListBean {

    private int status;
    private String message;
    private List<NoticeData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NoticeData> getData() {
        return data;
    }

    public static class NoticeData {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
