package com.example.shuai.anantexi.entity;

/**
 * A date picked for a field; type tells which field.
 */
public class TimeEntity {

    private int type;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
