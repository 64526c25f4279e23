/*
 * Immutable pair that ScoreScreen copies into the two text views of one report row.
 */
package report;

// One line of a score sheet.
public final class ReportRow {
    public final String label;
    public final String value;

    public ReportRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
