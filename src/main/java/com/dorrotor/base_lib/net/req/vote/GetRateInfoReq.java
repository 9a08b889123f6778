package com.dorrotor.base_lib.net.req.vote;

/**
 * Asks for the rate options of one served item. optionType (1 bad, 4 good) stays null when all
 * options are wanted.
 */
public class GetRateInfoReq {
    private long serverId;
    private int serverType;
    private int bizType;
    private Integer optionType;

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setOptionType(Integer optionType) {
        this.optionType = optionType;
    }
}
