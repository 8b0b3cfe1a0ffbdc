/*
 * Fades each successfully loaded image into its view over 500 milliseconds; when the load finishes
 * with a null bitmap, the view is left untouched.
 */
package com.jalmeto.mersal.Model;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class AnimateFirstDisplayListener2 extends SimpleImageLoadingListener {

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // The cast assumes the image was displayed into an ImageView; any other view type
            // throws ClassCastException here.
            ImageView imageView = (ImageView) view;
            FadeInBitmapDisplayer.animate(imageView, 500);
        }
    }
}
