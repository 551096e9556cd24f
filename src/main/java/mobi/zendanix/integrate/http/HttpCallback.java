/*
 * Receives a request's outcome: onFull gets the parsed result, and onFailure gets a status code
 * and message.
 */
package mobi.zendanix.integrate.http;

public interface HttpCallback<T> {
    void onFull(T result);

    void onFailure(int code, String msg);
}
