/*
 * Handles the PDF service's DownloadResult for BillViewFragment.downloadBillPdf by branching on
 * its downloadId. -1 means a file path is supplied and opened if it exists, -2 keeps the loader
 * showing, and any other value is a DownloadManager id that is queried once and opened only if
 * that download has already finished.
 */
package app.billview;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import app.model.DownloadResult;

import java.io.File;

import service.ResultCallback;
import service.ServiceResult;

public final class DownloadResultCallback implements ResultCallback<DownloadResult> {
    public final BillViewFragment fragment;

    public DownloadResultCallback(BillViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ServiceResult<DownloadResult> result) {
        long downloadId = ((DownloadResult) result.value).downloadId;
        BillViewFragment fragment = this.fragment;
        // The loader is dismissed, and a path that does not exist on disk leads to no dialog and
        // nothing else.
        if (downloadId == -1L) {
            fragment.fullScreenLoader.dismiss();
            File file = new File(((DownloadResult) result.value).path);
            if (file.exists()) {
                fragment.openPdf(file);
            }
        } else if (downloadId == -2L) {
            // The loader is shown again, and nothing is opened in this call.
            fragment.fullScreenLoader.show();
        } else {
            // A download that has not finished yet is left alone here; the fragment's
            // pdfDownloadReceiver opens it when ACTION_DOWNLOAD_COMPLETE arrives, and the loader
            // is not dismissed on this path.
            DownloadManager downloadManager = (DownloadManager) fragment.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(((DownloadResult) result.value).downloadId);
            Cursor cursor = downloadManager.query(query);

            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    // Turn the "file:" URI into a plain file system path
                    String filePath = localUri.replaceFirst("file:/+", "/");
                    fragment.openPdf(new File(filePath));
                }
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
    }
}
