package app.evaluate.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The action passed in is not stored.
 */
public class ChatBanCallback implements Function1<Boolean, Unit>{

    public ChatBanCallback(ChatBanAction action) {
    }

    // the result of the chat ban update is ignored
    @Override
    public Unit invoke(Boolean aBoolean) {
        return null;
    }
}
