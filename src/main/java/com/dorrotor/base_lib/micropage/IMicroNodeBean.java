package com.dorrotor.base_lib.micropage;

/**
 * A node of a micro page (image, goods, group, card...) that can be tapped: buildUrl gives the link
 * it opens, "" when it opens nothing.
 */
public interface IMicroNodeBean {
    String buildUrl();
}
