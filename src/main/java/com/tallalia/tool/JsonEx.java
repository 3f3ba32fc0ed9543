/*
 * Writes nested Maps and Lists as JSON text and parses such text back into HashMaps and
 * ArrayLists. map2Json and list2Json call each other for nested containers and pass every other
 * value through escape, so numbers, booleans and null are all written as quoted strings.
 * json2Object reads the text once and keeps open containers and pending keys on stacks. A round
 * trip therefore keeps structure and text, but every leaf comes back as a String.
 */
package com.tallalia.tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JsonEx {

	/**
	 * A null gives {}. Any object that is not a Map or List becomes its toString() wrapped in
	 * braces, so an Integer 5 gives {5}.
	 */
	public static String Object2Json(Object ob) {
		if(ob == null) {
			return "{}";
		}else if(ob instanceof Map) {
			return map2Json((Map)ob);
		}else if(ob instanceof List) {
			return list2Json((List)ob);
		}
		return "{"+ob.toString()+"}";
	}

	/**
	 * 将map转换为json字符串
	 * @param m
	 * @return
	 */
	public static String map2Json(Map<String, Object> m) {
		if (m == null) {
			return "{}";
		}
		Iterator<String> keys = m.keySet().iterator();
		String key = "";
		Object value = null;
		StringBuffer json = new StringBuffer();
		String info="";
		while (keys.hasNext()) {
			key = keys.next();
			value = m.get(key);
			if(value instanceof Map){
				info = map2Json((Map)value);
			}else if(value instanceof List){
				info = list2Json((List)value);
			}else{
				// escape turns a null value into the text null, so it is written as "null" in
				// quotes.
				info = "\""+escape(value)+"\"";
			}
			json.append("\"" + escape(key) + "\":" + info + ",");

		}
		// Every entry above ends with a comma, the last one included, and the braces wrap whatever
		// StringEx.subSuffix returns.
		String ret = StringEx.subSuffix(json.toString());
		return "{"+ret+"}";
	}
	
	public static String list2Json(List<Object> value) {
		if (value == null) {
			return "[]";
		}
		
		Iterator<Object> values = value.iterator();
		Object v = null;
		StringBuffer json = new StringBuffer();
		String myValue="";
		while (values.hasNext()) {
			v = values.next();
			if(v instanceof Map){
				myValue = map2Json((Map)v);
			}else if(v instanceof List){
				myValue = list2Json((List)v);
			}else{
				myValue = "\""+escape(v)+"\"";
			}
			json.append(myValue + ",");

		}
		String ret = StringEx.subSuffix(json.toString());
		return "["+ret+"]";
	}

	/**
	 * 转义字符串里的引号, 反斜杠和控制字符, json2Object 读回时还原
	 */
	private static String escape(Object ob) {
		StringBuilder builder = new StringBuilder();
		for(char c : String.valueOf(ob).toCharArray()) {
			// The two tables line up by index, so a newline at index 4 becomes a backslash
			// followed by n.
			int at = "\"\\\b\t\n\f\r".indexOf(c);
			if(at >= 0) {
				builder.append('\\').append("\"\\btnfr".charAt(at));
			}else if(c < ' ') {
				builder.append(String.format("\\u%04x", (int) c));
			}else {
				builder.append(c);
			}
		}
		return builder.toString();
	}

	/**
	 * A null string gives null. A top-level array, or anything else that does not parse to a Map,
	 * throws.
	 */
	public static Map<String, Object> json2Map(String json) throws Exception {
		if(json==null)
			return null;
		Object ret = json2Object(json);
		if(ret instanceof Map)
			return (Map<String, Object>)ret;
		else{
			throw new Exception("json string transfer map is error");
		}
			
	}
	
	public static List<Object> json2List(String json) throws Exception {
		if(json==null)
			return null;
		Object ret = json2Object(json);
		if(ret instanceof List)
			return (List<Object>)ret;
		else{
			throw new Exception("json string transfer list is error");
		}
			
	}
	
	public static Object json2Object(String json) {
		if(json==null)
			return null;
		// islist tells which stack holds the innermost container. keys keeps keys that are still
		// waiting for their values, so a nested object pops its own keys before the outer ones.
		Stack<Map<String,Object>> maps = new Stack<Map<String,Object>>();
		Stack<List<Object>> lists = new Stack<List<Object>>();
		Stack<Boolean> islist = new Stack<Boolean>();
		Stack<String> keys = new Stack<String>();
		
		// yinhao remembers the opening quote, so a single-quoted string ends only at a single
		// quote and a double-quoted one only at a double quote.
		boolean hasyinhao = false;
		char yinhao = 0;
		// last is the previous non-whitespace character, used to tell an empty {} or [] from one
		// that holds a value.
		char last = 0;
		String keytmp = "";
		StringBuilder builder = new StringBuilder();
		Object valuetmp = "";
		char[] cs = json.toCharArray();
		for(int i=0;i<cs.length;i++) {
			if(hasyinhao) {
				// After a backslash, u needs four hex digits and skips past them, and b t n f r
				// become control characters. Any other escaped character, such as a quote or a
				// backslash, is kept as it is.
				if(cs[i] == '\\' && i+1 < cs.length) {
					i++;
					if(cs[i] == 'u') {
						builder.append((char) Integer.parseInt(json.substring(i+1, i+5), 16));
						i += 4;
					}else {
						int at = "btnfr".indexOf(cs[i]);
						builder.append(at < 0 ? cs[i] : "\b\t\n\f\r".charAt(at));
					}
				}else if(cs[i] == yinhao) {
					hasyinhao = false;
				}else {
					builder.append(cs[i]);
				}
			}else {
				switch (cs[i]) {
				case '"':
					hasyinhao = true;
					yinhao = cs[i];
					break;
				case '\'':
					hasyinhao = true;
					yinhao = cs[i];
					break;
				case '{':
					maps.push(new HashMap<String,Object>());
					islist.push(false);
					break;
				case '[':
					islist.push(true);
					lists.push(new ArrayList<Object>());
					break;
				// Right after { nothing is stored. Otherwise the pending key takes builder's text,
				// or valuetmp when builder is empty because the value was a nested container, as
				// in {"a":{"b":"c"}} where the inner map lands under a.
				case '}':
					islist.pop();
					if(last != '{') {
						keytmp = keys.pop();
						if(builder.length()>0)
							valuetmp = builder.toString();
						builder = new StringBuilder();
						maps.peek().put(keytmp, valuetmp);
					}
					valuetmp = maps.pop();
					break;
				case ']':
					islist.pop();
					if(builder.length()>0)
						valuetmp = builder.toString();
					builder = new StringBuilder();
					// Skipped for [] so an empty array stays empty.
					if(last != '[')
						lists.peek().add(valuetmp);
					valuetmp = lists.pop();
					break;
				case ':':
					keys.push(builder.toString());
					builder = new StringBuilder();
					break;
				case ',':
					boolean inList = islist.peek();
					if(builder.length()>0)
						valuetmp = builder.toString();
					builder = new StringBuilder();
					if(inList) {
						lists.peek().add(valuetmp);
					}else {
						keytmp = keys.pop();
						maps.peek().put(keytmp, valuetmp);
					}
					// Reset so that an empty quoted value after this comma is stored as "" rather
					// than the previous value.
					valuetmp = "";
					break;
				default:
					// Unquoted tokens such as 12 or true are kept as text, so they come back as
					// Strings.
					if(!Character.isWhitespace(cs[i]))
						builder.append(cs[i]);
					break;
				}
			}
			if(!Character.isWhitespace(cs[i]))
				last = cs[i];
		}
		// Text with no brackets at all returns "" because valuetmp changes only at a comma or a
		// closing bracket.
		return valuetmp;
	}
	
	public static void main(String[] args) throws Exception {
		
		Map<String,Object> map1 = new HashMap<String,Object>();
		map1.put("key1", "");
		map1.put("key2", "");
		map1.put("key3", "");
		map1.put("key4", "");
		
		Map<String,Object> map2 = new HashMap<String,Object>();
		map2.put("mykey1", "value1");
		map2.put("mykey2", "value2");
		map2.put("mykey3", "value3");
		map2.put("mykey4", "value4");
		List<Object> list2 = new ArrayList<Object>();
		list2.add(map1);
		list2.add(map2);

		List<Object> list1 = new ArrayList<Object>();
		list1.add(map1);
		list1.add(list2);
		
		String json1 = map2Json(map1);
		String json2 = map2Json(map2);
		String json3 = list2Json(list1);
		System.out.println(json1);
		System.out.println(json2);
		System.out.println(json3);
		
		map1 = json2Map(json1);
		map2 = json2Map(json2);
		list1 = json2List(json3);
		System.out.println(map1);
		System.out.println(map2);
		System.out.println(list1);
		
		json1 = map2Json(map1);
		json2 = map2Json(map2);
		json3 = list2Json(list1);
		System.out.println(json1);
		System.out.println(json2);
		System.out.println(json3);
	}

}
