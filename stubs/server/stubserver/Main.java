/*
 * Stand-in for the app's backend (stubs/server), started by hand (README, "The stand-in server"):
 *   java -Dstubserver.data=target/stubserver/data.json -cp ... stubserver.Main
 * It runs until stopped (Ctrl-C) and logs each request and each SMS code it "sends".
 */
package stubserver;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        StubServer.ensureStarted();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> Store.get().save()));
        Thread.currentThread().join();
    }
}
