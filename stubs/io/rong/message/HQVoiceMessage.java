// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** "RC:HQVCMsg": the app only tells this type apart; its JSON body is kept as received. */
public class HQVoiceMessage extends MessageContent {
    private final byte[] data;

    public HQVoiceMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
