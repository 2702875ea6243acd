// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imlib.model;

/** A message body; encode() gives its JSON text as bytes (what the server stores as "content"). */
public abstract class MessageContent {
    public abstract byte[] encode();
}
