package compress;

/**
 * Decides whether a picture is compressed: false hands the source file back unchanged.
 */
public interface GalleryListener {
    boolean apply(String path);
}
