/*
 * Only data is mapped; its DataBean carries the order number as a long and the new status as an
 * int, both filled without setters.
 */
package com.example.shuai.anantexi.entity;

/**
 * The ORDER_STATUS_CHANGE frame: {"cmd":..,"data":{"orderNo":..,"orderStatus":..}}.
 */
public class OrderStatusChangeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private long orderNo;
        private int orderStatus;

        public long getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
