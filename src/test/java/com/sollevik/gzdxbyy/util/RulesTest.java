/*
 * Tests that JsonValidator accepts only a single complete JSON object or array, that
 * StringUtil.toInt falls back to 0 for null or non-numeric text, and that isEmpty treats blank
 * text as empty.
 */
package com.sollevik.gzdxbyy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest {

	@Test
	public void onlyWellFormedObjectsAndArraysAreValidJson() {
		JsonValidator validator = new JsonValidator();
		assertTrue(validator.validate("{\"resultcode\":\"200\"}"));
		assertTrue(validator.validate("[1,2]"));
		// Each input is also the assertion message, so a failure names the string that was
		// accepted.
		for (String bad : new String[] { "", "abc", "\"text\"", "{\"a\":1", "{} {}", "<html></html>" }) {
			assertFalse(bad, validator.validate(bad));
		}
	}

	@Test
	public void toIntIsZeroWhenAbsentOrBad() {
		assertEquals(12, StringUtil.toInt("12"));
		assertEquals(0, StringUtil.toInt(null));
		assertEquals(0, StringUtil.toInt("abc"));
		assertTrue(StringUtil.isEmpty(" "));
		assertFalse(StringUtil.isEmpty("a"));
	}
}
