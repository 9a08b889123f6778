/*
 * Search-result variant of the native exposure bean that adds search word and time, request ids
 * and price_type. The Builder tests for it before its parent and copies these extra fields. The
 * search word and time are read from GlobalSearchKey once, when each instance is created.
 */
package com.dorrotor.base_lib.exposure.bean;

import com.dorrotor.base_lib.tracker.bean.search.GlobalSearchKey;

//搜索场景下的组件曝光转换类
public class NativeConvertExSearchBean extends NativeConvertExBean {
    //搜索相关
    private String search_word = GlobalSearchKey.searchKey;
    /**
     * Initializers run at construction, so later changes to GlobalSearchKey do not reach instances
     * already built.
     */
    private long search_time = GlobalSearchKey.searchTime;
    /**
     * Public and read directly by the Builder, which copies it even when null.
     */
    public String price_type;

    private String request_id;//检索ID
    private String ops_request_misc;

    /**
     * Leaves both request ids null, so the Builder skips them.
     */
    public NativeConvertExSearchBean(String pageName, String goodsName, String goodsId, String component_name, int position, String buildUrl) {
        super(pageName, goodsName, goodsId, component_name, position, buildUrl);
    }

    public NativeConvertExSearchBean(String pageName, String goodsName, String goodsId, String component_name, int position, String buildUrl, String request_id, String ops_request_misc) {
        super(pageName, goodsName, goodsId, component_name, position, buildUrl);
        this.request_id = request_id;
        this.ops_request_misc = ops_request_misc;
    }

    public String getSearch_word() {
        return search_word;
    }

    public long getSearch_time() {
        return search_time;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getOps_request_misc() {
        return ops_request_misc;
    }

    /**
     * Returns the inherited protected field, the same result as the parent.
     */
    @Override
    public String buildUrl() {
        return buildUrl;
    }
}
