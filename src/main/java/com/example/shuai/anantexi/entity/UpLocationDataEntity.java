package com.example.shuai.anantexi.entity;

/**
 * The data of a location report, {"lat":"..","lng":".."} as WSService sends it.
 */
public class UpLocationDataEntity {

    private String lat;
    private String lng;
}
