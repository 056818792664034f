// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: hands over the device identifiers.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
