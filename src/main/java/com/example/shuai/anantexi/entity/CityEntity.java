package com.example.shuai.anantexi.entity;

/**
 * A city (or, in the car type list, a brand). group marks a first-letter header row.
 */
public class CityEntity {

    private String areaName;
    private int areaCode;
    private String firstChar;
    private boolean group;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
