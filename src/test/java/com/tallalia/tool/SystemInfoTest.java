/*
 * Checks SystemInfo's firmware, CPU and disk readings against fixed expected strings, its MAC
 * address against the machine's own interfaces, and that running a command gives empty text for
 * null, empty or unknown commands.
 */
package com.tallalia.tool;

import static org.junit.jupiter.api.Assertions.*;

import java.net.NetworkInterface;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Reads the stand-ins in stubs/, which Surefire puts first on PATH.
 */
public class SystemInfoTest {

	@Test
	public void readsFirmwareAndDiskValues() {
		assertEquals("ExampleWorksLtd", SystemInfo.getManufacturer());
		assertEquals("BenchBox", SystemInfo.getProductName());
		assertEquals("EWL-4711-0815", SystemInfo.getBoardSerial());
		assertEquals("6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b", SystemInfo.getBoardUUID());
		assertEquals("A1060900FFFB8B1F", SystemInfo.getCpuSerial());
		assertEquals("ExampleSSD512", SystemInfo.getDiskSerial());
	}

	@Test
	public void macIsOneOfThisMachinesAddresses() throws Exception {
		Set<String> addresses = new HashSet<String>();
		for (NetworkInterface ni : java.util.Collections.list(NetworkInterface.getNetworkInterfaces())) {
			byte[] mac = ni.getHardwareAddress();
			if (mac != null && mac.length == 6) {
				// Formats each six-byte hardware address as uppercase colon-separated pairs, the
				// form getMAC must match.
				addresses.add(String.format("%02X:%02X:%02X:%02X:%02X:%02X", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]));
			}
		}
		String mac = SystemInfo.getMAC();
		// With no six-byte interface the MAC must be empty; otherwise it must be one of the
		// collected addresses.
		assertTrue(addresses.isEmpty() ? mac.isEmpty() : addresses.contains(mac), mac + " not in " + addresses);
	}

	@Test
	public void failedCommandsGiveEmptyText() {
		assertEquals("", SystemInfo.exeCommand(null));
		assertEquals("", SystemInfo.exeCommand(""));
		assertEquals("", SystemInfo.exeCommand("no-such-command-here"));
	}
}
