package com.teltarex.security;

/**
 * Ids of the data-binding variables this module's code sets. They are the app's ids (see
 * com.telberix.stock.BR), which the module's bindings also test against.
 */
public class BR {
  public static final int _all = 0;

  public static final int change = 6;

  public static final int color = 8;

  public static final int data = 10;

  public static final int holder = 20;

  public static final int income = 21;

  public static final int ipo = 22;

  public static final int pieItemBean = 34;

  public static final int position = 35;
}
