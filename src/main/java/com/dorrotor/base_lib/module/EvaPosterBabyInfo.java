/*
 * Holds one child's display data for a poster: three strings for head image, name and age, and
 * five integer scores named bigMotion, smallMotion, knowledge, language and social. It implements
 * Serializable so an instance can be written and read back through Java serialization; it has no
 * logic beyond plain getters and setters.
 */
package com.dorrotor.base_lib.module;

import java.io.Serializable;

public class EvaPosterBabyInfo implements Serializable {

    /**
     * Each string stays null until its setter runs, and setters store whatever they are given
     * without checks.
     */
    private String mBabyHead;
    private String mBabyName;
    private String mBabyAge;

    /**
     * Scores read 0 until set; no setter limits the range, so negative or large values are kept as
     * given.
     */
    private int bigMotion;
    private int smallMotion;
    private int knowledge;
    private int language;
    private int social;

    public String getBabyHead() {
        return mBabyHead;
    }

    public void setBabyHead(String babyHead) {
        mBabyHead = babyHead;
    }

    public String getBabyName() {
        return mBabyName;
    }

    public void setBabyName(String babyName) {
        mBabyName = babyName;
    }

    public String getBabyAge() {
        return mBabyAge;
    }

    public void setBabyAge(String babyAge) {
        mBabyAge = babyAge;
    }

    public int getBigMotion() {
        return bigMotion;
    }

    public void setBigMotion(int bigMotion) {
        this.bigMotion = bigMotion;
    }

    public int getSmallMotion() {
        return smallMotion;
    }

    public void setSmallMotion(int smallMotion) {
        this.smallMotion = smallMotion;
    }

    public int getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(int knowledge) {
        this.knowledge = knowledge;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getSocial() {
        return social;
    }

    public void setSocial(int social) {
        this.social = social;
    }
}
