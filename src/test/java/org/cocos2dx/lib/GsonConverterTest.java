/*
 * Checks GsonConverter through the Converter interface. A CommandRequest serialises its method and
 * params map, and JSON fills Response and VerifyReceipt by field name, including a negative code.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.cocos2dx.lib.pdu.CommandRequest;
import org.cocos2dx.lib.pdu.Response;
import org.cocos2dx.lib.pdu.VerifyReceipt;
import org.junit.Test;

public class GsonConverterTest {
	@Test
	public void convertsPurchaseMessages() {
		Converter converter = new GsonConverter();
		CommandRequest request = new CommandRequest();
		request.method = "pay";
		request.params = Collections.singletonMap("productId", "gold100");
		// The output is parsed back rather than compared as text, so key order and spacing do not
		// matter.
		JsonObject json = JsonParser.parseString(converter.toJson(request)).getAsJsonObject();
		assertEquals("pay", json.get("method").getAsString());
		assertEquals("gold100", json.getAsJsonObject("params").get("productId").getAsString());

		Response response = converter.fromJson("{\"method\":\"pay\",\"code\":-2,\"message\":\"cancelled\"}");
		assertEquals("pay", response.method);
		assertEquals(-2, response.code);
		assertEquals("cancelled", response.message);

		VerifyReceipt receipt = converter.fromJson2VerifyReceipt("{\"status\":21007,\"message\":\"sandbox\"}");
		assertEquals(21007, receipt.status);
		assertEquals("sandbox", receipt.message);
	}
}
