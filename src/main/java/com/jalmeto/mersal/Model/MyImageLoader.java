/*
 * Configures the shared Universal Image Loader singleton and keeps one set of display options for
 * callers to pass with their requests. Each constructor builds the configuration first,
 * initialises the singleton with it, and then builds the options. The three-argument form caches
 * in memory and on disk, with rounded corners and a loading placeholder; the one-argument form
 * turns both caches off. Only the listener field that matches the constructor used is filled, and
 * the other stays null.
 */
package com.jalmeto.mersal.Model;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class MyImageLoader {
    private Context context;

    public ImageLoaderConfiguration config;
    public DisplayImageOptions options;
    public AnimateFirstDisplayListener animationListener;
    public AnimateFirstDisplayListener2 animationListener2;
    public ImageLoader imageLoader;

    public MyImageLoader(Context context, int corner_radius, int placeholder) {
        this.context = context;

        // Must run before init, which would otherwise receive a null configuration.
        initializeConig();
        // getInstance returns the same process-wide loader every time, so every MyImageLoader
        // shares it.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        initializeOptions(corner_radius, placeholder);
        animationListener = new AnimateFirstDisplayListener();
    }
    public MyImageLoader(Context context) {
        this.context = context;

        initializeConig();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        initializeOptions();
        animationListener2 = new AnimateFirstDisplayListener2();
    }
    private void initializeConig() {
        config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.MAX_PRIORITY)
                .threadPoolSize(3)
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 MiB
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .build();
    }


    private void initializeOptions() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
    }
    private void initializeOptions(int corner_radius, int placeholder) {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(corner_radius))
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
    }
}
