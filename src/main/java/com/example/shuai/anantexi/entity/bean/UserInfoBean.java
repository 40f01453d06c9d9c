/*
 * Models a status response whose data part holds one driver's profile and figures: driverName,
 * idcardNo, daily amount and order count, service score, online time, map ids, listen range, area,
 * avatar URL, driver status, total and available amounts, and a follow flag. The outer bean
 * carries status, message and rel next to the data object. A caller reaches the profile through
 * getData(), which is null until set. All members are plain fields with accessors that store and
 * return values unchanged. Most numeric-looking values are Strings; only serviceScore and
 * driverStatus are ints.
 */
package com.example.shuai.anantexi.entity.bean;

public class UserInfoBean {
    /**
     * status : 0
     * message : success
     * rel : true
     * data : {"dailyAmount":0,"dailyOrderCount":0,"serviceScore":0,"onlineTime":"0","firstApplyDate":1478245885000,"mapSid":"6","mapTid":"5","listenRange":"2,3,5,6,8","isFollow":false,"areaName":"1306","driverStatus":3,"totalAmount":253938,"availableAmount":253938}
     */

    private int status;
    /**
     * status, message and rel describe the response itself and sit beside data, not inside it.
     */
    private String message;
    private boolean rel;
    /**
     * Holds the profile; it stays null if never set, so check it before reading any field.
     */
    private UserInfoData data;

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

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so code outside it must create one with outerBean.new
     * UserInfoData(). Each instance keeps a reference to its enclosing UserInfoBean.
     */
    public class UserInfoData {

        /**
         * uid is a String here, unlike the int uid in ReciveOrderData, so compare them only after
         * converting one of them.
         */
        private String uid;
        /**
         * dailyAmount : 0
         * dailyOrderCount : 0
         * serviceScore : 0
         * onlineTime : 0
         * firstApplyDate : 1478245885000
         * mapSid : 6
         * mapTid : 5
         * listenRange : 2,3,5,6,8
         * areaName : 1306
         * driverStatus : 3
         * totalAmount : 253938
         * availableAmount : 253938
         */

        private String driverName;
        private String idcardNo;
        private String dailyAmount;
        private String dailyOrderCount;
        /**
         * serviceScore and driverStatus are the only ints in this class; they read 0 when never
         * set.
         */
        private int serviceScore;
        private String onlineTime;
        private String clientId;
        /**
         * firstApplyDate is a String although the sample shows a number, so callers convert it
         * before any date use.
         */
        private String firstApplyDate;
        private String mapSid;
        private String mapTid;
        /**
         * listenRange keeps a comma-separated list as one string, such as 2,3,5,6,8 in the sample;
         * splitting on commas gives five entries.
         */
        private String listenRange;
        private String areaName;
        private String avatarImgUrl;
        private int driverStatus;
        private String totalAmount;
        private String availableAmount;
        /**
         * "isFollow" : true
         */

        private boolean isFollow;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getDailyAmount() {
            return dailyAmount;
        }

        public void setDailyAmount(String dailyAmount) {
            this.dailyAmount = dailyAmount;
        }

        public String getDailyOrderCount() {
            return dailyOrderCount;
        }

        public void setDailyOrderCount(String dailyOrderCount) {
            this.dailyOrderCount = dailyOrderCount;
        }

        public int getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(int serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getFirstApplyDate() {
            return firstApplyDate;
        }

        public void setFirstApplyDate(String firstApplyDate) {
            this.firstApplyDate = firstApplyDate;
        }

        public String getMapSid() {
            return mapSid;
        }

        public void setMapSid(String mapSid) {
            this.mapSid = mapSid;
        }

        public String getMapTid() {
            return mapTid;
        }

        public void setMapTid(String mapTid) {
            this.mapTid = mapTid;
        }

        public String getListenRange() {
            return listenRange;
        }

        public void setListenRange(String listenRange) {
            this.listenRange = listenRange;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAvatarImgUrl() {
            return avatarImgUrl;
        }

        public void setAvatarImgUrl(String avatarImgUrl) {
            this.avatarImgUrl = avatarImgUrl;
        }

        public int getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(int driverStatus) {
            this.driverStatus = driverStatus;
        }

        /**
         * Total and available amounts are separate strings; nothing here keeps available at or
         * below total.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        /**
         * The pair isFollow/setFollow gives bean introspection a property named follow, while the
         * field and the sample key are both isFollow.
         */
        public boolean isFollow() {
            return isFollow;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }


    }
}
