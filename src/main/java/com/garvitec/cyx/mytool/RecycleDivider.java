/*
 * Reserves room after each row in getItemOffsets and paints into that room in onDraw, using the
 * same dividerSize for both so the bar fills the gap exactly. The drawable constructor sets
 * divider and the colour constructor sets paint; drawBar uses whichever one is set. Any
 * orientation other than VERTICAL is handled as horizontal.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider after every row of a linear list: a drawable, or a bar of a colour and a height in px.
 * VERTICAL lists get a line under each row, HORIZONTAL ones a line to the right of each.
 */
public class RecycleDivider extends RecyclerView.ItemDecoration {

    /**
     * Decides both which side of a row is offset and which kind of line onDraw paints.
     */
    private int orientation;
    private Drawable divider;
    private Paint paint;
    /**
     * Thickness in px of both the reserved gap and the painted bar.
     */
    private int dividerSize;

    /**
     * The drawable's own height (width for HORIZONTAL) is the divider's size.
     */
    public RecycleDivider(Context context, int orientation, int drawableRes) {
        this.orientation = orientation;
        divider = ContextCompat.getDrawable(context, drawableRes);
        dividerSize = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    public RecycleDivider(Context context, int orientation, int dividerHeight, int colorRes) {
        this.orientation = orientation;
        // dividerHeight also serves as the bar's width when the list is horizontal.
        dividerSize = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom is offset, so the first row gets no line above it and the last row
            // still gets one below.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the attached children are visited, so rows scrolled off screen get no bar.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin: a bottom of 200, a bottomMargin of 8
            // and a size of 2 give a bar from 208 to 210, across the padded width.
            int top = child.getBottom() + params.bottomMargin;
            drawBar(c, left, top, right, top + dividerSize);
        }
    }

    private void drawVerticalLines(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            drawBar(c, left, top, left + dividerSize, bottom);
        }
    }

    private void drawBar(Canvas c, int left, int top, int right, int bottom) {
        // divider is null only after the colour constructor, which is also the only one that sets
        // paint.
        if (divider != null) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
