/*
 * Bundles the list, the object to notify and the screen, so showChoiceDialog gets them as one
 * argument; the references are final, but the list itself can still change.
 */
package choices;

import settings.SettingsScreen;

import java.util.List;

// The settings list: its rows (menus.ChoiceOption), the host told of changes, the screen showing it.
public final class ChoiceRequest {
    public final List items;
    public final Object host;
    public final SettingsScreen screen;

    public ChoiceRequest(List items, Object host, SettingsScreen screen) {
        this.items = items;
        this.host = host;
        this.screen = screen;
    }
}
