package com.ralvavan.niangaomama.micropage.component.base;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * Records a click on a node of a micro page component, index being its place in the component.
 */
public interface IMicroNodeRecord {
    void recordYieldTrace(int index, IMicroNodeBean trackerBean);
}
