/*
 * Carries an outcome as a success flag, an optional message and an optional throwable. SUCCESS is
 * one shared instance, and failure builds one without a throwable.
 */
package app.certificate;

public class ResultStatus {
    public static final ResultStatus SUCCESS = new ResultStatus(true, null, null);
    public final boolean success;
    public final String message;
    public final Throwable throwable;

    public ResultStatus(boolean success, String s, Throwable throwable) {
        this.success = success;
        this.message = s;
        this.throwable = throwable;
    }

    public static ResultStatus failure(String s) {
        return new ResultStatus(false, s, null);
    }

    public String getMessage() {
        return message;
    }
}
