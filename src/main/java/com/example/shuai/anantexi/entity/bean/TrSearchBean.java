/*
 * Read-only holder of a track-search reply. Data holds a list of tracks, each track holds a list
 * of points, and each point keeps its location as a single string. Only getters are shown.
 */
package com.example.shuai.anantexi.entity.bean;

import java.util.List;

/**
 * Reply of the AMap track search; each point's location is "lng,lat".
 */
public class TrSearchBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TracksBean> tracks;

        public List<TracksBean> getTracks() {
            return tracks;
        }

        public static class TracksBean {

            private List<PointsBean> points;

            public List<PointsBean> getPoints() {
                return points;
            }

            public static class PointsBean {

                private String location;

                /**
                 * The location is returned unparsed, so a caller must split it at the comma:
                 * "116.4,39.9" gives longitude 116.4, then latitude 39.9.
                 */
                public String getLocation() {
                    return location;
                }
            }
        }
    }
}
