/*
 * Chainable builder for an AdConfig: each setter returns the builder, and build produces the
 * finished config.
 */
package app.ads;

import com.ps.ad.configs.AdConfig;

public interface AdConfigBuilder2 {
    /**
     * 创建广告配置
     */
    AdConfig build();

    /**
     * 设置穿山甲appName
     */
    AdConfigBuilder2 setPangleName(String name);

    /**
     * 设置是否debug模式
     */
    AdConfigBuilder2 setDebug(boolean debug);

    /**
     * 设置gdt的id
     */
    AdConfigBuilder2 setGdtId(String appId);

}
