package compress;

import java.io.File;

/**
 * Result of one compression, called on the main thread.
 */
public interface GalleryResultListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
