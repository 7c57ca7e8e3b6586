package compress;

/**
 * Names the compressed copy of a picture: given the source file name, returns the new one.
 */
public interface FileRenameCallback {
    String getNewName(String origin);
}
