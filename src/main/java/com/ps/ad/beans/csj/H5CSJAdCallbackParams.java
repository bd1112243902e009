package com.ps.ad.beans.csj;

/**
 * Callback values from the web side. Both are boxed Integers, so check for null before unboxing.
 */
public interface H5CSJAdCallbackParams {
    Integer getInteractionType();
    Integer getVideoAdType();
}
