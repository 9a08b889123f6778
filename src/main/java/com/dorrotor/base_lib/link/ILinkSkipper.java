package com.dorrotor.base_lib.link;

/**
 * A handler of in-app links: {@link #skip} opens the page a link names and says whether it did.
 */
public interface ILinkSkipper {

    boolean skip(String url);
}
