/* Stand-in for the User Messaging Platform's update service: its executor posts to the main looper. */
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentRequestService {
    final ConsentInfo info;
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Executor executor = command -> main.post(command);

    ConsentRequestService(ConsentInfo info) {
        this.info = info;
    }
}
