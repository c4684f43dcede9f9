/*
 * Two severities; WARN is declared first, so ordinal and compareTo rank ERROR higher.
 */
package app.integrity;

/** How serious an integrity {@link Issue} is: WARN for an unknown install source, ERROR for a debuggable or re-signed package. */
public enum Level {
    WARN,
    ERROR
}
