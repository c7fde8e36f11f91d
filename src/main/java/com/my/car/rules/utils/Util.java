package com.my.car.rules.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Xml;

import com.my.car.rules.entity.News;
import com.my.car.rules.entity.Video;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Util {

    /**
     * Folder of the question bank wykjz.db, ending in "/". BaseActivity sets it inside the app's
     * own data folder when a screen is created, since DBManager has no Context.
     */
    public static String DB_PATH;

    /** The latest news list on the content server. */
    private static final String NEWS_URL = "https://storage.example/config/news.xml";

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

    /** The video list at url: one video element with title, tsp, img and viedo each. */
    public static ArrayList<Video> getListVideo(String url) throws Exception {
        ArrayList<Video> list = new ArrayList<>();
        for (Map<String, String> item : readXml(url, "video")) {
            Video video = new Video();
            video.setTitle(item.get("title"));
            video.setTsp(item.get("tsp"));
            video.setImg(item.get("img"));
            video.setViedo(item.get("viedo"));
            list.add(video);
        }
        return list;
    }

    /** The news list NEWS_URL: one news element with title, tsp and url each, in the file's order. */
    public static List<News> getLastNews() throws Exception {
        List<News> list = new ArrayList<>();
        for (Map<String, String> item : readXml(NEWS_URL, "news")) {
            News news = new News();
            news.setTitle(item.get("title"));
            news.setTsp(item.get("tsp"));
            news.setUrl(item.get("url"));
            list.add(news);
        }
        return list;
    }

    /**
     * Fetches the XML at url and gives, for each element named element, the text of its child
     * elements by name. A connection failure or an error status throws.
     */
    private static List<Map<String, String>> readXml(String url, String element) throws Exception {
        List<Map<String, String>> items = new ArrayList<>();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(conn.getInputStream(), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals(element)) {
                    items.add(new HashMap<String, String>());
                } else if (!items.isEmpty()) {
                    items.get(items.size() - 1).put(parser.getName(), parser.nextText());
                }
            }
        } finally {
            conn.disconnect();
        }
        return items;
    }
}
