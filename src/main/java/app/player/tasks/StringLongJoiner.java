package app.player.tasks;

public final class StringLongJoiner {

    // Yeh method di gayi String aur Long ko combine karega
    public static String joinWithLong(String input, long value) {
        // For example, joinWithLong("track", 42) gives "track42", with no separator.
        return new StringBuilder(input).append(value).toString();
    }
}
