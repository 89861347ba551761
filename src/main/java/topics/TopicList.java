/*
 * Wraps a list of topics and compares two such lists as sets, so order is ignored.
 */
package topics;

import common.Checks;

import java.util.HashSet;
import java.util.List;

public final class TopicList {
    public final List topics;

    public TopicList(List topics) {
        Checks.requireParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicList)) return false;
        // Sizes must match before the sets are compared. Example: [a, b] equals [b, a], and [a, a]
        // differs from [a], while [a, a, b] equals [a, b, b].
        if (this.topics.size() != ((TopicList) obj).topics.size()) return false;
        TopicList other = (TopicList) obj;
        return Checks.areEqual(new HashSet(this.topics), new HashSet(other.topics));
    }

    @Override
    public final int hashCode() {
        // Hashes the distinct topics, as equals compares them, so the order does not count.
        return new HashSet(this.topics).hashCode();
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
