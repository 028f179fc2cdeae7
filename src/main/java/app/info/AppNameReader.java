/*
 * Reads the calling app's own app_name string via PackageManager, printing any exception's stack
 * trace and returning null instead.
 */
package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class AppNameReader {
  /**
   * 读取应用的 app_name 字符串资源，失败时返回 null
   */
  public static String getAppName(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(
          context.getPackageName(), 0);
      Resources resources = packageManager
          .getResourcesForApplication(packageInfo.packageName);
      // getIdentifier yields 0 when no such resource exists, and getText then throws, which lands
      // in the catch.
      return resources.getText(
          resources.getIdentifier("app_name", "string", packageInfo.packageName)
      ).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
