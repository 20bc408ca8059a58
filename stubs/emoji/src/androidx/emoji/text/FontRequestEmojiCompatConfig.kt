// Stands in for androidx.emoji's FontRequestEmojiCompatConfig (androidx.emoji is not served): the
// served androidx.emoji2 configuration that loads the emoji font from a downloadable-font provider.
package androidx.emoji.text

import android.content.Context
import androidx.core.provider.FontRequest

class FontRequestEmojiCompatConfig(context: Context, request: FontRequest) :
    androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request)
