package com.telberix.stock;

/**
 * Permission name constants. Each starts with the package com.telberix.stock, and only MESSAGE sits
 * under the extra push segment.
 */
public final class PushConfig2 {

  /**
   * Permission names declared by the app.
   */
  public static final class Permissions {
    public static final String C2D_MESSAGE = "com.telberix.stock.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.telberix.stock.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.telberix.stock.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.telberix.stock.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.telberix.stock.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.telberix.stock.permission.PUSH_WRITE_PROVIDER";
    public static final String XGPUSH_RECEIVE = "com.telberix.stock.permission.XGPUSH_RECEIVE";
  }
}
