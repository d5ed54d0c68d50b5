/*
 * Contract for turning a CommandRequest into JSON and JSON text back into a Response or a
 * VerifyReceipt.
 */
package org.cocos2dx.lib;

import org.cocos2dx.lib.pdu.CommandRequest;
import org.cocos2dx.lib.pdu.Response;
import org.cocos2dx.lib.pdu.VerifyReceipt;

public abstract interface Converter
  {
    public abstract String toJson(CommandRequest paramCommandRequest);
    
    public abstract Response fromJson(String paramString);
    
    public abstract VerifyReceipt fromJson2VerifyReceipt(String paramString);
  }
