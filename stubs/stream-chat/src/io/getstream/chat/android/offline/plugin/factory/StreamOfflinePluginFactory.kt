// Stands in for Stream Chat Android 5.x: the offline plugin handed to the client builder.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.offline.plugin.configuration.Config

class StreamOfflinePluginFactory(val config: Config, val appContext: Context) : PluginFactory
