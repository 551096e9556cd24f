/*
 * Stand-in for the cache library com.sm.multiplecache, which can't be had here:
 * only the members that CacheHelper calls. Values are kept in memory and in a
 * properties file, so that a new manager reads them back; with share on, the
 * file lies in shared external storage, else in the app's files folder.
 */
package com.sm.multiplecache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class SmCacheManager {

    private static final String FILE_NAME = "sm_multiplecache.properties";

    private final File file;
    private final Properties values = new Properties();

    private SmCacheManager(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized Object get(String key) {
        return values.getProperty(key);
    }

    public synchronized void put(String key, String value) {
        values.setProperty(key, value);
        save();
    }

    public synchronized void clear() {
        values.clear();
        save();
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final Context context;
        private boolean share;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableShare(boolean share) {
            this.share = share;
            return this;
        }

        public SmCacheManager build() {
            File folder = share ? Environment.getExternalStorageDirectory() : context.getFilesDir();
            return new SmCacheManager(new File(folder, FILE_NAME));
        }
    }
}
