/*
 * Reply wrapper whose data lists car colours, each an int colorId with its colorName; fields have
 * no setters, so an absent list stays null.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class CarColorsBean {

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

        private int colorId;
        private String colorName;

        public int getColorId() {
            return colorId;
        }

        public String getColorName() {
            return colorName;
        }
    }
}
