/*
 * Unlike App Inventor's Label, which wraps a TextView in an AndroidViewComponent, this stub is
 * itself the TextView.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for App Inventor's Label, written from how the screens call it: a TextView in its
 * container.
 */
public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$form());
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return (Form) getContext();
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void FontBold(boolean bold) {
        setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void FontSize(float size) {
        setTextSize(size);
    }

    public void Height(int height) {
        Form.resize(this, height, false);
    }

    public void Text(String text) {
        setText(text);
    }

    /**
     * 0 left, 1 centre, 2 right.
     */
    public void TextAlignment(int alignment) {
        setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void TextColor(int argb) {
        setTextColor(argb);
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }
}
