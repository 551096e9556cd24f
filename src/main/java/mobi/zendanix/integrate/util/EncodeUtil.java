/*
 * Converts strings to Base64 on one line without wrapping (NO_WRAP) and back, using UTF-8 in both
 * directions.
 */
package mobi.zendanix.integrate.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {

    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
