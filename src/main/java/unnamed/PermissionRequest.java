/*
 * Requests a list of runtime permissions for a FragmentActivity through its activity result
 * registry and reports back once. It calls onGranted with the full list when none is denied, and
 * otherwise onDenied with only the denied ones. Call setPermissions before start; the launcher is
 * registered in start and unregistered as soon as the result arrives.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks the platform for runtime permissions on behalf of an activity and tells the listener once.
 */
public class PermissionRequest implements ActivityResultCallback<Map<String, Boolean>> {
    private final FragmentActivity activity;
    private ArrayList<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;
    private PermissionListener listener;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public void start(PermissionListener listener) {
        this.listener = listener;
        launcher = activity.getActivityResultRegistry().register(PermissionRequest.class.getName(),
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        launcher.launch(permissions.toArray(new String[0]));
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        launcher.unregister();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            // A permission missing from the result map counts as denied, the same as a false
            // value.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied.add(permission);
                // Set when any denied permission needs no rationale shown; a single such
                // permission is enough to make never true.
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted(permissions, true);
        } else {
            listener.onDenied(denied, never);
        }
    }
}
