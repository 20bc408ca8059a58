/*
 * Declares getter and setter pairs for a stored status record's fields: id, updated and created
 * dates, job_id and status.
 */
package io.realm;

import java.util.Date;

public interface io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$updated();
    public void realmSet$updated(Date value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    /**
     * job_id is a primitive long, so unlike the other fields it cannot be null.
     */
    public long realmGet$job_id();
    public void realmSet$job_id(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
