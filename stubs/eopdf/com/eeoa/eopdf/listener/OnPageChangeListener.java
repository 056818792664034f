// Stand-in for the EEO PDF viewer library (com.eeoa.eopdf), which no registry serves: a listener of PDFView.
package com.eeoa.eopdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
