/*
 * Wraps Glide to load an image into an ImageView with animations off. The overloads differ in
 * their placeholder and error images, and one loads a drawable resource id instead of a URL.
 */
package com.cloud.oa.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cloud.oa.R;

public class ImageLoadUtil {
    public static void loading(Context mContext, String url, ImageView iv_icon){
        Glide.with(mContext).load(url).dontAnimate().placeholder(R.mipmap.ic_empty).error(R.mipmap.ic_empty).into(iv_icon);
    }
    /**
     * err is a drawable resource id shown on failure, while ic_empty still shows during loading.
     */
    public static void loading(Context mContext, String url,int err, ImageView iv_icon){
        Glide.with(mContext).load(url).dontAnimate().placeholder(R.mipmap.ic_empty).error(err).into(iv_icon);
    }

    public static void loading(Context mContext, String url, Drawable err, ImageView iv_icon){
        Glide.with(mContext).load(url).dontAnimate().placeholder(err).error(err).into(iv_icon);
    }


    public static void loading(Context mContext, int url, ImageView iv_icon){
        Glide.with(mContext).load(url).dontAnimate().placeholder(R.mipmap.ic_empty).error(R.mipmap.ic_empty).into(iv_icon);
    }
}
