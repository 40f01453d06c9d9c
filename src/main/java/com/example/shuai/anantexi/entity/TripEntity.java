/*
 * Holds one trip row: date, start and end places, money, time, status and orderNo, all as text,
 * plus an int visibility; every field has a plain getter and setter with no checks.
 */
package com.example.shuai.anantexi.entity;

public class TripEntity {

    private String date;
    /**
     * visibility is an int, not a boolean, and no range is enforced on it here.
     */
    private int visibility;
    private String start;
    private String end;
    private String money;
    private String time;
    private String status;
    /**
     * orderNo is a String here, while OrderStatusChangeBean.DataBean keeps it as a long, so
     * matching the two needs a conversion.
     */
    private String orderNo;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
