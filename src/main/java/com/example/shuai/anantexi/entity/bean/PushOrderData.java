/*
 * Bundles an order's number, passenger uid, route type, path and mileage text into one value
 * handed in at construction.
 */
package com.example.shuai.anantexi.entity.bean;

/**
 * Only the constructor assigns the fields and there are no setters, so changing any value needs a
 * new instance; path and drivingMiles are stored as given, null included.
 */
public class PushOrderData {
    private long orderNo; //订单编号
    private int passengerUid; //乘客用户编号
    /**
     * routeType is an int with no meaning defined here; it is stored and returned unchanged.
     */
    private int routeType;
    private String path; //路径
    private String drivingMiles; //导航里程数

    public PushOrderData(long orderNo, int passengerUid, int routeType, String path, String drivingMiles) {
        this.orderNo = orderNo;
        this.passengerUid = passengerUid;
        this.routeType = routeType;
        this.path = path;
        this.drivingMiles = drivingMiles;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getPassengerUid() {
        return passengerUid;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getPath() {
        return path;
    }

    public String getDrivingMiles() {
        return drivingMiles;
    }
}
