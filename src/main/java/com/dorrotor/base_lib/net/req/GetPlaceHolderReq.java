package com.dorrotor.base_lib.net.req;

/**
 * Asks for the resource slot of one page.
 */
public class GetPlaceHolderReq {
    public static final GetPlaceHolderReq LEARN_PAGE = new GetPlaceHolderReq("learnPage");

    private final String page;

    public GetPlaceHolderReq(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
