// Stand-in for the EEO PDF viewer library (com.eeoa.eopdf), which no registry serves.
package com.eeoa.eopdf.listener;

/** Who moved the document: the room or a program (SERVER), the user (NATIVE), or nobody to tell (EMPTY). */
public enum PdfCallBackType {
    SERVER, NATIVE, EMPTY
}
