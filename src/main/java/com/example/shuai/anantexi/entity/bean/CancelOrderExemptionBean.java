/*
 * Reply wrapper whose data holds one exemption flag; a missing data object leaves getData null,
 * and an unset flag reads as false.
 */
package com.example.shuai.anantexi.entity.bean;

public class CancelOrderExemptionBean {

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

        private boolean exemption;

        public boolean isExemption() {
            return exemption;
        }
    }
}
