package common;

/**
 * Stand-in for the consent SDK's request parameters and their builder.
 */
public final class RequestParams {
    public boolean childDirected;

    public RequestParams() {
    }

    public RequestParams(RequestParams builder) {
        this.childDirected = builder.childDirected;
    }
}
