/*
 * Runs FileIo against a per-test temporary directory. Writes must create missing parent folders,
 * reads must honour chosen or default charsets, and downloads come from a local HTTP server. Most
 * tests share the tree built by tree(), whose empty subfolder shows whether copies keep folders
 * that hold no files. Returned paths are compared as built with forward slashes, except match
 * searches, which return absolute paths with the platform separator.
 */
package com.tallalia.tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

public class FileIoTest {

	@TempDir
	Path tmp;

	private String root() {
		return tmp.toString();
	}

	/** a/top.txt, a/b/c.txt, a/b/d/e.txt and the empty folder a/b/empty */
	private String tree() throws Exception {
		String a = root() + "/a";
		FileIo.writeText(a + "/top.txt", "top", null);
		FileIo.writeText(a + "/b/c.txt", "c", null);
		FileIo.writeText(a + "/b/d/e.txt", "e", null);
		FileIo.createFolders(a + "/b/empty");
		return a;
	}

	private boolean exists(String path) {
		return new File(root() + "/" + path).exists();
	}

	@Test
	public void writesAndReadsText() throws Exception {
		String gbk = root() + "/x/y/gbk.txt";
		// writeText returns the path it wrote and creates the missing x/y folders; the raw bytes
		// must equal the GBK encoding of the text.
		assertEquals(gbk, FileIo.writeText(gbk, "你好", "GBK"));
		assertArrayEquals("你好".getBytes("GBK"), FileIo.readFile(gbk));
		FileIo.appendWriteText(gbk, "\n追加", "GBK");
		assertEquals("你好\n追加", FileIo.readText(gbk, "GBK"));
		String utf = root() + "/utf.txt";
		// An empty charset on write and null on read must resolve to the same default, since the
		// Chinese text reads back intact.
		FileIo.writeText(utf, "你好", "");
		assertEquals("你好", FileIo.readText(new File(utf), null));
		// writeText overwrites, so writing empty text leaves an empty file.
		FileIo.writeText(utf, "", null);
		assertEquals("", FileIo.readText(utf, "UTF-8"));
	}

	@Test
	public void writesAndReadsBytes() throws Exception {
		byte[] bytes = { 0, 1, 2, (byte) 255 };
		// The folder may come with or without a trailing slash; the returned path joins it to the
		// name with exactly one.
		assertEquals(root() + "/bin/a.bin", FileIo.writeFile(bytes, root() + "/bin/", "a.bin"));
		assertArrayEquals(bytes, FileIo.readFile(root() + "/bin/a.bin"));
		assertEquals(root() + "/bin/b.bin", FileIo.writeFile(new ByteArrayInputStream(bytes), root() + "/bin", "b.bin"));
		assertArrayEquals(bytes, FileIo.readFile(new File(root() + "/bin/b.bin")));
		assertNull(FileIo.readFile(root() + "/bin/missing.bin"));
	}

