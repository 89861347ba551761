/*
 * Holds one topic: its code plus the taxonomy and model versions it came from, compared field by
 * field.
 */
package topics;

public final class TopicInfo {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * Takes the topic code first, though the versions come first in the fields, hashing and text.
     */
    public TopicInfo(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicInfo)) return false;
        TopicInfo other = (TopicInfo) o;
        return this.taxonomyVersion == other.taxonomyVersion &&
                this.modelVersion == other.modelVersion &&
                this.topicCode == other.topicCode;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its halves, as Long.hashCode does, then the
        // parts are combined with factor 31. Example: versions 1 and 2 with code 3 give
        // (1*31+2)*31+3 = 1026.
        long mixedHash = (int) (this.taxonomyVersion ^ (this.taxonomyVersion >>> 32)) * 31 +
                (int) (this.modelVersion ^ (this.modelVersion >>> 32));
        return (int) (mixedHash * 31) + this.topicCode;
    }

    @Override
    public final String toString() {
        return "Topic { " +
                "TaxonomyVersion=" + this.taxonomyVersion +
                ", ModelVersion=" +
                this.modelVersion +
                ", TopicCode=" +
                this.topicCode + " }";
    }
}
