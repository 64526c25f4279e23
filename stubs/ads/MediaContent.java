// Stand-in for Google Mobile Ads MediaContent.
package ads;

public interface MediaContent {
}
