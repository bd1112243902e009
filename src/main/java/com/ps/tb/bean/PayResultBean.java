package com.ps.tb.bean;

/**
 * Answer to a pay-result query: flag is true once the trade is paid, coin is the user's balance.
 */
public class PayResultBean extends CommonRespBean {
    /**
     * Primitives, so they are false and 0 unless set and never null like retCode.
     */
    private boolean flag;
    private float coin;

    public boolean getFlag() {
        return flag;
    }

    public float getCoin() {
        return coin;
    }
}
