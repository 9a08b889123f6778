package com.dorrotor.base_lib.tracker.bean.app;

import com.dorrotor.base_lib.utils.JSONUtils;

import org.json.JSONObject;

/**
 * A micro page shown: its title and id, the user, whether personal recommendation is on (1/0)
 * and whether the user is a new or old mall customer.
 */
public class MicroPageViewBean {

    private String page_title;
    private String micro_page_id;
    private String userid;
    private int open_rec_flag;
    private String user_type;

    public MicroPageViewBean(String pageTitle, String microPageId) {
        this.page_title = pageTitle;
        this.micro_page_id = microPageId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOpenRecFlag(int openRecFlag) {
        this.open_rec_flag = openRecFlag;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public JSONObject toJSONObject() {
        return JSONUtils.toJSONObject(this);
    }
}
