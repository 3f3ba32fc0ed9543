/*
 * Collects hardware identifiers (MAC address, CPU, disk and board serials, board UUID,
 * manufacturer and product name) by running operating-system commands and parsing their text
 * output. Each public static getter reads the os.name system property, picks a Windows, macOS or
 * other branch, and calls a private instance method on a new SystemInfo. Most private methods run
 * a command through exeCommand, which returns the command's whole standard output as one string,
 * then take the first line that starts with or contains a key and cut out the value after ":" or
 * "=". Some Windows methods first write a temporary VBScript file and run it with cscript. No
 * state is shared between calls, so the getters can be called in any order.
 */
package com.tallalia.tool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Has no fields; instances exist only so the static getters can reach the private per-platform
 * methods.
 */
public class SystemInfo {
    /**
     * Decodes output with the charset name "utf8", which Java resolves to UTF-8.
     */
    public static String exeCommand(String command) {
        return exeCommand(command, "utf8");
    }

    /**
     * Returns "" at once for a null or empty command. It also returns "" on any exception, because
     * response is only assigned after the whole output has been read. Only standard output is
     * read; text the command writes to standard error is not part of the result.
     */
    public static String exeCommand(String command, String charsetName) {
        String response = "";
        if (command == null || "".equals(command)) {
            return "";
        }
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            // Runtime.exec(String) splits the string on whitespace into program and arguments and
            // runs it without a shell, so pipes, redirects and quotes in the command have no
            // effect.
            process = Runtime.getRuntime().exec(command);
            // An unknown charset name makes this constructor throw; the catch below turns that
            // into a "" result.
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), charsetName));
            StringBuffer stringBuffer = new StringBuffer();

            int c;
            // read() returns -1 only when the process closes its output, so the loop waits for the
            // command to finish writing.
            while ((c = bufferedReader.read()) != -1) {
                stringBuffer.append((char) c);
            }
            response = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike: the reader is closed first, then the process is
            // destroyed.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bufferedReader = null;
            if (process != null) {
                process.destroy();
            }
            process = null;
        }
        return response;
    }

    /**
     * Scans ipconfig /all for the first line whose lower-cased text contains "physical address"
     * and takes the text after that line's first colon. A value of 17 or more characters is cut to
     * 17 (six two-digit groups plus five separators) and ends the scan. A shorter value is kept
     * while scanning goes on, and a matching line with no colon stops the scan. Example:
     * "00-1a-2b-3c-4d-5e" becomes "00:1A:2B:3C:4D:5E" after upper-casing and replacing dashes.
     */
    private String getWinMAC() {
        String mac = "";
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ipconfig /all");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            int index = -1;
            while ((line = bufferedReader.readLine()) != null) {
                index = line.toLowerCase().indexOf("physical address");
                if (index < 0) {
                    continue;
                }
                index = line.indexOf(":");
                if (index < 0) {
                    break;
                }
                mac = line.substring(index + 1).trim();
                if (mac.length() >= 17) {
                    mac = mac.substring(0, 17);
                    break;
                }
            }
            mac = mac.toUpperCase();
            mac = mac.replaceAll("-", ":");
            return mac;
        } catch (IOException e) {
            e.printStackTrace();
            return mac;
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bufferedReader = null;
            if (process != null) {
                process.destroy();
            }
            process = null;
        }
    }

    /**
     * Uses the Java networking API instead of a command: finds the interface that owns the local
     * host address and formats its hardware address bytes. If no interface has that address, or it
     * has no hardware address, a null leads to an exception that is caught, and "" is returned.
     */
    private String getWin7MAC() {
        String mac = "";

        try {
            InetAddress ia = InetAddress.getLocalHost();
            // 获取网卡，获取地址
            byte[] macbyte = NetworkInterface.getByInetAddress(ia).getHardwareAddress();
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < macbyte.length; i++) {
                if (i != 0) {
                    sb.append("-");
                }

                // 字节转换为两位十六进制
                String s = Integer.toHexString(macbyte[i] & 0xff);
                // 0 + s is string concatenation here, so a single digit gets a leading "0": byte
                // 10 gives "a", then "0a", while byte -1 masked with 0xff gives "ff".
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            mac = sb.toString().toUpperCase();
            // The "-" joiner is only temporary; the result uses colons, the same format as the
            // other MAC methods.
            mac = mac.replaceAll("-", ":");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Runs ifconfig and checks each line for "hwaddr" first, then "ether", case-insensitively. It
     * skips the keyword and one separator character, trims, and needs at least 17 characters; a
     * shorter value keeps the scan going. Example: "ether 00:1a:2b:3c:4d:5e  txqueuelen 1000"
     * gives "00:1a:2b:3c:4d:5e  txqueuelen 1000", cut to 17 characters and upper-cased to
     * "00:1A:2B:3C:4D:5E".
     */
    private String getUnixMAC() {
        String mac = "";
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ifconfig");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            int index = -1;
            while ((line = bufferedReader.readLine()) != null) {
                // The index is found in the lower-cased copy but used on the original line; this
                // works because lower-casing ASCII text keeps its length.
                index = line.toLowerCase().indexOf("hwaddr");
                if (index >= 0) {
                    mac = line.substring(index + "hwaddr".length() + 1).trim();
                    if (mac.length() >= 17) {
                        mac = mac.substring(0, 17);
                    } else {
                        continue;
                    }
                } else {
                    index = line.toLowerCase().indexOf("ether");
                    if (index >= 0) {
                        mac = line.substring(index + "ether".length() + 1).trim();
                        if (mac.length() >= 17) {
                            mac = mac.substring(0, 17);
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }

                // Reached only after a value of 17 or more characters has been captured; every
                // other path continues.
                break;
            }
            mac = mac.toUpperCase();
            mac = mac.replaceAll("-", ":");
            return mac;
        } catch (IOException e) {
            e.printStackTrace();
            return mac;
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bufferedReader = null;
            if (process != null) {
                process.destroy();
            }
            process = null;
        }
    }

    /**
     * Writes a script that echoes the serial number of drive C only. The file is deleted when the
     * JVM exits, not right after use. The writer is closed before the path is returned, so cscript
     * reads a complete script.
     */
    private String writeGetDiskFile() throws IOException {
        File file = File.createTempFile("getdiskinfo", ".vbs");
        file.deleteOnExit();
        FileWriter fw = new FileWriter(file);

        String vbs = "Set objFSO = CreateObject(\"Scripting.FileSystemObject\")\n" +
                "Set colDrives = objFSO.Drives\n" +
                "Set objDrive = colDrives.item(\"c\")\n" +
                "Wscript.Echo objDrive.SerialNumber";
        fw.write(vbs);
        fw.close();
        return file.getPath();
    }

    /**
     * //NoLogo suppresses the cscript banner, so only the echoed value is left. Removing "\n" and
     * trimming also drops the "\r", e.g. "1234567890\r\n" becomes "1234567890".
     */
    private String getWinDiskSerial() {
        String serial = "";
        try {
            String path = writeGetDiskFile();
            serial = exeCommand("cscript //NoLogo " + path);
            serial = serial.replaceAll("\n", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Takes the first line of /proc/scsi/scsi that contains both "Model:" and "Rev:" and returns
     * the text between them with all whitespace removed. The +6 skips the "Model:" label. Example:
     * "Vendor: X  Model: ABC 123  Rev: 1.0" gives "ABC123". If the file cannot be read, standard
     * output is empty and the result is "".
     */
    private String getUnixDiskSerial() {
        String ret = exeCommand("cat /proc/scsi/scsi");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.contains("Model:") && temp.contains("Rev:")) {
                int startpos = temp.indexOf("Model:");
                int endpos  = temp.indexOf("Rev:");
                serial = temp.substring(startpos + 6, endpos).trim();
                break;
            }
        }
        serial = serial.replaceAll("\\s", "");
        return serial;
    }

    /**
     * Reads the quoted IOPlatformUUID entry from ioreg. split("=")[1] keeps only the text between
     * the first and second "=", and then only double quotes are stripped.
     */
    private String getMacOSDiskSerial() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"IOPlatformUUID\"")) {
                serial = temp.split("=")[1].trim();
                break;
            }
        }
        serial = serial.replaceAll("\"", "");
        return serial;
    }

    /**
     * The Java escapes produce winmgmts:\\.\root\cimv2 in the script, and the trailing " _ "
     * continues the ExecQuery statement on the next line. "exit for" makes the script echo only
     * the first Win32_BaseBoard serial.
     */
    private String writeGetBoardFile() throws IOException {
        File file = File.createTempFile("getboardinfo", ".vbs");
        file.deleteOnExit();
        FileWriter fw = new FileWriter(file);

        String vbs = "Set objWMIService = GetObject(\"winmgmts:\\\\.\\root\\cimv2\")\n"
                +
                "Set colItems = objWMIService.ExecQuery _ \n" +
                "   (\"Select * from Win32_BaseBoard\") \n" +
                "For Each objItem in colItems \n" +
                "    Wscript.Echo objItem.SerialNumber \n" +
                "    exit for  ' do the first cpu only! \n" +
                "Next \n";

        fw.write(vbs);
        fw.close();
        return file.getPath();
    }

    /**
     * Returns exactly what getWinBoardSerial returns, so on Windows getBoardUUID and
     * getBoardSerial give the same string.
     */
    private String getWinBoardUUID() {
        return getWinBoardSerial();
    }

    private String getWinBoardSerial() {
        String serial = "";
        try {
            String path = writeGetBoardFile();
            serial = exeCommand("cscript //NoLogo " + path);
            serial = serial.replaceAll("\n", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Reads the first trimmed "Serial Number" line of dmidecode -t 1. split(":")[1] keeps only the
     * text up to any second colon, and inner spaces are kept.
     */
    private String getUnixBoardSerial() {
        String ret = exeCommand("dmidecode -t 1");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("Serial Number")) {
                serial = temp.split(":")[1].trim();
                break;
            }
        }
        return serial;
    }

    /**
     * Same parsing as the board serial, keyed on "UUID"; a dash-separated UUID has no colon, so
     * the whole value survives the split.
     */
    private String getUnixBoardUUID() {
        String ret = exeCommand("dmidecode -t 1");
        String info[] = ret.split("\n");
        String uuid = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("UUID")) {
                uuid = temp.split(":")[1].trim();
                break;
            }
        }
        return uuid;
    }

    /**
     * Strips quotes and angle brackets, so an entry such as "IOPlatformUUID" = "AB-12" gives
     * AB-12.
     */
    private String getMacOSBoardUUID() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"IOPlatformUUID\"")) {
                serial = temp.split("=")[1].trim();
                break;
            }
        }
        serial = serial.replaceAll("\"|<|>", "");
        return serial;
    }

    /**
     * board-id values appear in brackets, e.g. "board-id" = <"B-1"> gives B-1 once quotes and
     * brackets are removed.
     */
    private String getMacOSBoardSerial() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"board-id\"")) {
                serial = temp.split("=")[1].trim();
                break;
            }
        }
        serial = serial.replaceAll("\"|<|>", "");
        return serial;
    }

    /**
     * Same script as the board script, but it queries Win32_Processor and echoes ProcessorId.
     * createTempFile adds a unique part to the shared "getboardinfo" prefix, so the two files do
     * not clash.
     */
    private String writeGetCpuFile() throws IOException {
        File file = File.createTempFile("getboardinfo", ".vbs");
        file.deleteOnExit();
        FileWriter fw = new FileWriter(file);

        String vbs = "Set objWMIService = GetObject(\"winmgmts:\\\\.\\root\\cimv2\")\n"
                +
                "Set colItems = objWMIService.ExecQuery _ \n" +
                "   (\"Select * from Win32_Processor\") \n" +
                "For Each objItem in colItems \n" +
                "    Wscript.Echo objItem.ProcessorId \n" +
                "    exit for  ' do the first cpu only! \n" +
                "Next \n";

        fw.write(vbs);
        fw.close();
        return file.getPath();
    }

    /**
     * Follows the same run, strip and trim steps as getWinDiskSerial, using the processor script.
     */
    private String getWinCpuSerial() {
        String serial = "";
        try {
            String path = writeGetCpuFile();
            serial = exeCommand("cscript //NoLogo " + path);
            serial = serial.replaceAll("\n", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * dmidecode -t 4 lists processors; the first trimmed line starting with "ID" supplies the
     * value. Whitespace is removed, e.g. "57 06 05 00 FF FB EB BF" becomes "57060500FFFBEBBF".
     */
    private String getUnixCpuSerial() {
        String ret = exeCommand("dmidecode -t 4");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("ID")) {
                serial = temp.split(":")[1].trim();
                break;
            }
        }
        serial = serial.replaceAll("\\s", "");
        return serial;
    }

    /**
     * On macOS the value returned as the CPU serial is the IOPlatformSerialNumber entry.
     */
    private String getMacOSCpuSerial() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String serial = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"IOPlatformSerialNumber\"")) {
                serial = temp.split("=")[1].trim();
                break;
            }
        }
        serial = serial.replaceAll("\"", "");
        return serial;
    }

    // wmic computersystem get manufacturer
    private String getWinManufacturer() {
        String manufacturer = "";
        try {
            String ret = exeCommand("wmic computersystem get manufacturer");
            String[] manufacturers = ret.trim().split("\n");
            // wmic prints a header line and then the value. After the outer trim, the split must
            // give exactly two lines; any other count leaves "". The final trim removes the "\r"
            // and padding on the value.
            if (manufacturers.length == 2) {
                manufacturer = manufacturers[1];
            }
            manufacturer = manufacturer.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return manufacturer;
    }

    /**
     * Takes the first "Manufacturer" line of dmidecode -t 1 and removes all whitespace, e.g. "Some
     * Vendor" becomes "SomeVendor".
     */
    private String getUnixManufacturer() {
        String ret = exeCommand("dmidecode -t 1");
        String info[] = ret.split("\n");
        String manufacturer = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("Manufacturer")) {
                manufacturer = temp.split(":")[1].trim();
                break;
            }
        }
        manufacturer = manufacturer.replaceAll("\\s", "");
        return manufacturer;
    }

    /**
     * Reads the quoted "manufacturer" key from ioreg and removes quotes and angle brackets, as
     * getMacOSBoardUUID does.
     */
    private String getMacOSManufacturer() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String manufacturer = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"manufacturer\"")) {
                manufacturer = temp.split("=")[1].trim();
                break;
            }
        }
        manufacturer = manufacturer.replaceAll("\"|<|>", "");
        return manufacturer;
    }

    // wmic computersystem get model
    private String getWinProductName() {
        String productname = "";
        try {
            String ret = exeCommand("wmic computersystem get model");
            String[] productnames = ret.trim().split("\n");
            // Same two-line rule as getWinManufacturer, applied to the model output.
            if (productnames.length == 2) {
                productname = productnames[1];
            }
            productname = productname.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return productname;
    }

    /**
     * Whitespace is removed from the value, so "Model X 100" becomes "ModelX100".
     */
    private String getUnixProductName() {
        String ret = exeCommand("dmidecode -t 1");
        String info[] = ret.split("\n");
        String productname = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("Product Name")) {
                productname = temp.split(":")[1].trim();
                break;
            }
        }
        productname = productname.replaceAll("\\s", "");
        return productname;
    }

    /**
     * Reads the quoted "product-name" key and strips quotes and angle brackets.
     */
    private String getMacOSProductName() {
        String ret = exeCommand("ioreg -d2 -c IOPlatformExpertDevice");
        String info[] = ret.split("\n");
        String productname = "";
        for (String temp : info) {
            temp = temp.trim();
            if (temp.startsWith("\"product-name\"")) {
                productname = temp.split("=")[1].trim();
                break;
            }
        }
        productname = productname.replaceAll("\"|<|>", "");
        return productname;
    }

    public static String getMAC() {
        String mac = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        // The checks are plain substring tests on the lower-cased name. "windows 7" and "windows
        // server 2008 r2" (which contains "8") go to getWin7MAC. "windows 10" contains none of the
        // markers and falls to getWinMAC. Any name not starting with "windows", macOS included,
        // uses ifconfig.
        if (os.contains("windows") && (os.contains("vista") || os.contains("7") || os.contains("8")|| os.contains("2012"))) {
            mac = info.getWin7MAC();
        } else if (os.startsWith("windows")) {
            mac = info.getWinMAC();
        } else {
            mac = info.getUnixMAC();
        }
        return mac;
    }

    /**
     * The macOS branch relies on os.name lower-casing to text starting with "mac". The other
     * getters below use the same three-way split.
     */
    public static String getDiskSerial() {
        String disk = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            disk = info.getWinDiskSerial();
        } else if (os.startsWith("mac")) {
            disk = info.getMacOSDiskSerial();
        } else {
            disk = info.getUnixDiskSerial();
        }
        return disk;
    }

    /**
     * On macOS this reads the same ioreg key as getDiskSerial, but it also strips angle brackets.
     */
    public static String getBoardUUID() {
        String board = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            board = info.getWinBoardUUID();
        } else if (os.startsWith("mac")) {
            board = info.getMacOSBoardUUID();
        } else {
            board = info.getUnixBoardUUID();
        }
      return board;
    }

    public static String getBoardSerial() {
        String board = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            board = info.getWinBoardSerial();
        } else if (os.startsWith("mac")) {
            board = info.getMacOSBoardSerial();
        } else {
            board = info.getUnixBoardSerial();
        }
      return board;
    }

    public static String getCpuSerial() {
        String cpu = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            cpu = info.getWinCpuSerial();
        } else if (os.startsWith("mac")) {
            cpu = info.getMacOSCpuSerial();
        } else {
            cpu = info.getUnixCpuSerial();
        }
      return cpu;
    }

    public static String getManufacturer() {
        String manufacturer = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            manufacturer = info.getWinManufacturer();
        } else if (os.startsWith("mac")) {
            manufacturer = info.getMacOSManufacturer();
        } else {
            manufacturer = info.getUnixManufacturer();
        }
      return manufacturer;
    }

    public static String getProductName() {
        String productName = "";
        SystemInfo info = new SystemInfo();
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("windows")) {
            productName = info.getWinProductName();
        } else if (os.startsWith("mac")) {
            productName = info.getMacOSProductName();
        } else {
            productName = info.getUnixProductName();
        }
      return productName;
    }

    /**
     * Prints each identifier on its own line. Each getter starts its own command processes, so
     * dmidecode or ioreg runs several times.
     */
    public static void main(String[] args) throws IOException {
        System.out.println("MAC : " + getMAC());
        System.out.println("CPU SN: "+getCpuSerial());
        System.out.println("Disk SN : " + getDiskSerial());
        System.out.println("Board SN: "+getBoardSerial());
        System.out.println("Board UUID: "+getBoardUUID());
        System.out.println("Product Name : " + getProductName());
        System.out.println("Manufacturer : " + getManufacturer());
    }

}
