/*
 * A topics manager base backed by the platform TopicsManager service. It turns a TopicsRequest
 * into a platform GetTopicsRequest that carries both the SDK name and the record-observation flag.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import common.Checks;

public final class RequestTopicsManager extends TopicsManagerBase {
    public RequestTopicsManager(Context context) {
        super(topicsManager(context));
    }

    private static TopicsManager topicsManager(Context context) {
        Object systemService = context.getSystemService(TopicsManager.class);
        Checks.requireValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
        return (TopicsManager) systemService;
    }

    @Override
    public final GetTopicsRequest buildRequest(TopicsRequest platformRequest) {
        Checks.requireParameter(platformRequest, "request");
        // Both fields are copied from the request. shouldRecordObservation tells the platform
        // whether this call counts as an observation for later topic computation.
        GetTopicsRequest r = new GetTopicsRequest.Builder().setAdsSdkName(platformRequest.adsSdkName).setShouldRecordObservation(platformRequest.shouldRecordObservation).build();

        Checks.requireValue(r, "Builder()\n            .s\u2026ion)\n            .build()");
        return r;
    }
}
