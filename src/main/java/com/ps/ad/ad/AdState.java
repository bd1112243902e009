package com.ps.ad.ad;

/**
 * Declares six constants; their ordinals follow declaration order, LOADING first.
 */
public enum AdState {
    LOADING, LOADED, RENDERED, FAILED, SHOWN, CLOSED
}
