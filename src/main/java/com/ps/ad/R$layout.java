package com.ps.ad;

/**
 * Declares three public static int fields, none final, so each can be reassigned.
 */
public final class R$layout {
  public static int layoutIdFirst = 2131558590;
  public static int layoutIdSecond = 2131558582;
  public static int layoutIdThird = 2131558507;
}
