/*
 * Saves a network image as a JPEG in the public DCIM folder, or a local video into the system
 * video collection. donwloadImg stores the context and URL in static fields and starts a thread
 * that runs saveFileRunnable. That runnable decodes the image, calls saveFile, records a result
 * text in mSaveMessage and posts to messageHandler, which shows that text as a toast. These static
 * fields are shared by every call. saveVideoToSystemAlbum builds its row with
 * getVideoContentValues and, on Android 10 and later, fills it through copyFile.
 */
package com.garmevex.specialalbum.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.UUID;

public class DonwloadSaveImg {
    private static final String TAG = "PictureActivity";
    /**
     * Set by donwloadImg and read by saveFile and the handler, so saveFile needs donwloadImg to
     * have run first.
     */
    private static Context context;
    private static Bitmap mBitmap;
    private static String filePath;
    /**
     * Set to a success or a failure text before every handler message.
     */
    private static String mSaveMessage = "失败";


    public static void donwloadImg(Context context, String path) {
        DonwloadSaveImg.context = context;
        DonwloadSaveImg.filePath = path;
        new Thread(saveFileRunnable).start();

    }

    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                //从网络获取网络图片
                if (!TextUtils.isEmpty(filePath)) {
                    URL imageUrl = new URL(filePath);
                    InputStream inputStream = imageUrl.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "保存成功！";
            } catch (IOException e) {
                mSaveMessage = "保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "保存失败！";
                e.printStackTrace();
            }
            // Sent after both outcomes, so each download ends in exactly one toast.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * handleMessage runs on that thread and not on the download thread.
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };

    public static void saveFile(Bitmap bm) throws IOException {
        // A random UUID name keeps each save from overwriting an earlier file.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        String fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;
        File file = FileUtil.createFile(fileRoot);
        FileOutputStream fos = new FileOutputStream(file);
        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        //通知相册更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(scannerIntent);
    }


    /**
     * 保存视频到系统相册中（兼容android 10）
     * @param videoFile 要保存的视频地址
     * @param context   上下文
     * @return
     */
    public static boolean saveVideoToSystemAlbum(String videoFile, Context context) {
        // Returns true once the insert, the copy (Android 10 and later) and the broadcast succeed.
        try {
            //先保存到公共目录（包括创建文件等）
            //获取ContentResolver
            ContentResolver contentResolver = context.getContentResolver();
            //video文件
            File mFile = new File(videoFile);
            //ContentValues，保存视频属性
            ContentValues values = getVideoContentValues(mFile, System.currentTimeMillis());
            //若系统版本不低于android 10：不可写入DATA列，文件经返回的uri复制
            boolean copyToUri = Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29;
            // From Android 10, with a target of 29 or higher, the DATA path column is dropped and
            // the bytes are written through the returned uri; below that, the row points at the
            // existing file through DATA and nothing is copied.
            if (copyToUri) {
                values.remove(MediaStore.Video.Media.DATA);
            }
            //insert，返回uri
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (copyToUri) {
                try {
                    //打开输出流，将视频文件复制到目标地址
                    if (!copyFile(videoFile, context.getContentResolver().openOutputStream(uri))) {
                        return false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * timeMillis is the taken time; the modified and added times take it in
     * seconds, as those columns do. The MIME type is always video/mp4.
     */
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeMillis / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, timeMillis / 1000);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    public static boolean copyFile(String oldPath,OutputStream out) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                // Reads 1444 bytes at a time and prints the running total.
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //已复制的字节数
                    System.out.println(bytesum);
                    out.write(buffer, 0, byteread);
                }
                inStream.close();
                // Both streams are closed only on this path; true means the whole file was copied,
                // and false means the source was missing or an exception occurred.
                out.close();
                return true;
            }else {
                Log.w(TAG,String.format("文件(%s)不存在。", oldPath));
            }
        }
        catch (Exception e) {Log.e(TAG,"复制单个文件操作出错");e.printStackTrace();}
        return false;
    }
}
