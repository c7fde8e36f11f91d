package com.my.car.rules.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.my.car.rules.entity.News;
import com.my.car.rules.entity.Video;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Util {

    /**
     * Folder of the question bank wykjz.db, ending in "/". BaseActivity sets it inside the app's
     * own data folder when a screen is created, since DBManager has no Context.
     */
    public static String DB_PATH;

    /** Seconds as "mm:ss", e.g. 2700 gives "45:00". */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        return String.format(Locale.US, "%02d:%02d", time / 60, time % 60);
    }

    /** The picture under assets at fileName, or null when it is absent or not a picture. */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            Bitmap image = BitmapFactory.decodeStream(is);
            is.close();
            return image;
        } catch (Exception e) {
            return null;
        }
    }

    /** The whole text of an asset file, read as UTF-8. */
    public static String readFileFromAssets(Context context, String fileName) throws Exception {
        InputStream is = context.getAssets().open(fileName);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = is.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        is.close();
        return out.toString("UTF-8");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // SKELETON: filled by the videos-and-news work
    public static ArrayList<Video> getListVideo(String url) throws Exception {
        throw new UnsupportedOperationException();
    }

    // SKELETON: filled by the videos-and-news work
    public static List<News> getLastNews() throws Exception {
        throw new UnsupportedOperationException();
    }
}
