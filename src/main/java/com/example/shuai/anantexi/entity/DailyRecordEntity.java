/*
 * Read-only holder with no setters or constructor, so its four fields can only be filled
 * reflectively; amount and createDate stay text.
 */
package com.example.shuai.anantexi.entity;

/**
 * One balance record; direction 1 is money in, 2 money out.
 */
public class DailyRecordEntity {

    private int balanceEventType;
    private String amount;
    private int direction;
    private String createDate;

    public int getBalanceEventType() {
        return balanceEventType;
    }

    public String getAmount() {
        return amount;
    }

    public int getDirection() {
        return direction;
    }

    public String getCreateDate() {
        return createDate;
    }
}
