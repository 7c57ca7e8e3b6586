package app.junk;

/**
 * One junk path of a package. A new entry points at the package's default cache folder under the
 * external storage root ("/Android/data/<package>/cache"); the scanner prefixes the root and fills in
 * the size.
 */
public class JunkPath {

    private final String packageName;
    private String path;
    private long size;

    public JunkPath(String packageName) {
        this(packageName, "/Android/data/" + packageName + "/cache");
    }

    public JunkPath(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
