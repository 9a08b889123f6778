package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;

/**
 * A baby as the evaluation pages show it: id, name, head picture and age text such as "3个月".
 */
public class EvaBabyInfo implements Serializable {
    private long babyId;
    private String babyName;
    private String babyDp;
    private String ageDesc;

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }
}
