/*
 * Extends BaseH5AdBean with a platform string that the constructor sets once. The other four
 * identifiers go to the superclass constructor in a different order.
 */
package com.ps.ad.beans;

/**
 * 广告请求的公共部分：代码位、平台和任务标识。
 */
public class BaseH5AdRequestBean extends BaseH5AdBean {
    private final String platform;

    public BaseH5AdRequestBean(String adCodeId, String platform, String refid, String taskRefid, String adId) {
        super(adCodeId, refid, adId, taskRefid);
        this.platform = platform;
    }

    public final String getPlatform() {
        return platform;
    }
}
