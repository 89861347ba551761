package j1;

/**
 * Stand-in for the ad SDK's ad size; h is the 320x50 dp banner.
 */
public final class e_2 {
    public static final e_2 h = new e_2(320, 50);
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
