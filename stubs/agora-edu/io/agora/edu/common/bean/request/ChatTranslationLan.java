// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the target languages of a chat translation.
package io.agora.edu.common.bean.request;

public class ChatTranslationLan {
    public static final ChatTranslationLan INSTANCE = new ChatTranslationLan();

    public String getCN() {
        return "zh-CHS";
    }
}
