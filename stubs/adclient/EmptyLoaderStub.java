// Stand-in for the Google Mobile Ads empty loader used when building an AdLoader fails.
package adclient;

public class EmptyLoaderStub {
}
