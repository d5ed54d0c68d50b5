package org.cocos2dx.lib.pdu;

import java.util.Map;

/**
 * A purchase command: its method and its parameters.
 */
public class CommandRequest {
    public String method;
    public Map<String, String> params;
}
