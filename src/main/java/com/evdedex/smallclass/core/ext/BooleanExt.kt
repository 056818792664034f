package com.evdedex.smallclass.core.ext

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) WithData(block()) else Otherwise
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) Otherwise else WithData(block())
}

/**
 * Exactly one block runs: a result from yes/no is returned unchanged, otherwise this block
 * supplies it.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }
}

/** What yes/no hand to otherwise: the block's result, or nothing when the block did not run. */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<T>(val data: T) : BooleanExt<T>()