	@Test
	public void savesFileFromUrl() throws Exception {
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
		// Port 0 lets the system choose a free port, read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(png);
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			// The suffix of the saved name matches the URL's file name, while a URL without one
			// returns empty text and creates no folder.
			assertEquals(root() + "/img/blank.png", FileIo.urlWriteFile(base + "/images/logo_cn.png", root() + "/img", "blank"));
			assertArrayEquals(png, FileIo.readFile(root() + "/img/blank.png"));
			assertEquals("", FileIo.urlWriteFile(base, root() + "/none", "blank"));
			assertFalse(exists("none"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void createsAndDeletes() throws Exception {
		assertEquals(root() + "/f/g/h/", FileIo.createFolders(root() + "/f/g/h"));
		assertTrue(exists("f/g/h"));
		String a = tree();
		// deleteFile returns false for a folder and for a missing file.
		assertFalse(FileIo.deleteFile(a + "/b"));
		assertFalse(FileIo.deleteFile(a + "/missing.txt"));
		assertTrue(FileIo.deleteFile(a + "/top.txt"));
		assertFalse(exists("a/top.txt"));
		// deleteAllFile empties a folder recursively but keeps the folder itself.
		assertTrue(FileIo.deleteAllFile(a));
		assertTrue(exists("a"));
		assertEquals(0, new File(a).list().length);
		assertTrue(FileIo.deleteFolder(root() + "/f"));
		assertFalse(exists("f"));
		assertFalse(FileIo.deleteFolder(root() + "/f"));
	}

	@Test
	public void copiesAndMoves() throws Exception {
		String a = tree();
		// With true the source folder itself is copied under the target (cf/a/...), with false
		// only its contents (cc/b/...); the b/b check rules out a folder nested inside itself.
		assertTrue(FileIo.copyFolder(a, root() + "/cf", true));
		for (String path : Arrays.asList("cf/a/top.txt", "cf/a/b/c.txt", "cf/a/b/d/e.txt", "cf/a/b/empty")) {
			assertTrue(exists(path), path);
		}
		assertFalse(exists("cf/a/b/b"));
		assertTrue(FileIo.copyFolder(a + "/", root() + "/cc", false));
		assertEquals("e", FileIo.readText(root() + "/cc/b/d/e.txt", null));
		assertTrue(exists("cc/b/empty"));

		assertTrue(FileIo.copyFile(a + "/top.txt", root() + "/n/top.txt"));
		// Copying or moving a missing source fails and leaves an existing target in place.
		assertFalse(FileIo.copyFile(a + "/missing.txt", root() + "/n/missing.txt"));
		assertFalse(FileIo.moveFile(a + "/missing.txt", root() + "/n/top.txt"));
		assertTrue(exists("n/top.txt"));
		assertTrue(FileIo.moveFile(root() + "/n/top.txt", root() + "/n/renamed.txt"));
		assertFalse(exists("n/top.txt"));
		assertTrue(FileIo.moveFolder(root() + "/cc", root() + "/mm"));
		assertTrue(exists("mm/b/c.txt"));

		assertTrue(FileIo.copyAndDelFile(root() + "/n/renamed.txt", root() + "/k/moved.txt"));
		assertFalse(exists("n/renamed.txt"));
		assertTrue(FileIo.copyAndDelFolder(a, root() + "/cd", true));
		assertTrue(exists("cd/a/b/d/e.txt"));
		assertFalse(exists("a"));
	}

	@Test
	public void failedFolderCopyKeepsTheSource() throws Exception {
		String a = tree();
		// A folder named c.txt blocks the copy of the file b/c.txt, so the copy fails and the
		// source must survive.
		FileIo.createFolders(root() + "/clash/b/c.txt");
		assertFalse(FileIo.copyAndDelFolder(a, root() + "/clash", false));
		assertEquals("c", FileIo.readText(a + "/b/c.txt", null));
		assertFalse(FileIo.copyFolder(root() + "/missing", root() + "/none", true));
	}

	@Test
	public void searchesAndLists() throws Exception {
		String a = tree();
		assertEquals(Collections.singleton(a + "/b"), FileIo.searchFolders(a + "/", "b"));
		assertEquals(Collections.singleton(a + "/b/c.txt"), FileIo.searchFiles(a, "c.txt"));
		String abs = new File(a).getAbsolutePath();
		// In match searches ? is one character and * any run; true ignores case, so ?.TXT finds
		// c.txt and e.txt but not top.txt, while with false *.TXT finds nothing.
		Set<String> found = new HashSet<String>(FileIo.searchFilesByMatch(a, "?.TXT", true));
		assertEquals(new HashSet<String>(Arrays.asList(abs + File.separator + "b" + File.separator + "c.txt",
				abs + File.separator + "b" + File.separator + "d" + File.separator + "e.txt")), found);
		assertTrue(FileIo.searchFilesByMatch(a, "*.TXT", false).isEmpty());
		assertEquals(3, FileIo.searchFilesByMatch(a, "*t*", false).size());
		// Folder matching includes the root itself: a, b and d have one-letter names, and only
		// empty matches E*Y ignoring case.
		found = new HashSet<String>(FileIo.searchFoldersByMatch(a, "?", false));
		assertEquals(new HashSet<String>(Arrays.asList(abs, abs + File.separator + "b", abs + File.separator + "b" + File.separator + "d")), found);
		assertEquals(1, FileIo.searchFoldersByMatch(a, "E*Y", true).size());

		// listFolder keys direct files and subfolders by name to path, while getFoldersClassMap
		// keys child Folder objects by full path for walking down the tree.
		Folder folder = FileIo.listFolder(a);
		assertEquals(Collections.singletonMap("top.txt", a + "/top.txt"), folder.getFilesMap());
		assertEquals(Collections.singletonMap("b", a + "/b"), folder.getFoldersMap());
		Folder b = folder.getFoldersClassMap().get(a + "/b");
		assertEquals(a + "/b/c.txt", b.getFilesMap().get("c.txt"));
		assertTrue(b.getFoldersClassMap().get(a + "/b/d").getFilesMap().containsKey("e.txt"));
	}
}
