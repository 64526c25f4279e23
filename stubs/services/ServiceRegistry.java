// Stand-in for the Google Mobile Ads service registry.
package services;

import ads.clicks.OverlayLauncher;

import util.AdUtils;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final AdUtils utils = new AdUtils();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher(0);
}
