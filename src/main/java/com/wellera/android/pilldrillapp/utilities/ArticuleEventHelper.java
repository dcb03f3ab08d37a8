/*
 * Sorts event lists in place and returns the same list object. sortEventsByEpoch orders events by
 * sortableEpochTimeUtc with the largest value first. The dashboard variant swaps the arguments it
 * passes to myCompare, so it orders by SortableEpochTimeUtcForDashboard with the smallest value
 * first.
 */
package com.wellera.android.pilldrillapp.utilities;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArticuleEventHelper {
    public static List<ArticleEventInterface> sortEventsByEpoch(List<ArticleEventInterface> events)
    {
        Collections.sort(events, new Comparator<ArticleEventInterface>() {
            @Override
            public int compare(ArticleEventInterface o1, ArticleEventInterface o2) {
                return compareTo(o1, o2);
            }
        });

        return events;
    }

    public static RealmList<ArticleEventInterface> sortEventsByEpochForDashboard(RealmList<ArticleEventInterface> events)
    {
        Collections.sort(events, new Comparator<ArticleEventInterface>() {
            @Override
            public int compare(ArticleEventInterface o1, ArticleEventInterface o2) {
                // The swapped arguments make the order ascending: for keys 5 and 3,
                // myCompare(3-event, 5-event) returns 1, so the 5 event goes after the 3 event.
                return myCompare(o2, o1);
            }
        });

        return events;
    }

    private static int compareTo(ArticleEventInterface o1, ArticleEventInterface o2) {

        // Returning 1 when o2 is larger places o1 after o2, giving newest-first order; equal keys
        // give 0 and keep their existing order, since Collections.sort is stable.
        if (o2.sortableEpochTimeUtc() > o1.sortableEpochTimeUtc())
            return 1;
        else if (o2.sortableEpochTimeUtc() < o1.sortableEpochTimeUtc())
            return -1;
        else
            return 0;
    }

    private static int myCompare(ArticleEventInterface o1, ArticleEventInterface o2) {

        if (o2.SortableEpochTimeUtcForDashboard() > o1.SortableEpochTimeUtcForDashboard())
            return 1;
        else if (o2.SortableEpochTimeUtcForDashboard() < o1.SortableEpochTimeUtcForDashboard())
            return -1;
        else
            return 0;
    }
}
