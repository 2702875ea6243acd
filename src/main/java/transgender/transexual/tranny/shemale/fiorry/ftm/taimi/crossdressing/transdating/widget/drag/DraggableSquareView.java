/*
 * Custom ViewGroup that creates its six ImageView children in the constructor and keeps the photos
 * in a SparseArray keyed by slot index. That array is the only record of which slot holds what,
 * and showSlot redraws one child from it with Glide. A tap hands the slot to a SquareListener
 * through an action dialog. A long press starts a platform drag carrying the slot index as local
 * state, and a drop on any slot swaps the two entries. onMeasure gives every child the same square
 * size from the width, and onLayout places them in rows of three.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.listener.ViewActionListener;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

/**
 * A grid of six square photo slots (three a row). Tapping a slot offers take photo / pick image
 * (and delete when it holds a photo); long-pressing a photo and dropping it on another slot swaps
 * the two.
 */
public class DraggableSquareView extends ViewGroup {
    /**
     * Child i is slot i: the constructor adds exactly SLOT_COUNT children in order, so
     * getChildAt(index) and the keys of images line up.
     */
    private static final int SLOT_COUNT = 6;
    private static final int COLUMNS = 3;

    /**
     * What the grid asks its owner to do for a slot.
     */
    public interface SquareListener {
        void openCamera(int position, boolean cropEnabled);

        void openGallery(int position, boolean cropEnabled);

        void deleteImage(ImageData image);

        void onCancel();
    }

    private final SparseArray<ImageData> images = new SparseArray<>();
    private SquareListener listener;
    private int gap;

    public DraggableSquareView(Context context) {
        this(context, null);
    }

    public DraggableSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp gap between slots is converted to pixels once, at construction.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SLOT_COUNT; i++) {
            ImageView slot = new ImageView(context);
            slot.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slot.setBackgroundColor(Color.LTGRAY);
            final int index = i;
            slot.setOnClickListener(v -> showActions(index));
            // An empty slot returns false, so no drag starts. The index travels both as clip text
            // and as local state, and only the local state is read on drop.
            slot.setOnLongClickListener(v -> images.get(index) != null
                    && v.startDragAndDrop(ClipData.newPlainText("slot", String.valueOf(index)),
                    new DragShadowBuilder(v), index, 0));
            slot.setOnDragListener((v, event) -> {
                // Drops whose local state is not an Integer swap nothing, including drags from
                // other apps, which carry none. Returning true for every event keeps this slot
                // receiving the drag through to the drop.
                if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof Integer) {
                    swap((Integer) event.getLocalState(), index);
                }
                return true;
            });
            addView(slot);
        }
    }

    public void setListener(SquareListener listener) {
        this.listener = listener;
    }

    /** The photos by slot index; empty slots are absent. */
    public SparseArray<ImageData> getImageUrls() {
        // Returns the field itself, so changes a caller makes alter the grid's state without
        // redrawing any slot.
        return images;
    }

    /**
     * Returns the number of slots, not how many photos are set.
     */
    public int getImageSetSize() {
        return SLOT_COUNT;
    }

    /**
     * Puts a photo in slot index. With modify false (adding) an occupied slot is kept and the photo
     * goes to the first empty slot instead; with modify true it replaces the slot's photo.
     */
    public void setImageAt(int index, ImageData image, boolean modify) {
        // Example: adding into slot 2 while slots 0 and 2 hold photos puts the photo in slot 1.
        // With every slot full, index stays -1 and nothing is stored.
        if (!modify && images.get(index) != null) {
            index = -1;
            for (int i = 0; i < SLOT_COUNT && index < 0; i++) {
                if (images.get(i) == null) index = i;
            }
        }
        // Also drops out-of-range indexes passed with modify true.
        if (index < 0 || index >= SLOT_COUNT) return;
        images.put(index, image);
        showSlot(index);
    }

    public void clearImages() {
        // showSlot then clears each slot's Glide request and image.
        images.clear();
        for (int i = 0; i < SLOT_COUNT; i++) {
            showSlot(i);
        }
    }

    /** Ends the pending pick: the tapped slot is no longer marked. */
    public void cancelImagePick() {
        for (int i = 0; i < SLOT_COUNT; i++) {
            // Clears the selected state that showActions set on the tapped slot.
            getChildAt(i).setSelected(false);
        }
    }

    private void showActions(int index) {
        // Without a listener, taps do nothing and no slot is marked.
        if (listener == null) return;
        getChildAt(index).setSelected(true);
        DefaultActionDialog dialog = new DefaultActionDialog(getContext());
        dialog.setVisible(images.get(index) != null);
        dialog.setListener(new ViewActionListener() {
            // The dialog's three callbacks map to camera, gallery and delete in that order; both
            // camera and gallery ask for cropping.
            @Override
            public void onViewClicked(View view) {
                listener.openCamera(index, true);
            }

            @Override
            public void onViewShown(View view) {
                listener.openGallery(index, true);
            }

            @Override
            public void onViewHidden(View view) {
                // Reads the slot's photo when the choice is made; the grid's own array is not
                // changed here.
                listener.deleteImage(images.get(index));
            }
        });
        // The slot stays selected after a cancel until cancelImagePick is called.
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.show();
    }

    private void swap(int from, int to) {
        // Dropping a slot on itself changes nothing.
        if (from == to) return;
        ImageData fromImage = images.get(from);
        ImageData toImage = images.get(to);
        // Both keys are removed first, so a swap with an empty slot leaves the source empty.
        // Moving slot 0's photo onto empty slot 4 leaves 0 absent and 4 filled.
        images.remove(from);
        images.remove(to);
        if (fromImage != null) images.put(to, fromImage);
        if (toImage != null) images.put(from, toImage);
        showSlot(from);
        showSlot(to);
    }

    private void showSlot(int index) {
        ImageView slot = (ImageView) getChildAt(index);
        ImageData image = images.get(index);
        if (image == null) {
            // Clearing the Glide target cancels any pending load that could otherwise fill the now
            // empty slot later.
            Glide.with(this).clear(slot);
            slot.setImageDrawable(null);
        } else {
            Glide.with(this).load(image).centerCrop().into(slot);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1000 px, no padding and an 8 px gap give (1000 - 16) / 3 = 328 px per
        // side; integer division drops the remainder.
        int side = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(side, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division: 6 slots in 3 columns give 2 rows.
        int rows = (SLOT_COUNT + COLUMNS - 1) / COLUMNS;
        // With the numbers above the height is 2*328 + 8 = 664 px. It is raised to the suggested
        // minimum, then reconciled with the parent's spec by resolveSize.
        int height = getPaddingTop() + getPaddingBottom() + rows * side + (rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = child.getMeasuredWidth();
            // The column is i % 3 and the row is i / 3, so slot 4 sits at column 1, row 1. side
            // comes from each child's measured width, which onMeasure made equal for all of them.
            int left = getPaddingLeft() + (i % COLUMNS) * (side + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (side + gap);
            child.layout(left, top, left + side, top + side);
        }
    }
}
