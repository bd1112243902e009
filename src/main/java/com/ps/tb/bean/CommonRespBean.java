package com.ps.tb.bean;

/**
 * The own server's plain answer: retCode 200 is success, retMsg the text to show.
 */
public class CommonRespBean {
    private Integer retCode;
    private String retMsg;

    public Integer getRetCode() {
        return retCode;
    }

    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
