package com.tallalia.tool;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class JsonExTest {

	@Test
	public void writesNestedMapsAndLists() {
		Map<String, Object> inner = new LinkedHashMap<String, Object>();
		inner.put("c", "2");
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("a", "1");
		map.put("b", inner);
		map.put("l", new ArrayList<Object>(Arrays.asList("x", inner)));
		assertEquals("{\"a\":\"1\",\"b\":{\"c\":\"2\"},\"l\":[\"x\",{\"c\":\"2\"}]}", JsonEx.map2Json(map));
		assertEquals("[\"x\",[\"y\"]]", JsonEx.list2Json(new ArrayList<Object>(Arrays.asList("x", Arrays.asList("y")))));
		assertEquals("{\"c\":\"2\"}", JsonEx.Object2Json(inner));
		assertEquals("{}", JsonEx.map2Json(new HashMap<String, Object>()));
		assertEquals("{}", JsonEx.map2Json(null));
		assertEquals("[]", JsonEx.list2Json(null));
		assertEquals("{}", JsonEx.Object2Json(null));
	}

	@Test
	public void emptyValuesAfterNestedValuesRoundTrip() throws Exception {
		Map<String, Object> empty = new HashMap<String, Object>();
		empty.put("key1", "");
		empty.put("key2", "");
		Map<String, Object> full = new HashMap<String, Object>();
		full.put("mykey1", "value1");
		List<Object> list = new ArrayList<Object>(Arrays.asList(empty, new ArrayList<Object>(Arrays.asList(empty, full))));
		assertEquals(list, JsonEx.json2List(JsonEx.list2Json(list)));

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("a", full);
		map.put("b", "");
		map.put("c", new ArrayList<Object>(Arrays.asList("1")));
		map.put("d", "");
		assertEquals(map, JsonEx.json2Map(JsonEx.map2Json(map)));
		assertEquals(map, JsonEx.json2Map("{'a':{'mykey1':'value1'},'b':'','c':['1'],'d':''}"));
	}

	@Test
	public void emptyContainersQuotesAndSpacesParse() throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("a", new HashMap<String, Object>());
		map.put("b", new ArrayList<Object>());
		map.put("c", "it's");
		map.put("say \"hi\"", "C:\\dir\nnext\tline\u0001");
		String json = JsonEx.map2Json(map);
		assertTrue(json.contains("\"say \\\"hi\\\"\":\"C:\\\\dir\\nnext\\tline\\u0001\""), json);
		assertEquals(map, JsonEx.json2Map(json));
		assertEquals(new HashMap<String, Object>(), JsonEx.json2Map("{}"));
		assertEquals(new ArrayList<Object>(), JsonEx.json2List(" [ ] "));
		assertEquals(map, JsonEx.json2Map("{\n  \"a\" : { },\n  \"b\" : [\n  ],\n  'c' : \"it's\",\n"
				+ "  \"say \\\"hi\\\"\" : 'C:\\\\dir\\nnext\\tline\\u0001'\n}\n"));
	}

	@Test
	public void wrongShapeThrowsAndNullGivesNull() throws Exception {
		Exception e = assertThrows(Exception.class, () -> JsonEx.json2Map("[\"1\"]"));
		assertEquals("json string transfer map is error", e.getMessage());
		e = assertThrows(Exception.class, () -> JsonEx.json2List("{\"a\":\"1\"}"));
		assertEquals("json string transfer list is error", e.getMessage());
		assertNull(JsonEx.json2Map(null));
		assertNull(JsonEx.json2List(null));
	}
}
