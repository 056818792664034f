/*
 * Stand-in for the app's backend (stubs/server): a set of endpoints. Put a public class
 * implementing this, with a public no-argument constructor, in package stubserver.endpoints
 * (stubs/server/stubserver/endpoints/<Name>Endpoints.java); the server registers it at start.
 */
package stubserver;

public interface Endpoints {
    void register(Routes routes);
}
