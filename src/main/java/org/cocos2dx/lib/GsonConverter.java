/*
 * Converter that maps the pdu classes to and from JSON with Gson, by their field names.
 */
package org.cocos2dx.lib;

import com.google.gson.Gson;

import org.cocos2dx.lib.pdu.CommandRequest;
import org.cocos2dx.lib.pdu.Response;
import org.cocos2dx.lib.pdu.VerifyReceipt;

public class GsonConverter implements Converter
  {
    private final Gson gson = new Gson();

    public String toJson(CommandRequest request)
    {
      return gson.toJson(request);
    }

    public Response fromJson(String json)
    {
      return gson.fromJson(json, Response.class);
    }

    public VerifyReceipt fromJson2VerifyReceipt(String json)
    {
      return gson.fromJson(json, VerifyReceipt.class);
    }
  }
