/*
 * Carries one order's details as a plain bean: pickup and drop-off addresses with latitude and
 * longitude, status, estimated fare and distance, tip and reward flags and amounts, a fare
 * breakdown, and minimum-amount settings. Each private field has a get/set (or is/set) pair that
 * only reads or writes it, with no checks, conversion or cross-field logic. Amounts, coordinates,
 * counts and distances are kept as strings exactly as set, so callers parse them. Status, sort and
 * uid are ints, orderNo is a long and three flags are booleans. Fields start as null, 0 or false
 * until set.
 */
package com.example.shuai.anantexi.entity.bean;

import java.io.Serializable;

/**
 * Implements Serializable so a whole order can pass through Java object serialization; every field
 * is a String or a primitive, and these serialize with no extra handling.
 */
public class ReciveOrderData implements Serializable {

    /**
     * 起点地址
     */
    private String originAddr;
    /**
     * 起点纬度
     */
    private String originLat;
    /**
     * 起点经度
     */
    private String originLng;
    /**
     * 终点地址
     */
    private String destAddr;
    /**
     * 终点纬度
     */
    private String destLat;
    /**
     * 终点经度
     */
    private String destLng;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 估算价格
     */
    private String estimateAmount;
    /**
     * 估算公里数
     */
    private String estimateDistance;
    /**
     * 是否有小费
     */
    private boolean havaTip;
    /**
     * 是否有奖励
     */
    private boolean haveReward;
    /**
     * 订单编号
     */
    private long orderNo;
    /**
     * 奖励金额
     */
    private String rewardAmount;
    /**
     * 级别代码
     */
    private int sort;
    /**
     * 小费金额
     */
    private String tipAmount;
    /**
     * 用户id
     */
    private int uid;
    /**
     * 联系方式
     */
    private String mobile;
    /**
     * 订单金额（服务分）
     */
    private String orderAmount;
    /**
     * 里程
     */
    private String mile;
    /**
     * 时间
     */
    private String times;
    /**
     * 里程金额
     */
    private String mileAmount;
    /**
     * 时间金额
     */
    private String timeAmount;
    /**
     * 其他金额
     */
    private String otherAmount;
    /**
     * 接单数量
     */
    private String orderCount;
    /**
     * 地图Id
     */
    private String mapTrid;
    /**
     * 最小金额限制
     */
    private String orderMinLimitAmount;
    /**
     * 最小金额限制标记
     */
    private boolean minLimitAmountFlag;
    /**
     * 智慧调配金额
     */
    private String infoAmount;
    /**
     *  实际表价格
     */
    private String realAmount;


    /**
     * Returns null until set; no method here derives this value from the mileage, time or other
     * amounts.
     */
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getInfoAmount() {
        return infoAmount;
    }

    public void setInfoAmount(String infoAmount) {
        this.infoAmount = infoAmount;
    }

    /**
     * Named with get rather than is, unlike the other boolean accessors here; it returns false
     * when never set.
     */
    public boolean getMinLimitAmountFlag() {
        return minLimitAmountFlag;
    }

    public void setMinLimitAmountFlag(boolean minLimitAmountFlag) {
        this.minLimitAmountFlag = minLimitAmountFlag;
    }

    /**
     * The limit and its flag are separate fields, so setting one leaves the other untouched;
     * comparing an amount with this limit is left to callers.
     */
    public String getOrderMinLimitAmount() {
        return orderMinLimitAmount;
    }

    public void setOrderMinLimitAmount(String orderMinLimitAmount) {
        this.orderMinLimitAmount = orderMinLimitAmount;
    }

    public String getMapTrid() {
        return mapTrid;
    }

    public void setMapTrid(String mapTrid) {
        this.mapTrid = mapTrid;
    }

    /**
     * The count is text, not a number, so parse it before any arithmetic; it is null if never set.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(String timeAmount) {
        this.timeAmount = timeAmount;
    }

    public String getMileAmount() {
        return mileAmount;
    }

    public void setMileAmount(String mileAmount) {
        this.mileAmount = mileAmount;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    /**
     * orderAmount, mileAmount, timeAmount and otherAmount are independent strings; nothing here
     * checks that the parts add up to the order amount.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns 0 when never set, so an unset status reads the same as a status of 0.
     */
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

    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public String getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(String estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    /**
     * The property exposed by this pair is havaTip, matching the field as spelled, beside
     * haveReward for rewards.
     */
    public boolean isHavaTip() {
        return havaTip;
    }

    public void setHavaTip(boolean havaTip) {
        this.havaTip = havaTip;
    }

    public boolean isHaveReward() {
        return haveReward;
    }

    public void setHaveReward(boolean haveReward) {
        this.haveReward = haveReward;
    }

    /**
     * Order number is held as a long; it defaults to 0 before being set.
     */
    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriginAddr() {
        return originAddr;
    }

    public void setOriginAddr(String originAddr) {
        this.originAddr = originAddr;
    }

    /**
     * Latitude and longitude are strings; convert them, for example with Double.parseDouble,
     * before numeric use, and expect null if unset.
     */
    public String getOriginLat() {
        return originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public String getOriginLng() {
        return originLng;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * User id is an int here, while UserInfoBean.UserInfoData keeps its uid as a String.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
