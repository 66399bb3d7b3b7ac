/*
 * Stand-in for ML Kit's document scan result (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry here does not serve. It reads the result extras that the stand-in scanner
 * (DocumentScanActivity) returns: page image URIs and a PDF URI.
 */
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GmsDocumentScanningResult {

    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    /** The scan carried by a scanner activity result, or null when the intent carries none. */
    @SuppressWarnings("deprecation")
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<Uri> pageUris = data.getParcelableArrayListExtra(DocumentScanActivity.EXTRA_PAGES);
        Uri pdfUri = data.getParcelableExtra(DocumentScanActivity.EXTRA_PDF);
        if (pageUris == null && pdfUri == null) {
            return null;
        }
        List<Page> pages = null;
        if (pageUris != null) {
            pages = new ArrayList<>();
            for (Uri uri : pageUris) {
                pages.add(new Page(uri));
            }
        }
        return new GmsDocumentScanningResult(pages, pdfUri == null ? null : new Pdf(pdfUri));
    }

    /** The page images, or null when JPEG results were not asked for. */
    public List<Page> getPages() {
        return pages;
    }

    /** The PDF, or null when no PDF was asked for or scanned. */
    public Pdf getPdf() {
        return pdf;
    }

    public static class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    public static class Pdf {
        private final Uri uri;

        Pdf(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
