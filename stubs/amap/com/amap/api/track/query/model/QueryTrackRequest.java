/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * Asks for one track's points between two times (ms), one page at a time. The correction, filter,
 * recoup and denoise settings are taken but the kept points are returned as gathered.
 */
package com.amap.api.track.query.model;

public class QueryTrackRequest {
    private final long sid, tid, trid, startTime, endTime;
    private final int pageIndex, pageSize;

    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int correction,
                             int accuracyFilter, int thinning, int mode, int recoup, int gap, int denoise,
                             int pageIndex, int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }

    public long getTrid() {
        return trid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
