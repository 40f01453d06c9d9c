package com.example.shuai.anantexi.entity.bean;

import java.util.List;

/**
 * Each row of a page has the fields of an order's details (orderNo, orderDate, originAddr, destAddr, orderAmount, orderStatus).
 */
public class UserOrderListBean {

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

        private int pageNow;
        private List<OrderDetailsBean.OrderDetailsData> rows;

        public int getPageNow() {
            return pageNow;
        }

        public List<OrderDetailsBean.OrderDetailsData> getRows() {
            return rows;
        }
    }
}
