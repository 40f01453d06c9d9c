/*
 * Reply wrapper for a version check: data gives the latest appVersion, its downloadUrl, the change
 * content, a welcome text and whether the update is forced.
 */
package com.example.shuai.anantexi.entity.bean;

public class CheckVersionBean {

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

        private String appVersion;
        private String downloadUrl;
        private String content;
        private String welcome;
        private boolean isForceUpdate;

        public String getAppVersion() {
            return appVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getContent() {
            return content;
        }

        public String getWelcome() {
            return welcome;
        }

        /**
         * The getter keeps the field's full name after the is prefix, hence isIsForceUpdate.
         */
        public boolean isIsForceUpdate() {
            return isForceUpdate;
        }
    }
}
