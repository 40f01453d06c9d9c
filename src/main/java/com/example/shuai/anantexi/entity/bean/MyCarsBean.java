/*
 * Holds a car-list result: a status code, a message and a boolean flag beside a list of MyCarsData
 * entries. Each entry describes one car with its id, plate number, model name, color, image URL,
 * status code, uid and an in-use flag. Nothing here filters the list or limits how many entries
 * have the in-use flag set.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class MyCarsBean {

    private String message;
    private boolean rel;
    private int status;
    /**
     * Null until set; the getter returns the stored list itself, so edits to it change this bean.
     */
    private List<MyCarsData> data;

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

    public List<MyCarsData> getData() {
        return data;
    }

    public void setData(List<MyCarsData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing MyCarsBean and is created as
     * outer.new MyCarsData().
     */
    public class MyCarsData {

        private String carColor;
        private int carId;
        private String carImgUrl;
        private String carModelName;
        private String carNum;
        /**
         * carStatus is a raw int that reads 0 when never set; no meaning for its values is defined
         * here.
         */
        private int carStatus;
        /**
         * The field is named isUsedNow, but its accessors isUsedNow() and setUsedNow() give the
         * bean property name usedNow. Code that maps by field name and code that maps by accessor
         * therefore see different names.
         */
        private boolean isUsedNow;
        private int uid;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public void setCarImgUrl(String carImgUrl) {
            this.carImgUrl = carImgUrl;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public boolean isUsedNow() {
            return isUsedNow;
        }

        public void setUsedNow(boolean usedNow) {
            isUsedNow = usedNow;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }
    }
}
