/*
 * Holds one Properties table that is filled from a readable file path or, failing that, from a URL
 * or classpath resource, and is then read and changed in memory. loadResource tries the file
 * system first and otherwise asks the nested Configuration helpers for a stream. Any failure is
 * printed and leaves the table as it was. Loads add to the table, so a later load overwrites keys
 * it shares with an earlier one, and nothing is written back.
 */
package com.tallalia.tool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.Set;

public class PropertiesUtil {

    private Properties properties;
    
    public PropertiesUtil() {
    	properties =  new Properties();
    }

    /**
     * A readable local file wins over a classpath resource of the same name. Returning this lets a
     * load be chained with getValue, as main does.
     */
    public PropertiesUtil loadResource(String resource) {
		InputStream is = null;
		try {
    		File file = new File(resource);
    		if(file.isFile()&&file.canRead()) {
    			is = new FileInputStream(file);
    		}else {
				is = Configuration.getConfigStream(resource);
    		}
			properties.load(is);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				// is stays null only when opening threw before it was assigned.
				if(is!=null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    	return this;
    }
    
    public boolean containsKey(String key) {
    	return this.properties.containsKey(key);
    }

    //获取属性文件的指定属性值
    public String getValue(String key){
        try {
        	// An absent key gives null.
        	if(!properties.containsKey(key))
        		return null;
             return properties.getProperty(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public Set<?> keySet(){
    	return this.properties.keySet();
    }

    public void setValue(String key, String value) {
        try {
        	// A null key or value makes the underlying Hashtable throw NullPointerException, which
        	// is printed and otherwise ignored.
        	properties.setProperty(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    public void clear() {
        properties.clear();
    }

    //=========================================
    // configuration helper methods
    static final class Configuration {
    	
		public static final URL locateConfig(String path) {
			// A string with a scheme, such as file:/..., is used directly as a URL. A plain name
			// like config.ini throws MalformedURLException and is looked up on the classpath
			// instead.
			try {
				return new URL(path);
			} catch (MalformedURLException e) {
			}
			return findAsResource(path);
		}

		public static final URL findAsResource(String path) {
			URL url = null;
			// The thread's context loader is tried first, then the loader of Configuration, and
			// null comes back if neither finds the resource.
			ClassLoader contextClassLoader = Thread.currentThread()
					.getContextClassLoader();
			if (contextClassLoader != null)
				url = contextClassLoader.getResource(path);
			if (url != null)
				return url;
			return Configuration.class.getClassLoader().getResource(path);
		}

		public static final InputStream getConfigStream(String path)
				throws Exception {
			// The caller owns the returned stream and must close it.
			URL url = locateConfig(path);
			if (null == url) {
				throw new Exception("unable to locate config file: " + path);
			}
			InputStream stream = null;
			try {
				stream = url.openStream();
			} catch (IOException e) {
				throw new Exception("unable to open config file: " + path, e);
			}
			return stream;
		}

		public static final Reader getConfigStreamReader(String path)
				throws Exception {
			 return new InputStreamReader(getConfigStream(path));
		 }
		 public static final InputStream getResourceAsStream(String resource)
				  throws Exception {

			 // Backslashes become slashes and a leading slash is dropped, because class-loader
			 // resource names are relative: \conf\a.ini becomes conf/a.ini.
			 if (resource.indexOf("\\") != -1) {
				resource = resource.replace("\\", "/");
			}
			 
			 final String stripped = resource.startsWith("/") ? resource
					 .substring(1) : resource;
					 InputStream stream = null;

					 ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
					 if (classLoader!= null) {
						 stream = classLoader.getResourceAsStream(stripped);
					 }

					 if (stream == null) {
						 throw new Exception(resource + " not found!");
					 }

					 return  stream;
		}
		
		public static final BufferedReader getConfigStreamReader(InputStream inputStream, String charset) {
			InputStreamReader isr = null;
			try {
				// A null charset means UTF-8.
				charset = charset==null?"utf-8":charset;
				isr = new InputStreamReader(inputStream, charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return new BufferedReader(isr);
		}
		
		public static final BufferedReader getConfigStreamReader(InputStream inputStream) {
			return getConfigStreamReader(inputStream, null);
		}

	 }

	public static void main(String[] args) {
		PropertiesUtil pu = new PropertiesUtil();
		pu.loadResource("/home/devuser/git/project/conf/config.ini");
		System.out.println(pu.getValue("BUILD_LASTTIME"));
		pu.setValue("BUILD_LASTTIME", "dddddddddddddddddddd好人");
		System.out.println(pu.getValue("BUILD_LASTTIME"));
		pu.clear();
		System.out.println(pu.getValue("BUILD_LASTTIME"));
		pu.setValue("BUILD_LASTTIME", "dddddddddddddddddddd好人");
		System.out.println(pu.getValue("BUILD_LASTTIME"));
		System.out.println(new PropertiesUtil().loadResource("config.ini").getValue("DATABASE_USER"));
	}

}
