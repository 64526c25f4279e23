// Stand-in for the Google Mobile Ads client factory.
package adclient;

public class ClientFactory {
}
