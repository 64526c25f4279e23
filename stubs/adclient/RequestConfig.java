// Stand-in for the Google Mobile Ads request configuration.
package adclient;

import java.util.HashSet;
import java.util.Set;

public class RequestConfig {
    public final Set<String> testDevices = new HashSet<>();
}
