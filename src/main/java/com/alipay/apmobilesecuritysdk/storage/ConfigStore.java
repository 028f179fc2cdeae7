/*
 * Reads and writes DES-encrypted strings in two places: per-module preference entries through
 * getValue and setValue, and JSON objects keyed by item name in system config files through
 * getFileValue and putFileValue. Each public method returns null or does nothing when a required
 * argument is null or blank, and it swallows any thrown error. Both file methods lock on
 * ConfigStore.class, so the read-and-merge in putFileValue cannot interleave with getFileValue.
 */
package com.alipay.apmobilesecuritysdk.storage;

import util.StringUtils;

import crypto.DesCipher;

import store.ExternalStorage;
import store.SharedPrefsStore;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stores string values encrypted with DesCipher.defaultKey(), either in shared preferences
 * grouped by module or as JSON items in a system config file.
 */
public class ConfigStore {
  public static String getValue(Context context, String moduleName, String itemName) {
    if ((context == null) || (StringUtils.isBlank(moduleName)) || (StringUtils.isBlank(itemName))) {
      return null;
    }

    try {
      // An absent entry reads as "", so a missing key and an empty stored value both return null
      // without any decryption.
      String value = SharedPrefsStore.getString(context, moduleName, itemName, "");

      if (StringUtils.isBlank(value)) {
        return null;
      }
      else {
        return DesCipher.decrypt(DesCipher.defaultKey(), value);
      }
    }
    catch (Throwable e) {
      return null;
    }
  }

  public static synchronized String getFileValue(String fileName, String itemName) {
    if (StringUtils.isBlank(fileName) || StringUtils.isBlank(itemName)) {
      return null;
    }

    try {
      String jsonStr = store.SystemConfigStore.read(fileName);

      if (StringUtils.isBlank(jsonStr)) {
        return null;
      }
      else {
        JSONObject jsonObject = new JSONObject(jsonStr);
        // getString throws when itemName is absent, and the catch below turns that into null.
        String itemValue = jsonObject.getString(itemName);

        if (StringUtils.isBlank(itemValue)) {
          return null;
        }
        else {
          return DesCipher.decrypt(DesCipher.defaultKey(), itemValue);
        }
      }
    }
    catch (Throwable e) {
      return null;
    }
  }

  public static void setValue(Context context, String moduleName, String itemName, String itemValue) {
    if ((StringUtils.isBlank(moduleName)) || (StringUtils.isBlank(itemName)) || (context == null)) {
      return;
    }

    try {
      String encValue = DesCipher.encrypt(DesCipher.defaultKey(), itemValue);
      Map<String, String> entriesMap = new HashMap<String, String>();
      entriesMap.put(itemName, encValue);
      SharedPrefsStore.putStrings(context, moduleName, entriesMap);
    }
    catch (Throwable e) {
    }
  }

  public static void putFileValue(String fileName, String itemName, String itemValue) {
    synchronized (ConfigStore.class) {
      if (StringUtils.isBlank(fileName) || StringUtils.isBlank(itemName)) {
        return;
      }

      try {
        String jsonStr = store.SystemConfigStore.read(fileName);
        // Starting from an empty object means a blank file, or content that fails to parse just
        // below, yields JSON holding only the new item.
        JSONObject jsonObject = new JSONObject();//putFileValue，创建对象

        if (StringUtils.isNotBlank(jsonStr)) {
          try {
            jsonObject = new JSONObject(jsonStr);
          }
          catch (Exception e) {
            jsonObject = new JSONObject();
          }
        }

        // Items already in the file are kept, and an item with the same name is replaced by the
        // new encrypted value.
        jsonObject.put(itemName, DesCipher.encrypt(DesCipher.defaultKey(), itemValue));
        String durableString = jsonObject.toString();

        // 清除同名的system属性
        try {
          // Removes the system property named after the file; a failure here is ignored so the
          // cleanup below still runs.
          System.clearProperty(fileName);
        }
        catch (Throwable throwable) {
        }

        // 可访问外部存储时处理旧文件
        if (ExternalStorage.isAccessible()) {
          String realRelativePath = ".SystemConfig" + File.separator + fileName;

          // 清理不需要的文件
          try {
            // Any exception from this check or the delete is rethrown and then dropped by the
            // outer catch, so the method ends quietly.
            if (ExternalStorage.isAccessible()) {
              File ssFile = new File(Environment.getExternalStorageDirectory(),
                  realRelativePath);
              if (ssFile.exists() && ssFile.isFile()) {
                ssFile.delete();
              }
            }
          }
          catch (Exception ioException) {
            throw ioException;
          }
        }
      }
      catch (Throwable e1) {
      }
    }
  }
}
