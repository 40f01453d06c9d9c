/*
 * Reply wrapper whose data is the list of questions with answers; with no setters, fields are set
 * reflectively and data may be null.
 */
package com.example.shuai.anantexi.entity.bean;

import com.example.shuai.anantexi.entity.MainAskEntity;
import java.util.List;

public class AskBean {

    private int status;
    private String message;
    private List<MainAskEntity> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MainAskEntity> getData() {
        return data;
    }
}
