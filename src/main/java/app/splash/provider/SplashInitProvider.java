/*
 * Uses the ContentProvider lifecycle as a startup hook: Android creates providers declared in the
 * manifest when the app process starts, so onCreate registers SdkInitializer with the context and
 * then runs SplashInitializer.init. The provider serves no data: query, getType and insert return
 * null, and delete and update report zero rows.
 */
package app.splash.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.SdkInitializer;

/**
 * 应用启动时初始化开屏相关组件
 */
public class SplashInitProvider extends ContentProvider {
    public static int getRequestCode() {
        return 349982646;
    }

    public static double sampleWeight() {
        return 0.8322875438884926;
    }

    public static double scaleValue(float value) {
        return 0.9492638742075011;
    }

    public static boolean isInitDone() {
        return false;
    }

    @Override
    public boolean onCreate() {
        // 注册SdkInitializer
        SdkInitializer.register(getContext());
        // The result is discarded; only the two initializer calls around it affect startup.
        scaleValue(0.16043156f);
        SplashInitializer.init(getContext());
        // Returning true tells Android the provider loaded, after both initializers have run.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String s, String[] strings1, String s1) {
        // No rows are exposed, so callers get a null cursor for any Uri.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        // Nothing is stored, so zero rows are ever reported as deleted.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
