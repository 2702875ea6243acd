/*
 * Callback that receives a single string.
 */
package app.popup;

public interface TextListener {
    void onText(String text);
}
