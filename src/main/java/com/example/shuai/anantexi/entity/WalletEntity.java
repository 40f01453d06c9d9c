/*
 * Holds one wallet row with title, money and date text and two flags. Being Serializable, a row
 * can be passed whole; no serialVersionUID is declared, so changing the fields changes the
 * computed one.
 */
package com.example.shuai.anantexi.entity;

import java.io.Serializable;

/**
 * One wallet row. isDate marks a date header row; canDetails lets the row open its details.
 */
public class WalletEntity implements Serializable {

    private String title;
    private String money;
    private String date;
    private boolean isDate;
    private boolean canDetails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isDate() {
        return isDate;
    }

    public boolean isCanDetails() {
        return canDetails;
    }

    public void setCanDetails(boolean canDetails) {
        this.canDetails = canDetails;
    }
}
