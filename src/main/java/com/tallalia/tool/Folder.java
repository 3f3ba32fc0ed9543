/*
 * Mutable node of the tree FileIo.listFolder builds for one directory: file names mapped to paths,
 * subfolder names mapped to paths, and subfolder paths mapped to their own Folder.
 */
package com.tallalia.tool;

import java.util.HashMap;
import java.util.Map;

public class Folder {
	private Map<String,String> filesMap=new HashMap<String, String>();
	private Map<String,String> foldersMap=new HashMap<String, String>();
	private Map<String,Folder> foldersClassMap=new HashMap<String, Folder>();

	public Map<String, String> getFilesMap() {
		return filesMap;
	}
	public Map<String, String> getFoldersMap() {
		return foldersMap;
	}
	public Map<String, Folder> getFoldersClassMap() {
		return foldersClassMap;
	}
	/**
	 * Each setter puts one entry, replacing any earlier value under the same key, and returns the
	 * live map itself.
	 */
	public Map<String, String> setFiles(String fileName, String filePath) {
		this.filesMap.put(fileName, filePath);
		return this.filesMap;
	}
	public Map<String, String> setFolders(String folderName, String folderPath) {
		this.foldersMap.put(folderName, folderPath);
		return this.foldersMap;
	}
	public Map<String, Folder> setFoldersClass(String key, Folder folder) {
		this.foldersClassMap.put(key, folder);
		return foldersClassMap;
	}
}
