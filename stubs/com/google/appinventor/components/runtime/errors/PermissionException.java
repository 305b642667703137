package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for App Inventor's PermissionException: an operation that needs a permission the user
 * has not granted.
 */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission " + permissionNeeded + " is needed");
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
