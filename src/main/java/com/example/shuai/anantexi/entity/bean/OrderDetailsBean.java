/*
 * Holds an order-detail result: a status code, a message and a boolean flag with one
 * OrderDetailsData record. The record keeps the order's number, date, addresses, passenger phone,
 * status, mileage, duration and a set of fee parts. Compared with OrderDetailsEntity, it adds
 * other, info, tip and reward amounts but keeps no coordinates, rating or uid, and neither class
 * here is Serializable.
 */
package com.example.shuai.anantexi.entity.bean;

public class OrderDetailsBean {

    private String message;
    private boolean rel;
    private int status;
    /**
     * Null until setData runs.
     */
    private OrderDetailsData data;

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

    public boolean isRel() {
        return rel;
    }

    public void setRel(boolean rel) {
        this.rel = rel;
    }

    public OrderDetailsData getData() {
        return data;
    }

    public void setData(OrderDetailsData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances need an enclosing OrderDetailsBean and are created as
     * outer.new OrderDetailsData(); each keeps a hidden reference to that outer bean.
     */
    public class OrderDetailsData {

        /**
         * orderNo is a long and times an int; both read 0 when never set, so 0 cannot be told
         * apart from a missing value.
         */
        private long orderNo;
        /**
         * All amount fields are Strings kept as given. To add base "10.00" and park "2.50", a
         * caller parses each and gets 12.50. An unset amount is null, not zero.
         */
        private String orderAmount;
        private String mile;
        private String mileAmount;
        private int times;
        private String timeAmount;
        /**
         * orderStatus is a raw int that reads 0 when unset; this class gives its values no
         * meaning.
         */
        private int orderStatus;
        private String baseAmount;
        private String destAddr;
        private String originAddr;
        private String realPayAmount;
        private String otherAmount;
        /**
         * The phone number is text; nothing here formats or checks it.
         */
        private String passengerMobile;
        private String parkAmount;
        private String expressAmount;
        /**
         * The date is stored as text with no parsing or format check.
         */
        private String orderDate;
        /**
         * orderInfoAmount, tipAmount, rewardAmount and otherAmount have no matching field in
         * OrderDetailsEntity, so copying from this class into that one cannot carry them over.
         */
        private String orderInfoAmount;
        private String tipAmount;
        private String rewardAmount;
        private String couponAmount;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(long orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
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

        public String getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(String baseAmount) {
            this.baseAmount = baseAmount;
        }

        public String getOriginAddr() {
            return originAddr;
        }

        public void setOriginAddr(String originAddr) {
            this.originAddr = originAddr;
        }

        public String getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public String getOtherAmount() {
            return otherAmount;
        }

        public void setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
        }

        public String getPassengerMobile() {
            return passengerMobile;
        }

        public void setPassengerMobile(String passengerMobile) {
            this.passengerMobile = passengerMobile;
        }

        public String getParkAmount() {
            return parkAmount;
        }

        public void setParkAmount(String parkAmount) {
            this.parkAmount = parkAmount;
        }

        public String getExpressAmount() {
            return expressAmount;
        }

        public void setExpressAmount(String expressAmount) {
            this.expressAmount = expressAmount;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public String getOrderInfoAmount() {
            return orderInfoAmount;
        }

        public void setOrderInfoAmount(String orderInfoAmount) {
            this.orderInfoAmount = orderInfoAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }
    }
}
