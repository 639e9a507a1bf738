/*
 * Copies a local file into the phone's shared media store. For an image, it inserts a MediaStore
 * row with the file name and a JPEG type, then writes the bytes into that row's output stream
 * through DonwloadSaveImg.copyFile. A video is passed whole to
 * DonwloadSaveImg.saveVideoToSystemAlbum.
 */
package com.garmevex.specialalbum.util.saveimageandvideo;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.garmevex.specialalbum.util.DonwloadSaveImg;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Puts a downloaded file into the phone's album through MediaStore.
 */
public class MyFileUtils {

    public static boolean saveImage(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            return DonwloadSaveImg.copyFile(file.getAbsolutePath(), context.getContentResolver().openOutputStream(uri));
        } catch (FileNotFoundException e) {
            // If the new row cannot be opened for writing, the method returns false instead of
            // throwing.
            return false;
        }
    }

    public static boolean saveVideo(Context context, File file) {
        return DonwloadSaveImg.saveVideoToSystemAlbum(file.getAbsolutePath(), context);
    }
}
