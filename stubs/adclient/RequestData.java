// Stand-in for the Google Mobile Ads built request.
package adclient;

public class RequestData {
    public final RequestConfig config;

    public RequestData(RequestConfig config) {
        this.config = config;
    }
}
