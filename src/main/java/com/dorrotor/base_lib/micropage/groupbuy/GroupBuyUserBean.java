package com.dorrotor.base_lib.micropage.groupbuy;

/**
 * One entry of the group-buy barrage: a user who recently joined a group buy.
 */
public class GroupBuyUserBean {
    public String avatar;
    public String username;
    public String time;
}
