/*
 * Carries the ids for one H5 ad request. Every field but adCodeId is final. adCodeId can be
 * replaced through setAdCodeId after construction. The constructor stores its arguments as given,
 * nulls included, and the final getters stop subclasses from overriding them.
 */
package com.ps.ad.beans;

public class BaseH5AdBean {

    private String adCodeId;

    private final String refid;

    private final String adId;

    private final String taskRefid;

    public BaseH5AdBean(String adCodeId,
                        String refid,
                        String adId,
                        String taskRefid) {
        this.adCodeId = adCodeId;
        this.refid = refid;
        this.adId = adId;
        this.taskRefid = taskRefid;
    }

    public final String getAdCodeId() {
        return adCodeId;
    }
    public final String getAdId() {
        return adId;
    }

    public final String getRefid() {
        return refid;
    }

    public final String getTaskRefid() {
        return taskRefid;
    }

    /**
     * This is the only mutator, so adCodeId is the one value that can change after construction.
     */
    public final void setAdCodeId(String str) {
        this.adCodeId = str;
    }



}
