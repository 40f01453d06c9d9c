package com.example.shuai.anantexi.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A notice already shown to the driver, kept so it is shown once.
 */
public class NoticeDBModel extends LitePalSupport {

    private String noticeId;
    private String content;

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
