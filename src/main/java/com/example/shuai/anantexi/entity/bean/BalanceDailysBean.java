/*
 * Holds a daily balance result: a status code, a message and a boolean flag around one DataBean.
 * The DataBean keeps an id, a day tag, an income amount beside base, reward and other amounts, and
 * that day's DailyRecordEntity list. Values are only stored; no total is computed or checked here.
 */
package com.example.shuai.anantexi.entity.bean;

import com.example.shuai.anantexi.entity.DailyRecordEntity;

import java.util.List;

public class BalanceDailysBean {

    /**
     * Null until setData runs.
     */
    private DataBean data;
    private String message;
    private boolean rel;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isRel() {
        return rel;
    }

    public void setRel(boolean rel) {
        this.rel = rel;
    }

    /**
     * Static nested class, unlike the inner payload classes elsewhere in this package. It can be
     * created with new BalanceDailysBean.DataBean() without an outer instance and holds no
     * reference to one.
     */
    public static class DataBean {

        private int id;
        private int dayTag;
        /**
         * Amounts are strings, and nothing here checks incomeAmount against the other parts; any
         * arithmetic must parse them first, and an unset one is null.
         */
        private String incomeAmount;
        private String baseAmount;
        private String rewardAmount;
        private String otherAmount;
        /**
         * The getter returns the stored list itself, so changes made through it show up in this
         * bean; the list is null until set.
         */
        private List<DailyRecordEntity> dailyRecords;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDayTag() {
            return dayTag;
        }

        public void setDayTag(int dayTag) {
            this.dayTag = dayTag;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(String baseAmount) {
            this.baseAmount = baseAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getOtherAmount() {
            return otherAmount;
        }

        public void setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
        }

        public List<DailyRecordEntity> getDailyRecords() {
            return dailyRecords;
        }

        public void setDailyRecords(List<DailyRecordEntity> dailyRecords) {
            this.dailyRecords = dailyRecords;
        }


    }
}
