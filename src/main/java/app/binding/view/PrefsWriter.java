/*
 * Stores one string under a key in the given SharedPreferences.
 */
package app.binding.view;

import android.content.SharedPreferences;

public final class PrefsWriter {
    public static void putString(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply updates memory at once, writes to disk in the background, and reports no failure.
        editor.apply();
    }
}
