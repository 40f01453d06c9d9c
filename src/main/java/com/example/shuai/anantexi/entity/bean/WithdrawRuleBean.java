/*
 * Read-only shape of the withdrawal-rule reply: status and message, then data holding a fee rate
 * and the minimum and maximum fees.
 */
package com.example.shuai.anantexi.entity.bean;

public class WithdrawRuleBean {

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

        /**
         * All three fee values are kept as strings, so any arithmetic on them needs parsing first.
         */
        private String feeRate;
        private String minFee;
        private String maxFee;

        public String getFeeRate() {
            return feeRate;
        }

        public String getMinFee() {
            return minFee;
        }

        public String getMaxFee() {
            return maxFee;
        }
    }
}
