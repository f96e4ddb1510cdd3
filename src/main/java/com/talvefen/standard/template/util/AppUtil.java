package com.talvefen.standard.template.util;

import android.content.Context;

import com.talvefen.sdk.util.Logger;
import com.talvefen.yazhi.airpurifying.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * app tool
 */
public class AppUtil {

	/**
	 * Country codes equal to this string count as the default.
	 */
	public static final String DEFAULT_CODE = "1";
	public static final HashMap<String, String> countryCodeMap = new HashMap<String, String>();

	/**
	 * check the countryCode whether is the default
	 */
	public static boolean isDefaultCountry(String countryCode) {
		return isDefaultCode(countryCode);
	}

	/**
	 * check the code whether is default one
	 */
	public static boolean isDefaultCode(String code) {
		// code must not be null; equals is called on it.
		return code.equals(getDefaultCode());
	}

	/**
	 * get the default code
	 */
	public static String getDefaultCode() {
		return AppUtil.DEFAULT_CODE;
	}

	/**
	 * always returns 0
	 */
	public static int toIntCode(String code) {
		return 0;
	}

	/**
	 * get the country name by its code
	 */
	public static String getCountryByKey(Context context, String key) {
		// Cleared first, so the map is rebuilt from the resource array on every call.
		countryCodeMap.clear();
		if (countryCodeMap.size() == 0) {
			String[] sourceArr = context.getResources().getStringArray(R.array.country_code_list);
			for (String cnEnCode : sourceArr) {
				// Each entry is split on '*'. The name comes before it and the code after. An
				// entry without '*' throws.
				String[] temArr = cnEnCode.split("\\*");
				String name = temArr[0];
				String code = temArr[1];

				// Trimmed code is the key. A duplicate code keeps the later name.
				countryCodeMap.put(code.trim(), name.trim());
			}
		}
		// Null when the key matches no code.
		return countryCodeMap.get(key);
	}

	/**
	 * get the empty value
	 */
	public static String getEmptyValue() {
		return "";
	}

	public static String formatPm25(int pm25){

		Logger.d("###dev see the pm2.5 old value-->"+pm25);

		String result;
		//PM2.5颗粒浓度特殊处理
		try {

			//将值缩小100倍，显示保留2位小数
			// Zero-padded to three digits. All but the last two digits, a dot and the last two
			// digits follow. For example, 5 gives "005" and "0.05", and 1234 gives "12.34".
			String temStr = String.format("%03d", pm25);
			Logger.d("###dev see the pm2.5 new value-->"+temStr);

			Logger.d("###dev see the return value-->"+ temStr.substring(0, temStr.length() - 2) + "." + temStr.substring(temStr.length() - 2));

			result = temStr.substring(0, temStr.length() - 2) + "." + temStr.substring(temStr.length() - 2);

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while formatting yields "0.00".
			result = "0.00";
		}

		return result;

	}

	/**
	 * 判断当前语言环境是否为中文
	 * @param context
	 * @return
	 */
	public static boolean isChineseLocale(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// Compares the language code only, so every Chinese region matches.
		if (language.endsWith("zh"))
			return true;
		else
			return false;
	}
}
