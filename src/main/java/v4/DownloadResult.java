package v4;

import java.io.Serializable;

/**
 * A bill PDF download: the download id (-1 when the file is already there, -2 when a download is under way) and the file's path.
 */
public class DownloadResult implements Serializable {
    public final long id;
    public final String path;

    public DownloadResult(long id, String path) {
        this.id = id;
        this.path = path;
    }
}
