package permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the permission-request library the app calls (XXPermissions-like; an outside library
 * on JitPack only, which can't be had here). Only the members the app calls:
 * with(context).permission(...).request(callback), isGranted and openSettings. Usage access
 * (PACKAGE_USAGE_STATS) is a special permission: it is checked with AppOpsManager and asked for on
 * its settings screen; the others go through Activity.requestPermissions / checkSelfPermission.
 */
public final class PermissionRequester {
    private static final int REQUEST_CODE = 1024;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public PermissionRequester permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** Asks for the permissions not yet granted and reports the outcome to callback. */
    public void request(PermissionCallback callback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        findActivity(context).getFragmentManager().beginTransaction().add(fragment, null)
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings screen where the user can grant these permissions by hand. */
    public static void openSettings(Context context, List<String> permissions) {
        Intent intent = permissions.contains(Manifest.permission.PACKAGE_USAGE_STATS)
                ? new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isSpecial(String permission) {
        return Manifest.permission.PACKAGE_USAGE_STATS.equals(permission);
    }

    private static boolean isGranted(Context context, String permission) {
        if (isSpecial(permission)) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * A fragment without a view that asks on the activity's behalf and receives the answers: first
     * the settings screen of a special permission not yet granted, then the system dialog for the
     * others, then the report; it then removes itself.
     */
    public static final class RequestFragment extends Fragment {
        private List<String> permissions;
        private PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system after the request's process ended: nobody to report to.
                finish();
                return;
            }
            for (String permission : permissions) {
                if (isSpecial(permission) && !isGranted(getActivity(), permission)) {
                    startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
                    return;
                }
            }
            requestOthers();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            requestOthers();
        }

        private void requestOthers() {
            List<String> asked = new ArrayList<>();
            for (String permission : permissions) {
                if (!isSpecial(permission) && !isGranted(getActivity(), permission)) {
                    asked.add(permission);
                }
            }
            if (asked.isEmpty()) {
                report();
            } else {
                requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            report();
        }

        private void report() {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : permissions) {
                if (isGranted(getActivity(), permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // After a refusal the system gives no rationale only when it won't ask again;
                    // a special permission can always be granted on its settings screen.
                    doNotAskAgain |= !isSpecial(permission)
                            && !getActivity().shouldShowRequestPermissionRationale(permission);
                }
            }
            finish();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        }

        private void finish() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
