/*
 * Callback type taking request parameter and header maps and a response string.
 */
package kh.com.truemoney.truemoneymobile.handler;

import java.util.Map;

public interface TrueJsonRequest {
    void setParam(Map<String, String> param);
    void seHeader(Map<String, String> param);
    void response(String response);
}
