/*
 * With no setters, the cmd string and LocationEntity payload are fixed by the constructor, which
 * stores whatever is passed, null included.
 */
package com.example.shuai.anantexi.entity;

public class PassengersLocationEntity {
    private String cmd;
    private LocationEntity data;
    public String getCmd() {
        return cmd;
    }
    public LocationEntity getData() {
        return data;
    }
    public PassengersLocationEntity(String cmd, LocationEntity data) {
        this.cmd = cmd;
        this.data = data;
    }
}
