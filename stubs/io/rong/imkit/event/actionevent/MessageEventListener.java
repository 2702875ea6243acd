// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.event.actionevent;

/** Told about every message sent through IMCenter (the open conversation adds it to its list). */
public interface MessageEventListener {
    void onSendMessage(SendEvent event);
}
