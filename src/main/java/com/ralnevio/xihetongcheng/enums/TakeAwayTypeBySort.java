/*
 * Maps a numeric sort id to one of four takeaway sort orders, each with a display label, and
 * builds the list of labels indexed by sort id.
 */
package com.ralnevio.xihetongcheng.enums;

public enum TakeAwayTypeBySort {
    NearBy(1, 1, "离我最近"),
    Sales(0, 0, "销量最好"),
    Sentiment(3, 3, "配送最快"),
    Discuss(2, 2, "评论最好");

    /**
     * Returns null when no constant has this sort id, for example 4 or -1.
     */
    public static TakeAwayTypeBySort fromSortId(int sortId) {
        if (sortId == Sentiment.getSortId()) {
            return Sentiment;
        } else if (sortId == Sales.getSortId()) {
            return Sales;
        } else if (sortId == NearBy.getSortId()) {
            return NearBy;
        } else if (sortId == Discuss.getSortId()) {
            return Discuss;
        }
        return null;
    }

    private int sortId;
    private int sortValue;
    private String label;

    TakeAwayTypeBySort(int id, int value, String label) {
        this.sortId = id;
        this.sortValue = value;
        this.label = label;
    }

    public static String[] getLabels() {
        String[] labels = new String[TakeAwayTypeBySort.values().length];
        for (int i = 0; i < TakeAwayTypeBySort.values().length; i++) {
            // The index is used as a sort id, so labels come out in id order: 0 Sales, 1 NearBy, 2
            // Discuss, 3 Sentiment, not in declaration order.
            labels[i] = fromSortId(i).getLabel();
        }
        return labels;
    }

    public int getSortId() {
        return sortId;
    }

    public String getLabel() {
        return label;
    }
}
