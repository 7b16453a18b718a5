/*
 * Keeps the always-send-crash-reports opt-in in a preferences holder, copying it once from a
 * legacy source on first read.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("CommitPrefEdits")
public class CrashReportsPreferences {

    public final PreferencesHolder preferencesStore;
    public final PreferencesSource legacyStore;

    public CrashReportsPreferences(PreferencesHolder preferencesStore, PreferencesSource legacyStore) {
        this.preferencesStore = preferencesStore;
        this.legacyStore = legacyStore;
    }

    public static CrashReportsPreferences create(PreferencesHolder preferencesStore, PreferencesSource legacyStore) {
        return new CrashReportsPreferences(preferencesStore, legacyStore);
    }

    public void setAlwaysSendReportsOptIn(boolean optIn) {
        preferencesStore.save(preferencesStore.edit().putBoolean("always_send_reports_opt_in", optIn));
    }

    public boolean getAlwaysSendReportsOptIn() {
        // The marker key's presence, not its value, gates the migration, so it runs until a first
        // full pass writes the marker.
        if (!preferencesStore.get().contains("preferences_migration_complete")) {
            // One-time migration of the opt-in flag from the legacy store
            final PreferencesHolder legacyPreferences = new LegacyPreferences(legacyStore);
            // Copies the legacy value only if the new store lacks one: legacy true with an empty
            // new store yields true, while a value already saved by the setter wins.
            final boolean hasAlwaysSendPrefOld = !preferencesStore.get().contains("always_send_reports_opt_in")
                    && legacyPreferences.get().contains("always_send_reports_opt_in");

            if (hasAlwaysSendPrefOld) {
                final boolean isAlwaysSendActivated = legacyPreferences.get().getBoolean("always_send_reports_opt_in", false);
                preferencesStore.save(preferencesStore.edit().putBoolean("always_send_reports_opt_in", isAlwaysSendActivated));
            }

            // Written even when nothing was copied, so later calls skip straight to the read
            // below.
            preferencesStore.save(preferencesStore.edit().putBoolean("preferences_migration_complete", true));
        }
        return preferencesStore.get().getBoolean("always_send_reports_opt_in", false);
    }
}
