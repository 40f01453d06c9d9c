/*
 * Pairs a cmd string with a PushOrderData payload; with no setters, both are fixed by the
 * constructor as passed, null included.
 */
package com.example.shuai.anantexi.entity.bean;

public class PustOrder {
    private String cmd;
    private PushOrderData data;

    public PustOrder(String cmd, PushOrderData data) {
        this.cmd = cmd;
        this.data = data;
    }

    public String getCmd() {
        return cmd;
    }

    public PushOrderData getData() {
        return data;
    }
}
