/*
 * Six fixed display labels, "All" first, then counts from 1 to 108.
 */
package ads2;

public final class PlayCountOptions {

    public static final String[] COUNT_LABELS = {"All", "1 time", "11 times", "21 times", "51 times", "108 times"};
}
