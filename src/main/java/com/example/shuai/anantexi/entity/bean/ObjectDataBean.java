/*
 * Carries a fare breakdown result: a status code, a message and a boolean flag around one
 * ObjectData. ObjectData lists an order's mileage and duration, its fee parts, a minimum amount
 * with a flag, and info, real, reward, other and tip amounts. All amounts are text and only
 * stored; no total, minimum comparison or rounding happens here. Both classes implement
 * Serializable, so the result can be written out or passed where a Serializable is required.
 */
package com.example.shuai.anantexi.entity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; changing
 * members changes that id and stops copies serialized earlier from being read.
 */
public class ObjectDataBean implements Serializable{

    private String message;
    private boolean rel;
    private int status;
    /**
     * Null until setData runs.
     */
    private ObjectData data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRel() {
        return rel;
    }

    public void setRel(boolean rel) {
        this.rel = rel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ObjectData getData() {
        return data;
    }

    public void setData(ObjectData data) {
        this.data = data;
    }
    /**
     * Non-static inner class: each instance holds a reference to its enclosing ObjectDataBean and
     * is created as outer.new ObjectData(). Serializing it writes that enclosing bean as well.
     */
    public class ObjectData implements Serializable{

        /**
         * orderNo and times are text here, unlike the long and int used in the order-detail
         * classes.
         */
        private String orderNo;
        private String mile;
        private String times;
        private String orderAmount;
        private String mileAmount;
        private String timeAmount;
        /**
         * orderMinLimitAmount and minLimitAmountFlag are set independently; nothing here derives
         * the flag from the amounts, and setting one leaves the other unchanged.
         */
        private String orderMinLimitAmount;
        /**
         * Reads false when never set.
         */
        private boolean minLimitAmountFlag;
        /**
         * These five amounts have no stated relation to orderAmount in this class. Any total must
         * parse each one, as in new BigDecimal(realAmount).add(new BigDecimal(tipAmount)), and an
         * unset one is null, which BigDecimal rejects.
         */
        private String infoAmount;
        private String realAmount;
        private String rewardAmount;
        private String otherAmount;
        private String tipAmount;

        public String getOtherAmount() {
            return otherAmount;
        }

        public void setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getMileAmount() {
            return mileAmount;
        }

        public void setMileAmount(String mileAmount) {
            this.mileAmount = mileAmount;
        }

        public String getTimeAmount() {
            return timeAmount;
        }

        public void setTimeAmount(String timeAmount) {
            this.timeAmount = timeAmount;
        }

        public String getOrderMinLimitAmount() {
            return orderMinLimitAmount;
        }

        public void setOrderMinLimitAmount(String orderMinLimitAmount) {
            this.orderMinLimitAmount = orderMinLimitAmount;
        }

        /**
         * The boolean getter uses the get prefix rather than is; JavaBeans introspection still
         * accepts it and reports the property as minLimitAmountFlag.
         */
        public boolean getMinLimitAmountFlag() {
            return minLimitAmountFlag;
        }

        public void setMinLimitAmountFlag(boolean minLimitAmountFlag) {
            this.minLimitAmountFlag = minLimitAmountFlag;
        }

        public String getInfoAmount() {
            return infoAmount;
        }

        public void setInfoAmount(String infoAmount) {
            this.infoAmount = infoAmount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }
    }
}
