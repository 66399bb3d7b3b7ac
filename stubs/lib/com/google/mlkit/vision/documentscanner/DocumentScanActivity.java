/*
 * Stand-in for the document scanner screen that Google Play services shows on a device
 * (ML Kit document scanner), which neither the registry nor this machine has. It scans nothing:
 * it returns the files named by the system property "mlkit.documentscanner.files" (paths separated
 * by commas) as the scan. A file ending in .pdf becomes the scan's PDF (when PDF results were asked
 * for); any other file is a scanned picture (a JPEG file), up to the page limit. The pictures are the
 * page images when JPEG results were asked for, and, when a PDF was asked for and no .pdf file was
 * named, they become the scan's PDF, one page per picture, written to the cache directory. With no
 * usable file the scan ends as cancelled.
 * The app's manifest must declare this activity for a run on a device or emulator.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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
        List<byte[]> pictures = new ArrayList<>();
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
            } else if (pictures.size() < pageLimit) {
                try {
                    byte[] jpeg = Files.readAllBytes(file.toPath());
                    if (jpegFrame(jpeg) == null) {
                        continue;
                    }
                    pictures.add(jpeg);
                    if (wantPages) {
                        pages.add(Uri.fromFile(file));
                    }
                } catch (IOException e) {
                    // An unreadable file is no picture.
                }
            }
        }
        if (wantPdf && pdf == null && !pictures.isEmpty()) {
            try {
                File scan = File.createTempFile("scan", ".pdf", getCacheDir());
                try (OutputStream out = new FileOutputStream(scan)) {
                    out.write(pdfOf(pictures));
                }
                pdf = Uri.fromFile(scan);
            } catch (IOException e) {
                // No room for the PDF: the scan has only its page images.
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

    /** Width, height and colour components of a JPEG's frame, or null when the bytes are no JPEG. */
    static int[] jpegFrame(byte[] jpeg) {
        if (jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) {
            return null;
        }
        int at = 2;
        while (at + 9 < jpeg.length && (jpeg[at] & 0xFF) == 0xFF) {
            int marker = jpeg[at + 1] & 0xFF;
            if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                return new int[]{u16(jpeg, at + 7), u16(jpeg, at + 5), jpeg[at + 9] & 0xFF};
            }
            at += 2 + u16(jpeg, at + 2);
        }
        return null;
    }

    private static int u16(byte[] bytes, int at) {
        return (bytes[at] & 0xFF) << 8 | (bytes[at + 1] & 0xFF);
    }

    /** A PDF with one page per JPEG picture, each page the picture's size in points. */
    static byte[] pdfOf(List<byte[]> pictures) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pictures.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(out, "%PDF-1.4\n");
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pictures.size() + " >>", null);
        for (int i = 0; i < pictures.size(); i++) {
            byte[] jpeg = pictures.get(i);
            int[] frame = jpegFrame(jpeg);
            String colours = frame[2] == 1 ? "/DeviceGray" : frame[2] == 4 ? "/DeviceCMYK" : "/DeviceRGB";
            byte[] draw = ("q " + frame[0] + " 0 0 " + frame[1] + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + frame[0] + " " + frame[1]
                    + "] /Resources << /XObject << /Im0 " + (4 + 3 * i) + " 0 R >> >> /Contents " + (5 + 3 * i) + " 0 R >>", null);
            object(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + frame[0] + " /Height " + frame[1]
                    + " /ColorSpace " + colours + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >>", jpeg);
            object(out, offsets, "<< /Length " + draw.length + " >>", draw);
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    /** Writes the next numbered object: its dictionary and, when given, its stream. */
    private static void object(ByteArrayOutputStream out, List<Integer> offsets, String dictionary, byte[] stream)
            throws IOException {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            write(out, "stream\n");
            out.write(stream);
            write(out, "\nendstream\n");
        }
        write(out, "endobj\n");
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
