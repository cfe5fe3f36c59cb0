/*
 * Supplies simplified-Chinese text for the About dialog, and ResourceBundle.getBundle picks this
 * class for the zh_CN locale. Each key constant holds its own name as its value. The contents
 * table pairs those keys with display strings, which ListResourceBundle turns into a lookup map on
 * first access.
 */
package com.novell.application.aboutdlg.resources;

import java.util.ListResourceBundle;

public final class AboutResourceBundle_zh_CN extends ListResourceBundle {
  public static final String ABOUT = "ABOUT";
  public static final String ABOUT_TITLE = "ABOUT_TITLE";
  public static final String ABOUT_SNAPINS = "ABOUT_SNAPINS";
  public static final String ABOUT_SNAPINS_TITLE = "ABOUT_SNAPINS_TITLE";
  public static final String ABOUT_SNAPIN_TITLE = "ABOUT_SNAPIN_TITLE";
  public static final String BROWSER_ERROR_TITLE = "BROWSER_ERROR_TITLE";
  public static final String BROWSER_ERROR_MSG = "BROWSER_ERROR_MSG";
  public static final String COPYRIGHT_TEXT1 = "COPYRIGHT_TEXT1";
  public static final String COPYRIGHT_TEXT2 = "COPYRIGHT_TEXT2";
  public static final String OK_BTTN = "OK_BTTN";
  public static final String JDK_VER_TEXT = "JDK_VER_TEXT";
  public static final String JVM_VER_TEXT = "JVM_VER_TEXT";
  public static final String PATENT_TEXT = "PATENT_TEXT";
  public static final String REGISTERED_SNAPINS = "REGISTERED_SNAPINS";
  public static final String RELEASE_VER_TEXT = "RELEASE_VER_TEXT";
  public static final String REQUIRED_C1_VER_TEXT = "REQUIRED_C1_VER_TEXT";

  /**
   * Each row is a key and its string, and row order does not matter for lookup. A key missing here
   * falls back to a parent bundle, if one is set, before getString throws
   * MissingResourceException.
   */
  private static final Object[][] contents =
    {
      {ABOUT, "关于 ConsoleOne..."},
      {ABOUT_TITLE, "关于 ConsoleOne"},
      {ABOUT_SNAPINS, "关于咬接模块..."},
      {ABOUT_SNAPINS_TITLE, "关于 ConsoleOne 咬接模块"},
      {ABOUT_SNAPIN_TITLE, "ConsoleOne 咬接模块细节"},
      {BROWSER_ERROR_TITLE, "浏览器/URL 错误"},
      {BROWSER_ERROR_MSG, "无法显示 URL..."},
      {COPYRIGHT_TEXT1, "Copyright (C) 1998, Novell Inc."},
      {COPYRIGHT_TEXT2, "版权所有。"},
      {PATENT_TEXT, "美国专利号 5,983,234；6,002,398；已申请专利。"},
      {REGISTERED_SNAPINS, "已注册的 ConsoleOne 咬接模块："},
      {RELEASE_VER_TEXT, "版本"},
      {JDK_VER_TEXT, "JDK"},
      {JVM_VER_TEXT, "JVM"},
      {REQUIRED_C1_VER_TEXT, " 用于 ConsoleOne"},
      {OK_BTTN, "  确定"},
    };

  /**
   * Hands back the shared array itself, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
}
