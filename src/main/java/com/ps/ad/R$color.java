/*
 * Declares one public static int field that is not final, so any code may reassign it.
 */
package com.ps.ad;

public final class R$color {
  public static int colorResId = 2131099686;
}
