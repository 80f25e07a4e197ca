/*
 * Assigns ids 0 to 4 to five names; DataBinderMapperImpl maps them back to those names.
 */
package com.renbera.lengmou;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int appInfo = 2;

  public static final int m = 3;

  public static final int record = 4;
}
