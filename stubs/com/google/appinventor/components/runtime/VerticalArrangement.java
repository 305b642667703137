package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's VerticalArrangement, written from how the screens call it: a
 * vertical layout in its container, itself a container.
 */
public class VerticalArrangement extends LinearLayout implements Component, ComponentContainer {
    public VerticalArrangement(ComponentContainer container) {
        super(container.$form());
        setOrientation(VERTICAL);
        container.addView(this, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Form $form() {
        return (Form) getContext();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return $form();
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }
}
