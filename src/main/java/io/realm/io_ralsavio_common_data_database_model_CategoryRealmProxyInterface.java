/*
 * Declares getter and setter pairs for a category's id, name and color strings and its Picture.
 */
package io.realm;

import io.ralsavio.common.data.database.model.Picture;

public interface io_ralsavio_common_data_database_model_CategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * picture refers to a separate Picture object.
     */
    public Picture realmGet$picture();
    public void realmSet$picture(Picture value);
    public String realmGet$color();
    public void realmSet$color(String value);
}
