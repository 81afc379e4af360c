/*
 * Declares an empty class with no fields or methods.
 */
package app.report.model;

public class ReportMarker {
}
