// Stand-in for ObjectBox's io.objectbox.BoxStore (objectbox-java), whose database is a native
// library served for linux x86_64 only: an in-memory store. Its data is kept per store directory for
// the life of the JVM, so a store opened again on the same directory sees what was put before.
// Every read and write holds the directory's lock; runInTx and callInTx hold it for the whole body and
// put every table back as it was when the body throws, so a transaction commits all or nothing.
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore {
    /** The rows of every entity of one store directory, by entity id, each table by object id. */
    static final class Data {
        final ReentrantLock lock = new ReentrantLock();
        Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
        Map<Integer, Long> lastIds = new HashMap<>();
        int txDepth;

        TreeMap<Long, Map<Integer, Object>> table(int entityId) {
            return tables.computeIfAbsent(entityId, id -> new TreeMap<>());
        }
    }

    private static final Map<String, Data> DIRECTORIES = new HashMap<>();

    private final File directory;
    private final Data data;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory();
        directory.mkdirs();
        entities = new HashMap<>(builder.entities);
        synchronized (DIRECTORIES) {
            data = DIRECTORIES.computeIfAbsent(directory.getAbsolutePath(), path -> new Data());
        }
    }

    public static String getVersion() {
        return "in-memory stand-in";
    }

    public static String getVersionNative() {
        return "in-memory stand-in";
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    public void runInTx(Runnable body) {
        callInTxUnchecked(() -> {
            body.run();
            return null;
        });
    }

    public <R> R callInTx(Callable<R> body) throws Exception {
        ensureOpen();
        data.lock.lock();
        Map<Integer, TreeMap<Long, Map<Integer, Object>>> tablesBefore = null;
        Map<Integer, Long> lastIdsBefore = null;
        if (data.txDepth == 0) {
            tablesBefore = new HashMap<>();
            for (Map.Entry<Integer, TreeMap<Long, Map<Integer, Object>>> table : data.tables.entrySet()) {
                tablesBefore.put(table.getKey(), new TreeMap<>(table.getValue()));
            }
            lastIdsBefore = new HashMap<>(data.lastIds);
        }
        data.txDepth++;
        try {
            return body.call();
        } catch (Exception | Error e) {
            if (tablesBefore != null) {
                data.tables = tablesBefore;
                data.lastIds = lastIdsBefore;
            }
            throw e;
        } finally {
            data.txDepth--;
            data.lock.unlock();
        }
    }

    <R> R callInTxUnchecked(Callable<R> body) {
        try {
            return callInTx(body);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs a read or a single write under the directory's lock. */
    <R> R locked(Callable<R> body) {
        ensureOpen();
        data.lock.lock();
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            data.lock.unlock();
        }
    }

    TreeMap<Long, Map<Integer, Object>> table(EntityInfo<?> info) {
        return data.table(info.getEntityId());
    }

    /** Stores a row the generated cursor collected: under its id, or under the next id when it is 0. */
    long putRow(EntityInfo<?> info, long id, Map<Integer, Object> row) {
        long lastId = data.lastIds.getOrDefault(info.getEntityId(), 0L);
        if (id == 0) {
            id = lastId + 1;
        }
        data.lastIds.put(info.getEntityId(), Math.max(lastId, id));
        row.put(info.getIdProperty().id, id);
        table(info).put(id, row);
        return id;
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }
}
