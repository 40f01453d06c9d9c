package com.example.shuai.anantexi.entity;

/**
 * A frequently asked question (title) with its answer (content).
 */
public class MainAskEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
