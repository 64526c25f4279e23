// Stand-in for Google Mobile Ads AdRequest: an ad request that carries nothing.
package ads;

import requests.RequestBuilder;

public class AdRequest {
    /**
     * The builder is ignored, so no keywords, extras or targeting are kept, unlike the SDK's
     * AdRequest.
     */
    public AdRequest(RequestBuilder builder) {
    }
}
