package app.image;

public class IdGenerator {

    public static IdGenerator instance = new IdGenerator();

    public static volatile long lastId = 0;

    public static int nextId() {

        synchronized (IdGenerator.class) {

            // [90000000, 99999999]
            int curId = (int) (System.currentTimeMillis() % 10000000) + 90000000;

            // An id not above the previous one steps up from the previous id, wrapping 99999999 back to 90000000.
            if (curId <= lastId) {
                curId = (int) lastId + 1;
                if (curId >= 100000000) {
                    curId = 90000000;
                }
            }

            lastId = curId;
            return curId;
        }
    }
}
