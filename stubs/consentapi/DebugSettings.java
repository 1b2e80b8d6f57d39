/* Stand-in for the User Messaging Platform's debug settings (a plain value). */
package consentapi;

import android.content.Context;

public class DebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
