/*
 * Mutable history record; the boxed timestamp stays null until it is assigned.
 */
package report;

import app.ui.SettingsSnapshot;

// A finished game in the history list; config holds the settings it was played with.
public final class ReportInfo {
    public String title;
    public String subtitle;
    public Long timestamp;
    public SettingsSnapshot config;
}
