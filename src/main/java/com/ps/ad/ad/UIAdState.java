package com.ps.ad.ad;

/**
 * Declares five constants; their ordinals follow declaration order, WAITING first.
 */
public enum UIAdState {
    WAITING, SHOWING, SHOWN, CANCEL, CLOSED
}
