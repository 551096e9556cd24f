/*
 * Builds a ResponseResult from a JSON body that must carry an integer "code" and may carry a
 * "message".
 */
package mobi.zendanix.integrate.data.parser;

import mobi.zendanix.integrate.data.ResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultParser implements Parser<ResponseResult> {

    @Override
    public ResponseResult parse(String content) throws JSONException {
        JSONObject object = new JSONObject(content);
        ResponseResult result = new ResponseResult();
        // getInt throws JSONException when "code" is missing or not numeric, so the request fails
        // instead of returning a result without a code.
        result.setCode(object.getInt("code"));
        // optString yields an empty string rather than null when "message" is absent.
        result.setMessage(object.optString("message"));
        return result;
    }
}
