package com.dorrotor.base_lib.net.req.distribution;

/**
 * The fission red packet of a scene (1: after a payment).
 */
public class FissRedPacketReq {
    private int scene;

    public FissRedPacketReq(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return scene;
    }
}
