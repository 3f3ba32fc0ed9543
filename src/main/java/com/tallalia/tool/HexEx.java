/*
 * Converts byte arrays to lowercase hex text, two digits per byte, and back; hexToBytes reads
 * whole pairs only, so a trailing odd character is ignored.
 */
package com.tallalia.tool;

/**
 * 十六进制相关
 */
public class HexEx {

	/**
	 * 字节数组转换为十六进制字符串, 每个字节两位
	 * @param bytes
	 * @return String
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder builder = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as ff and not as
			// a sign-extended value.
			builder.append(String.format("%02x", b & 0xff));
		}
		return builder.toString();
	}

	/**
	 * 十六进制字符串转换为字节数组
	 * @param hex
	 * @return byte[]
	 */
	public static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}
}
