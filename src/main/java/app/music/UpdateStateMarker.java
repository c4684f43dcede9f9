/*
 * Update states that carry no data, as three shared singletons that compare by identity because
 * equals is not overridden.
 */
package app.music;

public final class UpdateStateMarker extends UpdateState {

    public static final UpdateStateMarker CHECKING = new UpdateStateMarker();

    public static final UpdateStateMarker UP_TO_DATE = new UpdateStateMarker();

    public static final UpdateStateMarker FAILED = new UpdateStateMarker();
}
