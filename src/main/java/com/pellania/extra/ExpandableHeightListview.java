package com.pellania.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that, when expanded, measures to its whole content height (for use in a ScrollView). */
public class ExpandableHeightListview extends ListView {

    /**
     * False by default, so the list measures like a plain ListView.
     */
    public boolean expanded;

    public ExpandableHeightListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect at the next measure pass only; this setter doesn't request one.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec holds, so every row is measured.
        super.onMeasure(widthMeasureSpec, expanded ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
