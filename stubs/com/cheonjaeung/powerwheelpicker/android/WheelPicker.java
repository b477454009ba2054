// Stand-in for PowerWheelPicker's WheelPicker (com.cheonjaeung.powerwheelpicker.android.WheelPicker), which no
// registry here serves: a small working wheel. A vertical RecyclerView shows VISIBLE_ROWS rows of equal height;
// the middle row is the selection. A scroll snaps an item to the middle, and when it settles on another item the
// item-selected listeners get that item's adapter position. Item effectors are told each row's distance from the
// middle after every scroll and layout.
package com.cheonjaeung.powerwheelpicker.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends FrameLayout {
    public static final int NO_POSITION = RecyclerView.NO_POSITION;
    private static final int VISIBLE_ROWS = 3;
    private static final int DEFAULT_ROW_HEIGHT_DP = 48;

    private final RecyclerView recyclerView;
    private final List<OnItemSelectedListener> onItemSelectedListeners = new ArrayList<>();
    private final List<ItemEffector> itemEffectors = new ArrayList<>();
    private final List<RecyclerView.OnScrollListener> onScrollListeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;
    private int rowHeight;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new RowLayoutManager(context));
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                applyScrollEffects(dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    select(findCenteredPosition(), true);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /** A new adapter keeps the selected position, moved to the last item when the new list is shorter. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        if (currentPosition != NO_POSITION && adapter != null && adapter.getItemCount() > 0) {
            int position = Math.min(currentPosition, adapter.getItemCount() - 1);
            recyclerView.scrollToPosition(position);
            if (position != currentPosition) {
                currentPosition = position;
                for (OnItemSelectedListener listener : new ArrayList<>(onItemSelectedListeners)) {
                    listener.onItemSelected(this, position);
                }
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListeners.add(listener);
    }

    public void addItemEffector(ItemEffector effector) {
        itemEffectors.add(effector);
    }

    /** Scroll listeners of the wheel itself; none are ever added here. */
    public List<RecyclerView.OnScrollListener> getOnScrollListeners() {
        return onScrollListeners;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = Math.round(VISIBLE_ROWS * DEFAULT_ROW_HEIGHT_DP * getResources().getDisplayMetrics().density);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rowHeight = h / VISIBLE_ROWS;
        // The rows above and below the middle one are padding, so the first and last items can reach the middle
        // and scrollToPosition puts an item in the middle row.
        int top = rowHeight * (VISIBLE_ROWS / 2);
        recyclerView.setPadding(0, top, 0, h - top - rowHeight);
    }

    private int findCenteredPosition() {
        int center = recyclerView.getHeight() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = recyclerView.getChildAdapterPosition(child);
            }
        }
        return best;
    }

    private void select(int position, boolean notify) {
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view != null) {
            for (ItemEffector effector : itemEffectors) {
                effector.applyEffectOnItemSelected(view, position);
            }
        }
        if (notify) {
            for (OnItemSelectedListener listener : new ArrayList<>(onItemSelectedListeners)) {
                listener.onItemSelected(this, position);
            }
        }
    }

    private void applyScrollEffects(int delta) {
        if (itemEffectors.isEmpty() || rowHeight == 0) {
            return;
        }
        int center = recyclerView.getHeight() / 2;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int centerOffset = (child.getTop() + child.getBottom()) / 2 - center;
            for (ItemEffector effector : itemEffectors) {
                effector.applyEffectOnScrolled(child, delta, (float) centerOffset / rowHeight, centerOffset);
            }
        }
    }

    /** Lays the items out in rows of the wheel's row height. */
    private class RowLayoutManager extends LinearLayoutManager {
        RowLayoutManager(Context context) {
            super(context, VERTICAL, false);
        }

        @Override
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            super.measureChildWithMargins(child, widthUsed, heightUsed);
            if (rowHeight > 0 && child.getMeasuredHeight() != rowHeight) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            }
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            applyScrollEffects(0);
            // A layout (first show, new adapter, scrollToPosition) moves the selection without telling listeners.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                select(findCenteredPosition(), false);
            }
        }
    }

    /** Told when the wheel settles on another item. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker wheelPicker, int position);
    }

    /** Visual effects on the item views; every method does nothing unless overridden. */
    public static class ItemEffector {
        /**
         * After each scroll and layout, for every shown item: positionOffset is its distance from the middle in rows
         * (0 = selected), centerOffset the same in pixels.
         */
        public void applyEffectOnScrolled(View view, int delta, float positionOffset, int centerOffset) {
        }

        public void applyEffectOnItemSelected(View view, int position) {
        }
    }
}
