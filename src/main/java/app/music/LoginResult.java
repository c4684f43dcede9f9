/*
 * Successful login outcome holding a token, user id, username and avatar, with value-based
 * equality, hashing and an Ok(...) text form.
 */
package app.music;

public final class LoginResult extends ApiResult {
   public final String token;
   public final long userId;
   public final String username;
   public final String avatar;

   public LoginResult(String token, long userId, String username, String avatar) {
      super();
      // Only username goes through the not-null check here; token and avatar may be null, which
      // equals and hashCode both allow.
      ChangeCheck.Intrinsics.checkNotNullParameter(username, "username");
      this.token = token;
      this.userId = userId;
      this.username = username;
      this.avatar = avatar;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginResult)) {
         return false;
      } else {
         LoginResult result = (LoginResult)other;
         // Compares token, userId, username and avatar in that order, stopping at the first
         // difference.
         if (!ChangeCheck.Intrinsics.areEqual(this.token, result.token)) {
            return false;
         } else if (this.userId != result.userId) {
            return false;
         } else if (!ChangeCheck.Intrinsics.areEqual(this.username, result.username)) {
            return false;
         } else if (!ChangeCheck.Intrinsics.areEqual(this.avatar, result.avatar)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The token hash, or 0 when the token is null, is multiplied by 31 and then combined with
      // userId and username using 31 as the factor.
      int hash = ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combineLong((this.token == null ? 0 : this.token.hashCode()) * 31,
              31, this.userId), 31, this.username);
      // A null token or avatar contributes zero, matching equals, which accepts null
      // fields.
      return (this.avatar == null ? 0 : this.avatar.hashCode()) + hash;
   }

   @Override
   public final String toString() {
      // Avatar is handed to the helper separately, with the closing parenthesis as its suffix.
      return ComposeUpdater.HashHelper.finishToString(new StringBuilder("Ok(token=").append(this.token).append(", userId=")
              .append(this.userId).append(", username=").append(this.username).append(", avatar="), this.avatar, ")");
   }
}
