/*
 * Plain data holder for the category to resume: its id, display name and try-out flag.
 */
package com.dorrotor.niangaomama.math.home;

public class ContinueStudyBean {

    /**
     * 当前品类的id
     */
    public long categoryId;

    /**
     * 当前品类的名称
     */
    public String categoryName;

    /**
     * 该品类是否是试读
     */
    public boolean isTryOut;

}
