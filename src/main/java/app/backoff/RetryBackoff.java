/*
 * Tracks consecutive failed HTTP responses and the moment the next attempt may go out. onResponse
 * classifies each status code, clearing failures on success or else computing a delay and storing
 * retryAfter from clock.a(). isReady reads the same two fields, and both methods lock the
 * instance.
 */
package app.backoff;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import z9.n_2;

public final class RetryBackoff {
    public final n_2 clock = n_2.c();

    public int failures;
    public long retryAfter;

    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(1 * 24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public synchronized boolean isReady() {
        return failures == 0 || clock.a() > retryAfter;
    }

    public synchronized void onResponse(int statusCode) {
        // 2xx, 401 and 404 all count as success; only these reset failures, and isReady then
        // ignores retryAfter.
        boolean success = (statusCode >= HttpURLConnection.HTTP_OK && statusCode < 300) ||
                statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                statusCode == HttpURLConnection.HTTP_NOT_FOUND;

        if (success) {
            synchronized (this) {
                this.failures = 0;
            }
            return;
        }

        failures += 1;
        long delay;

        synchronized (this) {
            // 429 and 5xx back off by 2^failures plus 0 to 999 of jitter, capped at
            // HALF_HOUR_MILLIS; any other error waits DAY_MILLIS. Example: a third failure with
            // Math.random() 0.5 gives 8 + 500 = 508.
            boolean retryableError = statusCode == 429 || (statusCode >= 500 && statusCode < 600);

            if (!retryableError) {
                delay = DAY_MILLIS;
            } else {
                double expo = Math.pow(2, failures);
                double jitterBase = expo + (long) (Math.random() * 1_000);
                delay = (long) Math.min(jitterBase, HALF_HOUR_MILLIS);
            }
        }
        retryAfter = clock.a() + delay;
    }
}
