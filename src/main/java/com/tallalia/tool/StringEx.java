/*
 * String helpers: an emptiness check where only null and the empty string count as empty, and
 * removal of one trailing character.
 */
package com.tallalia.tool;

/**
 * 字符串相关
 */
public class StringEx {

	/**
	 * null 或空字符串返回 true
	 * @param ob
	 * @return boolean
	 */
	public static boolean isEmpty(Object ob) {
		return ob == null || "".equals(ob);
	}

	/**
	 * 去掉字符串的最后一个字符, 空字符串原样返回
	 * @param str
	 * @return String
	 */
	public static String subSuffix(String str) {
		if (isEmpty(str)) {
			return str;
		}
		return str.substring(0, str.length() - 1);
	}
}
