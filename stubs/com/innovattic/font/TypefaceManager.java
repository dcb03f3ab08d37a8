/*
 * Stand-in for the font library's TypefaceManager (com.innovattic.font): the library is not served
 * by any repository the build uses. It reads the faces named in an XML resource, loads them from
 * the app's assets, and hands the "default" face to the font views of this package.
 *
 * Resource format (res/xml/fonts.xml):
 *   <fonts>
 *       <font name="default" asset="fonts/DejaVuSans.ttf" />
 *   </fonts>
 */
package com.innovattic.font;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TypefaceManager {

    private static final String DEFAULT_FONT = "default";

    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    private TypefaceManager() {
    }

    /**
     * Loads every font listed in the XML resource. Views created before this call keep the
     * platform font.
     */
    public static void initialize(Context context, int xmlResId) {
        Map<String, Typeface> typefaces = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    String asset = parser.getAttributeValue(null, "asset");
                    typefaces.put(name, Typeface.createFromAsset(context.getAssets(), asset));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the font list in resource " + xmlResId, e);
        } finally {
            parser.close();
        }
        synchronized (sTypefaces) {
            sTypefaces.clear();
            sTypefaces.putAll(typefaces);
        }
    }

    /**
     * Gives the view the default face, keeping the bold or italic style it was inflated with.
     */
    static void applyDefaultTypeface(TextView view) {
        Typeface typeface;
        synchronized (sTypefaces) {
            typeface = sTypefaces.get(DEFAULT_FONT);
        }
        if (typeface == null) return;
        Typeface current = view.getTypeface();
        view.setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
