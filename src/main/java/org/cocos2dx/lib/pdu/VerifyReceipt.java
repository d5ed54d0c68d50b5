package org.cocos2dx.lib.pdu;

/**
 * The outcome of a receipt check: its status and message.
 */
public class VerifyReceipt {
    public int status;
    public String message;
}
