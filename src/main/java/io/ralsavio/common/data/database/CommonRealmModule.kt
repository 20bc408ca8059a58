/*
 * Groups eighteen model classes into one Realm module marked library = true. That flag lets Realm
 * use a module declared in a library, and RealmStudentJob passes an instance of it to the
 * configuration it builds. Only classes listed here belong to the schema this configuration opens.
 * A class added to the list needs a matching schema step in CommonMigrations.
 */
package io.ralsavio.common.data.database

import io.realm.annotations.RealmModule
import io.ralsavio.common.data.database.model.AdditionalInfosStatus
import io.ralsavio.common.data.database.model.AdditionalJobInfos
import io.ralsavio.common.data.database.model.Address
import io.ralsavio.common.data.database.model.Category
import io.ralsavio.common.data.database.model.Customer
import io.ralsavio.common.data.database.model.Format
import io.ralsavio.common.data.database.model.GeoPoint
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.JobLeaderInfos
import io.ralsavio.common.data.database.model.Kpi
import io.ralsavio.common.data.database.model.Link
import io.ralsavio.common.data.database.model.Picture
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.model.UserAdministrative
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobConfirmation
import io.ralsavio.common.data.database.model.UserJobOffersDeclined
import io.ralsavio.common.data.database.model.UserJobPending

/**
 * RealmModule for all realm Classes
 */
@RealmModule(
    classes = [AdditionalInfosStatus::class, AdditionalJobInfos::class,
        Address::class, Category::class, Customer::class, Format::class, GeoPoint::class,
        Job::class, JobLeaderInfos::class, Kpi::class, Link::class, Picture::class,
        User::class, UserAdministrative::class, UserJob::class, UserJobConfirmation::class,
        UserJobOffersDeclined::class, UserJobPending::class],
    library = true
)
/**
 * Has no body; Realm reads only the annotation.
 */
class CommonRealmModule
