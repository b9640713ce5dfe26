/*
 * Fixed set of ad slot dimensions; each constant stores its width and height once at construction
 * and exposes them through read-only getters.
 */
package ads2;

public enum AdSize {
    STANDARD(320, 50),       // Standard banner, 320x50
    MEDIUM(300, 250),        // Medium rectangle, 300x250
    LEADERBOARD(728, 90);    // Leaderboard, 728x90

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
