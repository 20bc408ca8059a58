/*
 * Declares getter and setter pairs for an address: street, city and zip_code strings, plus a
 * nested GeoPoint.
 */
package io.realm;

import io.ralsavio.common.data.database.model.GeoPoint;

public interface io_ralsavio_common_data_database_model_AddressRealmProxyInterface {
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    /**
     * geo_point refers to a separate GeoPoint object.
     */
    public GeoPoint realmGet$geo_point();
    public void realmSet$geo_point(GeoPoint value);
}
