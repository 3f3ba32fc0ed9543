/*
 * Provides RSA helpers. An instance generates a fresh 2048-bit key pair, and static methods move
 * keys to and from Base64, read them from an X.509 certificate or a PKCS12 keystore, encrypt and
 * decrypt with PKCS#1 v1.5 padding in both key directions, and sign or verify with MD5withRSA or
 * SHA1withRSA. Every static method takes a Provider: it calls the provider-less getInstance when
 * StringEx.isEmpty(provider) holds and uses the given provider otherwise. Public keys travel as
 * X.509 encoding and private keys as PKCS#8, so each getBase64By method and its getKeyByBase64
 * counterpart are inverses.
 */
package com.tallalia.tool;

import com.sun.org.apache.xml.internal.security.utils.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * RSA 加密相关
 */
public class RsaEx {

	/**
	 * This Bouncy Castle instance is passed in explicitly by callers. Nothing here registers it
	 * with Security, so it applies only where it is handed in.
	 */
	public static final Provider DEFAULT_PROVIDER = new BouncyCastleProvider();

	private static final String ALGORITHM = "RSA";

	/** 加密解密用 PKCS#1 v1.5 填充, 与 JDK 自带的 "RSA" 相同 */
	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	/**
	 * With a 2048-bit modulus every ciphertext and signature is 256 bytes. PKCS#1 v1.5 padding
	 * uses 11 of them, so one encrypt call accepts at most 245 bytes of content.
	 */
	private static final int KEY_SIZE = 2048;

	/**
	 * Set once by the constructor. The getters cast its halves to the RSA interfaces, which holds
	 * because the generator is an RSA generator.
	 */
	private KeyPair keyPair;

	public RsaEx() throws Exception {
		// The generator comes from the default lookup, not DEFAULT_PROVIDER, and is seeded from a
		// new SecureRandom, so every instance holds a different pair.
		KeyPairGenerator keyPairGenerator = KeyPairGenerator
				.getInstance(ALGORITHM);
		keyPairGenerator.initialize(KEY_SIZE, new SecureRandom());
		this.keyPair = keyPairGenerator.generateKeyPair();
	}

	public RSAPublicKey getPublicKey() {
		return (RSAPublicKey) this.keyPair.getPublic();
	}

	public RSAPrivateKey getPrivateKey() {
		return (RSAPrivateKey) this.keyPair.getPrivate();
	}

