package com.dorrotor.base_lib.net.bean;

import java.io.Serializable;

/**
 * A word related to what the user typed, with the typed word it came from and the id of the
 * association, handed on to the result page.
 */
public class RelatedBean implements Serializable {

    private String word;
    private String originWord;
    private String associationalId;

    public String getWord() {
        return word;
    }

    public String getOriginWord() {
        return originWord;
    }

    public void setOriginWord(String originWord) {
        this.originWord = originWord;
    }

    public String getAssociationalId() {
        return associationalId;
    }
}
