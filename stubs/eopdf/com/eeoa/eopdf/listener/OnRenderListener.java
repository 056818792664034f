// Stand-in for the EEO PDF viewer library (com.eeoa.eopdf), which no registry serves: a listener of PDFView.
package com.eeoa.eopdf.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
