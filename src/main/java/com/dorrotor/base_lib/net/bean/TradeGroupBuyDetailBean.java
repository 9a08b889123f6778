package com.dorrotor.base_lib.net.bean;

import java.util.List;

/**
 * The group buy a trade belongs to: its type and members; each member carries the group buy's ids.
 */
public class TradeGroupBuyDetailBean {
    private int type;
    private List<Member> members;

    public int getType() {
        return type;
    }

    public List<Member> getMembers() {
        return members;
    }

    public static class Member {
        private long groupBuyId;
        private int groupBuyDefineId;

        public long getGroupBuyId() {
            return groupBuyId;
        }

        public int getGroupBuyDefineId() {
            return groupBuyDefineId;
        }
    }
}
