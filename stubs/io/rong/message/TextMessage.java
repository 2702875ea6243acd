// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/** "RC:TxtMsg": {"content": text}. */
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    private TextMessage() {
    }

    public TextMessage(byte[] data) {
        JsonElement text = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject().get("content");
        content = text == null || text.isJsonNull() ? null : text.getAsString();
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
