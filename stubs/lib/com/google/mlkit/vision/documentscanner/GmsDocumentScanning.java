/*
 * Stand-in for ML Kit's document scanner entry point (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry here does not serve. It hands out the stand-in scanner.
 */
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScanning {

    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
