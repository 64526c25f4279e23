// Stand-in for the Crashlytics clock.
package timing;

public interface TimeSource {
    long now();
}
