// Stand-in for ObjectBox's io.objectbox.Transaction (objectbox-java): handed to the generated
// cursors' constructors; the in-memory store keeps its transactions in BoxStore.runInTx.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
