/*
 * Holds four ad-network settings with plain getters and setters and no checks. Every field starts
 * as null, including the boxed debug flag, so a reader gets null for anything never set.
 */
package com.ps.ad.configs;

public class AdConfig {
    private Boolean debug;
    private String gdtId;
    private String pangleId;
    private String pangleName;

    public Boolean getDebug() {
        return debug;
    }

    public String getGdtId() {
        return gdtId;
    }

    public String getPangleId() {
        return pangleId;
    }

    public String getPangleName() {
        return pangleName;
    }

    public void setDebug (Boolean debug) {
        this.debug = debug;
    }

    public void setGdtId (String gdtId) {
        this.gdtId = gdtId;
    }

    public void setPangleId (String pangleId) {
        this.pangleId = pangleId;
    }

    public void setPangleName (String pangleName) {
        this.pangleName = pangleName;
    }
}
