/*
 * Maps payment channel codes to display descriptions and looks constants up by code.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public enum PaymentChannelEnum implements Serializable {

    WX("wx", "微信"),

    Hb_fq("hb_fq", "花呗分期"),

    Alipay("alipay", "支付宝");


    private final String channel;
    private final String desc;

    PaymentChannelEnum(String channel, String desc) {
        this.channel = channel;
        this.desc = desc;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the channel code, not the constant name, so string concatenation and logging show
     * codes such as "wx".
     */
    @Override
    public String toString() {
        return channel;
    }
    
    
    
    /**
     * Linear, case-sensitive match on the channel code; null and unknown codes give false, the
     * same cases in which findByChannel returns null.
     */
    public static boolean isValid(String channel){
        if (channel != null) {
            for (PaymentChannelEnum pce : PaymentChannelEnum.values()) {
                if (channel.equals(pce.getChannel())){
                    return true;
                }
            }
        }
        return false;
    }
    
    public static PaymentChannelEnum findByChannel(String channel){
        if (channel == null){
            return null;
        }
        
        for (PaymentChannelEnum pce : PaymentChannelEnum.values()){
            if (channel.equals(pce.getChannel())){
                return pce;
            }
        }
        
        return null;
    }
}
