/*
 * Successful stats outcome wrapping a UserSummary. Equality and hash delegate to that summary, so
 * two results match when all four counts match.
 */
package app.music;

public final class SummaryResult implements StatsResult {
   public final UserSummary summary;

   public SummaryResult(UserSummary summary) {
      super();
      this.summary = summary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SummaryResult)) {
         return false;
      } else {
         SummaryResult result = (SummaryResult)other;
         if (!ChangeCheck.Intrinsics.areEqual(this.summary, result.summary)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.summary.hashCode();
   }

   @Override
   public final String toString() {
      // The inner text comes from UserSummary.toString, giving for example
      // Success(summary=Summary(likes=...)).
      return "Success(summary=" + this.summary + ")";
   }
}
