/*
 * Reply wrapper whose data.rows holds the DailyRecordEntity list; without setters every level is
 * filled reflectively, so data or rows may be null.
 */
package com.example.shuai.anantexi.entity.bean;

import com.example.shuai.anantexi.entity.DailyRecordEntity;
import java.util.List;

public class BalanceHistory {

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

        private List<DailyRecordEntity> rows;

        public List<DailyRecordEntity> getRows() {
            return rows;
        }
    }
}
