/*
 * Builds the topics manager base from the platform TopicsManager system service, which it passes
 * through Checks.requireValue before the cast.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import common.Checks;

public final class BasicTopicsManager extends TopicsManagerBase {
    public BasicTopicsManager(Context context) {
        super(topicsManager(context));
    }

    private static TopicsManager topicsManager(Context context) {
        Object systemService = context.getSystemService(TopicsManager.class);
        Checks.requireValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
        return (TopicsManager) systemService;
    }
}
