/*
 * Tests RsaEx key generation, Base64 export and import of keys, encryption in both directions,
 * SHA1 and MD5 signatures, and loading keys from a PKCS12 keystore and certificate made with the
 * JDK's keytool. Most cases run once with DEFAULT_PROVIDER and once with null, so both provider
 * paths must give interchangeable results.
 */
package com.tallalia.tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RsaExTest {

	private static final byte[] CONTENT = "这个是要加密的内容".getBytes(StandardCharsets.UTF_8);

	@Test
	public void keysRoundTripThroughBase64() throws Exception {
		RsaEx rsa = new RsaEx();
		// A new RsaEx generates a 2048-bit pair, checked through the public modulus length.
		assertEquals(2048, rsa.getPublicKey().getModulus().bitLength());
		for (Provider provider : new Provider[] { RsaEx.DEFAULT_PROVIDER, null }) {
			// Keys must survive Base64 export and import unchanged for either provider, compared
			// by key equality.
			assertEquals(rsa.getPublicKey(), RsaEx.getPublicKeyByBase64(RsaEx.getBase64ByPublicKey(rsa.getPublicKey()), provider));
			assertEquals(rsa.getPrivateKey(), RsaEx.getPrivateKeyByBase64(RsaEx.getBase64ByPrivateKey(rsa.getPrivateKey()), provider));
		}
	}

	@Test
	public void encryptsWithOneKeyAndDecryptsWithTheOther() throws Exception {
		RsaEx rsa = new RsaEx();
		for (Provider provider : new Provider[] { RsaEx.DEFAULT_PROVIDER, null }) {
			byte[] secret = RsaEx.encryptPublicKey(rsa.getPublicKey(), CONTENT, provider);
			// The ciphertext travels through hex and back, checking that HexEx keeps every byte as
			// two hex digits.
			String hex = HexEx.bytesToHex(secret);
			assertEquals(secret.length * 2, hex.length());
			assertArrayEquals(CONTENT, RsaEx.decryptPrivateKey(rsa.getPrivateKey(), HexEx.hexToBytes(hex), provider));
			secret = RsaEx.encryptPrivateKey(rsa.getPrivateKey(), CONTENT, provider);
			assertArrayEquals(CONTENT, RsaEx.decryptPublicKey(rsa.getPublicKey(), secret, provider));
		}
		// padded: a fresh ciphertext each time, leading zero bytes kept, and the JDK's "RSA" reads it
		byte[] leadingZero = { 0, 1, 2 };
		byte[] secret = RsaEx.encryptPublicKey(rsa.getPublicKey(), leadingZero, RsaEx.DEFAULT_PROVIDER);
		assertFalse(Arrays.equals(secret, RsaEx.encryptPublicKey(rsa.getPublicKey(), leadingZero, RsaEx.DEFAULT_PROVIDER)));
		assertArrayEquals(leadingZero, RsaEx.decryptPrivateKey(rsa.getPrivateKey(), secret, null));
		// Here the providers are mixed the other way: private-key encryption with null, public-key
		// decryption with DEFAULT_PROVIDER.
		secret = RsaEx.encryptPrivateKey(rsa.getPrivateKey(), leadingZero, null);
		assertArrayEquals(leadingZero, RsaEx.decryptPublicKey(rsa.getPublicKey(), secret, RsaEx.DEFAULT_PROVIDER));
	}

	@Test
	public void signaturesVerifyAndFailOnAlteredContent() throws Exception {
		RsaEx rsa = new RsaEx();
		byte[] altered = "这个是要加密的内容!".getBytes(StandardCharsets.UTF_8);
		// Signatures made with one provider verify with the other, and one appended character
		// makes verification fail.
		byte[] sha = RsaEx.signSHA1(CONTENT, rsa.getPrivateKey(), RsaEx.DEFAULT_PROVIDER);
		assertTrue(RsaEx.verifySHA1(CONTENT, rsa.getPublicKey(), sha, RsaEx.DEFAULT_PROVIDER));
		assertFalse(RsaEx.verifySHA1(altered, rsa.getPublicKey(), sha, null));
		byte[] md5 = RsaEx.signMD5(CONTENT, rsa.getPrivateKey(), null);
		assertTrue(RsaEx.verifyMD5(CONTENT, rsa.getPublicKey(), md5, RsaEx.DEFAULT_PROVIDER));
		assertFalse(RsaEx.verifyMD5(altered, rsa.getPublicKey(), md5, null));
	}

	@Test
	public void readsKeysFromCertificateAndKeystore(@TempDir Path dir) throws Exception {
		File p12 = dir.resolve("test.p12").toFile();
		File cer = dir.resolve("test.cer").toFile();
		// keytool runs as an external process to make a 1024-bit key in a PKCS12 store and then
		// export its certificate; signing with the stored key and verifying with the certificate
		// key shows they form a pair.
		keytool("-genkeypair", "-alias", "test", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=test",
				"-validity", "2", "-storetype", "PKCS12", "-keystore", p12.getPath(), "-storepass", "secret1", "-keypass", "secret1");
		keytool("-exportcert", "-alias", "test", "-keystore", p12.getPath(), "-storepass", "secret1", "-file", cer.getPath());

		PrivateKey privateKey = RsaEx.getPrivateKeyByFile(p12, "secret1", RsaEx.DEFAULT_PROVIDER);
		PublicKey publicKey = RsaEx.getPublicKeyByFile(cer, null);
		byte[] sign = RsaEx.signSHA1(CONTENT, privateKey, RsaEx.DEFAULT_PROVIDER);
		assertTrue(RsaEx.verifySHA1(CONTENT, publicKey, sign, RsaEx.DEFAULT_PROVIDER));
		// The certificate key is the same whichever provider loads it.
		assertEquals(publicKey, RsaEx.getPublicKeyByFile(cer, RsaEx.DEFAULT_PROVIDER));

		// A wrong password or a missing file gives null, not an exception.
		assertNull(RsaEx.getPrivateKeyByFile(p12, "wrong", null));
		assertNull(RsaEx.getPrivateKeyByFile(dir.resolve("missing.p12").toFile(), "secret1", null));
		assertNull(RsaEx.getPublicKeyByFile(dir.resolve("missing.cer").toFile(), null));
	}

	private static void keytool(String... args) throws Exception {
		// The keytool under java.home is run, so PATH does not matter; inheritIO shows its output,
		// and a nonzero exit fails the test.
		String[] command = new String[args.length + 1];
		command[0] = System.getProperty("java.home") + "/bin/keytool";
		System.arraycopy(args, 0, command, 1, args.length);
		Process process = new ProcessBuilder(command).inheritIO().start();
		assertEquals(0, process.waitFor());
	}
}
