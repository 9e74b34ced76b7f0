/*
 * Shows a message banner at the top of the screen while a runtime permission request runs, then
 * reports the outcome to the caller. startPermissionGuide first checks each permission. If all are
 * held, it calls the callback at once. Otherwise it stores the callback in the static
 * pendingCallbacks map under the current time in milliseconds, puts that key, the message and the
 * permissions in the Intent, and starts this activity. onCreate lays out the window, shows the
 * message and starts a PermissionRequest, whose grant or denial handler removes the callback by
 * the same key, calls it and finishes.
 */
package com.lorvaria.base.utils.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorvaria.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHelper;
import unnamed.PermissionListener;
import unnamed.PermissionRequest;

/**
 * @Description 权限引导页面
 */
public class PermissionGuideActivity extends AppCompatActivity {

    private static final String EXTRA_TAG       = "EXTRA_TAG";
    private static final String EXTRA_MESSAGE   = "EXTRA_MESSAGE";
    private static final String EXTRA_PERMISSIONS = "EXTRA_PERMISSIONS";
    /**
     * Keyed by launch time in milliseconds. An entry leaves the map only when the request's grant
     * or denial handler removes it. Two launches in the same millisecond share a key, so the
     * second put replaces the first callback.
     */
    public static final HashMap<Long, PermissionResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * The list is the caller's requested list on the immediate path, and the granted or denied
     * list from the request otherwise.
     */
    public interface PermissionResultCallback {
        void onResult(boolean allPermissionsGranted, List<String> permissions);
    }

    /**
     * Returns the shared map itself, typed as a raw HashMap, so changes made through it affect
     * pending launches.
     */
    public static HashMap getPendingCallbacks() {
        HashMap<Long, PermissionResultCallback> callbacks = pendingCallbacks;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return callbacks;
    }

    /**
     * 启动权限请求引导页面
     */
    public static void startPermissionGuide(FragmentActivity activity, String message, ArrayList<String> permissions, PermissionResultCallback callback) {
        // With no usable activity the method returns without ever calling the callback.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        boolean isAllPermissionsGranted = true;
        // Stops at the first permission not held. An empty list leaves the flag true, so the
        // callback gets true at once.
        for(String permission : permissions) {
            if(!AppContextHelper.hasPermission(activity, permission)) {
                isAllPermissionsGranted = false;
                break;
            }
        }

        // On this path the activity is never started and nothing is stored in the map.
        if(isAllPermissionsGranted) {
            callback.onResult(isAllPermissionsGranted, permissions);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            Intent intent = new Intent(activity, PermissionGuideActivity.class);
            intent.putExtra(EXTRA_MESSAGE, message);
            intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
            // The timestamp links the Intent to its callback. It is stored before startActivity,
            // so the entry already exists when the new activity's handlers look it up.
            long extraTag = System.currentTimeMillis();
            intent.putExtra(EXTRA_TAG, extraTag);
            pendingCallbacks.put(extraTag, callback);
            activity.startActivity(intent);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An outside touch finishes the guide without calling or removing its callback.
        if(ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return handled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NOT_TOUCHABLE lets touches pass through this window, NOT_TOUCH_MODAL lets touches
        // outside it reach windows behind, and WATCH_OUTSIDE_TOUCH asks for ACTION_OUTSIDE events.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // Full width, content height, anchored top centre, so the guide sits as a banner at the
        // top of the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.layout_permission_guide);

        // Without the message extra, the layout's own text stays in place.
        if(getIntent() != null && getIntent().hasExtra(EXTRA_MESSAGE)) {
            TextView tvText = findViewById(R.id.text);
            String text = getIntent().getStringExtra(EXTRA_MESSAGE);
            tvText.setText(text);
        }
        // Without the permissions extra no request starts, so no handler runs and the callback
        // stays pending.
        if(getIntent() != null && getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            PermissionRequest request = new PermissionRequest(this);
            request.setPermissions(getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS));
            request.start(new PermissionListener() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // A missing tag reads as 0. If no callback is stored under the key, nothing is
                    // called.
                    long extraTag = getIntent().getLongExtra(EXTRA_TAG, 0l);
                    // remove rather than get, so each callback runs at most once and the map stops
                    // holding it.
                    PermissionResultCallback callback = pendingCallbacks.remove(extraTag);
                    if(callback != null) {
                        callback.onResult(all, permissions);
                    }
                    finish();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    long extraTag = getIntent().getLongExtra(EXTRA_TAG, 0l);
                    PermissionResultCallback callback = pendingCallbacks.remove(extraTag);
                    // Finishes before calling back. The callback always receives false with the
                    // denied list, whatever never says.
                    finish();
                    if(callback != null) {
                        callback.onResult(false, permissions);
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
