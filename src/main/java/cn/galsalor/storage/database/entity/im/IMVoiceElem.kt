package cn.galsalor.storage.database.entity.im

/**
 * A voice message: the voice file's id (its name in the voices folder), its length in seconds, the
 * push content, and whether it has been played.
 */
class IMVoiceElem(val voiceId: String, val length: Int, val pushContent: String, var isPlayed: Boolean) :
    MessageElem(ImElemType.VOICE.name)
