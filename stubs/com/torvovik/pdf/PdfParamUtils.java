// Stands in for the Torvovik SDK's factory of report field items.
package com.torvovik.pdf;

public class PdfParamUtils {
    /** The item for a PdfParamsType id, or null for an unknown id. */
    public static PdfParamBean getPdfParamBean(int type) {
        for (int t : PdfParamsType.SUMMARY) {
            if (t == type) return new PdfParamBean(type);
        }
        return null;
    }
}
