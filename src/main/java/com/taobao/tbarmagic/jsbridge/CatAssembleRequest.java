package com.taobao.tbarmagic.jsbridge;

/**
 * The catch-cat request that requestCatAssemble sends through the network gateway.
 */
public class CatAssembleRequest {
    /**
     * The test reads bizParam as JSON text: the page's bizParams with the location added.
     */
    private String bizType;
    private String bizParam;
    private String asac;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizParam(String bizParam) {
        this.bizParam = bizParam;
    }

    public void setAsac(String asac) {
        this.asac = asac;
    }
}
