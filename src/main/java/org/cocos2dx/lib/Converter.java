/*
 * Contract for turning a CommandRequest into JSON and JSON text back into a Response or a
 * VerifyReceipt.
 */
package org.cocos2dx.lib;

import org.cocos2dx.lib.pdu.CommandRequest;
import org.cocos2dx.lib.pdu.Response;
import org.cocos2dx.lib.pdu.VerifyReceipt;

public interface Converter
  {
    String toJson(CommandRequest request);
    
    Response fromJson(String json);
    
    VerifyReceipt fromJson2VerifyReceipt(String json);
  }
