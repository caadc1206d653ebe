/*
 * Declares an asynchronous lookup that yields an identifier string.
 */
package app.installations;

import tasks.PendingResult;

public interface IdProvider {
    PendingResult<String> getId();
}
