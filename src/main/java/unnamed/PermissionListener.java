package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The answer to a PermissionRequest.
 */
public interface PermissionListener {
    /** Every asked permission is granted ({@code all} is then true). */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** Some are denied; {@code never} when one of them will not be asked for again. */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
