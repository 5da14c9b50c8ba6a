package com.ixmebex.game;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.ixmebex.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.0";
  public static final String GAME_SDK_VERSION = "1.0.0-beta";
  public static final String LIBRARY_PACKAGE_NAME = "com.ixmebex.game";
}
