/*
 * Tests how TopicsManagerBase.fetchTopics turns the platform's asynchronous getTopics into a
 * single value handed to a Resumable completion. The nested shadow replaces
 * TopicsManager.getTopics for every test of the class and answers through the given executor with
 * topics derived from the SDK name. fetch passes a completion that records what it receives and
 * checks that fetchTopics reports SUSPENDED. It then reads the record at once, so every case needs
 * the outcome delivered before fetchTopics returns. The remaining tests cover a missing topics
 * service and the equality of the value types.
 */
package topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.OutcomeReceiver;

import coroutines.Resumable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fetching the platform's topics, with Robolectric given a topics service as the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TopicsTest.TopicsService.class)
public class TopicsTest {
    /**
     * The host's topics service: one topic per letter of the SDK name (topic id = the letter),
     * model version 1 when the call is recorded; an SDK name "fail" gets an error.
     */
    @Implements(TopicsManager.class)
    public static class TopicsService {
        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor,
                                 OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
            // The name "fail" stops here before any topic is built, and the error still goes
            // through the executor, just as a result does.
            if (request.getAdsSdkName().equals("fail")) {
                executor.execute(() -> receiver.onError(new IllegalStateException("no topics")));
                return;
            }
            List<Topic> topics = new ArrayList<>();
            for (char letter : request.getAdsSdkName().toCharArray()) {
                // The char widens to the int topic id; for "ab" without recording this yields two
                // topics, ids 'a' and 'b', each with taxonomy version 2 and model version 0.
                topics.add(new Topic(2L, request.shouldRecordObservation() ? 1L : 0L, letter));
            }
            executor.execute(() -> receiver.onResult(new GetTopicsResponse.Builder(topics).build()));
        }
    }

    /** The caller's part: a completion that keeps what it is handed. */
    private static Object fetch(TopicsManagerBase manager, TopicsRequest request) {
        Object[] outcome = new Object[1];
        // The array lets the lambda write the outcome, which is either a TopicList or an
        // exception.
        Resumable completion = result -> outcome[0] = result;
        assertSame(Resumable.SUSPENDED, TopicsManagerBase.fetchTopics(manager, request, completion));
        return outcome[0];
    }

    @Test
    public void fetchTopicsHandsTheCompletionTheTopicList() {
        Context context = RuntimeEnvironment.getApplication();
        Object topics = fetch(new RequestTopicsManager(context), new TopicsRequest("ab", false));
        // RequestTopicsManager passes on the false record flag, so the model version is 0 here.
        assertEquals(new TopicList(Arrays.asList(new TopicInfo('a', 2L, 0L), new TopicInfo('b', 2L, 0L))), topics);
        // The basic manager passes the SDK name only, so the platform's default (record) applies.
        Object basic = fetch(new BasicTopicsManager(context), new TopicsRequest("c", false));
        assertEquals(new TopicList(Arrays.asList(new TopicInfo('c', 2L, 1L))), basic);
    }

    @Test
    public void platformErrorReachesTheCompletion() {
        Object outcome = fetch(new RequestTopicsManager(RuntimeEnvironment.getApplication()), new TopicsRequest("fail", false));
        assertTrue(outcome instanceof IllegalStateException);
    }

    @Test
    public void noTopicsServiceFailsConstruction() {
        // Overriding the String lookup also covers getSystemService(Class), which resolves a
        // service name and then calls this method.
        Context noService = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        // Both managers fail while being constructed, not later when topics are fetched.
        assertThrows(NullPointerException.class, () -> new BasicTopicsManager(noService));
        assertThrows(NullPointerException.class, () -> new RequestTopicsManager(noService));
    }

    @Test
    public void equalityAsWritten() {
        TopicInfo a = new TopicInfo(1, 2L, 3L);
        TopicInfo b = new TopicInfo(4, 2L, 3L);
        // TopicList equality and hash ignore element order, yet a repeated element makes the lists
        // differ, so this is not a plain set comparison.
        assertEquals(new TopicList(Arrays.asList(a, b)), new TopicList(Arrays.asList(b, a)));
        assertEquals(new TopicList(Arrays.asList(a, b)).hashCode(), new TopicList(Arrays.asList(b, a)).hashCode());
        assertNotEquals(new TopicList(Arrays.asList(a, b)), new TopicList(Arrays.asList(a, b, a)));
        // Changing either long argument breaks TopicInfo equality.
        assertNotEquals(a, new TopicInfo(1, 2L, 4L));
        assertNotEquals(a, new TopicInfo(1, 5L, 3L));
        assertEquals(a, new TopicInfo(1, 2L, 3L));
        // TopicsRequest compares both the SDK name and the record flag.
        assertEquals(new TopicsRequest("x", true), new TopicsRequest("x", true));
        assertNotEquals(new TopicsRequest("x", true), new TopicsRequest("x", false));
        assertNotEquals(new TopicsRequest("x", true), new TopicsRequest("y", true));
    }
}
