package com.dorrotor.base_lib.net.res.purchased;

/**
 * A course as the "recent study" card lists it, recently studied or recently bought: its id, its
 * title and the link it opens.
 */
public interface ICourseItemBean {

    Long getCourseId();

    String getTitle();

    String getLinkURL();

    void setLinkURL(String linkURL);
}
