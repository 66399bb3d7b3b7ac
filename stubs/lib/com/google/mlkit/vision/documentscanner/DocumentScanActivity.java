/*
 * Stand-in for the document scanner screen that Google Play services shows on a device
 * (ML Kit document scanner), which neither the registry nor this machine has. It scans nothing:
 * it returns the files named by the system property "mlkit.documentscanner.files" (paths separated
 * by commas) as the scan. A file ending in .pdf becomes the scan's PDF (when PDF results were asked
 * for); any other file becomes a page image (when JPEG results were asked for, up to the page
 * limit). No image is turned into a PDF. With no usable file the scan ends as cancelled.
 * The app's manifest must declare this activity for a run on a device or emulator.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class DocumentScanActivity extends Activity {

    public static final String FILES_PROPERTY = "mlkit.documentscanner.files";

    static final String EXTRA_RESULT_FORMATS = "com.google.mlkit.vision.documentscanner.RESULT_FORMATS";
    static final String EXTRA_PAGE_LIMIT = "com.google.mlkit.vision.documentscanner.PAGE_LIMIT";
    static final String EXTRA_PAGES = "com.google.mlkit.vision.documentscanner.PAGES";
    static final String EXTRA_PDF = "com.google.mlkit.vision.documentscanner.PDF";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] formats = getIntent().getIntArrayExtra(EXTRA_RESULT_FORMATS);
        int pageLimit = getIntent().getIntExtra(EXTRA_PAGE_LIMIT, Integer.MAX_VALUE);
        boolean wantPdf = false;
        boolean wantPages = false;
        if (formats != null) {
            for (int format : formats) {
                wantPdf |= format == GmsDocumentScannerOptions.RESULT_FORMAT_PDF;
                wantPages |= format == GmsDocumentScannerOptions.RESULT_FORMAT_JPEG;
            }
        }

        ArrayList<Uri> pages = new ArrayList<>();
        Uri pdf = null;
        String files = System.getProperty(FILES_PROPERTY, "");
        for (String path : files.split(",")) {
            File file = new File(path.trim());
            if (path.trim().isEmpty() || !file.isFile()) {
                continue;
            }
            if (file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                if (wantPdf && pdf == null) {
                    pdf = Uri.fromFile(file);
                }
            } else if (wantPages && pages.size() < pageLimit) {
                pages.add(Uri.fromFile(file));
            }
        }

        if (pdf == null && pages.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            if (wantPages) {
                result.putParcelableArrayListExtra(EXTRA_PAGES, pages);
            }
            if (pdf != null) {
                result.putExtra(EXTRA_PDF, pdf);
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
