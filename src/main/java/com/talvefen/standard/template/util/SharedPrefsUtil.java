/*
 * Reads and writes the app's boolean switches in one private SharedPreferences file named by
 * prefsName. The music and vibration methods only pass their key to getBoolean and putBoolean.
 * Every read returns false when the key is absent.
 */
package com.talvefen.standard.template.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * shared preferences
 */
public class SharedPrefsUtil {
	// name
	public static final String prefsName = "TALVEFEN-SOCKET";
	// key
	public static final String showKey = "show";
	/**
	 * Key used by isMusicSwitchOn and setMusicSwitch.
	 */
	public static final String switchMusicKey = "switch_music";
	/**
	 * Key used by isVibrationSwitchOn and setVibrationSwitch.
	 */
	public static final String switchVibrationKey = "switch_vibration";

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	/**
	 * 清除所有键值对
	 * 
	 * @param context
	 */
	public static void clearPreferences(Context context) {
		// Removes every key in this file, so both switches read false afterwards.
		getPreferences(context).edit().clear().commit();
	}

	/**
	 * 获取是否开启铃声的开关(默认关闭)
	 * 
	 * @return
	 */
	public static boolean isMusicSwitchOn(Context context) {
		return SharedPrefsUtil.getBoolean(context, switchMusicKey);
	}

	/**
	 * 获取是否开启振动的开关(默认关闭)
	 * 
	 * @return
	 */
	public static boolean isVibrationSwitchOn(Context context) {
		return SharedPrefsUtil.getBoolean(context, switchVibrationKey);
	}

	/**
	 * 设置是否开启铃声的开关
	 * 
	 * @param checked
	 */
	public static void setMusicSwitch(Context context,boolean checked) {
		SharedPrefsUtil.putBoolean(context, switchMusicKey, checked);
	}

	/**
	 * 设置是否开启振动的开关
	 * 
	 * @param checked
	 */
	public static void setVibrationSwitch(Context context,boolean checked) {
		SharedPrefsUtil.putBoolean(context, switchVibrationKey, checked);
	}

	public static boolean getBoolean(Context context,String key) {
		SharedPreferences prefs = getPreferences(context);
		// A key never written yields false, so both switches read as off until set.
		return prefs.getBoolean(key, false);
	}

	public static void putBoolean(Context context,String key, boolean bool) {
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, bool);
		// commit writes synchronously on the calling thread; its boolean result is not used.
		editor.commit();
	}

}
