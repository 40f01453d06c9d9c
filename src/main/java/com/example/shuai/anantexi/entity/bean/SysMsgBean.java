package com.example.shuai.anantexi.entity.bean;

/**
 * The SYS_MSG frame pushed over the websocket.
 */
public class SysMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
