/*
 * Deprecated interface exposing two flags, a keyword set and an integer version.
 */
package ads;

import java.util.Set;

@Deprecated
public interface AdConfig {
    @Deprecated
    boolean isEnabled();

    boolean isLoaded();

    Set<String> getKeywords();

    int getVersion();
}
