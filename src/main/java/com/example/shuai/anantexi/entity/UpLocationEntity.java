/*
 * Wraps a cmd string and an UpLocationDataEntity payload.
 */
package com.example.shuai.anantexi.entity;

public class UpLocationEntity {
    private String cmd;
    /**
     * Created eagerly, so getData() returns a usable object until setData(null) is called, and
     * callers can fill it in place without building one.
     */
    private UpLocationDataEntity data = new UpLocationDataEntity();

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public UpLocationDataEntity getData() {
        return data;
    }

    public void setData(UpLocationDataEntity data) {
        this.data = data;
    }
}
