/*
 * Completes a pending string result with the installation id once an entry is unregistered,
 * registered or errored, and ignores all other states.
 */
package app.installations;

import persistence.InstallationEntry;
import persistence.InstallationStore;

import tasks.ResultCompleter;

public class TokenRegistrationListener implements StateListener {
    public final ResultCompleter<String> completer;

    public TokenRegistrationListener(ResultCompleter<String> completer) {
        this.completer = completer;
    }

    @Override
    public boolean onException(Exception exc) {
        // Exceptions are never handled here.
        return false;
    }

    @Override
    public boolean onStateReceived(InstallationEntry entry) {
        if (entry.getRegistrationStatus() != InstallationStore.RegistrationStatus.UNREGISTERED && entry.getRegistrationStatus() != InstallationStore.RegistrationStatus.REGISTERED && !entry.isErrored()) {
            return false;
        }
        completer.setResult(entry.getInstallationId());
        // True is returned only after the result has been set.
        return true;
    }
}
