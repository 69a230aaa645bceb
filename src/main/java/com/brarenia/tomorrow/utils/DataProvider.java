/*
 * Builds twenty sample New items for a list: each has a numbered title, the text of R.string.back
 * and the same photo URL.
 */
package com.brarenia.tomorrow.utils;

import android.content.Context;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.model.New;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {


    public static List<New> getNews() {
        Context context = MyApplication.getInstance();
        // This is an anonymous ArrayList subclass filled by an instance initializer. It needs
        // MyApplication.getInstance() to give a Context that can resolve string resources.
        return new ArrayList<New>() {
            {
                for (int i = 0; i < 20; i++) {
                    // The titles run from "This is Simple Text 0" to "This is Simple Text 19".
                    add(new New("This is Simple Text " + i, context.getString(R.string.back), "https://images.pexels.com/photos/6335/man-coffee-cup-pen.jpg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940"));
                }
            }
        };

    }


}
