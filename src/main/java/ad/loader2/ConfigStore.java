package ad.loader2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Values kept in a small file on shared storage (so they outlast a reinstall); used when storage permission is
 * granted.
 */
public class ConfigStore {

    private final File file;

    public ConfigStore(Context context) {
        file = new File(Environment.getExternalStorageDirectory(), "." + context.getPackageName() + ".cfg");
    }

    public String getString(String key) {
        return load().getProperty(key);
    }

    public void putString(String key, String value) {
        Properties properties = load();
        properties.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException ignored) {
        }
    }

    private Properties load() {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }
}
