/*
 * Memberless abstract supertype shared by Success and Failure2.
 */
package app.music;

public abstract class Result {
}
