// Stands in for Stream Chat Android 5.x: what the client builder accepts as a plugin.
package io.getstream.chat.android.client.plugin.factory

interface PluginFactory
