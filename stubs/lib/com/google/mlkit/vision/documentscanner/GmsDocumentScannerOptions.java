/*
 * Stand-in for ML Kit's document scanner options (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry here does not serve. The stand-in scanner (DocumentScanActivity) honours the
 * result formats and the page limit.
 */
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {

    public static final int SCANNER_MODE_FULL = 1;
    public static final int RESULT_FORMAT_JPEG = 1;
    public static final int RESULT_FORMAT_PDF = 2;

    final int pageLimit;
    final int[] resultFormats;

    private GmsDocumentScannerOptions(Builder builder) {
        this.pageLimit = builder.pageLimit;
        this.resultFormats = builder.resultFormats;
    }

    public static class Builder {
        private int pageLimit = Integer.MAX_VALUE;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};

        /** The stand-in has no scanner screen, so the mode changes nothing. */
        public Builder setScannerMode(int scannerMode) {
            return this;
        }

        /** The stand-in has no gallery picker, so this changes nothing. */
        public Builder setGalleryImportAllowed(boolean galleryImportAllowed) {
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... moreResultFormats) {
            int[] formats = new int[moreResultFormats.length + 1];
            formats[0] = resultFormat;
            System.arraycopy(moreResultFormats, 0, formats, 1, moreResultFormats.length);
            this.resultFormats = formats;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
