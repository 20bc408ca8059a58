/*
 * Collects package name, build type, app version, Android version and device model, each
 * defaulting to an empty string.
 */
package io.ralsavio.common.data.network.retrofit.model

data class UserAgentModel(
        var nameOfPackage: String = "",
        var typeOfBuild: String = "",
        var versionOfApplication: String = "",
        var androidVersion: String = "",
        var deviceModel: String = "")
