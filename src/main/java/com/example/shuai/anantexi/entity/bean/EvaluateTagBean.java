/*
 * Reply wrapper listing evaluation tags as id, title and score; it has no checked flag or setters,
 * while EvaluateTagEntity holds the same three fields plus checked.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class EvaluateTagBean {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private int score;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getScore() {
            return score;
        }
    }
}
