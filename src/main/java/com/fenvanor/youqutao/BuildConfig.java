package com.fenvanor.youqutao;

/**
 * Build constants of the app module, for one ordinary channel: none of the attribution SDK
 * variants, WeChat and one-key phone login offered, no test login, the xianxia tab shown.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mitetec.xyw";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean SUPPORT_DY_UPLOAD = false;
  public static final boolean TX_VASDOLLY = false;
  public static final boolean KS_MAGNETISM = false;
  public static final boolean SUPPORT_WX_LOGIN = true;
  public static final boolean SUPPORT_ALY = true;
  public static final boolean SUPPORT_ZB_TEST = false;
  public static final boolean SHOW_XX_GAME = true;
  public static final String[] ONLY_SHOW_XX_TAB_ARRAY = {};
}
