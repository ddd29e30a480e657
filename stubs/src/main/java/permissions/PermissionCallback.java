package permissions;

import java.util.List;

/**
 * Stand-in for the permission-request library's callback (XXPermissions-like; an outside library on
 * JitPack only, which can't be had here): what PermissionRequester.request reports.
 */
public interface PermissionCallback {
    /** Some of the permissions are granted: these; allGranted when all asked for are. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some are denied: these; doNotAskAgain when the system will not ask for one of them again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
