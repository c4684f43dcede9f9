/*
 * Carries a name and secret pair that cannot change after construction, and turns it into the JSON
 * body that account changes post.
 */
package app.music;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The name and secret that the account's own changes send to the backend (BindAccountFlow: a phone and
 * its SMS code, PasswordChangeFlow: the bound phone and the new password, ProfileUpdateFlow: an email
 * and the account's password), as {@code {"username", "password"}}.
 */
public final class UserAuthRequest {
    public final String username;
    public final String password;

    public UserAuthRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /** The request body. */
    public JSONObject toJson() {
        try {
            // put returns the same JSONObject, so the chain adds both keys in one expression; a
            // null field leaves its key out, because JSONObject.put removes the key when given
            // null.
            return new JSONObject().put("username", username).put("password", password);
        } catch (JSONException e) {
            // JSONException is checked, and put only throws it for a null key or a non-finite
            // number, so with two string values it is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
