/*
 * Fills an AdConfig through chained setters, each writing straight into the wrapped config and
 * returning this builder. build hands back that same instance rather than a copy, so setter calls
 * made after build still change the config already returned. With the one-argument constructor,
 * the caller's own AdConfig is the object that gets edited.
 */
package com.ps.ad.configs;

import app.ads.AdConfigBuilder2;

/**
 * AdConfigBuilder 用于构建广告配置
 */
public class AdConfigBuilder implements AdConfigBuilder2 {
    private AdConfig adConfig;

    public AdConfigBuilder(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfigBuilder() {
        this.adConfig = new AdConfig();
    }

    public static AdConfigBuilder newBuilder() {
        return new AdConfigBuilder();
    }

    @Override
    public AdConfig build() {
        return this.adConfig;
    }

    /**
     * 设置是否调试模式
     * @param isDebug 是否调试模式
     */
    @Override
    public AdConfigBuilder2 setDebug(boolean isDebug) {
        // The primitive flag is boxed here, so a debug value set through the builder is never
        // null.
        this.adConfig.setDebug(isDebug);

        return this;
    }

    /**
     * 设置广点通Id
     * @param gdtId 广点通Id
     */
    @Override
    public AdConfigBuilder2 setGdtId(String gdtId) {
        this.adConfig.setGdtId(gdtId);

        return this;
    }

    /**
     * 设置穿山甲Id
     * @param pangleId 穿山甲id
     */
    public AdConfigBuilder2 setPangleId(String pangleId) {
        this.adConfig.setPangleId(pangleId);

        return this;
    }

    /**
     * 设置穿山甲名称
     * @param pangleName 穿山甲名称
     */
    @Override
    public AdConfigBuilder2 setPangleName(String pangleName) {
        this.adConfig.setPangleName(pangleName);

        return this;
    }
}
