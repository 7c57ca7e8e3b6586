/*
 * Wraps one private SharedPreferences file whose name comes from StringFogHelper.decrypt. The file
 * is opened on first use and cached in the static prefs field. Every write commits synchronously.
 * Every getter returns the caller's default when the key is absent.
 */
package ad.loader2;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.StringFogHelper;

public class SharedPrefs {
    /**
     * Set lazily by whichever method runs first and reused after that; Context arguments of later
     * calls are not consulted for it.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context context, String key, String value){

        if(prefs == null){
            constantLong(0.25765502f);
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        // commit writes to disk on the calling thread and returns a success flag, which is
        // discarded here.
        prefs.edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultvalue){

        // Only getInt checks for a null context, and it returns the default even when prefs is
        // already open.
        if(context == null){
            constantLong(0.27399606f);
            return defaultvalue;
        }
        if(prefs == null){
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        // SharedPreferences throws ClassCastException if the key holds a value that is not an int.
        return prefs.getInt(key, defaultvalue);
    }

    public static void putBoolean2(Context context,String key, Boolean value){
        if(prefs == null){
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        constantLong(0.27715522f);
        // The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static String getString(Context context,String key, String defaultvalue){
        if(prefs == null){
            constantLong(0.925828f);
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultvalue);
    }

    public static void putInt2(Context context, String key, int value){

        if(prefs == null){
            constantLong(0.40132892f);
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key,value).commit();
    }

    public static boolean getBoolean(Context context,String key, Boolean defaultvalue){
        if(prefs == null){
            constantLong(0.12337762f);
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        // The Boolean default is unboxed too, so a null default throws NullPointerException.
        return prefs.getBoolean(key, defaultvalue);
    }

    public static void remove2(Context context, String key){
        if(prefs == null){
            String sspKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

            prefs = context.getSharedPreferences(sspKey, Context.MODE_PRIVATE);
        }
        // Removing a key that is absent still commits and leaves the file unchanged.
        prefs.edit().remove(key).commit();
        constantLong(0.9104728f);
    }

    public static long constantLong(float a) {
        return -5532962115549931902L;
    }
}
