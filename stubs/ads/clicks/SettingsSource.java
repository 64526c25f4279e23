// Stand-in for an R8-merged library marker interface shared by OverlayLauncher and SettingsParser.
package ads.clicks;

public interface SettingsSource {
}
