/*
 * Holds a recommendation setup as seven independent strings: two share image URLs, a title, body
 * content, a count, a reward amount and a strategy URL. Each field is set and read on its own, and
 * nothing is validated or derived.
 */
package com.example.shuai.anantexi.entity;

public class RecommendConfigEntity {

    private String afterSharePicUrl;
    /**
     * beforeSharePicUrl and afterSharePicUrl are separate values; nothing here chooses between
     * them.
     */
    private String beforeSharePicUrl;
    private String title;
    private String content;
    /**
     * The count and the reward amount are text, not numbers, so they must be parsed before any
     * arithmetic. Both are null until set.
     */
    private String onWayCount;
    private String receiveRewardAmount;
    private String strategyUrl;

    public String getAfterSharePicUrl() {
        return afterSharePicUrl;
    }

    public void setAfterSharePicUrl(String afterSharePicUrl) {
        this.afterSharePicUrl = afterSharePicUrl;
    }

    public String getBeforeSharePicUrl() {
        return beforeSharePicUrl;
    }

    public void setBeforeSharePicUrl(String beforeSharePicUrl) {
        this.beforeSharePicUrl = beforeSharePicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOnWayCount() {
        return onWayCount;
    }

    public void setOnWayCount(String onWayCount) {
        this.onWayCount = onWayCount;
    }

    public String getReceiveRewardAmount() {
        return receiveRewardAmount;
    }

    public void setReceiveRewardAmount(String receiveRewardAmount) {
        this.receiveRewardAmount = receiveRewardAmount;
    }

    public String getStrategyUrl() {
        return strategyUrl;
    }

    public void setStrategyUrl(String strategyUrl) {
        this.strategyUrl = strategyUrl;
    }
}
