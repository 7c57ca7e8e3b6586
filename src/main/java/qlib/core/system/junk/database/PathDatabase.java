package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.junk.JunkPath;

/**
 * The known junk paths per package, read from "filepath.db" (copied from assets by CacheScanner):
 * table path(package_name, path).
 */
public class PathDatabase {

    private static PathDatabase instance;
    private final PathDao pathDao;

    private PathDatabase(Context context) {
        pathDao = new PathDao(context.getApplicationContext().getDatabasePath("filepath.db"));
    }

    public static synchronized PathDatabase getDatabase(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context);
        }
        return instance;
    }

    public PathDao getPathDao() {
        return pathDao;
    }

    public static class PathDao {
        private final File file;

        PathDao(File file) {
            this.file = file;
        }

        /** Paths listed for the package; empty when the database is missing. */
        public List<JunkPath> queryPaths(String packageName) {
            List<JunkPath> list = new ArrayList<>();
            if (!file.exists()) {
                return list;
            }
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery("SELECT path FROM path WHERE package_name = ?", new String[]{packageName})) {
                while (cursor.moveToNext()) {
                    list.add(new JunkPath(packageName, cursor.getString(0)));
                }
            } finally {
                db.close();
            }
            return list;
        }
    }
}
