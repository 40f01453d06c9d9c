/*
 * Pairs a cmd string with a fee snapshot for one order: its number, duration, mileage and the
 * start, mileage and time amounts beside the total, all held as text. The holder and its payload
 * only store values. Nothing here adds the parts up or checks them against orderAmount.
 */
package com.example.shuai.anantexi.entity;

public class OrderFeePushEntity {

    private String cmd;
    /**
     * Null until setData runs.
     */
    private OrderFeePushData data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public OrderFeePushData getData() {
        return data;
    }

    public void setData(OrderFeePushData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance needs an enclosing OrderFeePushEntity and is created
     * as outer.new OrderFeePushData().
     */
    public class OrderFeePushData {

        /**
         * orderNo and times are Strings here, unlike the long orderNo and int times in the
         * order-detail classes, so comparing across them needs parsing.
         */
        private String orderNo;
        private String times;
        private String orderAmount;
        private String timeAmount;
        private String startAmount;
        private String mileAmount;
        private String mile;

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

        public String getStartAmount() {
            return startAmount;
        }

        public void setStartAmount(String startAmount) {
            this.startAmount = startAmount;
        }
    }
}
