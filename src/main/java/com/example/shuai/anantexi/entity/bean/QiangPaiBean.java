package com.example.shuai.anantexi.entity.bean;

/**
 * The ORDER_SEND_NOTIFY frame: an order given to this driver, either won by a grab or forced on
 * the driver (forceSendOrder), who then has totalWaitTime seconds to answer.
 */
public class QiangPaiBean {

    private QiangPaiData data;

    public QiangPaiData getData() {
        return data;
    }

    public static class QiangPaiData {

        private String orderNo;
        private boolean forceSendOrder;
        private int totalWaitTime;
        private String originAddr;
        private String destAddr;
        private String estimateDistance;
        private String estimateAmount;
        private String originLng;
        private String originLat;

        public String getOrderNo() {
            return orderNo;
        }

        public boolean getForceSendOrder() {
            return forceSendOrder;
        }

        public int getTotalWaitTime() {
            return totalWaitTime;
        }

        public String getOriginAddr() {
            return originAddr;
        }

        public String getDestAddr() {
            return destAddr;
        }

        public String getEstimateDistance() {
            return estimateDistance;
        }

        public String getEstimateAmount() {
            return estimateAmount;
        }

        public String getOriginLng() {
            return originLng;
        }

        public String getOriginLat() {
            return originLat;
        }
    }
}
