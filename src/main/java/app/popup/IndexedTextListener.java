/*
 * Callback that receives an index together with a text value.
 */
package app.popup;

public interface IndexedTextListener {
    void onIndexedText(int idx, String text);
}
