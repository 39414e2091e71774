// Stands in for the Torvovik SDK's PDF page sizes (PostScript points).
package com.torvovik.pdf;

import android.graphics.pdf.PdfDocument;

public class PageSize {
    private static int pageNumber = 0;

    public static synchronized PdfDocument.PageInfo A4() {
        return new PdfDocument.PageInfo.Builder(595, 842, ++pageNumber).create();
    }
}
