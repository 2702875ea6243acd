// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** "RC:ImgMsg": the app only tells this type apart; its JSON body is kept as received. */
public class ImageMessage extends MessageContent {
    private final byte[] data;

    public ImageMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
