/*
 * Stores strings through the repository's saveString and ints directly on its preferences. Note
 * that storeInt takes the value before the key, unlike storeString.
 */
package usecase;

import app.data.AppRepository;

public final class CommonUseCase {

    public final AppRepository store;
    public CommonUseCase(AppRepository store) {
        this.store = store;
    }

    public final void storeString(String key, String value) {
        store.saveString(key, value);
    }
    public final void storeInt(int value, String key) {
        store.prefs.preferences.edit().putInt(key, value).apply();
    }
    /**
     * A missing key reads as -1, the fallback passed here.
     */
    public final int readInt(String key) {
        return this.store.prefs.preferences.getInt(key, -1);
    }
}
