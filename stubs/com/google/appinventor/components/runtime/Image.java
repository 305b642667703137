package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for App Inventor's Image, written from how the screens call it: an ImageView in its
 * container, showing a picture from the app's assets.
 */
public class Image extends ImageView implements Component {
    private String picture = "";

    public Image(ComponentContainer container) {
        super(container.$form());
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return (Form) getContext();
    }

    public void Height(int height) {
        Form.resize(this, height, false);
    }

    public String Picture() {
        return picture;
    }

    /**
     * A file that cannot be read leaves the image empty.
     */
    public void Picture(String path) {
        picture = path;
        try (InputStream in = getContext().getAssets().open(path)) {
            setImageDrawable(Drawable.createFromStream(in, path));
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }

    public void ScalePictureToFit(boolean scale) {
        setScaleType(scale ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }
}
