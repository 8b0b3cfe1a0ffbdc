package com.jalmeto.mersal.Model;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Image listener that fades a loaded image in over 500 ms the first time its uri is shown;
 * later displays of the same uri show at once.
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Static, so an uri fades in once per process across all listeners; entries are not removed
     * here.
     */
    static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A failed load is not recorded, so a later successful load of that uri still fades in.
        if (loadedImage != null) {
            // The view must be an ImageView, or this cast throws.
            ImageView imageView = (ImageView) view;
            if (!displayedImages.contains(imageUri)) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedImages.add(imageUri);
            }
        }
    }
}
