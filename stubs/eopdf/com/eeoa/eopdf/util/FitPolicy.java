// Stand-in for the EEO PDF viewer library (com.eeoa.eopdf), which no registry serves.
package com.eeoa.eopdf.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
