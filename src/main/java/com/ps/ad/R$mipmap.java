package com.ps.ad;

/**
 * Declares an empty final class with no members, which cannot be subclassed.
 */
public final class R$mipmap {
}
