package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for App Inventor's RetValManager: the return channel to the companion. Errors are
 * queued until the companion fetches them.
 */
public class RetValManager {
    private static final List<String> QUEUED = new ArrayList<>();

    public static synchronized void sendError(String error) {
        QUEUED.add(error);
    }

    public static synchronized List<String> fetch() {
        List<String> fetched = new ArrayList<>(QUEUED);
        QUEUED.clear();
        return fetched;
    }
}
