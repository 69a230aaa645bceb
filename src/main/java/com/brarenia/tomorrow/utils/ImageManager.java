/*
 * Loads an image URL into an ImageView through Glide, showing img_default until the image arrives.
 */
package com.brarenia.tomorrow.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.R;

public class ImageManager {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.img_default)
                .into(imageView);
    }

}
