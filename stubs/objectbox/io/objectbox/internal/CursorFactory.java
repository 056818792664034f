// Stand-in for ObjectBox's io.objectbox.internal.CursorFactory (objectbox-java): what an entity's
// EntityInfo hands out to make the Cursor that writes it.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
