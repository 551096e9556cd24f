/*
 * Checks that CacheHelper stores strings encoded, reads them back decoded, yields an empty string
 * for unknown keys and clears everything.
 */
package mobi.zendanix.integrate.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.sm.multiplecache.SmCacheManager;

import mobi.zendanix.integrate.util.EncodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {

    @Test
    public void storesStringsEncodedAndClears() {
        Context context = RuntimeEnvironment.getApplication();
        CacheHelper.putCachedString(context, "token", "角色 token");
        assertEquals("角色 token", CacheHelper.getCachedString(context, "token"));
        // A separate shared-mode manager reads the raw stored value, which the test expects to
        // equal EncodeUtil.encode of the input rather than the plain text.
        Object stored = new SmCacheManager.Builder(context).enableShare(true).build().get("token");
        assertEquals(EncodeUtil.encode("角色 token"), stored);
        assertNotEquals("角色 token", stored);
        // A key that was never stored reads as an empty string, not null.
        assertEquals("", CacheHelper.getCachedString(context, "unknown"));

        CacheHelper.clearCache(context);
        // After clearCache, a key that was stored earlier also reads as empty.
        assertEquals("", CacheHelper.getCachedString(context, "token"));
    }
}
