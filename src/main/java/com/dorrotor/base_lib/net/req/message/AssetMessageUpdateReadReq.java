package com.dorrotor.base_lib.net.req.message;

/**
 * Marks one asset message read (id) or all of them (setReadAll); an unset field is left out.
 */
public class AssetMessageUpdateReadReq {

    private Long id;
    private Boolean setReadAll;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getSetReadAll() {
        return setReadAll;
    }

    public void setSetReadAll(Boolean setReadAll) {
        this.setReadAll = setReadAll;
    }
}
