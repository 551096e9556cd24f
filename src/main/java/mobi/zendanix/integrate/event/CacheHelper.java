/*
 * Keeps one process-wide SmCacheManager, built lazily by getCacheManager, and stores strings
 * passed through EncodeUtil.encode, returning them through EncodeUtil.decode. Every method goes
 * through getCacheManager, so whichever call comes first builds the shared manager.
 */
package mobi.zendanix.integrate.event;

import android.content.Context;
import android.text.TextUtils;

import com.sm.multiplecache.SmCacheManager;

import mobi.zendanix.integrate.util.EncodeUtil;

public class CacheHelper {

	private static volatile SmCacheManager cacheManager;

	/**
	 * Double-checked locking on the volatile field builds the manager at most once, even when the
	 * first calls run concurrently. It is built from the application context, so no Activity
	 * passed in is held by the static field.
	 */
	private static SmCacheManager getCacheManager(Context context) {
		if (cacheManager == null) {
			synchronized (SmCacheManager.class) {
				if (cacheManager == null) {
					cacheManager = new SmCacheManager.Builder(
							context.getApplicationContext()).enableShare(true)
							.build();
				}
			}
		}
		return cacheManager;
	}

	public static String getCachedString(Context context, String key) {
		Object object = getCacheManager(context).get(key);
		
		// A missing entry or an empty string yields "" without calling decode, so callers never
		// receive null.
		return object != null && !TextUtils.isEmpty((String) object) ? EncodeUtil.decode((String)object) : "";
	}

	public static void putCachedString(Context context, String key, String data) {
		getCacheManager(context).put(key, EncodeUtil.encode(data));
	}
	
	public static void clearCache(Context context) {
		getCacheManager(context).clear();
	}

}
