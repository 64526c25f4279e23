// Stand-in for the Google Mobile Ads client registry.
package adclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
