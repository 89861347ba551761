/*
 * Bridges the platform TopicsManager callback API to the Resumable style. fetchTopics starts the
 * platform call and suspends; resuming the continuation runs fetchTopics again to build the
 * result. Between the two entries, TopicsContinuation carries the manager, a step number and the
 * raw result.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import coroutines.Resumable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the platform's topics for a TopicsRequest and hands them on as a TopicList.
 */
public class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /**
     * The platform request carries the SDK name only.
     */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    /**
     * The first entry asks the platform and returns SUSPENDED; the platform's answer resumes the
     * continuation, which enters again with the resumption bit set and turns the response into a
     * TopicList, or passes the platform's error on, to the completion.
     */
    public static Object fetchTopics(TopicsManagerBase manager, TopicsRequest request, Resumable completion) {
        TopicsContinuation continuation;
        // 0x80000000 is the int sign bit and marks a re-entry. Any other completion gets a fresh
        // continuation that wraps it.
        if (completion instanceof TopicsContinuation && (((TopicsContinuation) completion).state & 0x80000000) != 0) {
            continuation = (TopicsContinuation) completion;
            // Subtracting clears the bit because the test above proved it set; for example,
            // 0x80000001 becomes 1.
            continuation.state -= 0x80000000;
        } else {
            continuation = new TopicsContinuation(manager, completion);
        }

        // Step 0 is the first entry; any other step falls through and reads the stored result.
        if (continuation.state == 0) {
            continuation.manager = manager;
            continuation.state = 1;
            final TopicsContinuation resumed = continuation;
            // Runnable::run delivers the platform's callback on whatever thread the platform uses.
            // Both outcomes, a response or an Exception, resume the same continuation.
            manager.topicsManager.getTopics(manager.buildRequest(request), Runnable::run,
                    new OutcomeReceiver<GetTopicsResponse, Exception>() {
                        @Override
                        public void onResult(GetTopicsResponse response) {
                            resumed.resumeWith(response);
                        }

                        @Override
                        public void onError(Exception error) {
                            resumed.resumeWith(error);
                        }
                    });
            return Resumable.SUSPENDED;
        }

        Object result = continuation.result;
        // An error is returned unchanged, so the caller receives the Throwable itself as the
        // outcome.
        if (result instanceof Throwable) {
            return result;
        }
        // Copies only the topic id, taxonomy version and model version; an empty response gives an
        // empty TopicList.
        List<TopicInfo> topics = new ArrayList<>();
        for (Topic topic : ((GetTopicsResponse) result).getTopics()) {
            topics.add(new TopicInfo(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new TopicList(topics);
    }
}
