package callback;

/**
 * Answer of a permission prompt: true when the permission was granted.
 */
public interface PermissionCallback {
    void onResult(boolean isGranted);
}
