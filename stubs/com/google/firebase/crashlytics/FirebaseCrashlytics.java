// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: keeps the user id; reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public String userId;

    /**
     * Works without an initialised FirebaseApp, unlike the library's getInstance, which fails when
     * there is no default app.
     */
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
