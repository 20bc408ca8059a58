/*
 * Upgrades the Realm schema of the shared models one version at a time, working on classes and
 * fields by name through the dynamic schema API. The single migrate method picks exactly one step
 * for an oldVersion from 0 through 29. Each step adds or removes fields, creates new classes, or
 * links classes to existing ones. Missing classes are skipped through safe calls. Steps that may
 * meet a schema already changed are wrapped in try blocks that log the error and let the migration
 * go on. The companion holds the log tag and the name of a class dropped at version 24.
 */
package io.ralsavio.common.data.database

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.ralsavio.common.utils.Log
import java.util.Date

/**
 * CommonMigration to update users database
 */
class CommonMigrations {

    /**
     * Because the branches form an else-if chain, each call applies only the step for its
     * oldVersion and then returns. Going from 3 to 6 therefore needs calls with 3, 4 and 5, in
     * that order, because later steps rely on classes that earlier ones create; for example,
     * version 9 edits the Kpi class created at version 5. An oldVersion below 0 or above 29
     * changes nothing.
     */
    fun migrate(realm: DynamicRealm, oldVersion: Long) {
        Log.d(TAG, "migrate $oldVersion")
        val schema = realm.schema

        if (oldVersion == 0L) {
            // schema.get returns null when the class does not exist, so the ?. chain then skips
            // the whole step instead of failing.
            schema.get("UserJob")
                ?.addField("leader", Boolean::class.java)

            schema.get("Job")
                ?.addField("brand_ambassador_id", Int::class.java)
                ?.addField("customer_user_id", Int::class.java)
                ?.addField("status", String::class.java)
                ?.addRealmObjectField("company", schema["Customer"])

        } else if (oldVersion == 1L) {
            schema.get("Job")
                ?.addField("count_referer_asked", Int::class.java)
                ?.addField("count_referer", Int::class.java)

        } else if (oldVersion == 2L) {
            schema.get("Job")?.addField("deleted", Boolean::class.java)

        } else if (oldVersion == 3L) {
            // The try keeps a failure in adding company to User from aborting the migration; the
            // exception is only logged.
            try {
                schema["User"]?.addRealmObjectField("company", schema["Customer"])
            } catch (e: Exception) {
                Log.e(TAG, "migrate - version  3 exception:", e)
            }
        } else if (oldVersion == 4L) {
            schema["User"]?.addField("manage_jobs", Boolean::class.java)
        } else if (oldVersion == 5L) {
            // create returns a non-null schema, so this chain needs no safe calls. The new Kpi
            // class is keyed by a long id and is then attached to User as a single object field
            // named Kpi.
            val realmKpi = schema
                .create("Kpi")
                .addField("id", Long::class.java)
                .addPrimaryKey("id")
                .addField("count_jobs_done", Int::class.java)
                .addField("count_jobs_backup", Int::class.java)
                .addField("count_yellow_card", Int::class.java)
                .addField("count_job_offers", Int::class.java)
                .addField("count_job_answers", Int::class.java)
                .addField("total_time_to_answer", Int::class.java)
                .addField("reactiveness_percentage", Float::class.java)

            schema["User"]?.addRealmObjectField("Kpi", realmKpi)
        } else if (oldVersion == 6L) {
            // Creates a standalone class keyed by id. Version 13 later turns userId and offerId
            // from Int into Long.
            schema
                .create("UserJobOffersDeclined")
                .addField("id", Long::class.java)
                .addPrimaryKey("id")
                .addField("userId", Int::class.java)
                .addField("offerId", Int::class.java)
        } else if (oldVersion == 7L) {
            schema["Job"]
                ?.addField("background_color", String::class.java)
                ?.addRealmObjectField("background_image", schema["Picture"])

            schema["Format"]
                ?.addField("background_sd", String::class.java)
                ?.addField("background_hd", String::class.java)
        } else if (oldVersion == 8L) {
            // The five fields are dropped together with their stored values and replaced by one
            // status string.
            schema["UserJob"]
                ?.removeField("backup")
                ?.removeField("canceled")
                ?.removeField("staffed")
                ?.removeField("validated")
                ?.removeField("archived")
                ?.addField("status", String::class.java)
        } else if (oldVersion == 9L) {
            // count_jobs_canceled starts out as a String here; version 12 removes it and adds it
            // again as Int.
            schema["Kpi"]
                ?.addField("count_jobs_canceled", String::class.java)

            // javaObjectType gives the boxed Double, which Realm treats as nullable, and
            // setRequired then makes total_amount non-null.
            schema["UserJob"]
                ?.addField("paid_at", Date::class.java)
                ?.addField("total_amount", Double::class.javaObjectType)
                ?.setRequired("total_amount",true)

        } else if (oldVersion == 10L) {
            schema["Job"]?.addField("contact_phone_number", String::class.java)
        } else if (oldVersion == 11L) {
            schema["Job"]
                ?.addField("current_confirmation_type", String::class.java)
                ?.addField("current_confirmation_status", String::class.java)
        } else if (oldVersion == 12L) {
            try {
                // The removals and additions share one chain inside a single try, so an exception
                // at any link skips every later link, including the re-add of count_jobs_canceled
                // as Int. The removal has to come before the add because a field name cannot exist
                // twice in one class.
                schema["Kpi"]
                    ?.removeField("count_job_answers")
                    ?.removeField("count_job_offers")
                    ?.removeField("count_jobs_canceled")
                    ?.addField("count_job_proposal_answers", Int::class.java)
                    ?.addField("count_jobs_canceled", Int::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "migrate - version  12 exception:", e)
            }
        } else if (oldVersion == 13L) {
            // Removal and addition sit in separate try blocks, so the Long fields are still added
            // even if removing the old Int fields fails. The step as a whole turns userId and
            // offerId from Int into Long and drops their old values.
            try {
                schema["UserJobOffersDeclined"]
                    ?.removeField("userId")
                    ?.removeField("offerId")
            } catch (e: Exception) {
                Log.e(TAG, "migrate - version  13 removeField exception:", e)
            }
            try {
                schema["UserJobOffersDeclined"]
                    ?.addField("userId", Long::class.java)
                    ?.addField("offerId", Long::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "migrate - version  13 addField exception:", e)
            }
        } else if (oldVersion == 14L) {
            schema["Job"]?.addField("offer_description", String::class.java)
        } else if (oldVersion == 15L) {
            schema["User"]?.addField("customer", Boolean::class.java)
        } else if (oldVersion == 16L) {
            schema["User"]
                ?.addField("has_to_renew_contract", Boolean::class.java)
                ?.addField("has_to_sign_contract", Boolean::class.java)
        } else if (oldVersion == 17L) {
            schema["User"]
                ?.addField("interviewed_at", Date::class.java)
        } else if (oldVersion == 18L) {
            schema["UserJob"]
                ?.addField("choices_confirmation_going_time", String::class.java)
        } else if (oldVersion == 19L) {
            schema["User"]
                ?.addField("status", String::class.java)
                ?.addField("sub_status", String::class.java)
        } else if (oldVersion == 20L) {
            // The Link id is a boxed Integer marked as primary key and then set required, so it
            // cannot hold null. The three String fields are required from the moment they are
            // created.
            val realmLink = schema
                .create("Link")
                .addField("id", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                .setRequired("id", true)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("url", String::class.java, FieldAttribute.REQUIRED)
                .addField("label", String::class.java, FieldAttribute.REQUIRED)

            val realmAdditionalInfosStatus = schema
                .create("AdditionalInfosStatus")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .setRequired("id", true)
                .addField("job_id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("status", String::class.java, FieldAttribute.REQUIRED)
                .addField("created", Date::class.java)
                .addField("updated", Date::class.java)


            // AdditionalJobInfos holds a list of plain strings and one Link. Both new classes must
            // exist before they are attached as lists to Job and UserJob below.
            val realmAddinfos = schema
                .create("AdditionalJobInfos")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .setRequired("id", true)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("requirements", String::class.java)
                .addRealmObjectField("link", realmLink)


            schema["Job"]
                ?.addRealmListField("additional_job_infos", realmAddinfos)
            schema["UserJob"]
                ?.addRealmListField("additional_infos_status", realmAdditionalInfosStatus)
        } else if (oldVersion == 21L) {
            schema["UserJob"]
                ?.addField("sub_status", String::class.java)
            schema["AdditionalJobInfos"]
                ?.addField("description", String::class.java, FieldAttribute.REQUIRED)
        } else if (oldVersion == 22L) {
            schema["Job"]
                ?.addField("can_student_add_extra_hours", Boolean::class.java)
                ?.addField("can_student_add_extras", Boolean::class.java)
            schema["UserJob"]
                ?.addField("base_amount", Double::class.javaObjectType)
                ?.setRequired("base_amount", true)
                ?.addField("can_student_modify_billing", Boolean::class.java)
        } else if (oldVersion == 23L) {
            schema["User"]?.addField("has_assurance", Boolean::class.javaObjectType)
        } else if (oldVersion == 24L) {
            try {
                // Dropping the class named by OLD_DELETE_TABLE_JOB_DECLINED can throw
                // UnsupportedOperationException, which is only logged. Other exception types still
                // propagate.
                schema.remove(OLD_DELETE_TABLE_JOB_DECLINED)
            } catch (e: UnsupportedOperationException ) {
                Log.e(TAG,"migrate - UnsupportedOperationException", e)
            }
        } else if (oldVersion == 25L) {
            schema["UserJobPending"]
                ?.addField("total_amount", Double::class.javaObjectType)
                ?.addField("base_amount", Double::class.javaObjectType)
        } else if (oldVersion == 26L) {
            schema["User"]
                ?.addField("has_seen_backup_alert", Boolean::class.javaObjectType)

            schema["UserJob"]
                ?.addField("staffed_at", Date::class.java)
                ?.addField("total_extras_hours_from_student", Double::class.javaObjectType)
                ?.addField("total_extras_from_student", Double::class.javaObjectType)
        } else if (oldVersion == 27L) {

            val realmLeaderInfos = schema
                .create("JobLeaderInfos")
                .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("dutyMessage", String::class.java)


            // Adding the field with REQUIRED and then calling setNullable leaves
            // hasSeenReferentAlert as a nullable Boolean. The same pair is used for the
            // UserAdministrative and User fields below.
            schema["Job"]
                ?.addField("hasSeenReferentAlert", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.setNullable("hasSeenReferentAlert", true)
                ?.addRealmObjectField("leaderInfos", realmLeaderInfos)

            val realmAdministrative = schema
                .create("UserAdministrative")
                .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("siret", String::class.java, FieldAttribute.REQUIRED)
                .setNullable("siret", true)
                .addField("statusSiret", String::class.java, FieldAttribute.REQUIRED)
                .setNullable("statusSiret", true)
                .addField("contractSignedAt", Date::class.java)

            schema["User"]
                ?.addField("onboardingHasToGiveSiret", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.setNullable("onboardingHasToGiveSiret", true)
                ?.addField("isRecurrent", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.setNullable("isRecurrent", true)
                ?.addField("dateFirstLogin", Date::class.java)
                ?.addRealmObjectField("administrative", realmAdministrative)

            // Reuses the AdditionalJobInfos class created at version 20 for the new list on
            // UserJob.
            val realmAddinfos = schema["AdditionalJobInfos"]

            schema["UserJob"]
                ?.addRealmListField("additional_job_infos", realmAddinfos)

        } else if (oldVersion == 28L) {

            // The comparison with false matches only when Job exists and lacks
            // additional_job_infos. If Job is missing, hasField yields null and the block is
            // skipped.
            if (schema["Job"]?.hasField("additional_job_infos") == false) {

                // Reuses AdditionalJobInfos when it exists. Otherwise it rebuilds that class and
                // Link with the fields version 20 gave them, so Job gets its list either way.
                val realmAddinfos = if (schema["AdditionalJobInfos"] != null) {
                    schema["AdditionalJobInfos"]
                } else {
                    val realmLink = schema
                        .create("Link")
                        .addField("id", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                        .setRequired("id", true)
                        .addField("type", String::class.java, FieldAttribute.REQUIRED)
                        .addField("url", String::class.java, FieldAttribute.REQUIRED)
                        .addField("label", String::class.java, FieldAttribute.REQUIRED)

                    schema
                        .create("AdditionalJobInfos")
                        .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .setRequired("id", true)
                        .addField("type", String::class.java, FieldAttribute.REQUIRED)
                        .addRealmListField("requirements", String::class.java)
                        .addRealmObjectField("link", realmLink)
                }

                schema["Job"]
                    ?.addRealmListField("additional_job_infos", realmAddinfos)
            }

            // This Customer change runs whether or not the check above matched, and it leaves
            // inAppOrderAllowed as a nullable Boolean.
            schema["Customer"]
                ?.addField("inAppOrderAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.setNullable("inAppOrderAllowed", true)
        } else if (oldVersion == 29L) {
            schema["User"]
                ?.addField("stream_chat_token", String::class.java)
        }
    }

    companion object {
        private const val TAG = "CommonMigrations"
        /**
         * Name of the class deleted by the version 24 step; it is not listed in CommonRealmModule.
         */
        private const val OLD_DELETE_TABLE_JOB_DECLINED = "UserJobDeclined"
    }
}
