/*
 * Reply wrapper for car brands: data splits them into hotBrands and the full brands list, both
 * lists of the same BrandBean type, and with no setters fields are filled only reflectively.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

public class CarBrandsBean {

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

        private List<BrandBean> hotBrands;
        private List<BrandBean> brands;

        public List<BrandBean> getHotBrands() {
            return hotBrands;
        }

        public List<BrandBean> getBrands() {
            return brands;
        }
    }

    /**
     * firstChar lets brands be grouped by initial, the same field CityEntity carries.
     */
    public static class BrandBean {

        private int brandId;
        private String brandName;
        private String firstChar;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFirstChar() {
            return firstChar;
        }
    }
}
