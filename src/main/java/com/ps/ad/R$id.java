package com.ps.ad;

/**
 * Declares four public static int fields, none final, so each can be reassigned.
 */
public final class R$id {
  public static int viewIdFirst = 2131362253;
  public static int viewIdFourth = 2131362724;
  public static int viewIdSecond = 2131362497;
  public static int viewIdThird = 2131362198;
}
