package upload;

/**
 * Decides from the newest old log (as JSON) whether it has been uploaded and may be deleted.
 */
public interface UploadChecker {
    /**
     * True lets the log be deleted; false keeps it.
     */
    boolean check(String logJson);
}
