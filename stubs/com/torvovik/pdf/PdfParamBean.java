// Stands in for the Torvovik SDK's report field item: its text (and second line), its place in
// the grid and its type (a PdfParamsType id; items sort by it).
package com.torvovik.pdf;

public class PdfParamBean implements Comparable<PdfParamBean> {
    private int type = -1;
    private String text;
    private String secondText;
    private int row;
    private int column;

    PdfParamBean(int type) {
        this.type = type;
    }

    public PdfParamBean(String text, int row, int column) {
        this(text, null, row, column);
    }

    public PdfParamBean(String text, String secondText, int row, int column) {
        this.text = text;
        this.secondText = secondText;
        this.row = row;
        this.column = column;
    }

    public int getType() { return type; }

    public String getText() { return text == null ? "" : text; }

    public void setText(String text) { this.text = text; }

    public String getSecondText() { return secondText == null ? "" : secondText; }

    public int getRow() { return row; }

    public int getColumn() { return column; }

    public void setRowColumn(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public int compareTo(PdfParamBean o) {
        return Integer.compare(type, o.type);
    }
}
