/*
 * Checks that PropertiesUtil loads key-value text from a plain file path, a file URL or a
 * classpath resource name, and that a missing resource leaves lookups empty instead of throwing.
 */
package com.tallalia.tool;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PropertiesUtilTest {

	@Test
	public void loadsFromFileClasspathAndUrl(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("config.ini"), "DATABASE_USER=admin\n");
		assertEquals("admin", new PropertiesUtil().loadResource(file.toString()).getValue("DATABASE_USER"));
		assertEquals("admin", new PropertiesUtil().loadResource(file.toUri().toString()).getValue("DATABASE_USER"));
		assertEquals("value", new PropertiesUtil().loadResource("tool-test.properties").getValue("name"));
	}

	@Test
	public void missingResourceLeavesValuesNull() {
		// Loading an absent name raises nothing; the instance simply holds no keys.
		PropertiesUtil pu = new PropertiesUtil().loadResource("no-such-config.ini");
		assertNull(pu.getValue("name"));
		assertFalse(pu.containsKey("name"));
	}
}
