package com.example.shuai.anantexi.entity.bean;

import java.io.Serializable;

/**
 * An order: the PUSH_ORDER frame (cmd set) or the reply of unfinishedOrder (data null when the
 * driver has none). It travels between screens in a Bundle, so it stays Serializable.
 */
public class ReciveOrderBean implements Serializable {

    private String cmd;
    private int status;
    private String message;
    private ReciveOrderData data;

    public String getCmd() {
        return cmd;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ReciveOrderData getData() {
        return data;
    }
}
