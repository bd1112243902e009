package com.ps.tb.bean;

/**
 * The own server's plain answer: retCode 200 is success, retMsg the text to show.
 */
public class CommonRespBean {
    /**
     * Boxed, so it may be null, and unboxing a null Integer throws.
     */
    private Integer retCode;
    private String retMsg;

    public Integer getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
