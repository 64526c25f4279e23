// Stand-in for the Google Mobile Ads flag registry under its second name (same flags: every one is off).
package client;

import adclient.FlagRegistry;

public class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagRegistry.Flags flags = FlagRegistry.instance.flags;
}
