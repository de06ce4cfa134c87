/*
 * Loads fonts from the app's assets and caches them by asset path, so each font file is created at
 * most once if it loads; the check and the insert run together under one lock.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class FontLoader {

    public static final ConcurrentMap<String,Typeface> typefaceCache=new ConcurrentHashMap<>();

    public static Typeface loadTypeface(Context context,String assetPath)
    {
        synchronized (typefaceCache)
        {
            if(!typefaceCache.containsKey(assetPath))
            {
                try
                {
                    typefaceCache.put(assetPath,Typeface.createFromAsset(context.getAssets(),assetPath));
                }
                catch (Exception e)
                {
                    // A failed load stores nothing, so every later call for this path tries to
                    // load it again.
                    return null;
                }
            }
            return typefaceCache.get(assetPath);
        }
    }

}
