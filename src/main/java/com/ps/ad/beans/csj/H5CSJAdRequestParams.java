package com.ps.ad.beans.csj;

/**
 * 从web端传来的获取广告信息的请求参数
 */
public interface H5CSJAdRequestParams {
    /**
     * Both return boxed types, and unboxing a null result throws NullPointerException.
     */
    Integer getAdCount();
    Boolean getSupportDeepLink();
}
