package com.belravel.common.android.network;

import android.content.Context;

import com.belravel.common.android.xml.Node;
import com.belravel.mff.mnt.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's HTTP connections, each with DEFAULT_HEADERS, and reads XML feeds. Call it off
 * the UI thread.
 */
public class ConnectionFactory {

    public static final HashMap<String, String> DEFAULT_HEADERS = new HashMap<>();

    /** A feed's URL: feed_base_url + the path resource, its %s filled with the id. */
    public static String feedUrl(Context context, int pathResource, String id) {
        return context.getString(R.string.feed_base_url) + String.format(context.getString(pathResource), id);
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : DEFAULT_HEADERS.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }

    /** Fetches and parses an XML feed; an HTTP error status throws. */
    public static Node getNode(String url) throws IOException {
        HttpURLConnection connection = openConnection(url);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return Node.parse(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
