/*
 * Holds one evaluation tag with its id, title and score, plus a checked flag toggled through
 * setChecked; a new instance has a null title, zero numbers and checked false.
 */
package com.example.shuai.anantexi.entity;

public class EvaluateTagEntity {

    private int id;
    private String title;
    private int score;
    private boolean checked;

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

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
