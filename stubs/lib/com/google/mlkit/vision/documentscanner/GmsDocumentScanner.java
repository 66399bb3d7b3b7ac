/*
 * Stand-in for ML Kit's document scanner client (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry here does not serve. The real scanner is a Google Play services screen on the
 * device; here the start intent opens DocumentScanActivity, which returns a scan of the files a run
 * names (see DocumentScanActivity) so the app's own result handling and upload code run.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GmsDocumentScanner {

    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    /** An IntentSender that starts the scan; its activity result is read by GmsDocumentScanningResult. */
    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(activity, DocumentScanActivity.class)
                .putExtra(DocumentScanActivity.EXTRA_RESULT_FORMATS, options.resultFormats)
                .putExtra(DocumentScanActivity.EXTRA_PAGE_LIMIT, options.pageLimit);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return Tasks.forResult(pendingIntent.getIntentSender());
    }
}
