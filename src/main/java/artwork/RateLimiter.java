/*
 * A single shared instance holding a mutable last-request timestamp, which is 0 until it is set.
 */
package artwork;

public final class RateLimiter {
   public static final RateLimiter INSTANCE;
   public long lastRequestTime;

   static {
      RateLimiter limiter = new RateLimiter();
      INSTANCE = limiter;
   }
}
