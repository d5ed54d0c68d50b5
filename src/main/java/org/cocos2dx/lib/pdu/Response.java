package org.cocos2dx.lib.pdu;

/**
 * The answer to a purchase command: its method, result code and message.
 */
public class Response {
    public String method;
    public int code;
    public String message;
}
