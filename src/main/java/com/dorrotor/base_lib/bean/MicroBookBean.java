package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * Book node of a micro page (picture book).
 */
public class MicroBookBean implements IMicroNodeBean {
    private String bookid;
    private String title;

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String buildUrl() {
        return "";
    }
}
