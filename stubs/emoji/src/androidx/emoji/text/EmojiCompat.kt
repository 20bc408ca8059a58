// Stands in for androidx.emoji's EmojiCompat (androidx.emoji is not served): hands the
// configuration on to the served androidx.emoji2, which does the work.
package androidx.emoji.text

object EmojiCompat {

    /**
     * Sets up the process-wide emoji2 EmojiCompat with the given configuration (the first call
     * wins, as in emoji2) and starts loading its font.
     */
    @JvmStatic
    fun init(config: androidx.emoji2.text.EmojiCompat.Config): androidx.emoji2.text.EmojiCompat =
        androidx.emoji2.text.EmojiCompat.init(config)
}
