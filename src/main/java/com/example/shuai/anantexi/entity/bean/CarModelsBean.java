/*
 * Reply wrapper whose data lists car models as modelId and modelName pairs; with no setters an
 * instance gets values only reflectively, and an unfilled data stays null.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class CarModelsBean {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int modelId;
        private String modelName;

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
