package com.brarenia.tomorrow.utils;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayStoreVersionCheck {

    /**
     * Reads the version that the app's Play Store page shows; null when the page cannot be read
     * or holds no version.
     */
    public static class VersionChecker extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("https://play.google.com/store/apps/details?id=com.brarenia.tomorrow").openConnection();
                try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    // The page carries the current version as [[["1.0.7"]] in its embedded data.
                    Matcher matcher = Pattern.compile("\\[\\[\\[\"(\\d+(?:\\.\\d+)+)\"\\]\\]").matcher(scanner.hasNext() ? scanner.next() : "");
                    return matcher.find() ? matcher.group(1) : null;
                }
            } catch (IOException e) {
                return null;
            }
        }
    }
}
