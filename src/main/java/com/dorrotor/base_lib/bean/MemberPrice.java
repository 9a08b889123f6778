/*
 * Holds a member flag and three member amounts as plain mutable values with no rules between them;
 * the boolean isMember is exposed as isMember() and setMember(boolean), so bean-style tools see a
 * property named member. MallItemBean uses its own nested MemberPrice rather than this class.
 */
package com.dorrotor.base_lib.bean;

public class MemberPrice {
    private boolean isMember;
    private long memberPrice;
    private long memberDiscount;
    private long memberRebate;

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public long getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(long memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public long getMemberRebate() {
        return memberRebate;
    }

    public void setMemberRebate(long memberRebate) {
        this.memberRebate = memberRebate;
    }
}
