// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): whether a loaded video ad can still be shown.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID, OVERDUE, SHOWED
}
