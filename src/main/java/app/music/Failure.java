/*
 * Failed API outcome carrying a message, with equality and hash based on that message alone and a
 * text form starting with "Fail(message=".
 */
package app.music;

public final class Failure extends ApiResult {
   public final String message;

   public Failure(String message) {
      super();
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         // Two failures are equal exactly when their messages are equal, so hashCode uses only the
         // message too.
         if (!ChangeCheck.Intrinsics.areEqual(this.message, failure.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeUpdater.HashHelper.finishToString(new StringBuilder("Fail(message="), this.message, ")");
   }
}
