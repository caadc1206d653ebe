// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: keeps the user id; sends nothing.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    /**
     * A public shared field with no Context, whereas the library hands out its instance through
     * getInstance(Context).
     */
    public static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public String userId;

    public void setUserId(String id) {
        userId = id;
    }
}
