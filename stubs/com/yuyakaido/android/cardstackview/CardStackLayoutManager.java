// Stand-in for CardStackView (yuyakaido/CardStackView), written for this project: only the members the app uses.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter's cards out as a stack: the card at the top position fills the view, and up to
 * visibleCount - 1 cards under it peek out, a little smaller, on the stackFrom side. A drag moves
 * the top card; let go past 30% of the view it leaves in that direction (if directions allows),
 * else it goes back. swipe() sends it off with the SwipeAnimationSetting. The listener hears of
 * each step.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final float SWIPE_THRESHOLD = 0.3f;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dx, dy;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    /**
     * A count below 1 is kept as given in this stub, and the layout then places no card and
     * reports no appearing card. The library's setVisibleCount throws an IllegalArgumentException
     * for such a count.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** A whole new list (notifyDataSetChanged) starts again from its first card, as the library's data observer does. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, getItemCount());
        int left = getPaddingLeft(), top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight(), height = getHeight() - top - getPaddingBottom();
        int end = Math.min(topPosition + visibleCount, getItemCount());
        // Bottom card first, so the top card is added last and drawn over the others.
        for (int i = end - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            place(view, i - topPosition);
        }
        View topView = getTopView();
        if (topView != null && (topPosition != appearedPosition || state.didStructureChange())) {
            appearedPosition = topPosition;
            int position = topPosition;
            new Handler(Looper.getMainLooper()).post(() -> listener.onCardAppeared(topView, position));
        }
    }

    /** Puts a card in its place: the top one (index 0) where the drag has moved it. */
    private void place(View view, int index) {
        if (index == 0) {
            view.setTranslationX(dx);
            view.setTranslationY(dy);
            view.setRotation(getWidth() > 0 ? dx / getWidth() * 20f : 0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            return;
        }
        float scale = 1f - 0.05f * index;
        float shift = index * 8 * context.getResources().getDisplayMetrics().density;
        view.setRotation(0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(0f);
        view.setTranslationY(stackFrom == StackFrom.Bottom ? shift : stackFrom == StackFrom.Top ? -shift : 0f);
    }

    View getTopView() {
        return findViewByPosition(topPosition);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(d, 0);
    }

    @Override
    public int scrollVerticallyBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(0, d);
    }

    /** A finger drag (or smoothScrollBy) moves the top card the opposite way to the scroll. */
    private int drag(int scrollX, int scrollY) {
        View topView = getTopView();
        if (animating || topView == null) return 0;
        dx -= scrollX;
        dy -= scrollY;
        place(topView, 0);
        float ratio = Math.max(Math.abs(dx) / (getWidth() / 2f), Math.abs(dy) / (getHeight() / 2f));
        listener.onCardDragging(currentDirection(), Math.min(ratio, 1f));
        return scrollX != 0 ? scrollX : scrollY;
    }

    private Direction currentDirection() {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) release();
    }

    /** The drag has ended: past the threshold the card leaves, else it goes back. */
    void release() {
        View topView = getTopView();
        if (animating || topView == null || (dx == 0 && dy == 0)) return;
        Direction direction = currentDirection();
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        boolean past = horizontal ? Math.abs(dx) > getWidth() * SWIPE_THRESHOLD : Math.abs(dy) > getHeight() * SWIPE_THRESHOLD;
        if (past && directions.contains(direction)) {
            swipeOut(topView, direction, Duration.Normal.duration, new AccelerateInterpolator());
        } else {
            animateTo(topView, 0f, 0f, Duration.Fast.duration, new AccelerateInterpolator(), listener::onCardCanceled);
        }
    }

    /** Sends the top card off as the SwipeAnimationSetting says (CardStackView.swipe()). */
    void swipe() {
        View topView = getTopView();
        if (animating || topView == null || !swipeableMethod.canSwipeAutomatically()) return;
        swipeOut(topView, swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
    }

    private void swipeOut(View topView, Direction direction, int duration, Interpolator interpolator) {
        listener.onCardDisappeared(topView, topPosition);
        float toX = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : dx;
        float toY = direction == Direction.Top ? -getHeight() * 1.5f : direction == Direction.Bottom ? getHeight() * 1.5f : dy;
        animateTo(topView, toX, toY, duration, interpolator, () -> {
            dx = 0;
            dy = 0;
            topPosition++;
            listener.onCardSwiped(direction);
            requestLayout();
        });
    }

    private void animateTo(View topView, float toX, float toY, int duration, Interpolator interpolator, Runnable end) {
        animating = true;
        float fromX = dx, fromY = dy;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dx = fromX + (toX - fromX) * f;
            dy = fromY + (toY - fromY) * f;
            place(topView, 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (toX == 0f && toY == 0f) {
                    dx = 0;
                    dy = 0;
                }
                end.run();
            }
        });
        animator.start();
    }
}
