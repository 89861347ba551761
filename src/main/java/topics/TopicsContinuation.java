/*
 * Keeps the suspension state for TopicsManagerBase.fetchTopics: the resumed result and a label. On
 * resumption it calls fetchTopics again with itself.
 */
package topics;

import continuations.SuspendStep;
import coroutines.Resumable;

public final class TopicsContinuation extends SuspendStep {
    public TopicsManagerBase manager;
    public Object result;
    /**
     * Holds the resume label, with the top bit used as the resumed flag.
     */
    public int state;
    public final TopicsManagerBase owner;

    public TopicsContinuation(TopicsManagerBase owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the step as resumed before re-entering the suspend call
        this.state |= 0x80000000;
        return TopicsManagerBase.fetchTopics(this.owner, null, this);
    }
}
