/*
 * Static helpers that write, read, copy, move, delete and search local files and folders, and save
 * an HTTP URL's body to a file. Most methods first turn the platform separator into '/', and pass
 * a path ending in '/' through StringEx.subSuffix before appending child names. Text writes go
 * through writeFileText, which creates missing parent folders with createFolders. The byte writers
 * and copyFile write empty text to the target first to get those folders, then reopen it as a byte
 * stream. Folder deletion recurses between deleteAllFile and deleteFolder, and the search methods
 * and listFolder recurse over directory listings.
 */
package com.tallalia.tool;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Has no fields; every method is static and works only on the paths and streams passed in.
 */
public class FileIo {
	/**
	 * 写入文件
	 * @param filePathAndName 绝对路径+文件名
	 * @param fileContent 文件内容
	 * @param encoding 编码
	 * @return String 绝对路径+文件名
	 */
	public static String writeText(String filePathAndName,String fileContent,String encoding) throws IOException {
		// Passes append=false, so an existing file is replaced by fileContent rather than
		// extended.
		return writeFileText(filePathAndName, fileContent, encoding, false);
	}
	/**
	 * 追加写入文件
	 * @param filePathAndName 绝对路径+文件名
	 * @param fileContent 文件内容
	 * @param encoding 编码
	 * @return String 绝对路径+文件名
	 */
	public static String appendWriteText(String filePathAndName,String fileContent,String encoding) throws IOException {
		// Passes append=true, so fileContent is added after the current end; a missing file is
		// created first, as in writeText.
		return writeFileText(filePathAndName, fileContent, encoding, true);
	}
	/**
	 * Returns the path with separators turned into '/'. An exception from opening or writing
	 * reaches the caller; one from close is only printed, so it never hides the first.
	 */
	private static String writeFileText(String filePathAndName,String fileContent,String encoding, boolean append) throws IOException {
		// Null or empty encoding means UTF-8; any other name goes to OutputStreamWriter, which
		// throws UnsupportedEncodingException for a name it does not know.
		if(encoding==null || encoding.length()==0) encoding="UTF-8";
		// Normalizing first lets lastIndexOf("/") find the parent on Windows, e.g. c:\1\2\3.txt
		// becomes c:/1/2/3.txt and folders are made for c:/1/2; a bare name with no '/' skips
		// folder creation.
		filePathAndName=filePathAndName.replace(File.separator, "/");
		BufferedWriter out = null;
		try {
			File myFile =new File(filePathAndName);
			if(!myFile.exists()) {
				int lastSlash = filePathAndName.lastIndexOf("/");
				if(lastSlash != -1) createFolders(filePathAndName.substring(0, lastSlash));
				myFile.createNewFile();
			}
			// The stream opens whether or not the file existed before; with append false,
			// FileOutputStream truncates it to zero length first.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePathAndName,append),encoding));
			out.write(fileContent);
			out.flush();
		}finally {
			try {
				if(out!=null) out.close();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filePathAndName;
	}
	/**
	 * 写入文件
	 * @param inputStream 字节流
	 * @param newpath 文件绝对路径
	 * @param newfilename 文件名
	 * @return String 绝对路径+文件名
	 */
	public static String writeFile(InputStream inputStream,String newpath,String newfilename) throws IOException {
		// Reads inputStream to its end and copies it into newpath/newfilename, replacing any
		// existing file; the stream is closed here even on failure, so the caller must not reuse
		// it.
		FileOutputStream outStream = null;
		String filePathAndName = "";
		try{
			newpath=newpath.replace(File.separator,"/");
			if(newpath.endsWith("/")) newpath=StringEx.subSuffix(newpath);
			// Writing empty text creates the missing parent folders and the file; the byte stream
			// opened next overwrites it from the start.
			writeText(newpath+ "/" + newfilename,"","");
			outStream = new FileOutputStream(newpath + "/" + newfilename);
			// Copies in 5 KB chunks until read returns -1, writing only the byteread bytes each
			// read filled, since the last chunk is usually short.
			byte[] buffer = new byte[5*1024];
			int byteread=0;
			while ((byteread = inputStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, byteread);
				outStream.flush();
			}
			filePathAndName = newpath + "/" + newfilename;
		}finally {
			try {
				if(outStream!=null) outStream.close();
				if(inputStream!=null) inputStream.close();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filePathAndName;
	}
	/**
	 * 写入文件
	 * @param byteA 二进制流
	 * @param newpath 文件绝对路径
	 * @param newfilename 文件名
	 * @return String 绝对路径+文件名
	 */
	public static String writeFile(byte[] byteA,String newpath,String newfilename) throws IOException {
		// Same path handling as the stream version, but the whole array is written in one call; an
		// empty array leaves an empty file.
		FileOutputStream outStream =null;
		String filePathAndName = "";
		try{
			newpath=newpath.replace(File.separator,"/");
			if(newpath.endsWith("/")) newpath=StringEx.subSuffix(newpath);
			writeText(newpath+ "/" + newfilename,"","");
			outStream = new FileOutputStream(newpath + "/" + newfilename);
			outStream.write(byteA);
			outStream.flush();
			filePathAndName = newpath + "/" + newfilename;
		}finally {
			try {
				if(outStream!=null) outStream.close();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filePathAndName;
	}
	/**
	 * 写入文件
	 * @param url 文件url
	 * @param newpath 文件绝对路径
	 * @param newfilename 文件名
	 * @return String 绝对路径+文件名
	 */
	public static String urlWriteFile(String url,String newpath,String newfilename) throws IOException {
		// Downloads url and saves the response body under newpath as newfilename plus the
		// extension taken from the URL path, returning the saved path.
		String filePathAndName = "";
		URL fileUrl=new URL(url);
		// A URL with an empty path, such as a bare host, returns "" without connecting or writing
		// anything.
		if("".equals(fileUrl.getPath())) {
			return filePathAndName;
		}
		String uri=fileUrl.getPath();
		String postfix="";
		// The extension comes from the last '.' in the last segment of the URL path, query excluded,
		// and keeps the dot. For example ".../logo_cn.png" with name "blank" is saved as "blank.png".
		int position = uri.lastIndexOf(".");
        if(position > uri.lastIndexOf("/")){
            postfix = uri.substring(position);
        }
		// The cast needs an http or https URL; getInputStream sends the request, and writeFile
		// closes the response stream once it is copied.
		HttpURLConnection connection = (HttpURLConnection)fileUrl.openConnection();
		InputStream in = connection.getInputStream();
		filePathAndName=writeFile(in,newpath,newfilename+postfix);
		return filePathAndName;
	}
	/**
	 * 读取文件内容
	 * @param filePathAndName 绝对路径+文件名
	 * @param encoding 编码
	 * @return String 内容
	 */
	public static String readText(String filePathAndName,String encoding) throws IOException {
		File file=new File(filePathAndName);
		return readText(file, encoding);
	}
	/**
	 * 读取文件内容
	 * @param file 文件
	 * @param encoding 编码
	 * @return String 内容
	 */
	public static String readText(File file, String encoding) throws IOException {
		// Only null falls back to UTF-8; unlike writeFileText, an empty name is not replaced, and
		// surrounding spaces are trimmed off.
		if(encoding == null) encoding = "UTF-8";
		encoding = encoding.trim();
		StringBuffer str = new StringBuffer();
		FileInputStream fs =null;
		InputStreamReader isr =null;
		try {
			 fs = new FileInputStream(file);
			 isr= new InputStreamReader(fs,encoding);
			 BufferedReader br = new BufferedReader(isr);
			 // readLine drops each line ending, so "\n" is put back after every line; CR LF and
			 // lone CR endings therefore come back as "\n", and StringEx.subSuffix is applied to
			 // the joined text before it is returned.
			 String data = "";
			 while((data = br.readLine()) != null)str.append(data + "\n");
		}finally {
			try {
				// Both the file stream and its reader are closed in finally; an error there is
				// only printed, so an earlier read error still reaches the caller.
				if(fs!=null) fs.close();
				if(isr!=null) isr.close();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return StringEx.subSuffix(str.toString());
	}
	/**
	 * 读取文件
	 * @param filePathAndName 绝对路径+文件名
	 * @return byte[] 二进制流
	 */
	public static byte[] readFile(String filePathAndName) throws IOException {
		File file=new File(filePathAndName);
		return readFile(file);
	}
	/**
	 * 读取文件
	 * @param file 文件
	 * @return byte[] 二进制流
	 */
	public static byte[] readFile(File file) throws IOException {
		// A missing path returns null instead of throwing, so callers must check the result before
		// use.
		byte[] byteA=null;
		if(file.exists()){
			InputStream inputStream=new FileInputStream(file);
			try{
				// The array is sized from file.length() read just before; readNBytes keeps reading
				// until the array is full or the stream ends, which a single read call does not
				// promise.
				byteA=new byte[(int)file.length()];
				inputStream.readNBytes(byteA, 0, byteA.length);
			}finally {
				inputStream.close();
			}
		}
		return byteA;
	}
	/**
	 * 递归创建文件夹
	 * @param multiFolderPath 多重目录
	 * @return String 生成后的多重目录
	 */
	public static String createFolders(String multiFolderPath) {
		// Builds the path one segment at a time because createFolder makes only one level; on
		// Windows c:\2\3/4 yields c:/, c:/2/, c:/2/3/ and c:/2/3/4/, and the last, with its
		// trailing '/', is returned.
		String currentFolder = "";
		multiFolderPath=multiFolderPath.replace(File.separator,"/");
		String[] multi=multiFolderPath.split("/");
		// Only a path made of nothing but '/' splits into no segments and returns ""; an empty
		// string splits into one empty segment.
		if(multi.length==0) return "";
		for(int i=0;i<multi.length;i++){
			// Every segment counts as a folder, so a last segment such as 1.txt is made as a
			// directory, and an empty segment from "//" adds a doubled slash.
			currentFolder+=multi[i]+"/";
			createFolder(currentFolder);
		}
		return currentFolder;
	}
	private static String createFolder(String folderPath) {
		File myFilePath = null;
		myFilePath = new File(folderPath);
		// The result of mkdir is not checked; an existing path, whether a file or a folder, is
		// left as it is.
		if(!myFilePath.exists()) myFilePath.mkdir();
		return folderPath;
	}
	/**
	 * 删除一个文件
	 * @param filePathAndName 绝对路径+文件名
	 * @return true删除成功 false删除失败
	 */
	public static boolean deleteFile(String filePathAndName){
		boolean ret=false;
		try{
			File myDelFile = new File(filePathAndName);
			// Only an existing regular file is deleted; a folder or a missing path returns false,
			// and any exception also becomes false.
			if(myDelFile.isFile() && myDelFile.exists()){
				ret=myDelFile.delete();
			}else {
				ret=false;
			}
		}catch(Exception e){
			ret=false;
		}
		return ret;
	}
	/**
	 * 删除文件夹里面的所有文件（不删除目录）
	 * @param filePath 绝对路径
	 * @return true删除成功 false删除失败
	 */
	public static boolean deleteAllFile(String filePath){
		// Empties the directory tree at filePath but keeps the directory itself; a missing path or
		// a plain file returns false.
		boolean ret=false;
		filePath=filePath.replace(File.separator,"/");
		File file=new File(filePath);
		if(!file.exists()){
			return ret;
		}
		if(!file.isDirectory()){
			return ret;
		}
		String[] tempList=file.list();
		File temp=null;
		// An empty directory returns true, since the loop below never sets ret.
		if(tempList.length==0) ret=true;
		// ret is overwritten for each entry, so the result reflects the last entry handled.
		for(int i=0;i<tempList.length;i++){
			if(filePath.endsWith("/")) filePath=StringEx.subSuffix(filePath);
			temp=new File(filePath+File.separator+tempList[i]);
			if(temp.isFile()){
				ret=temp.delete();
			}else if(temp.isDirectory()){
				// The recursive call empties the subfolder; deleteFolder then runs deleteAllFile
				// again on the now empty folder, gets true, and removes it.
				deleteAllFile(filePath+"/"+tempList[i]);
				ret=deleteFolder(filePath+"/"+tempList[i]);
			}
		}
		return ret;
	}
	/**
	 * 删除一个文件夹
	 * @param folderPath 绝对路径
	 * @return true删除成功 false删除失败
	 */
	public static boolean deleteFolder(String folderPath){
		boolean ret=false;
		// deleteAllFile gives true only for an existing directory that was empty or whose last
		// handled entry was removed, so a plain file or a missing path returns false here before
		// anything is deleted.
		if(!deleteAllFile(folderPath)){
			return ret;
		}
		File myFilePath=null;
		myFilePath=new File(folderPath);
		ret=myFilePath.delete();	//删除文件夹本身
		return ret;
	}
	/**
	 * 复制单个文件
	 * @param oldPathFile 准备拷贝的文件路径
	 * @param newPathFile 新文件名
	 * @return true复制成功 false复制失败
	 */
	public static boolean copyFile(String oldPathFile, String newPathFile){
		// Copies one file byte for byte, replacing any file at newPathFile; every IOException,
		// including those from creating folders or closing, ends as false instead of being thrown.
		boolean ret=false;
		InputStream inputStream=null;
        FileOutputStream outputStream=null;
		try{
			int byteread=0;
			File oldfile=new File(oldPathFile);
			// A missing source returns false and creates nothing at the target.
			if(oldfile.exists()){
				writeText(newPathFile,"","");
				inputStream=new FileInputStream(oldPathFile);
				outputStream=new FileOutputStream(newPathFile);
                // Only the byteread bytes of each read are written out, so the last, shorter chunk
                // is copied exactly.
                byte[] buffer = new byte[1444];
                while ( (byteread = inputStream.read(buffer)) != -1) {
                	outputStream.write(buffer, 0, byteread);
                	outputStream.flush();
                }
                ret=true;
			}
        }catch (IOException e) {
			ret=false;
		}finally {
			try{
				if(inputStream!=null) inputStream.close();
				if(outputStream!=null) outputStream.close();
			}catch (IOException e) {
				ret=false;
			}
		}
		return ret;
	}
	/**
	 * 复制整个文件夹的内容
	 * @param oldPath 准备拷贝的目录
	 * @param newPath 新目录
	 * @param isCopyFolder true复制文件夹 false复制文件夹里面的内容
	 * @return true复制成功 false复制失败
	 */
	public static boolean copyFolder(String oldPath, String newPath ,boolean isCopyFolder){
		// A missing source or a failed copy anywhere in the tree gives false, and copyAndDelFolder
		// then deletes nothing. An empty directory counts as copied.
		boolean ret=false;
		InputStream inputStream=null;
		FileOutputStream outputStream=null;
		try{
			// This runs before the source is checked, so newPath exists afterwards even when the
			// copy returns false.
			createFolders(newPath);
			oldPath=oldPath.replace(File.separator,"/");
			File file=new File(oldPath);
			String[] files=file.list();
			// list returns null when oldPath is missing or is a plain file.
			if(files==null) return ret;
			if(files.length==0) ret=true;
			File temp=null;
			for(int i=0;i<files.length;i++){
				if(oldPath.endsWith("/")) oldPath=StringEx.subSuffix(oldPath);
				// oldFolder is the source's last segment, e.g. c:/flex gives flex, so with
				// isCopyFolder true the files land in newPath/flex, and otherwise directly in
				// newPath.
				String oldFolder=oldPath.substring(oldPath.lastIndexOf("/")+1);
				temp=new File(oldPath+File.separator+files[i]);
				if(temp.isFile()){
					inputStream=new FileInputStream(temp);
					if(isCopyFolder){
						createFolders(newPath+ "/" + oldFolder );
						outputStream=new FileOutputStream(newPath+ "/" + oldFolder +"/"+temp.getName());
					}else{
						outputStream=new FileOutputStream(newPath+ "/" +temp.getName());
					}
					byte[] b=new byte[5*1024];
					int len;
					while((len=inputStream.read(b))!=-1){
						outputStream.write(b,0,len);
						outputStream.flush();
					}
					// Each pair is closed here once copied; the finally block closes the last pair
					// again, which these stream classes allow.
					inputStream.close();
					outputStream.close();
					ret=true;
				}else if(temp.isDirectory()){
					if(isCopyFolder){
						// A subfolder goes to newPath/oldFolder/name with isCopyFolder false, so
						// its entries land directly there; passing true would add one more level
						// named after the subfolder.
						ret=copyFolder(oldPath+ "/" +files[i],newPath+ "/" +oldFolder+ "/" + files[i] ,false);
					}else{
						ret=copyFolder(oldPath+ "/" +files[i],newPath+ "/" + files[i],isCopyFolder);
					}
					// The first subfolder that fails stops the loop, so later entries are not
					// copied.
					if(!ret) return ret;
				}
			}
		}catch (IOException e) {
			ret=false;
		}finally {
			try{
				if(inputStream!=null) inputStream.close();
				if(outputStream!=null) outputStream.close();
			}catch (IOException e) {
				ret=false;
			}
		}
		return ret;
	}
	/**
	 * 文件重命名
	 * @param oldPathFile 准备重命名的文件路径
	 * @param newPathFile 新文件名
	 * @return true成功 false失败
	 */
	public static boolean moveFile(String oldPathFile, String newPathFile){
		boolean ret=false;
		File oldfile=new File(oldPathFile);
		File newfile=new File(newPathFile);
		if(!oldfile.exists()){
			return ret;
		}
		// A missing source returns false and leaves the target alone. Otherwise an existing target
		// is deleted first, and renameTo's result decides the return value.
		if(newfile.exists()){
			newfile.delete();
		}
		// renameTo only renames and never copies; copyAndDelFile is the route that copies and then
		// deletes.
		ret=oldfile.renameTo(newfile);
		return ret;
	}
	/**
	 * 文件夹重命名
	 * @param oldPath 准备重命名的路径
	 * @param newPath 新路径名
	 * @return true成功 false失败
	 */
	public static boolean moveFolder(String oldPath, String newPath){
		boolean ret=false;
		File oldfile=new File(oldPath);
		File newfile=new File(newPath);
		// A missing source sets false but does not return, so renameTo still runs and returns
		// false for it.
		if(!oldfile.exists()){
			ret=false;
		}
		// Unlike moveFile, an existing target is not removed first, so renameTo alone decides what
		// happens when newPath exists.
		ret=oldfile.renameTo(newfile);
		return ret;
	}
	/**
	 * 复制并删除单个文件
	 * @param oldPath 准备拷贝的文件路径
	 * @param newPath 新文件名
	 * @return true复制并删除成功 false复制并删除失败
	 */
	public static boolean copyAndDelFile(String oldPath, String newPath){
		boolean ret=false;
		// && short-circuits, so the source is deleted only after the copy succeeded; if that
		// delete fails, the copy remains and false is returned.
		if(copyFile(oldPath,newPath) && deleteFile(oldPath)){
			ret=true;
		}
		return ret;
	}
	/**
	 * 复制并删除整个文件夹
	 * @param oldPath 准备拷贝的目录
	 * @param newPath 新目录
	 * @param isMoveFolder true复制文件夹 false复制文件夹里面的内容
	 * @return true复制并删除成功 false复制并删除失败
	 */
	public static boolean copyAndDelFolder(String oldPath, String newPath, boolean isMoveFolder){
		boolean ret=false;
		// isMoveFolder is passed on as copyFolder's isCopyFolder; the source tree and its root are
		// deleted only when the whole copy returned true.
		if(copyFolder(oldPath,newPath,isMoveFolder) && deleteFolder(oldPath)){
			ret=true;
		}
		return ret;
	}
	/**
	 * 搜索所有目标文件夹
	 * @param folderPath 准备搜索的初始目录
	 * @param folderName 文件夹名字
	 * @return Set<String> 文件夹路径
	 */
	public static Set<String> searchFolders(String folderPath, String folderName){
		// Returns '/'-joined paths, built from the normalized folderPath, of the start folder and
		// of every folder below whose name equals folderName exactly; a missing path or a file
		// gives an empty set.
		Set<String> paths= new HashSet<String>();
 		folderPath=folderPath.replace(File.separator,"/");
		if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
 		File tempfile=new File(folderPath);
 		String tempPath="";
 		if(!tempfile.exists()) return paths;
 		if(tempfile.isFile()){
 			return paths;
 		}else if(tempfile.isDirectory()){
	 		// E.g. on Windows, C:\1/ with name 1 becomes C:/1, whose own name matches, so C:/1 is
	 		// in the result.
	 		if(tempfile.getName().equals(folderName))paths.add(folderPath);
	 		File[] fList = tempfile.listFiles();
	 		for(int i=0; i< fList.length; i++){
	 			if(fList[i].isFile()){
	 				continue;
	 			}else if(fList[i].isDirectory()){
	 				if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
	 				tempPath=folderPath+"/"+fList[i].getName();
		 			paths.addAll(searchFolders(folderPath+"/"+fList[i].getName(),folderName));
		 			// The recursive call above already added this child when its name matches, so
		 			// the HashSet drops this second copy.
		 			if(fList[i].getName().equals(folderName))paths.add(tempPath);
	 			}
	 		}
	 	}
 		return paths;
 	}
	/**
	 * 搜索所有目标文件
	 * @param folderPath 准备搜索的初始目录
	 * @param fileName 文件名
	 * @return Set<String> 文件路径
	 */
	public static Set<String> searchFiles(String folderPath, String fileName){
		// Collects '/'-joined paths of every file whose name equals fileName exactly, recursing
		// into each entry of a directory; a start path that is itself a matching file is returned
		// in its '/' form.
		Set<String> paths= new HashSet<String>();
 		folderPath=folderPath.replace(File.separator,"/");
 		File tempfile=new File(folderPath);
 		if(!tempfile.exists()) return paths;
 		if(tempfile.isFile()){
    		if(tempfile.getName().equals(fileName))paths.add(folderPath);
    		return paths;
    	}else if(tempfile.isDirectory()){
	 		File[] fList = tempfile.listFiles();
	 		for(int i=0; i< fList.length; i++){
	 			if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
	 			paths.addAll(searchFiles(folderPath+"/"+fList[i].getName(),fileName));
	 		}
    	}
 		return paths;
 	}
	/**
	 * 遍历一个目录所有文件
	 * @param folderPath 准备搜索的初始目录
	 * @return 该目录所有文件及文件夹
	 */
	public static Folder listFolder(String folderPath){
		// Builds a Folder for one directory level and recurses into each subfolder; a start path
		// that is a file gives a Folder holding just that file, and a missing path gives an empty
		// Folder.
		Folder folder=new Folder();
 		folderPath=folderPath.replace(File.separator,"/");
 		File tempfile=new File(folderPath);
 		String tempPath="";
 		if(!tempfile.exists()) return folder;
 		if(tempfile.isFile()){
    		folder.setFiles(tempfile.getName(), folderPath);
    		return folder;
    	}else if(tempfile.isDirectory()){
	 		File[] fList = tempfile.listFiles();
	 		for(int i=0; i< fList.length; i++){
	 			if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
	 			tempPath=folderPath+"/"+fList[i].getName();
	 			if(fList[i].isDirectory()){
		 			// Subfolders are keyed by name in foldersMap but by full path in
		 			// foldersClassMap, so the two entries for one folder use different keys, e.g.
		 			// 2 and C:/1/2.
		 			folder.setFolders(fList[i].getName(), tempPath);
		 			folder.setFoldersClass(tempPath, listFolder(tempPath));
	 			}
	 			if(fList[i].isFile()){
	 				folder.setFiles(fList[i].getName(), tempPath);
	 			}
	 		}
	 	}
 		return folder;
 	}

	/**
	 * 通配符匹配 文件名（大小写均可）
	 * @param folderPath 准备搜索的初始目录
	 * @param ignoreCase 是否忽略大小写
	 * @return List<String> 文件路径
	 * fileMatch 通配符 ?:匹配任意单个字符 *:匹配任意个字符(0或多个)
	 */
	public static List<String> searchFilesByMatch(String folderPath, String fileMatch, boolean ignoreCase){
		// Returns absolute paths from getAbsolutePath, not the '/'-joined strings of searchFiles;
		// a directory's own name is never tested, only the files found under it.
		List<String> paths=new ArrayList<String>();
	 	folderPath=folderPath.replace(File.separator,"/");
	 	String tempName="";
	 	File tempfile=new File(folderPath);
	 	if(!tempfile.exists()) return paths;
	 	if(tempfile.isFile()){
	 		tempName=tempfile.getName();
	 		// With ignoreCase, both pattern and name are lowercased in the default locale before
	 		// matching; wildcardMatch itself compares case-sensitively.
	 		if(ignoreCase) fileMatch=fileMatch.toLowerCase();
	 		if(ignoreCase) tempName=tempName.toLowerCase();
			if(wildcardMatch(fileMatch,tempName)) paths.add(tempfile.getAbsolutePath());

		}
	 	if(tempfile.isDirectory()){
	 		File[] fList = tempfile.listFiles();
	 		for(int i=0; i< fList.length; i++){
	 			if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
	 			paths.addAll(searchFilesByMatch(folderPath+"/"+fList[i].getName(), fileMatch, ignoreCase));
	 		}
	 	}
	 	return paths;
	}
	/**
	 * 通配符匹配 文件夹名（大小写均可）
	 * @param folderPath 准备搜索的初始目录
	 * @param ignoreCase 是否忽略大小写
	 * @return List<String> 文件夹路径
	 * fileMatch 通配符 ?:匹配任意单个字符 *:匹配任意个字符(0或多个)
	 */
	public static List<String> searchFoldersByMatch(String folderPath, String fileMatch, boolean ignoreCase){
		List<String> paths=new ArrayList<String>();
	 	folderPath=folderPath.replace(File.separator,"/");
	 	String tempName="";
	 	File tempfile=new File(folderPath);
	 	if(!tempfile.exists()) return paths;
	 	if(tempfile.isFile()){
	 		return paths;
		}
	 	// The start directory's own name is tested as well, so "*" returns the start folder and
	 	// every folder below it; files reached by the recursion add nothing.
	 	if(tempfile.isDirectory()){
	 		tempName=tempfile.getName();
	 		if(ignoreCase) fileMatch=fileMatch.toLowerCase();
	 		if(ignoreCase) tempName=tempName.toLowerCase();
			if(wildcardMatch(fileMatch,tempName)) paths.add(tempfile.getAbsolutePath());

	 		File[] fList = tempfile.listFiles();
	 		for(int i=0; i< fList.length; i++){
	 			if(folderPath.endsWith("/")) folderPath=StringEx.subSuffix(folderPath);
	 			paths.addAll(searchFoldersByMatch(folderPath+"/"+fList[i].getName(), fileMatch, ignoreCase));
	 		}
	 	}
	 	return paths;
	}
	/**
	  * 通配符名字匹配成功与否的辅助方法
	  * @param pattern 通配符字符串
	  * @param str 文件夹名或文件名
	  * @return boolean
	  * 通配符 ?:匹配任意单个字符 *:匹配任意个字符(0或多个)
	  */
	private static boolean wildcardMatch(String pattern, String str) {
		// Walks the pattern left to right, with strIndex as the position in str. For '*' it
		// retries the rest of the pattern against each suffix from strIndex on; e.g. "*.txt" on
		// "a.txt" fails on the suffix "a.txt" and succeeds on ".txt".
		int patternLength = pattern.length();
		int strLength = str.length();
		int strIndex = 0;
		for(int patternIndex=0;patternIndex<patternLength;patternIndex++) {
			char ch = pattern.charAt(patternIndex);
			if (ch == '*') {
				// If no suffix matched, strIndex is left at strLength, so what remains of the
				// pattern must match nothing; a trailing '*' thus matches through the final check,
				// as the empty suffix is never tried here.
				for (; strIndex < strLength; strIndex++) {
					if (wildcardMatch(pattern.substring(patternIndex + 1),str.substring(strIndex))) {return true;}
				}
			} else if (ch == '?') {
				strIndex++;
				// '?' takes exactly one character; running past the end fails, e.g. "??" against
				// "a".
				if (strIndex > strLength) {return false;}
			} else {
				// A literal must equal the character at strIndex exactly.
				if ((strIndex >= strLength) || (ch != str.charAt(strIndex))) {return false;}
				strIndex++;
			}
		}
		// The whole pattern has been used, so str must be used up as well; e.g. "a" against "ab"
		// ends at strIndex 1 and fails.
		return (strIndex == strLength);
    }
	/**
	 * Exercises the helpers on fixed Windows paths and prints each result. The calls create, move
	 * and delete real files and rely on their order; e.g. copyFolder reads c:\flex, which the
	 * copyFile call just before it creates.
	 */
	public static void main(String[] args) throws IOException {
		System.out.println(FileIo.readText(new File("c:\\1.txt"), "utf8"));
		System.out.println(FileIo.writeText("c:\\1.txt","123txt浣犲ソ","utf8"));
		System.out.println(FileIo.writeText("c:/1\\2/3.txt","123txt你好","GBK"));
		System.out.println(FileIo.appendWriteText("c:/1\\2/3.txt","这里是追加的信息","GBK"));
		System.out.println(FileIo.readText("c:\\1.txt","utf8"));
		System.out.println(FileIo.readText("c:/1\\2/3.txt","GBK"));

		System.out.println(FileIo.readFile("c:\\the_flex_show.jpg"));
		System.out.println(FileIo.writeFile(FileIo.readFile("c:\\the_flex_show.jpg"),"c:","flex.jpg"));
		System.out.println(FileIo.writeFile(FileIo.readFile("c:\\the_flex_show.jpg"),"c:\\","flex.jpg"));
		System.out.println(FileIo.writeFile(FileIo.readFile("c:\\the_flex_show.jpg"),"c:\\1/2\\","flex.jpg"));
		System.out.println(FileIo.createFolders("c:"));
		System.out.println(FileIo.createFolders("c:\\"));
		System.out.println(FileIo.createFolders("c:\\2\\3/4"));
		System.out.println(FileIo.createFolders("c:\\2\\3/4/"));
		System.out.println(FileIo.createFolders("c:\\2\\3/4/1.txt"));
		System.out.println(FileIo.deleteFile("c:\\1"));
		System.out.println(FileIo.deleteFile("c:/1.txt"));
		System.out.println(FileIo.deleteFile("c:/1/2/3.txt"));
		System.out.println(FileIo.deleteFile("c:\\1\\2\\flex.jpg"));
		System.out.println(FileIo.deleteAllFile("c:/1/2/"));
		System.out.println(FileIo.deleteAllFile("c:\\1"));
		System.out.println(FileIo.deleteFolder("c:/2"));

		System.out.println(FileIo.copyFile("c:\\the_flex_show.jpg","c:\\flex/the_flex_show.jpg"));
		//复制文件夹及里面的文件
		System.out.println(FileIo.copyFolder("c:\\flex","C:/1",true));
		System.out.println(FileIo.copyFolder("c:\\flex","C:/1",false));
		System.out.println(FileIo.moveFile("c:\\the_flex_show.jpg","C:/1/2/111.jpg"));
		System.out.println(FileIo.moveFolder("C:/1/flex","C:/1/2/"));
		System.out.println(FileIo.moveFolder("C:/1/flex","C:/1/2/"));
		System.out.println(FileIo.searchFolders("C:\\1/","1"));
		System.out.println(FileIo.searchFiles("C:/1","新建文本文档.txt"));
		System.out.println(FileIo.urlWriteFile("http://203.0.113.10/icfPicPath","c:/1","blank"));
		System.out.println(FileIo.urlWriteFile("http://www.google.com.hk/intl/zh-CN/images/logo_cn.png","c:/1","blank"));
		Folder folder =FileIo.listFolder("C:/1");
		System.out.println(folder.getFilesMap());
		System.out.println(FileIo.searchFilesByMatch("c:/1", "*.txt", true));
		System.out.println(FileIo.searchFilesByMatch("c:/1", "?.txt", true));
		System.out.println(FileIo.searchFilesByMatch("c:/1", "*.*", true));
		System.out.println(FileIo.searchFoldersByMatch("c:/1", "?1??", true));
		System.out.println(FileIo.searchFoldersByMatch("c:/1", "*", true));
		System.out.println(FileIo.searchFoldersByMatch("c:/1", "*d", true));
	}
}
