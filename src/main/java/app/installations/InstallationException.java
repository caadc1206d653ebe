/*
 * Installation error type based on BaseException, with or without a message.
 */
package app.installations;

import errors.BaseException;

public class InstallationException extends BaseException {
    public InstallationException(int i) {
    }

    public InstallationException(String message, int i) {
        super(message);
    }
}
