/*
 * Callbacks for a touch, and for a drag that reports an item position and offsets.
 */
package app.popup;

public interface TouchListener {
    void onTouch();

    void onDrag(int itemPos, float offsetX, float offsetY);
}
