/*
 * Combines the personal-detail, membership and renewal beans fetched for the personal centre into
 * one object, and exposes flags and values derived from them. Each derived getter checks its
 * source bean for null and returns false, 0 or null when that bean is absent, so callers can read
 * it before all the data has arrived.
 */
package com.dorrotor.app.person.memicro;

import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;

/**
 * description:个人中心数据汇总
 */
public class PersonMeMicroBean {
    private PersonalDetailBean personalDetailBean;

    private PersonalMemberBean personalMemberBean;

    /**
     * Both setReNewMember/getReNewMember and setmReNewMember/getmReNewMember read and write this
     * same field.
     */
    private ReNewMember mReNewMember;

    public PersonalDetailBean getPersonalDetailBean() {
        return personalDetailBean;
    }

    public void setPersonalDetailBean(PersonalDetailBean personalDetailBean) {
        this.personalDetailBean = personalDetailBean;
    }

    public PersonalMemberBean getPersonalMemberBean() {
        return personalMemberBean;
    }

    public void setPersonalMemberBean(PersonalMemberBean personalMemberBean) {
        this.personalMemberBean = personalMemberBean;
    }

    public long getSaveAmountTotal(){
        return personalMemberBean != null ? personalMemberBean.getSaveAmountTotal() : 0L;
    }

    public boolean getShowSaveAmount(){
        return personalMemberBean != null ? personalMemberBean.getShowSaveAmount() : false;
    }


    public boolean isEarlyLearning(){
        return personalDetailBean != null ? personalDetailBean.isEarlyLearning() : false;
    }

    public boolean isEarlyEva(){
        if (this.personalDetailBean == null) {
            return false;
        }
        final int eva = this.personalDetailBean.getEvaluation();
        // Evaluation values 1 and 2 count as true; any other value, including 0, gives false.
        return eva == 1 || eva == 2;
    }

    public boolean isShowDist(){
         // A distDisplay of 1 selects this flag and 2 selects isShowDistFiss, so at most one of
         // the two is true.
         return personalDetailBean != null && personalDetailBean.getDistDisplay() == 1;
    }

    public boolean isShowDistFiss(){
        return personalDetailBean != null && personalDetailBean.getDistDisplay() == 2;
    }


    public boolean isCompleteDist(){
        // True as soon as the detail bean returns any non-null getDistUser() value, whatever that
        // object contains.
        return personalDetailBean != null && personalDetailBean.getDistUser() != null;
    }

    public String getDistEntranceUrl(){
        return personalDetailBean != null ? personalDetailBean.getDistEntryUrl() : null;
    }

    public void setReNewMember(ReNewMember reNewMember) {
        this.mReNewMember = reNewMember;
    }

    public ReNewMember getReNewMember() {
        return mReNewMember;
    }

    public boolean isMember() {
        return personalMemberBean != null && personalMemberBean.isMemberBoolean();
    }

    public ReNewMember getmReNewMember() {
        return mReNewMember;
    }

    public void setmReNewMember(ReNewMember mReNewMember) {
        this.mReNewMember = mReNewMember;
    }
}
