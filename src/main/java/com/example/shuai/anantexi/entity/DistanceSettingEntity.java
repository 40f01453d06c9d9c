/*
 * Holds one range option: text is its label, distance its value, and selected marks the chosen
 * option; all three are plain mutable fields with no checks.
 */
package com.example.shuai.anantexi.entity;

/**
 * A listening range option; distance is in kilometres as text.
 */
public class DistanceSettingEntity {

    private String text;
    private boolean selected;
    private String distance;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
