package cn.galsalor.entity

/** A translation: each source line with its translation. */
class TranslateResult(val from: String, val to: String, val results: List<Item>) {
    class Item(val src: String, val dst: String)
}
