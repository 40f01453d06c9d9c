/*
 * Models a paged response of reward records. The outer bean holds status, message, rel and a data
 * object. The data object holds limit, pageNow, totalPage and a list of rows, each row a reward
 * amount, type and create_time. Callers reach each row through getData().getRows().
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class UserRewardBean {
    /**
     * status : 0
     * message : success
     * rel : true
     * data : {"limit":10,"pageNow":1,"rows":[{"rewardAmount":"3000","rewardType":2,"create_time":"2016-11-28 17:10:07"},{"rewardAmount":"20000","rewardType":1,"create_time":"2016-11-28 15:09:25"},{"rewardAmount":"10000","rewardType":2,"create_time":"2016-10-27 17:24:18"},{"rewardAmount":"4000","rewardType":2,"create_time":"2016-10-20 15:24:38"},{"rewardAmount":"2000","rewardType":2,"create_time":"2016-10-19 19:10:15"}],"totalPage":6}
     */

    private int status;
    private String message;
    private boolean rel;
    private UserRewardData data;

    public UserRewardData getData() {
        return data;
    }

    public void setData(UserRewardData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing UserRewardBean, and
     * Rows in turn needs an enclosing UserRewardData.
     */
    public class UserRewardData {
        /**
         * limit : 10
         * pageNow : 1
         * rows : [{"rewardAmount":"3000","rewardType":2,"create_time":"2016-11-28 17:10:07"},{"rewardAmount":"20000","rewardType":1,"create_time":"2016-11-28 15:09:25"},{"rewardAmount":"10000","rewardType":2,"create_time":"2016-10-27 17:24:18"},{"rewardAmount":"4000","rewardType":2,"create_time":"2016-10-20 15:24:38"},{"rewardAmount":"2000","rewardType":2,"create_time":"2016-10-19 19:10:15"}]
         * totalPage : 6
         */

        private int limit;
        /**
         * Paging fields have getters but no setters, so outside this class they can only be read;
         * they stay 0 until written.
         */
        private int pageNow;
        private int totalPage;
        private List<Rows> rows;

        public int getLimit() {
            return limit;
        }

        public int getPageNow() {
            return pageNow;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller alter this
         * bean; it is null if never set.
         */
        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }
        /**
         * rewardAmount : 3000
         * rewardType : 2
         * create_time : 2016-11-28 17:10:07
         */

        public class Rows {
            private String rewardAmount;
            /**
             * rewardType is an int and rewardAmount a String; the sample shows amounts like 3000
             * as quoted text.
             */
            private int rewardType;
            /**
             * Field and accessors keep the snake_case name create_time, matching the sample key.
             */
            private String create_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getRewardType() {
                return rewardType;
            }

            public void setRewardType(int rewardType) {
                this.rewardType = rewardType;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }
        }
    }
}
