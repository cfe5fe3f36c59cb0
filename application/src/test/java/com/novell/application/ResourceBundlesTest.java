/*
 * Checks that the simplified Chinese resource bundles of the about dialog and the console shell
 * resolve their keys to the expected localized strings.
 */
package com.novell.application;

import static org.junit.Assert.assertEquals;

import com.novell.application.aboutdlg.resources.AboutResourceBundle_zh_CN;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class ResourceBundlesTest {

  @Test
  public void simplifiedChineseBundlesGiveTheirValuesByKey() {
    // For Locale.SIMPLIFIED_CHINESE, getBundle chooses the _zh_CN bundle, whose key constants also
    // serve as lookup keys here.
    ResourceBundle about = ResourceBundle.getBundle(
        "com.novell.application.aboutdlg.resources.AboutResourceBundle", Locale.SIMPLIFIED_CHINESE);
    assertEquals("关于 ConsoleOne", about.getString(AboutResourceBundle_zh_CN.ABOUT_TITLE));
    // The leading spaces belong to the expected value.
    assertEquals("  确定", about.getString(AboutResourceBundle_zh_CN.OK_BTTN));

    ResourceBundle shell = ResourceBundle.getBundle(
        "com.novell.application.console.shell.resources.ConsoleOneResourceBundle", Locale.SIMPLIFIED_CHINESE);
    assertEquals("我的世界", shell.getString("TopObjectEntryNameKey"));
    // The expected value spans two lines joined by a newline.
    assertEquals("搜索完成。\n没有找到对象。", shell.getString("ConsoleSearchResultsNothingFoundKey"));
  }
}
