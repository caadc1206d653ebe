/*
 * Gives wall-clock time in milliseconds and whole seconds through a lazily created shared instance
 * tied to a shared TimeSource.
 */
package app.installations;

import measurement.TimeSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Clock {
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern VALID_ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static Clock instance;
    public final TimeSource store;

    public Clock(TimeSource timeSource) {
        this.store = timeSource;
    }
    public static Clock getInstance(){
        // The shared TimeSource is built with 4 on first use and reused after that.
        if (TimeSource.shared == null) {
            TimeSource.shared = new TimeSource(4);
        }
        TimeSource source = TimeSource.shared;
        if (Clock.instance == null) {
            Clock.instance = new Clock(source);
        }
        return Clock.instance;
    }
    public long getCurrentTimeMillis(){
        // The store is only checked for null, and the time itself comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(store);
        return System.currentTimeMillis();
    }
    public long getCurrentTimeSeconds(){
        // Truncates, so 1999 ms becomes 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis());
    }
}
