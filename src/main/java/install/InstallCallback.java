package install;

/**
 * Told when the installer returns: 1 when the APK's package is installed now, else 0.
 */
public interface InstallCallback {
    void onResult(int status);
}
