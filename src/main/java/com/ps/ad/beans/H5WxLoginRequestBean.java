/*
 * Holds one Long fixed at construction; null is stored unchecked.
 */
package com.ps.ad.beans;

public final class H5WxLoginRequestBean {

    private final Long timeoutMills;

    public H5WxLoginRequestBean(Long timeoutMills) {
        this.timeoutMills = timeoutMills;
    }

    public final Long getTimeoutMills() {
        return timeoutMills;
    }
}
