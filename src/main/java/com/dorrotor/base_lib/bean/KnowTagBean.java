package com.dorrotor.base_lib.bean;

/**
 * An age tag of the knowledge (parenting) content: its id, its text and whether it is the user's
 * current age. Public fields, as the server's JSON names them.
 */
public class KnowTagBean {
    public Integer id;
    public String desc;
    public boolean isCurrent;
}
