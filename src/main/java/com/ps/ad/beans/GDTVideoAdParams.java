package com.ps.ad.beans;

/**
 * Boxed return types allow null, so callers must check before unboxing.
 */
public interface GDTVideoAdParams {



    Integer getAutoPlayPolicy();

    Boolean getDetailPageMuted();

    Integer getVideoPlayPolicy();

    Integer getMaxVideoDuration();

    Integer getMinVideoDuration();

    Boolean getAutoPlayMuted();
}
