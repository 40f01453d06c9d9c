/*
 * Carries one order-detail result: a boolean flag, a message and a numeric status, beside a nested
 * record of the order's addresses, coordinates, fee parts, phone numbers, uid and rating. The
 * outer object reaches the nested one only through data. Both classes only store and return
 * values, with no checks, conversions or totals. Both implement Serializable, so the whole tree
 * can be written to a stream or passed where a Serializable is required.
 */
package com.example.shuai.anantexi.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a member changes that id, and copies serialized before the change can no
 * longer be read.
 */
public class OrderDetailsEntity implements Serializable {

    /**
     * Starts false until set; nothing here ties it to status or message, so each must be read on
     * its own.
     */
    private boolean rel;
    private String message;
    private int status;
    /**
     * Stays null until setData is called, so code reading nested fields must check for null first.
     */
    private OrderDetailsData data;

    public boolean isRel() {
        return rel;
    }

    public void setRel(boolean rel) {
        this.rel = rel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderDetailsData getData() {
        return data;
    }

    public void setData(OrderDetailsData data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each instance holds a hidden reference to an enclosing
     * OrderDetailsEntity. Code outside must create it as outer.new OrderDetailsData(), and
     * serializing it also writes that enclosing object.
     */
    public class OrderDetailsData implements Serializable{

        /**
         * The date is kept as text exactly as given; no format is parsed or checked here.
         */
        private String orderDate;
        /**
         * Held as a long, while the fee push and fare classes in this package keep orderNo as
         * text, so matching them needs Long.parseLong or String.valueOf.
         */
        private long orderNo;
        private String originAddr;
        private String destAddr;
        private int orderStatus;
        /**
         * Every amount field is a String, so sums or comparisons must parse them first, for
         * example new BigDecimal("12.50"); an amount that was never set is null, not zero.
         */
        private String realPayAmount;
        /**
         * Latitude and longitude are stored as text and are never parsed into numbers here.
         */
        private String originLat;
        private String originLng;
        private String mile;
        private String mileAmount;
        private String timeAmount;
        private String orderAmount;
        private String avatarImgUrl;
        private String passengerMobile;
        private String mobile;
        private String baseAmount;
        /**
         * times is an int here but a String in the fee push and fare classes.
         */
        private int times;
        private String destLat;
        private String couponAmount;
        private String parkAmount;
        private String expressAmount;
        /**
         * uid and serviceScore are plain ints that read 0 when never set, so 0 cannot be told
         * apart from a missing value.
         */
        private int uid;
        private int serviceScore;

        public int getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(int serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getOriginLat() {
            return originLat;
        }

        public void setOriginLat(String originLat) {
            this.originLat = originLat;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getOriginLng() {
            return originLng;
        }

        public void setOriginLng(String originLng) {
            this.originLng = originLng;
        }

        public String getExpressAmount() {
            return expressAmount;
        }

        public void setExpressAmount(String expressAmount) {
            this.expressAmount = expressAmount;
        }

        public String getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getDestLat() {
            return destLat;
        }

        public void setDestLat(String destLat) {
            this.destLat = destLat;
        }

        public String getParkAmount() {
            return parkAmount;
        }

        public void setParkAmount(String parkAmount) {
            this.parkAmount = parkAmount;
        }

        public String getAvatarImgUrl() {
            return avatarImgUrl;
        }

        public void setAvatarImgUrl(String avatarImgUrl) {
            this.avatarImgUrl = avatarImgUrl;
        }

        /**
         * passengerMobile and mobile are separate fields with their own accessors; setting one
         * leaves the other unchanged.
         */
        public String getPassengerMobile() {
            return passengerMobile;
        }

        public void setPassengerMobile(String passengerMobile) {
            this.passengerMobile = passengerMobile;
        }

        public long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(long orderNo) {
            this.orderNo = orderNo;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(String baseAmount) {
            this.baseAmount = baseAmount;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getDestAddr() {
            return destAddr;
        }

        public void setDestAddr(String destAddr) {
            this.destAddr = destAddr;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOriginAddr() {
            return originAddr;
        }

        public void setOriginAddr(String originAddr) {
            this.originAddr = originAddr;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

}
