package com.telberix.stock;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telberix.stock";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "HSL";

  public static final int VERSION_CODE = 2006;

  public static final String VERSION_NAME = "2.0.0.6";

  public static final String APP_KEY = "YOUR_APP_KEY";

  public static final String APP_SECRET = "YOUR_APP_SECRET";

  public static final boolean isHSL = true;

  public static final boolean isOnlyTeltarex = false;

  public static final String PASSWORD_KEY = "YOUR_PASSWORD_KEY";

  public static final String PASSWORD_VALUE = "YOUR_PASSWORD_VALUE";

  public static final String RSA = "YOUR_RSA_PRIVATE_KEY";
}
