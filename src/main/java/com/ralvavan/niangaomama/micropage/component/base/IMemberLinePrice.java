package com.ralvavan.niangaomama.micropage.component.base;

/**
 * A goods list component that picks which line price shows under each goods' price: the market
 * price, the member price or the group-buy price (at most one of them).
 */
public interface IMemberLinePrice {

    boolean showLinePriceBoolean();

    boolean showMemberPriceBoolean();

    boolean showGroupBuyPriceBoolean();
}