	/**
	 * Reads one certificate from the file and returns its public key. Any failure is printed and
	 * gives null, and the stream is closed in finally either way.
	 */
	public static PublicKey getPublicKeyByFile(File certFile, Provider provider) {
		FileInputStream fis = null;
		CertificateFactory cf = null;
		try {
			fis = new FileInputStream(certFile);

			cf = StringEx.isEmpty(provider) ? CertificateFactory
					.getInstance("X.509") : CertificateFactory.getInstance(
					"X.509", provider);

			Certificate certificate = cf.generateCertificate(fis);
			if (StringEx.isEmpty(certificate)) {
				return null;
			}
			return certificate.getPublicKey();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Uses the same password for the keystore and for the key entry, passing an empty password as
	 * null. Any failure is printed and gives null.
	 */
	public static PrivateKey getPrivateKeyByFile(File keyStoreFile,
			String keyStorePassword, Provider provider) {
		try {
			KeyStore ks = StringEx.isEmpty(provider) ? KeyStore
					.getInstance("PKCS12") : KeyStore.getInstance("PKCS12",
					provider);

			FileInputStream fis = new FileInputStream(keyStoreFile);

			char[] nPassword = null;
			if (!StringEx.isEmpty(keyStorePassword)) {
				nPassword = keyStorePassword.toCharArray();
			}

			try {
				// The stream is closed in finally whether or not load succeeds.
				ks.load(fis, nPassword);
			} finally {
				fis.close();
			}
			// Only the first alias is read, so with several entries the key returned depends on
			// the keystore's enumeration order.
			Enumeration<String> aliases = ks.aliases();
			String keyAlias = null;
			if (aliases.hasMoreElements()) {
				keyAlias = aliases.nextElement();
			}
			return (PrivateKey) ks.getKey(keyAlias, nPassword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getBase64ByPublicKey(RSAPublicKey publicKey) {
		// getEncoded gives X.509 SubjectPublicKeyInfo DER bytes, the form getPublicKeyByBase64
		// reads back.
		return Base64.encode(publicKey.getEncoded());
	}

	public static String getBase64ByPrivateKey(RSAPrivateKey privateKey) {
		// getEncoded gives PKCS#8 DER bytes, the form getPrivateKeyByBase64 reads back.
		return Base64.encode(privateKey.getEncoded());
	}

	/**
	 * Base64 公钥字符串转换为公钥
	 * 
	 * @param publicKeyString
	 *            Base64 公钥字符串
	 * @param provider
	 * @return RSA公钥
	 */
	public static RSAPublicKey getPublicKeyByBase64(String publicKeyString,
			Provider provider) throws Exception {
		byte[] buffer = Base64.decode(publicKeyString);
		KeyFactory keyFactory = StringEx.isEmpty(provider) ? KeyFactory
				.getInstance(ALGORITHM) : KeyFactory.getInstance(ALGORITHM,
				provider);
		// The spec expects the X.509 encoding written by getBase64ByPublicKey. A PKCS#8 string
		// instead makes generatePublic throw.
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
		return (RSAPublicKey) keyFactory.generatePublic(keySpec);
	}

	/**
	 * Base64 私钥字符串转换为私钥
	 * 
	 * @param privateKeyString
	 *            base64的私钥字符串
	 * @param provider
	 * @return RSA私钥
	 */
	public static RSAPrivateKey getPrivateKeyByBase64(String privateKeyString,
			Provider provider) throws Exception {
		byte[] buffer = Base64.decode(privateKeyString);
		// Expects PKCS#8 bytes such as getBase64ByPrivateKey writes. Other encodings make
		// generatePrivate throw.
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
		KeyFactory keyFactory = StringEx.isEmpty(provider) ? KeyFactory
				.getInstance(ALGORITHM) : KeyFactory.getInstance(ALGORITHM,
				provider);
		return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
	}

	/**
	 * 公钥加密
	 * 
	 * @param publicKey
	 *            rsa公钥
	 * @param contentBytes
	 * @param provider
	 * @return byte[]secret
	 * @throws Exception
	 */
	public static byte[] encryptPublicKey(RSAPublicKey publicKey,
			byte[] contentBytes, Provider provider) throws Exception {

		Cipher cipher = StringEx.isEmpty(provider) ? Cipher
				.getInstance(TRANSFORMATION) : Cipher
				.getInstance(TRANSFORMATION, provider);

		// Content over 245 bytes for a 2048-bit key makes doFinal throw. Random padding means the
		// same input gives a different 256-byte output on each call, and only decryptPrivateKey
		// with the matching private key reverses it.
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);

		return cipher.doFinal(contentBytes);
	}

	/**
	 * 私钥加密
	 * 
	 * @param privateKey
	 * @param contentBytes
	 * @param provider
	 * @return byte[]secret
	 * @throws Exception
	 */
	public static byte[] encryptPrivateKey(RSAPrivateKey privateKey,
			byte[] contentBytes, Provider provider) throws Exception {

		Cipher cipher = StringEx.isEmpty(provider) ? Cipher
				.getInstance(TRANSFORMATION) : Cipher
				.getInstance(TRANSFORMATION, provider);

		// Output made with the private key is recovered with the matching public key through
		// decryptPublicKey, and the same 245-byte content limit applies.
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);

		return cipher.doFinal(contentBytes);
	}

	/**
	 * 公钥解密
	 * 
	 * @param publicKey
	 * @param secretBytes
	 * @param provider
	 * @return byte[]content
	 * @throws Exception
	 */
	public static byte[] decryptPublicKey(RSAPublicKey publicKey,
			byte[] secretBytes, Provider provider) throws Exception {
		Cipher cipher = StringEx.isEmpty(provider) ? Cipher
				.getInstance(TRANSFORMATION) : Cipher
				.getInstance(TRANSFORMATION, provider);
		// Undoes encryptPrivateKey. A wrong key or padding that does not check out makes doFinal
		// throw instead of returning bytes.
		cipher.init(Cipher.DECRYPT_MODE, publicKey);
		return cipher.doFinal(secretBytes);
	}

	/**
	 * 私钥解密
	 * 
	 * @param privateKey
	 * @param secretBytes
	 * @param provider
	 * @return byte[]content
	 * @throws Exception
	 */
	public static byte[] decryptPrivateKey(RSAPrivateKey privateKey,
			byte[] secretBytes, Provider provider) throws Exception {

		Cipher cipher = StringEx.isEmpty(provider) ? Cipher
				.getInstance(TRANSFORMATION) : Cipher
				.getInstance(TRANSFORMATION, provider);

		// Undoes encryptPublicKey. Ciphertext longer than the modulus or with bad padding makes
		// doFinal throw.
		cipher.init(Cipher.DECRYPT_MODE, privateKey);

		return cipher.doFinal(secretBytes);
	}

	/**
	 * md5 签名
	 * 
	 * @param contentBytes
	 * @param privateKey
	 * @param provider
	 * @return byte[] sign
	 * @throws Exception
	 */
	public static byte[] signMD5(byte[] contentBytes, PrivateKey privateKey,
			Provider provider) throws Exception {
		Signature signature = StringEx.isEmpty(provider) ? Signature
				.getInstance("MD5WithRSA") : Signature.getInstance(
				"MD5WithRSA", provider);
		// The whole content is hashed inside Signature, so no length limit applies. verifyMD5 must
		// be given the same bytes and the matching public key.
		signature.initSign(privateKey);
		signature.update(contentBytes);
		return signature.sign();
	}

	/**
	 * sha1 签名
	 * 
	 * @param contentBytes
	 * @param privateKey
	 * @param provider
	 * @return byte[] sign
	 * @throws Exception
	 */
	public static byte[] signSHA1(byte[] contentBytes, PrivateKey privateKey,
			Provider provider) throws Exception {

		Signature signature = StringEx.isEmpty(provider) ? Signature
				.getInstance("SHA1WithRSA") : Signature.getInstance(
				"SHA1WithRSA", provider);

		// Same flow as signMD5 with SHA-1 as the digest. A signature made here checks out only
		// with verifySHA1, not with verifyMD5.
		signature.initSign(privateKey);

		signature.update(contentBytes);

		return signature.sign();
	}

	/**
	 * md5 验签
	 * 
	 * @param contentBytes
	 * @param publicKey
	 * @param sign
	 * @param provider
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean verifyMD5(byte[] contentBytes, PublicKey publicKey,
			byte[] sign, Provider provider) throws Exception {

		Signature signature = StringEx.isEmpty(provider) ? Signature
				.getInstance("MD5WithRSA") : Signature.getInstance(
				"MD5WithRSA", provider);
		// Returns false when the content, key or digest algorithm differs from signing. A
		// signature of the wrong length can instead make verify throw SignatureException.
		signature.initVerify(publicKey);
		signature.update(contentBytes);
		return signature.verify(sign);
	}

	/**
	 * sha1 验签名
	 * 
	 * @param contentBytes
	 * @param publicKey
	 * @param sign
	 * @param provider
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean verifySHA1(byte[] contentBytes, PublicKey publicKey,
			byte[] sign, Provider provider) throws Exception {

		Signature signature = StringEx.isEmpty(provider) ? Signature
				.getInstance("SHA1WithRSA") : Signature.getInstance(
				"SHA1WithRSA", provider);

		// Mirror of verifyMD5 for SHA1withRSA signatures.
		signature.initVerify(publicKey);

		signature.update(contentBytes);

		return signature.verify(sign);
	}

	/**
	 * Generates a pair and checks that both keys survive the Base64 round trip. It then runs both
	 * encryption directions, both signature algorithms and a certificate-based check, printing
	 * each result.
	 */
	public static void main(String[] args) throws Exception {
		RsaEx rsa = new RsaEx();
		RSAPublicKey publicKey = rsa.getPublicKey();
		RSAPrivateKey privateKey = rsa.getPrivateKey();

		String publicKeyString = getBase64ByPublicKey(publicKey);
		String privateKeyString = getBase64ByPrivateKey(privateKey);

		System.out.println("Public key string : \n" + publicKeyString);
		System.out.println("*****************");
		System.out.println("Private key string : \n" + privateKeyString);
		System.out.println("******************");
		System.out.println("Public key : \n" + publicKey);
		System.out.println("******************");
		System.out.println("Private key : \n" + privateKey);
		System.out.println("******************");

		// equals compares key material, so true means Base64 encoding and decoding lost nothing.
		System.out.println("Public key same: "
				+ (publicKey.equals(getPublicKeyByBase64(publicKeyString,
						DEFAULT_PROVIDER))));
		System.out.println("******************");
		System.out.println("Private key same: "
				+ (privateKey.equals(getPrivateKeyByBase64(privateKeyString,
						DEFAULT_PROVIDER))));
		System.out.println("******************");

		// 加密解密的内容
		String content = "这个是要加密的内容";
		System.out.println("Content :\n" + content);

		// 私钥加密 ，公钥解密
		byte[] secretContent = encryptPrivateKey(privateKey,
				content.getBytes("utf8"), DEFAULT_PROVIDER);
		// The ciphertext is binary, so it is hex-encoded for printing and decoded again before
		// decryption. The raw bytes printed beside it show as mostly unreadable text.
		String hexSecretContent = HexEx.bytesToHex(secretContent);

		System.out.println("私钥加密");
		System.out.println("Content secret :\n" + new String(secretContent));
		System.out.println("Content secret hex :\n" + hexSecretContent);

		byte[] secretHexContent = HexEx.hexToBytes(hexSecretContent);
		byte[] contentByte = decryptPublicKey(publicKey, secretHexContent,
				DEFAULT_PROVIDER);
		System.out.println("公钥解密");
		System.out.println("Hex Content secret:\n" + new String(secretHexContent));
		System.out.println("Content :\n" + new String(contentByte));

		// 公钥加密，私钥解密
		secretContent = encryptPublicKey(publicKey, content.getBytes("utf8"),
				DEFAULT_PROVIDER);
		hexSecretContent = HexEx.bytesToHex(secretContent);
		System.out.println("公钥加密");
		System.out.println("Content secret :\n" + new String(secretContent));
		System.out.println("Content secret hex :\n" + hexSecretContent);

		secretHexContent = HexEx.hexToBytes(hexSecretContent);
		contentByte = decryptPrivateKey(privateKey, secretHexContent,
				DEFAULT_PROVIDER);
		System.out.println("私钥解密");
		System.out.println("Hex Content secret:\n" + new String(secretHexContent));
		System.out.println("Content :\n" + new String(contentByte));

		// 摘要签名，验证
		byte[] shaSign = signSHA1(content.getBytes("utf8"), privateKey,
				DEFAULT_PROVIDER);
		String shaSignString = HexEx.bytesToHex(shaSign);
		// The content is encoded as UTF-8 both for signing and for verifying, so both sides hash
		// identical bytes.
		boolean shaVerify = verifySHA1(content.getBytes("utf8"), publicKey,
				shaSign, DEFAULT_PROVIDER);
		System.out.println("SHA1 摘要签名/验证");
		System.out.println("SHA1 摘要签名 : \n" + shaSignString);
		System.out.println("SHA1 摘要验证 : \n" + shaVerify);

		byte[] md5Sign = signMD5(content.getBytes("utf8"), privateKey,
				DEFAULT_PROVIDER);
		String md5SignString = HexEx.bytesToHex(md5Sign);
		boolean md5Verify = verifyMD5(content.getBytes("utf8"), publicKey,
				md5Sign, DEFAULT_PROVIDER);
		System.out.println("MD5 摘要签名/验证");
		System.out.println("MD5 摘要签名 : \n" + md5SignString);
		System.out.println("MD5 摘要验证 : \n" + md5Verify);

		// 读取 p12 和 cer 证书文件
		File p12File = new File("/Users/devuser/Downloads/merchant.p12");
		String pwd = "KEYSTORE_PASSWORD";

		getPrivateKeyByFile(p12File, pwd, DEFAULT_PROVIDER);
		shaSign = signSHA1(content.getBytes("utf8"), privateKey,
				DEFAULT_PROVIDER);

		File cerFile = new File("/Users/devuser/Downloads/allinpay-pds.cer");
		getPublicKeyByFile(cerFile, null);
		shaVerify = verifySHA1(content.getBytes("utf8"), publicKey, shaSign,
				DEFAULT_PROVIDER);
		System.out.println("SHA1 证书 摘要签名/验证");
		System.out.println("SHA1 证书 摘要签名 : \n" + shaSign);
		System.out.println("SHA1 证书 摘要验证 : \n" + shaVerify);
	}
}
