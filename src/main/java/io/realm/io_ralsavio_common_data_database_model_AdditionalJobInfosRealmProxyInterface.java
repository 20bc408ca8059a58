/*
 * Declares getter and setter pairs for a record's id, type, description, a list of requirement
 * strings and a linked Link object.
 */
package io.realm;

import io.ralsavio.common.data.database.model.Link;

public interface io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Requirements are held as a RealmList of plain strings.
     */
    public RealmList<String> realmGet$requirements();
    public void realmSet$requirements(RealmList<String> value);
    public Link realmGet$link();
    public void realmSet$link(Link value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
