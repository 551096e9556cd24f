/*
 * Turns a response body string into a typed result and lets JSON errors propagate to the caller.
 */
package mobi.zendanix.integrate.data.parser;

import org.json.JSONException;

public interface Parser<T> {
    T parse(String content) throws JSONException;
}
