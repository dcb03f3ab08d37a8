/*
 * Report rows built from articles, each carrying logged and total counts. sortByCompartments
 * orders a list by compartment id and puts items without one last. groupByCompartments expects
 * that sorted list, so that pill-box items of one compartment sit next to each other and fold into
 * a single "ROW n" entry. Both work on the items passed in: the sort reorders the given list, and
 * the grouping rewrites the displayName and counts of the items it keeps.
 */
package com.wellera.android.pilldrillapp.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ReportDetailItem {
    public Article article;
    public long countLogged;
    public long countTotal;
    public String displayName;
    public int sectionDetail;
    public static final String LABEL_ROW = "ROW ";

    /**
     * Leaves countTotal at 0, which groupByCompartments treats as adding nothing to a row's total.
     */
    public ReportDetailItem(Article a, long mCount, int mSectionDetail) {
        displayName = a.realmGet$name();
        article = a;
        countLogged = mCount;
        sectionDetail = mSectionDetail;
    }

    public ReportDetailItem(Article a, long mCountLogged, long mCountTotal, int mSectionDetail) {
        displayName = a.realmGet$name();
        article = a;
        countLogged = mCountLogged;
        countTotal = mCountTotal;
        sectionDetail = mSectionDetail;
    }

    public static ArrayList<ReportDetailItem> sortByCompartments(ArrayList<ReportDetailItem> lst) {

        // Sorts the given list in place; the same list object is returned.
        Collections.sort(lst, new Comparator<ReportDetailItem>() {
            public int compare(ReportDetailItem obj1, ReportDetailItem obj2) {

                // items without a compartment go last
                if (obj1.article.realmGet$containerCompartmentId() == null) {
                    if (obj2.article.realmGet$containerCompartmentId() == null) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    if (obj2.article.realmGet$containerCompartmentId() == null) {
                        return -1;
                    } else {
                        return obj1.article.realmGet$containerCompartmentId()
                                .compareTo(obj2.article.realmGet$containerCompartmentId());
                    }
                }

            }
        });
        return lst;
    }

    public static ArrayList<ReportDetailItem> groupByCompartments(ArrayList<ReportDetailItem> lst) {
        ArrayList<ReportDetailItem> grouped = new ArrayList<>();

        for (ReportDetailItem r : lst) {
            // Items that are not pill boxes pass through unchanged and still become the item the
            // next comparison is made against.
            if (!r.article.realmGet$isPillBox()) {
                grouped.add(r);
                continue;
            }

            // A new row starts when the compartment differs from that of the last kept item. For
            // example, compartments 1, 1, 2 with countLogged 3, 0, 5 give ROW 1 with countLogged 1
            // and ROW 2 with countLogged 1, because the middle 0 adds nothing.
            if (grouped.isEmpty() ||
                    !r.article.realmGet$containerCompartmentId().equals(grouped.get(grouped.size() - 1).article.realmGet$containerCompartmentId())) {
                r.displayName = LABEL_ROW + r.article.realmGet$containerCompartmentId();
                // The head's count becomes a 0 or 1 flag, so a row's final count is the number of
                // its items that had a positive count.
                if (r.countLogged > 0)
                    r.countLogged = 1;
                if (r.countTotal > 0)
                    r.countTotal = 1;
                grouped.add(r);
            } else {
                if (r.countLogged > 0)
                    grouped.get(grouped.size() - 1).countLogged++;
                if (r.countTotal > 0)
                    grouped.get(grouped.size() - 1).countTotal++;
            }
        }
        return grouped;
    }

}
