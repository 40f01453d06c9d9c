package com.example.shuai.anantexi.entity;

/**
 * A position, longitude first as the constructor takes it. Saved as JSON {"lng":..,"lat":..}.
 */
public class LocationEntity {

    private double lng;
    private double lat;

    public LocationEntity(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
