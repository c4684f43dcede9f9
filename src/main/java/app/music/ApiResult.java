/*
 * Abstract base type for API outcomes, extended by the Failure and LoginResult value classes.
 */
package app.music;

public abstract class ApiResult {
}
