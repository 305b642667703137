package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for App Inventor's ComponentContainer: what a new component is created in (the form or
 * an arrangement). Each component's view goes into it, in creation order.
 */
public interface ComponentContainer {
    Form $form();

    void addView(View child, ViewGroup.LayoutParams params);
}
