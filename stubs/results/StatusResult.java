// Stand-in for Play services' Result interface (a result that carries a Status).
package results;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
