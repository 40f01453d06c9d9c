/*
 * Reply wrapper for the recommend configuration: data holds two RuleBean title and content pairs,
 * one for driver users and one for passengers, picture URLs for before and after sharing, an
 * onWayCount, a reward amount as text and a strategy URL.
 */
package com.example.shuai.anantexi.entity.bean;

public class RecommendConfigBean {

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

        private RuleBean driverUserRule;
        private RuleBean passengerRule;
        private String beforeSharePicUrl;
        private String afterSharePicUrl;
        /**
         * onWayCount is the only number; receiveRewardAmount stays text, so any arithmetic on it
         * needs parsing first.
         */
        private int onWayCount;
        private String receiveRewardAmount;
        private String strategyUrl;

        public RuleBean getDriverUserRule() {
            return driverUserRule;
        }

        public RuleBean getPassengerRule() {
            return passengerRule;
        }

        public String getBeforeSharePicUrl() {
            return beforeSharePicUrl;
        }

        public String getAfterSharePicUrl() {
            return afterSharePicUrl;
        }

        public int getOnWayCount() {
            return onWayCount;
        }

        public String getReceiveRewardAmount() {
            return receiveRewardAmount;
        }

        public String getStrategyUrl() {
            return strategyUrl;
        }
    }

    /**
     * Both rules share this type, so they have the same title and content shape.
     */
    public static class RuleBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
