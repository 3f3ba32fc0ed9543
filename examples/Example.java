/*
 * Builds a small order map whose date fields come from CalendarUtil, turns it into JSON, writes
 * that JSON to a temp file and reads it back. It then encrypts, decrypts, signs and verifies the
 * same JSON with a freshly generated RSA key pair.
 */
import com.tallalia.tool.CalendarUtil;
import com.tallalia.tool.FileIo;
import com.tallalia.tool.JsonEx;
import com.tallalia.tool.RsaEx;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class Example {
	public static void main(String[] args) throws Exception {
		Map<String, Object> order = new LinkedHashMap<String, Object>();
		order.put("id", "1001");
		// Parses the short date, moves to the last day of its month and formats it again, so a
		// February day in a leap year becomes the 29th.
		order.put("date", CalendarUtil.getShortString(CalendarUtil.getDateLastDayOfMonth(CalendarUtil.getShortDate("2024-02-10"))));
		// The day offset is the first argument minus the second in calendar days, here 20 across a
		// 29-day February.
		order.put("days", String.valueOf(CalendarUtil.getOffsetShortOfDay("2024-03-01", "2024-02-10")));
		String json = JsonEx.map2Json(order);
		System.out.println("json: " + json);

		String file = FileIo.writeText(System.getProperty("java.io.tmpdir") + "/tool-example/order.json", json, "UTF-8");
		System.out.println("read back: " + JsonEx.json2Map(FileIo.readText(file, "UTF-8")));
		// The parent folder of the written file is deleted, so the whole tool-example folder goes,
		// not only the file.
		FileIo.deleteFolder(new File(file).getParent());

		RsaEx rsa = new RsaEx();
		byte[] secret = RsaEx.encryptPublicKey(rsa.getPublicKey(), json.getBytes("UTF-8"), RsaEx.DEFAULT_PROVIDER);
		System.out.println("decrypted: " + new String(RsaEx.decryptPrivateKey(rsa.getPrivateKey(), secret, RsaEx.DEFAULT_PROVIDER), "UTF-8"));
		byte[] sign = RsaEx.signSHA1(json.getBytes("UTF-8"), rsa.getPrivateKey(), null);
		System.out.println("signature ok: " + RsaEx.verifySHA1(json.getBytes("UTF-8"), rsa.getPublicKey(), sign, null));
	}
}
