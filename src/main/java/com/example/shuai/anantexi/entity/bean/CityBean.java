/*
 * Reply wrapper for cities: data holds a hotCity list and the full city list, both of CityEntity;
 * neither is merged or checked here, so either can be null.
 */
package com.example.shuai.anantexi.entity.bean;

import com.example.shuai.anantexi.entity.CityEntity;
import java.util.List;

public class CityBean {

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

        private List<CityEntity> hotCity;
        private List<CityEntity> city;

        public List<CityEntity> getHotCity() {
            return hotCity;
        }

        public List<CityEntity> getCity() {
            return city;
        }
    }
}
