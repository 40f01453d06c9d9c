/*
 * Read-only shape of a paged message reply: a status code and message text, then data with the
 * current page number and a list of rows. Each row is one message with its id, type, creation date
 * and content.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class UserMsgBean {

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

        private int pageNow;
        private List<RowsBean> rows;

        public int getPageNow() {
            return pageNow;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private int id;
            private int msgType;
            /**
             * The creation date stays as the text that was received; nothing here parses it into a
             * date.
             */
            private String createDate;
            private String content;

            public int getId() {
                return id;
            }

            public int getMsgType() {
                return msgType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
