/*
 * Loads an image address into an ImageView through Glide, with no sizing or cropping.
 */
package com.garmevex.specialalbum.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadingImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
