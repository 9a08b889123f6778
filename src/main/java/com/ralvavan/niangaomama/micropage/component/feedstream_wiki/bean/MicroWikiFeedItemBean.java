package com.ralvavan.niangaomama.micropage.component.feedstream_wiki.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

/**
 * The parenting wiki feed component of a micro page; its entries are loaded page by page.
 */
public class MicroWikiFeedItemBean extends BaseMicroComponentBean {
}
