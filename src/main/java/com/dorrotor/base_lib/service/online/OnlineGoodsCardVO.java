/*
 * Holds five text fields of one goods card as plain bean properties. Each setter stores its value
 * unchecked and each getter returns it as stored, so any field reads null until it is set.
 */
package com.dorrotor.base_lib.service.online;

/**
 * A goods card sent into the customer service chat.
 */
public class OnlineGoodsCardVO {

    private String title;
    private String desc;
    private String note;
    private String picture;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
