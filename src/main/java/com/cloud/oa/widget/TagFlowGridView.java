/*
 * Lays out views from a BaseAdapter left to right in rows, starting a new row when the next view
 * would pass the right padding. drawLayout turns the adapter into child views. onMeasure walks
 * those children once to find the total height, and onLayout repeats the same walk with the same
 * wrap rule to place them, so the two loops must stay in step. mTagSpacing sets the gaps within a
 * row and mLineSpacing the gaps between rows. Clicks on enabled children go to the
 * TagItemClickListener with the position and the adapter's item.
 */
package com.cloud.oa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cloud.oa.R;

public class TagFlowGridView extends ViewGroup {
    /**
     * Vertical gap in pixels added between rows. Only the two-argument constructor sets it, from
     * styleable index 0 with a default of 5; the other constructors leave it at 0.
     */
    private int mLineSpacing;
    /**
     * Horizontal gap in pixels added after each child. The two-argument constructor reads it from
     * styleable index 1 with a default of 10; otherwise it stays 0.
     */
    private int mTagSpacing;
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;

    public interface TagItemClickListener {
        void itemClick(int position, Object data);
    }

    public TagFlowGridView(Context context) {
        super(context);
    }

    public TagFlowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowGridView);
        try {
            mLineSpacing = a.getDimensionPixelSize(0, 5);
            mTagSpacing = a.getDimensionPixelSize(1, 10);
        } finally {
            a.recycle();
        }
    }

    public TagFlowGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Rebuilds every child from the adapter, passing a null convertView each time, so no view is
     * reused. A null adapter leaves the current children untouched.
     */
    private void drawLayout() {
        if (mAdapter != null) {
            removeAllViews();
            for (int i = 0; i < mAdapter.getCount(); i++)
            {
                // A final copy so each click listener reports its own index rather than the loop's
                // last value.
                final int position = i;
                View view = mAdapter.getView(i, null, null);
                // Disabled views get no click listener, so they never reach TagItemClickListener.
                if (view.isEnabled()) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.itemClick(position, mAdapter.getItem(position));
                            }
                        }
                    });
                }
                // Added without explicit params, so the view keeps its own layout params, or gets
                // the wrap_content defaults from generateDefaultLayoutParams if it has none.
                addView(view);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with a desired size of 0 returns the spec size only for an exact width
        // (match_parent or a fixed size); an at-most or unspecified spec resolves to 0, so this
        // view expects an exact width from its parent.
        final int originalWidth = resolveSize(0, widthMeasureSpec);

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        int left = paddingLeft;
        int top = paddingTop;

        int rowMaxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View item = getChildAt(i);
            final LayoutParams layoutParams = item.getLayoutParams();
            // Children are measured against the parent spec minus padding, so a match_parent child
            // takes the full inner width.
            final int widthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width);
            final int heightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height);
            item.measure(widthSpec, heightSpec);

            final int itemWidth = item.getMeasuredWidth();
            final int itemHeight = item.getMeasuredHeight();

            rowMaxHeight = Math.max(itemHeight, rowMaxHeight);
            // wrap to the next row when the item would exceed the available width
            if (left + itemWidth + paddingRight > originalWidth) {
                left = paddingLeft;
                top += rowMaxHeight + mLineSpacing;
                rowMaxHeight = itemHeight;
            }

            // Example: width 300, paddings 10, tag spacing 10, children 120 wide. The first child
            // sits at left 10 (10+120+10=140 fits) and the second at 140 (140+120+10=270 fits).
            // The third fails the test (270+120+10=400>300), so it starts a new row at left 10.
            left += itemWidth + mTagSpacing;
        }

        // The height is the top of the last row plus its tallest child plus the bottom padding,
        // clamped by the height spec. With no children it is just the vertical padding.
        final int height1 = resolveSize(top + rowMaxHeight + paddingBottom, heightMeasureSpec);
        setMeasuredDimension(originalWidth, height1);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The full width including padding; the right padding is added in the test below, the same
        // comparison onMeasure made against its width.
        final int widthWithoutPaddings = r - l;

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();

        int left = paddingLeft;
        int top = paddingTop;

        int rowMaxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View item = getChildAt(i);

            final int itemWidth = item.getMeasuredWidth();
            final int itemHeight = item.getMeasuredHeight();

            // Same row and wrap bookkeeping as onMeasure, using the sizes measured there, so each
            // child lands where its height was counted.
            rowMaxHeight = Math.max(itemHeight, rowMaxHeight);
            if (left + itemWidth + paddingRight > widthWithoutPaddings) {
                left = paddingLeft;
                top += rowMaxHeight + mLineSpacing;
                rowMaxHeight = itemHeight;
            }

            item.layout(left, top, left + itemWidth, top + itemHeight);
            left += itemWidth + mTagSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Stores the given adapter, replacing any earlier one, and rebuilds the children.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != adapter) {
            this.mAdapter = adapter;
        }
        // Passing the same adapter again still rebuilds all children.
        drawLayout();
    }

    /**
     * The listener is read when a click happens, so it can be set before or after setAdapter.
     */
    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    /**
     * No observer is registered on the adapter, so changes to its data show up only after this
     * call or another setAdapter.
     */
    public void notifyDataSetChanged() {
        drawLayout();
    }

}
