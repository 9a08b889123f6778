package com.dorrotor.base_lib.bean;

/**
 * A book of a micro page's book list.
 */
public class MicroBookBean {

    private String bookid;
    private String title;

    public String getBookid() {
        return bookid;
    }

    public String getTitle() {
        return title;
    }
}
